/*
 * First step of a prompt before registration. The user taps tv_have_user or tv_no_user, and the
 * choice (1 or 2) is forwarded with the incoming source to RegisterWarringSecondActivity. The
 * activity is subscribed to the default EventBus from onCreate to onDestroy, so a
 * "register_success" string posted while it lives closes it.
 */
package cn.com.velsatro.page.common.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.common.BaseActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RegisterWarringActivity : BaseActivity() {

    var source = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_warring)
        EventBus.getDefault().register(this)

        // Falls back to 1 only when there are no extras. If extras exist without a "source" key,
        // getInt returns 0.
        source = intent?.extras?.getInt("source")?:1
    }
    override fun initView() {
        super.initView()
        findViewById<ImageView>(R.id.iv_left).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_have_user).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_no_user).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.register_hint)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_left -> finish()
            R.id.tv_have_user -> this.goSecondWarring(1)
            R.id.tv_no_user -> this.goSecondWarring(2)
        }
    }

    /**
     * The bundle keys must match the ones RegisterWarringSecondActivity reads in its onCreate.
     */
    fun goSecondWarring(type: Int) {
        val bundle = Bundle()
        bundle.putInt("source", source)
        bundle.putInt("register_warring_type", type)
        openActivity(RegisterWarringSecondActivity::class.java, bundle)
    }

    /**
     * MAIN mode makes finish run on the main thread, whichever thread posted the string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataEvent(tag: String) {
        when (tag) {
            "register_success" -> {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
