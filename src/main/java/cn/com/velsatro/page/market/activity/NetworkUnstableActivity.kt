/*
 * Shows a notice screen inflated from ActivityNetworkUnstableBinding whose only interaction is the
 * close icon, which finishes the activity.
 */
package cn.com.velsatro.page.market.activity

import android.os.Bundle
import android.view.View
import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.common.BaseActivity
import cn.com.velsatro.databinding.ActivityNetworkUnstableBinding

class NetworkUnstableActivity : BaseActivity() {

    private val binding by lazy {
        ActivityNetworkUnstableBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initListener() {
        super.initListener()
        binding.ivClose.setOnClickListener(this)
    }

    /**
     * Only the close icon is wired up in initListener, so other ids never reach this method.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_close -> finish()
        }

    }

}
