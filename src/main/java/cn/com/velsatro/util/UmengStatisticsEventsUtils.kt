/*
 * Wraps MobclickAgent.onEvent calls so that screens can log registration, account-dialog, deposit
 * and order events under fixed event IDs. Each method needs only a Context, sends at once and
 * keeps no state.
 */
package cn.com.velsatro.util

import android.content.Context

import com.umeng.analytics.MobclickAgent

import java.util.HashMap

class UmengStatisticsEventsUtils {


    //注册事件，附带参数"userid"
    fun eventRegisterUserId(mContext: Context, userid: String) {
        // The user ID goes as the single "userid" parameter, and a second event without parameters
        // follows.
        val map = HashMap<String, String>()
        map["userid"] = userid
        MobclickAgent.onEvent(mContext, "__register", map)
        //注册成功
        MobclickAgent.onEvent(mContext, "__cust_event_1")
    }

    //Open an account弹框
    fun eventOpenAcountDialog(mContext: Context) {

        MobclickAgent.onEvent(mContext, "__cust_event_2")

    }

    //充值成功 __cust_event_3
    fun eventDepositSuccess(mContext: Context) {

        MobclickAgent.onEvent(mContext, "__cust_event_3")
    }

    //订单成功 __cust_event_4
    fun eventOrderSuccess(mContext: Context) {

        MobclickAgent.onEvent(mContext, "__cust_event_4")
    }
}
