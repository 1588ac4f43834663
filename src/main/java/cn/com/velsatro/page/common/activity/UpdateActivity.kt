package cn.com.velsatro.page.common.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.MainNetBean
import cn.com.velsatro.common.mvpframe.common.BaseActivity
import cn.com.velsatro.databinding.ActivityUpdateBinding

/**
 * New-version prompt for the "updateData" bean: update opens the download url; a forced update (forceFlag 1)
 * can't be put off or left with back.
 */
class UpdateActivity : BaseActivity() {

    private val binding by lazy { ActivityUpdateBinding.inflate(layoutInflater) }
    private var updateData: MainNetBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initParam() {
        super.initParam()
        // as? gives null for a missing or differently typed extra. The screen then shows empty
        // texts and is not forced.
        updateData = intent.extras?.getSerializable("updateData") as? MainNetBean
    }

    override fun initView() {
        super.initView()
        // Only forceFlag exactly 1 forces the update; a null bean or any other value does not.
        val forced = updateData?.forceFlag == 1
        binding.tvUpdateTitle.text = getString(R.string.find_new_version)
        binding.tvUpdateVersion.text = updateData?.updateVersionName.orEmpty()
        binding.tvUpdateInfo.text = updateData?.updateContetn.orEmpty()
        binding.tvUpdate.text = getString(R.string.update)
        binding.tvLater.text = getString(R.string.cancel)
        binding.tvLater.visibility = if (forced) View.GONE else View.VISIBLE
        // The callback is enabled only when forced, and its empty handler swallows back. When not
        // forced it stays disabled and back finishes as usual. It is tied to this activity's
        // lifecycle.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(forced) {
            override fun handleOnBackPressed() {}
        })
    }

    override fun initListener() {
        super.initListener()
        // Reachable only when not forced, since the button is hidden otherwise.
        binding.tvLater.setOnClickListener { finish() }
        binding.tvUpdate.setOnClickListener {
            val url = updateData?.appUpdateUrl
            // A null or empty url does nothing, and the prompt stays open.
            if (!url.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
