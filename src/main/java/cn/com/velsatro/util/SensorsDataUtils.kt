/*
 * Sets up the Sensors Analytics SDK at startup and keeps its user identity and shared event
 * properties in step with the app's login state. init starts the SDK, turns on auto-tracked events
 * and static super properties, then logs out and replays stored identities if the local user is
 * logged in. The bind methods save the email event ID and CRM user ID to SPUtils so that init can
 * replay them on the next launch. Each bind method ends by registering dynamic properties as
 * logged in, and logout registers them as logged out.
 */
package cn.com.velsatro.util

import android.app.Application
import android.widget.EditText

import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUrl

import com.blankj.utilcode.util.LogUtils
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties

import org.json.JSONObject

object SensorsDataUtils {

    /**
     * The whole setup sits in one try block, so a failure in SDK config or a DbManager read skips
     * every later step and is only printed, while app startup goes on.
     */
    fun init(app: Application) {
        try {
            LogUtils.e("神策埋点===${HttpUrl.saServerUrl}")
            val options = SAConfigOptions(HttpUrl.saServerUrl).apply {
                //关闭 AutoTrack 的 JS 打通功能
                enableJavaScriptBridge(false)
                enableVisualizedProperties(true)
                enableVisualizedAutoTrack(true)
                enableTrackPageLeave(true, true)
                disableSDK(false)
            }
            // The SDK must be started here before any sharedInstance call below.
            SensorsDataAPI.startWithConfigOptions(app, options)
            SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen()
            // 自动采集部分事件
            val eventList = ArrayList<SensorsDataAPI.AutoTrackEventType>()

            eventList.add(SensorsDataAPI.AutoTrackEventType.APP_START)                      // $AppStart
            eventList.add(SensorsDataAPI.AutoTrackEventType.APP_END)                        // $AppEnd
            eventList.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN)                // $AppViewScreen
            eventList.add(SensorsDataAPI.AutoTrackEventType.APP_CLICK)                      // $AppClick

            SensorsDataAPI.sharedInstance().enableAutoTrack(eventList)
            SensorsDataAPI.sharedInstance().ignoreViewType(EditText::class.java);
            SensorsDataAPI.sharedInstance().trackAppInstall()
            val superProperties = JSONObject()
            superProperties.put("brand_name", "VT")
            superProperties.put("platform_type", "Android")
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties)

            // Read from the local database, this flag decides both the is_login property and
            // whether identities are rebound below.
            val isLogin = DbManager.getInstance().userInfo.isLogin
            updateDynamicProperties(isLogin, false)

            //退出登录
            SensorsDataAPI.sharedInstance().logout()
            // logout runs first so the SDK starts anonymous, and a logged-in user is then rebound
            // from saved values. The empty-string defaults make the matching bind branches skip
            // when nothing was saved.
            if (isLogin) {
                bindBusinessIdForLogin(
                    DbManager.getInstance().userInfo.userTel,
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
     * *@param isLogin  是否已登录
     */
    fun updateDynamicProperties(isLogin: Boolean, isSelectedAccount: Boolean = false) {
        /**
         * 动态公共属性
         */
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(object : SensorsDataDynamicSuperProperties {
            // isLogin is fixed when the callback is registered, but each call reads DbManager
            // again. So the account values follow the current database, while the login flag only
            // changes through a new registration.
            override fun getDynamicSuperProperties(): JSONObject {
                val dynamicSuperProperties = JSONObject()
                // 返回一个动态属性
                val accountInfo =
                    if (!isLogin) "default" else if (DbManager.getInstance().userInfo.isStLogin) DbManager.getInstance().stAccountInfo.accountId
                    else DbManager.getInstance().userInfo.accountCd

                // For example, logged out gives "default" for both values. isStLogin gives the
                // stAccountInfo account ID with "Copy_trading". Otherwise mt4State "2" or "4"
                // gives "Live", and "3" gives "Demo", each with accountCd.
                val accountType =
                    if (!isLogin) "default" else {
                        if (DbManager.getInstance().userInfo.isStLogin) "Copy_trading"
                        else if (DbManager.getInstance().userInfo.mt4State == "2"
                            || DbManager.getInstance().userInfo.mt4State == "4"
                        ) {
                            "Live"
                        } else "Demo"
                    }
                // 动态公共属性
                dynamicSuperProperties.put("is_login", isLogin)
                dynamicSuperProperties.put("account_info", accountInfo) //登录用户账户ID
                dynamicSuperProperties.put("account_type", accountType) //登录账户类型：（Live：Demo；Copy_trading）
                dynamicSuperProperties.put("current_lang", LanguageUtils.getSetLanguageLocaleStr()) //当前语言
                return dynamicSuperProperties
            }
        })

    }

    /**
     * 注册绑定
     */
    fun bindBusinessIdForRegister(crmUserId: String?) {
        // A null or blank ID skips both saving and binding, but the properties are still
        // registered as logged in.
        if (!crmUserId.isNullOrBlank()) {
            SPUtils.getInstance().put("crm_user_id", crmUserId)
            SensorsDataAPI.sharedInstance().bind("identity_uid_phone", crmUserId)
        }

        updateDynamicProperties(true, false)
    }


    /**
     * 登录绑定
     */
    fun bindBusinessIdForLogin(phone: String?, email: String?, emailEventID: String?, crmUserId: String?) {
        // Only non-blank values are saved, so an earlier stored ID stays when the caller passes
        // none.
        if (!emailEventID.isNullOrBlank()) {
            SPUtils.getInstance().put("sensors_data_email_event_id", emailEventID)
        }
        if (!crmUserId.isNullOrBlank()) {
            SPUtils.getInstance().put("crm_user_id", crmUserId)
        }

        // With both phone and email set, only this block runs. A non-blank emailEventID binds the
        // email identity and calls login with crmUserId. Otherwise a non-blank crmUserId binds the
        // phone UID.
        if (!phone.isNullOrBlank()) {
            if (!email.isNullOrBlank()) {
                // 手机号和邮箱都有，都更新，切到登录状态
                if (!emailEventID.isNullOrBlank()) {
                    SensorsDataAPI.sharedInstance().bind("\$identity_email", emailEventID)
                    SensorsDataAPI.sharedInstance().login(crmUserId)
                    updateDynamicProperties(true, false)
                } else if (!crmUserId.isNullOrBlank()) {
                    SensorsDataAPI.sharedInstance().bind("identity_uid_phone", crmUserId)
                }
                // When emailEventID is blank the phone identity is bound above before returning,
                // so the bindings below do not run when phone and email are both set.
                updateDynamicProperties(true, false)
                return
            }
        }
        // With email only and a non-blank emailEventID, crmUserId is bound as the email UID
        // alongside the email identity. With phone only and a crmUserId, the phone UID is bound.
        // Unlike the both-set path, neither path calls login, and with neither phone nor email
        // nothing is bound.
        if (!email.isNullOrBlank()) {
            // 邮箱登录(邮箱有值, 手机号没有)
            if (!emailEventID.isNullOrBlank()) {
                SensorsDataAPI.sharedInstance().bind("identity_uid_email", crmUserId)
                SensorsDataAPI.sharedInstance().bind("\$identity_email", emailEventID)
            }
        } else if (!phone.isNullOrBlank() && !crmUserId.isNullOrBlank()) {
            // 手机登录(手机号有值, 邮箱没有)
            SensorsDataAPI.sharedInstance().bind("identity_uid_phone", crmUserId)
        }

        updateDynamicProperties(true, false)
    }

    /**
     * 合并游客
     */
    fun bindBusinessIdForMerge(emailEventID: String?) {
        // The CRM ID comes from the value saved by an earlier register or login call, or is empty
        // if none was saved.
        val crmUserId = SPUtils.getInstance().getString("crm_user_id", "")
        if (!emailEventID.isNullOrBlank()) {
            SPUtils.getInstance().put("sensors_data_email_event_id", emailEventID)
            SensorsDataAPI.sharedInstance().bind("\$identity_email", emailEventID)
            SensorsDataAPI.sharedInstance().login(crmUserId)
        }
        updateDynamicProperties(true, false)
    }

    /**
     * Saved SPUtils IDs are not cleared here, so whether init replays them on the next launch
     * depends only on DbManager's isLogin.
     */
    fun logout() {
        SensorsDataAPI.sharedInstance().logout()
        updateDynamicProperties(false, false)
    }

}
