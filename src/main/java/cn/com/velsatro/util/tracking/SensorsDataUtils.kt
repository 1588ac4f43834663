/*
 * Wraps the Sensors Analytics SDK: init configures and starts it, the bind and logout methods link
 * or unlink the analytics user, and track sends single events. Every identity method ends by
 * calling updateDynamicProperties, so later events carry matching is_login, account_info and
 * account_type values. The bind methods write crm_user_id and sensors_data_email_event_id to
 * SPUtils; init reads them back on the next start, and bindBusinessIdForMerge reads crm_user_id.
 */
package cn.com.velsatro.util.tracking

import android.app.Application
import android.widget.EditText

import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUrl
import cn.com.velsatro.util.LanguageUtils
import cn.com.velsatro.util.SPUtils

import com.blankj.utilcode.util.LogUtils
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.thirdparty.SensorsThirdParty
import com.sensorsdata.analytics.android.thirdparty.bean.SAThirdPartyName

import java.util.ArrayList

import org.json.JSONObject

object SensorsDataUtils {

    /**
     * The SDK is started before any sharedInstance() call configures it, then auto-tracking, super
     * properties, dynamic properties and, for a stored login, identity binding follow. An
     * exception at any step skips the remaining steps and is only printed.
     */
    fun init(app: Application) {
        try {
            LogUtils.e("神策埋点===" + HttpUrl.saServerUrl)
            val configOptions = SAConfigOptions(HttpUrl.saServerUrl).apply {
                enableLog(!HttpUrl.official)
                enableJavaScriptBridge(false)
                enableVisualizedProperties(true)
                enableVisualizedAutoTrack(true)
                enableTrackPageLeave(true, true)
                disableSDK(false)
            }
            SensorsDataAPI.startWithConfigOptions(app, configOptions)
            SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen()
            val autoTrackEventTypeList = ArrayList<SensorsDataAPI.AutoTrackEventType>()
            autoTrackEventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_START)
            autoTrackEventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_END)
            autoTrackEventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN)
            autoTrackEventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_CLICK)
            SensorsDataAPI.sharedInstance().enableAutoTrack(autoTrackEventTypeList)
            SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen() //采集 Fragment 页面浏览事件
            SensorsDataAPI.sharedInstance().ignoreViewType(EditText::class.java)
            SensorsDataAPI.sharedInstance().trackAppInstall()
            val sharedProperties = JSONObject().apply {
                put("brand_name", "VT")
                put("platform_type", "Android")
            }
            SensorsDataAPI.sharedInstance().registerSuperProperties(sharedProperties)
            // Login state comes from the database at start, and the ids passed on are the values
            // that earlier bind calls saved.
            val isLogin = DbManager.getInstance().getUserInfo().isLogin
            updateDynamicProperties(isLogin)
            if (isLogin) {
                bindBusinessIdForLogin(
                    DbManager.getInstance().getUserInfo().userTel,
                    SPUtils.getInstance("UserUID").getString("user_email"),
                    SPUtils.getInstance().getString("sensors_data_email_event_id", ""),
                    SPUtils.getInstance().getString("crm_user_id", "")
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 更新动态公共属性
     */
    fun updateDynamicProperties(isLogin:Boolean){
        // Only isLogin is fixed when the callback is registered; the lambda reads DbManager each
        // time the SDK asks for dynamic properties, so a change of login state needs a new call.
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties {
            JSONObject().apply {
                val accountInfo= if(!isLogin){
                    "default"
                } else if(DbManager.getInstance().getUserInfo().isStLogin){
                    DbManager.getInstance().getStAccountInfo().getAccountId()
                }else{
                    DbManager.getInstance().getUserInfo().accountCd
                }


                // Example: logged in, isStLogin false, mt4State "4" gives Live with account_info =
                // accountCd; mt4State "3" gives Demo; isStLogin true gives Copy_trading whatever
                // mt4State is.
                val accountType= if(isLogin){
                    if(DbManager.getInstance().getUserInfo().isStLogin){
                        "Copy_trading"
                    }else if(DbManager.getInstance().getUserInfo().mt4State =="2" ||
                        DbManager.getInstance().getUserInfo().mt4State =="4"){
                        "Live"
                    }else{
                        "Demo"
                    }
                }else{
                    "default"
                }

                put("is_login",isLogin)
                put("account_info",accountInfo)
                put("account_type",accountType)
                put("current_lang",LanguageUtils.getSetLanguageLocaleStr())

            }

        }
    }


    //注册成功
    fun bindBusinessIdForRegister(crmUserId: String?) {//客户id
        // A blank id skips both saving and binding, yet dynamic properties still switch to logged
        // in.
        if (!crmUserId.isNullOrBlank()) {
            SPUtils.getInstance().put("crm_user_id", crmUserId)
            SensorsDataAPI.sharedInstance().bind("identity_uid_phone", crmUserId)//网站注册时的客户ID
        }
        updateDynamicProperties(true)
    }

    /**
     * 1、如果是手机登录，手机号不能为空 identity_uid_phone
     * 2、邮箱登录时绑定 identity_uid_email
     * 3、如果是手机邮箱同时登录，则绑定邮箱
     */
    fun bindBusinessIdForLogin(phone: String?, email: String?, emailEventID: String?, crmUserId: String?) {
        // Ids are saved before any branch runs, even when no branch binds, so init and
        // bindBusinessIdForMerge can reuse them later.
        if (!emailEventID.isNullOrBlank()) { //保存邮件事件ID
            SPUtils.getInstance().put("sensors_data_email_event_id", emailEventID)
        }
        if (!crmUserId.isNullOrBlank()) { //客户ID
            SPUtils.getInstance().put("crm_user_id", crmUserId)
        }
        // Branches are tried in order: both phone and email, then email only, then phone only;
        // with neither, nothing is bound. Only this first branch calls login() and the third-party
        // ID share, and only with a non-blank emailEventID.
        if (!phone.isNullOrBlank() && !email.isNullOrBlank()) { //电话，邮箱都不为空，绑定邮箱
            if (!emailEventID.isNullOrBlank()) {
                SensorsDataAPI.sharedInstance().bind("\$identity_email", emailEventID)
                SensorsDataAPI.sharedInstance().login(crmUserId)//登录
                SensorsThirdParty.share(SAThirdPartyName.APPSFLYER) //第三方设备 ID 采集上报
            }
            updateDynamicProperties(true)
            return
        }
        if (!email.isNullOrBlank()) { //邮件事件ID不为空则绑定
            if (!emailEventID.isNullOrBlank()) {
                // This binds crmUserId, not the email, under identity_uid_email, and both binds
                // are skipped when emailEventID is blank.
                SensorsDataAPI.sharedInstance().bind("identity_uid_email", crmUserId)
                SensorsDataAPI.sharedInstance().bind("\$identity_email", emailEventID)
            }
        } else if (!phone.isNullOrBlank()) { //电话,不为空，绑定电话
            // Example: phone set, email blank, crmUserId "42" binds identity_uid_phone to 42; a
            // blank crmUserId binds nothing.
            if (!crmUserId.isNullOrBlank()) {
                SensorsDataAPI.sharedInstance().bind("identity_uid_phone", crmUserId)
            }
        }
        updateDynamicProperties(true)
    }

    /**
     * 邮件合并
     */
    fun bindBusinessIdForMerge(emailEventID: String?) {
        // This is the id saved by bindBusinessIdForRegister or bindBusinessIdForLogin, so one of
        // them must have run with a non-blank id first.
        val crmUserId: String = SPUtils.getInstance().getString("crm_user_id", "")
        if (!emailEventID.isNullOrBlank()) { //保存邮件事件ID
            SPUtils.getInstance().put("sensors_data_email_event_id", emailEventID)
            SensorsDataAPI.sharedInstance().bind("\$identity_email", emailEventID)
            SensorsDataAPI.sharedInstance().login(crmUserId)
            SensorsThirdParty.share(SAThirdPartyName.APPSFLYER)
        }
        updateDynamicProperties(true)
    }

    /**
     * 退出登录
     */
    fun logout() {
        SensorsDataAPI.sharedInstance().logout()
        updateDynamicProperties(false)
    }

    /**
     * 神策事件埋点
     * @param eventName :事件名称
     * @param properties :参数json
     */
    fun track(eventName: String, properties: JSONObject? = null) {
        try {
            // let returns the non-null Unit result of track, so the run block runs only when
            // properties is null; SDK exceptions are printed, not rethrown.
            properties?.let {
                SensorsDataAPI.sharedInstance().track(eventName, it)
            }?: kotlin.run {
                SensorsDataAPI.sharedInstance().track(eventName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
