/*
 * Routes the app at launch and records incoming link data in shared preferences. onCreate stores
 * an invite code from a launch link's deep_link_value, and getDynamicLink asynchronously saves any
 * Firebase dynamic link under dynamic_link. initParam reads the switch-account flag and a
 * serialized DataEvent from the extras. It then opens the welcome, splash-ad or main screen and
 * finishes this activity, so later screens read the stored code and link from preferences.
 */
package cn.com.velsatro.login

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import cn.com.velsatro.MainActivity
import cn.com.velsatro.bean.page.common.DataEvent
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.mvpframe.common.BaseActivity
import cn.com.velsatro.util.ActivityManagerUtil
import cn.com.velsatro.util.SPUtil
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

class SplashActivity : BaseActivity() {
    private var dataEvent: DataEvent? = null
    private var isSTSwitchAccount:Boolean = false
    companion object {
      private const val DEBUGTAG="AppsFlyerDebug"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityManagerUtil.getInstance().remainActivity(SplashActivity::class.java)
        getDynamicLink()
        intent
        val intent = intent
        val data = intent?.data
        // Calling toString on a missing Uri yields the text null, so the prefix test fails and
        // nothing is stored; the null check below only narrows the type.
        if (data.toString().startsWith("https://velsatro.onelink.me")){
            if (data != null) {
                // Without the query parameter, onCreate returns here and leaves every stored deep
                // link value untouched.
                val deepLinkValue = data.getQueryParameter("deep_link_value") ?: return
                // Each matching link first blanks all five link-derived keys, so a value from an
                // earlier link cannot survive alongside the new one.
                SPUtil.saveData(this, Constants.DeepLink_CXD,"")
                SPUtil.saveData(this, Constants.DeepLink_RAF,"")
                SPUtil.saveData(this, Constants.DeepLink_CID,"")
                SPUtil.saveData(this, Constants.DEEPLINK_AAN,"")
                SPUtil.saveData(this, Constants.INVITE_CODE_REGISTER,"")
                if (deepLinkValue.startsWith("code")) {
                    // For example, deep_link_value code-AB12 stores invite code AB12 and sets
                    // has_deep_link_value.
                    val inviteCode = deepLinkValue.replace("code-","")
                    SPUtil.saveData(this, Constants.INVITE_CODE_REGISTER,inviteCode)
                    SPUtil.saveData(this, "has_deep_link_value", true)
                }else if(deepLinkValue.startsWith("mt4id-")){
                    val inviteCode = deepLinkValue.replace("mt4id-","")
                    SPUtil.saveData(this, Constants.INVITE_CODE_REGISTER,inviteCode)
                    SPUtil.saveData(this, "has_deep_link_value", true)
                }
            }
        }
    }

    override fun initParam() {
        super.initParam()

        intent?.extras?.let {
            isSTSwitchAccount = it.getBoolean("isSTSwitchAccount",false)
            dataEvent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("first_data_event", DataEvent::class.java)
                } else {
                    it.getSerializable("first_data_event") as? DataEvent
                }
        }
        // isFirstIn defaults to true when it was never stored, so a fresh install goes to
        // WelcomeActivity first.
        val isFirstIn = SPUtil.getData(this@SplashActivity, "isFirstIn", true) as Boolean
        if (isFirstIn) {
            openActivity(WelcomeActivity::class.java)
        } else {
            // 有开屏图片或上传类型时进入开屏广告页
            if ((!TextUtils.isEmpty(spUtils.getString("splashImgUrl")) || spUtils.getInt("uploadType") != 0)&&!isSTSwitchAccount) {
                openActivity(SplashADActivity::class.java)
            } else {
                // Reached when no splash image URL and an uploadType of 0 are stored, or whenever
                // isSTSwitchAccount is set; the bundle forwards the flag and DataEvent only when
                // they are present.
                val bundle = Bundle()
                if (isSTSwitchAccount)bundle.putBoolean("isSTSwitchAccount",true)
                if (dataEvent!=null) bundle.putSerializable("first_data_event",dataEvent)
                openActivity(MainActivity::class.java,bundle)

            }
        }
        // Each branch finishes here, so this screen does not remain behind the one just opened.
        finish()
    }

    private fun getDynamicLink() {
        // Listeners are bound to this activity. A failed lookup is ignored and keeps any
        // dynamic_link value stored before, while a success with no link resets it to empty.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                val deepLink: Uri? = pendingDynamicLinkData?.link
                if (deepLink != null) {
                    spUtils.put("dynamic_link", deepLink.toString())
                } else {
                    spUtils.put("dynamic_link", "")
                }
            }
            .addOnFailureListener(this) { }
    }
}
