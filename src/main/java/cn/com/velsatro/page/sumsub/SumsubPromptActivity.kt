/*
 * Shows a verification prompt that loads a Sumsub access token on start and, when the user taps
 * next, checks microphone permission and hands the token to the Sumsub SDK. initParam copies the
 * launch extras into the view model so that the token request carries them. A tap with no token
 * refetches with isClick set, and the resulting LiveData post leads the observer into
 * checkPermissions. A tap with a token goes there directly. The SDK's status is posted on EventBus
 * before the screen closes.
 */
package cn.com.velsatro.page.sumsub

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseAct
import cn.com.velsatro.bean.page.common.DataEvent
import cn.com.velsatro.databinding.ActivitySumsubPromptBinding
import cn.com.velsatro.page.mine.activity.CustomerServiceActivity
import cn.com.velsatro.util.LogUtils
import cn.com.velsatro.util.SumSubSdkUtil
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.ext.clickNoRepeat
import cn.com.velsatro.util.ext.setFontG400
import cn.com.velsatro.util.ext.setFontG600
import org.greenrobot.eventbus.EventBus

class SumsubPromptActivity :
        BaseAct<SumsubPromptViewModel, ActivitySumsubPromptBinding>() {
    /**
     * Read from the launch intent on first access; openActivity always puts both extras, and
     * either may be null.
     */
    private val type: String? by lazy { intent.getStringExtra("type") }
    private val campaignId: String? by lazy { intent.getStringExtra("campaignId") }
    private val requiredPermissions = arrayOf(
        Manifest.permission.RECORD_AUDIO
    )

    /**
     * Registered as a field because the Activity Result API needs registration before the activity
     * is started; the SDK opens only when every requested permission comes back granted.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val allGranted = permissions.values.all { it }
        if (allGranted) {
            launchSumSub()
        } else {
            ToastUtils.showToast(getString(R.string.please_give_us_settings))
        }
    }
    override fun initParam() {
        mViewModel.type = type
        mViewModel.campaignId = campaignId
    }

    override fun initView() {
        // The flag persists across launches, so the dialog shows only until the user accepts once;
        // the left button closes the screen instead.
        if (!spUtils.getBoolean("sumsub_agree", false)) {
            SumsubDialog.Builder()
                .setLeftClick { this@SumsubPromptActivity.finish() }
                .setRightClick {
                    spUtils.put("sumsub_agree", true)
                }
                .show(this)
        }
        initFont()
    }

    override fun initData() {
        super.initData()
        // Fetches without isClick, so the token is only stored and nothing is posted; the SDK
        // waits for the next button.
        mViewModel.getKycSumsubAccessToken()
    }

    fun initFont() {
        mViewBind.tvTitle.setFontG600()
        mViewBind.tvDetail.setFontG400()
        mViewBind.tvNext.setFontG600()
        mViewBind.tvBottom.setFontG600()
    }

    companion object {
        fun openActivity(activity: Context, type: String? = null, campaignId: String? = null) {
            val intent = Intent(activity, SumsubPromptActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("campaignId", campaignId)
            // Required because callers may pass a non-Activity Context, which cannot start an
            // activity without a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }
    }

    override fun createObserver() {
        // This only fires for fetches started by the next button, since only those set isClick to
        // true.
        mViewModel.accessTokenMutable.observe(this) {
            checkPermissions()
        }
        mViewModel.showLoadingView.observe(this) {
            // A null value is ignored, so the loading view stays as it was.
            it?.let {
                if (it) {
                    showLoading(getString(R.string.srl_header_loading))
                } else {
                    hideLoading()
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        mViewBind.ivClose.clickNoRepeat {
            finish()
        }
        mViewBind.tvNext.clickNoRepeat {
            // Blank covers both the initial "" and a successful response that carried no token.
            if (mViewModel.accessToken.isNullOrBlank()) {
                mViewModel.getKycSumsubAccessToken(true)
            } else {
                checkPermissions()
            }
        }
    }

    private fun checkPermissions() {
        // Collects the permissions that are not yet granted; if any are missing, the whole array
        // is requested again.
        val notPermissionList = mutableListOf<String>().apply {
            requiredPermissions.forEach {
                if (ContextCompat.checkSelfPermission(this@SumsubPromptActivity, it) !=
                        PackageManager.PERMISSION_GRANTED) {
                    add(it)
                }
            }
        }
        if (notPermissionList.isNotEmpty()) {
            permissionLauncher.launch(requiredPermissions)
        } else {
            launchSumSub()
        }
    }

    private fun launchSumSub() {
        // tokenCallback lets the SDK pull a fresh token through the blocking getNewToken;
        // stateCallback logs the status, posts it under the event key and closes the screen;
        // clickCallback opens customer service.
        SumSubSdkUtil.launchSumSubSdk(
            this,
            accessToken = mViewModel.accessToken,
            tokenCallback = mViewModel::getNewToken,
            stateCallback = {
                LogUtils.i(it.toString())
                EventBus.getDefault().post(DataEvent("notice_h5_sumsub_result", it))
                this.finish()
            },
            clickCallback = { openActivity(CustomerServiceActivity::class.java) })
    }
}
