/*
 * Routes a jump-definition bean to an app screen. openActivity sends "url" beans to
 * DetailsPageActivity as a serialized extra and "appview" beans through switchViewType.
 * switchViewType first reports a marketing click when the bean has a ruleId, then maps the numeric
 * viewType to one of three actions: starting an activity, posting an EventBus string for
 * subscribers registered elsewhere, or calling the promo endpoint. Many branches first call
 * checkLogIn, which opens LoginActivity and makes the router stop when the user is logged out.
 * Login and account state are read from DbManager and from VFXSdkUtils preferences rather than
 * kept in this object.
 */
package cn.com.velsatro.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import cn.com.velsatro.MainActivity
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseActivity
import cn.com.velsatro.bean.util.AppJumpDefModelBean
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUrl
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.util.ifNullToInt
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil
import cn.com.velsatro.page.common.activity.FcmTransitActivity
import cn.com.velsatro.page.common.activity.MsgActivity
import cn.com.velsatro.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.velsatro.page.common.fm.login.LoginActivity
import cn.com.velsatro.page.discover.activity.DetailsPageActivity
import cn.com.velsatro.page.discover.activity.EconomyCalendarDetailActivity
import cn.com.velsatro.page.market.activity.ProductDetailsActivity
import cn.com.velsatro.page.mine.activity.CouponManageActivity
import cn.com.velsatro.page.mine.activity.deposit.DepositFirstActivity
import cn.com.velsatro.signals.stSignal.center.activity.StSignalCenterActivity
import com.google.gson.JsonObject
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus

/**
 * Stateless singleton: every decision reads shared state at call time, so the same bean can route
 * differently before and after login.
 */
object AppJumpDefModelUtils {
    /**
     * A null bean, or an openType other than "appview" or "url", does nothing; the literal is
     * compared first, so a null openType simply matches neither branch.
     */
    fun openActivity(context: Context, appJumpDefModelBean: AppJumpDefModelBean?) {
        if (appJumpDefModelBean == null) return
        val openType: String? = appJumpDefModelBean.openType
        if ("appview" == openType) {
            switchViewType(context, appJumpDefModelBean)
        } else if ("url" == openType) {
            //webview
            val intent = Intent(context, DetailsPageActivity::class.java)
            intent.putExtra("type", 16)
            // The cast needs AppJumpDefModelBean to implement Serializable, otherwise it throws
            // ClassCastException; the receiving page reads the bean back under the
            // "appJumpDefModel" key.
            intent.putExtra("appJumpDefModel", appJumpDefModelBean as Serializable)
            // FLAG_ACTIVITY_NEW_TASK is required when the Context is not an Activity, for example
            // an application or service context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private fun switchViewType(mContext: Context, appJumpDefModelBean: AppJumpDefModelBean) {
        // The click report runs before the empty-viewType check, so a bean with a ruleId is
        // counted even when it has no screen to route to.
        notificationMarketingClickCntUpdate(appJumpDefModelBean)
        if (TextUtils.isEmpty(appJumpDefModelBean.viewType)) return
        // viewType is a string from the bean; toIntOrNull() gives null on non-numeric text such
        // as "abc", so such values match no branch of the when.
        val viewType: Int? =
            appJumpDefModelBean.viewType.toIntOrNull().ifNullToInt()
        // Branches without an explicit return fall out of the when. A viewType that no branch
        // lists, or a null one, does nothing. Several codes share a branch: 31, 109 and 118 all
        // post "show_market".
        when (viewType) {
            //鉴权查看
            101 -> {
                // For 101 the login check is the whole action: a logged-out user sees
                // LoginActivity and a logged-in user sees nothing.
                if (checkLogIn(mContext)) return
            }
            //页面到行情
            31, 109, 118 -> {
                // EventBus delivers these plain string events only to subscribers registered when
                // they are posted; with no subscriber, nothing changes on screen.
                EventBus.getDefault().post("show_market")
            }
            //页面到产品行情K线页
            8, 107 -> {
                toKLinePage(mContext, appJumpDefModelBean)
            }
            //账户余额
            110, 5 -> {
                if (checkLogIn(mContext)) return
                EventBus.getDefault().post("show_orders")
                // The orders-tab event is posted before the sub-tab event, so receivers get the
                // tab switch first and then the open-position selection.
                EventBus.getDefault().post("show_open_position")
            }
            //页面到交易-历史页
            6 -> {
                if (checkLogIn(mContext)) return
                EventBus.getDefault().post("show_orders")
                EventBus.getDefault().post("show_history_position")
            }
            //页面到发现-经济日历页
            7 -> {
                val intent = Intent(mContext, EconomyCalendarDetailActivity::class.java)
                intent.putExtra("dataId", appJumpDefModelBean.param.dataId)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mContext.startActivity(intent)
            }
            //页面到发现Tab
            105 -> {
                val id = appJumpDefModelBean.param?.id
                // TextUtils.isEmpty treats null and "" alike. Without an id, the discover tab is
                // shown and a follow-up event is scheduled; with an id, DetailsPageActivity opens
                // with type 1.
                if (TextUtils.isEmpty(id)) {
                    EventBus.getDefault().post("show_discover")
                    // The scope is created on the spot and tied to no lifecycle; the block runs on
                    // the main dispatcher after "show_discover" has already been posted.
                    CoroutineScope(Dispatchers.Main).launch(block = AppJumpDefModelUtilsShowAnalysesDelayedPost())
                    return
                }
                val intent = Intent(mContext, DetailsPageActivity::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("id", id)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mContext.startActivity(intent)
            }
            //发现-每周展望页
            111 -> {
                EventBus.getDefault().post("show_discover")
                // Same two-step pattern as 105 without an id: switch to the discover tab, then let
                // the coroutine block deliver the next event on the main thread.
                CoroutineScope(Dispatchers.Main).launch(block = AppJumpDefModelUtilsShowEconomyCalendarDelayedPost())
            }
            //刷新版本app
            29, 115 -> {
                EventBus.getDefault().post("check_update_version_from_jump_model")
            }
            1000 -> {
                EventBus.getDefault().post("show_discover")
                CoroutineScope(Dispatchers.Main).launch(block = AppJumpDefModelUtilsShowNewsDelayedPost())
            }
            1001 -> {
                EventBus.getDefault().post("show_discover")
                CoroutineScope(Dispatchers.Main).launch(block = AppJumpDefModelUtilsShowLearnDelayedPost())
            }

            //页面到开户
            30, 102 -> {
                if (checkLogIn(mContext)) return
                    //如果未登录，跳到登录页
                EventBus.getDefault().post("open_account_guide")
            }
            //页面到入金
            88, 103 -> {
                if (checkLogIn(mContext)) return
                // Only the stored mt4State value "2" opens DepositFirstActivity directly; any
                // other value hands the decision to a subscriber of
                // "check_open_account_state_for_deposit".
                if (VFXSdkUtils.spUtils.getString("mt4State") == "2") {
                    val intent = Intent(mContext, DepositFirstActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    mContext.startActivity(intent)
                } else {
                    EventBus.getDefault().post("check_open_account_state_for_deposit")
                }
            }
            //页面到交易-挂单页
            9 -> {
                if (checkLogIn(mContext)) return
                EventBus.getDefault().post("show_orders")
                EventBus.getDefault().post("show_pending_position")
            }
            //页面到账户
            15, 116 -> {
                if (checkLogIn(mContext)) return
                val intent = Intent(mContext, AccountManagerActivity::class.java)
                // isFrom 2 is passed to AccountManagerActivity along with the start request.
                intent.putExtra("isFrom", 2)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mContext.startActivity(intent)
            }
            //页面到我的模块
            35, 112 -> {
                // The profile tab is requested before the login check, so a logged-out user gets
                // both the tab switch and the login page.
                EventBus.getDefault().post("show_profile")
                if (checkLogIn(mContext)) return
            }
            //消息page
            38 -> {
                // This branch decides by whether the stored accountCd is empty, not by checkLogIn,
                // so it depends on that preference alone.
                if (TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
                    mContext.startActivity(
                        Intent(mContext, LoginActivity::class.java).setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    )
                } else {
                    mContext.startActivity(
                        Intent(mContext, MsgActivity::class.java).setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    )
                }
            }
            //优惠券
            32, 108 -> {
                if (checkLogIn(mContext)) return
                // This runs after checkLogIn has passed; an empty accountCd still sends the user
                // to login instead of the coupon page.
                if (TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
                    val intent = Intent(mContext, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    mContext.startActivity(intent)
                    return
                } else {
                    val intent = Intent(mContext, CouponManageActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    mContext.startActivity(intent)
                }
            }
            //promote
            104 ->promoTab()
            //首页-复制交易策略详情页面
            119 -> {
                if (checkLogIn(mContext)) return
                // Copy-trading pages need isStLogin; a logged-in user without it only gets the
                // toast below.
                if (DbManager.getInstance().userInfo.isStLogin) {
                    val intent = Intent(mContext, DetailsPageActivity::class.java)
                    val bundle = Bundle()
                    // Every null part becomes "", so all four query keys are always present; with
                    // a null strategyId the URL ends in "&strategyId=".
                    val url: String =
                        HttpUrl.getBaseHtmlUrl() + "vt-h5/noTitle/active/socialTrading/profitShareStmt/signalStmt?token=" + (DbManager.getInstance().userInfo.loginToken
                            ?: "") + "&accountId=" + (DbManager.getInstance().stAccountInfo.accountId
                            ?: "") + "&userId=" + (DbManager.getInstance().userInfo.userId
                            ?: "") + "&strategyId=" + (appJumpDefModelBean.param?.strategyId
                            ?: "")
                    bundle.putString("url", url)
                    // The url and type 2 travel in one Bundle that putExtras merges into the
                    // intent.
                    bundle.putInt("type", 2)
                    intent.putExtras(bundle)
                    mContext.startActivity(intent)
                    return
                }
                ToastUtils.showToast(mContext.getString(R.string.please_open_or_switch_to_copy_trading_account_to_proceed))
            }
            //首页-我的跟单详情页面
            120 -> {
                if (checkLogIn(mContext)) return
                if (DbManager.getInstance().userInfo.isStLogin) {
                    val intent = Intent(mContext, DetailsPageActivity::class.java)
                    val bundle = Bundle()
                    // Built like the signal statement URL in case 119, with the followerStmt path
                    // instead of signalStmt.
                    val url: String =
                        HttpUrl.getBaseHtmlUrl() + "vt-h5/noTitle/active/socialTrading/profitShareStmt/followerStmt?token=" + (DbManager.getInstance().userInfo.loginToken
                            ?: "") + "&accountId=" + (DbManager.getInstance().stAccountInfo.accountId
                            ?: "") + "&userId=" + (DbManager.getInstance().userInfo.userId
                            ?: "") + "&strategyId=" + (appJumpDefModelBean.param?.strategyId
                            ?: "")
                    bundle.putString("url", url)
                    bundle.putInt("type", 2)
                    intent.putExtras(bundle)
                    mContext.startActivity(intent)
                    return
                }
                ToastUtils.showToast(mContext.getString(R.string.please_open_or_switch_to_copy_trading_account_to_proceed))
            }
            //首页-我的信号首页
            121 -> {
                if (checkLogIn(mContext)) return
                if (DbManager.getInstance().userInfo.isStLogin) {
                    val intent = Intent(mContext, StSignalCenterActivity::class.java)
                    intent.putExtra("tabIndex", 2)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mContext.startActivity(intent)
                    // The transit page is closed only after the new activity has been started.
                    fcmSkipClose(mContext)
                    return
                }
                ToastUtils.showToast(mContext.getString(R.string.please_open_or_switch_to_copy_trading_account_to_proceed))
            }
            //首页-跟单持仓页面
            122 -> {
                if (checkLogIn(mContext)) return
                if (DbManager.getInstance().userInfo.isStLogin) {
                    // A sticky post is kept by EventBus, so a subscriber that registers later,
                    // such as on a screen shown after this page finishes, still receives it.
                    EventBus.getDefault().postSticky("main_show_orders_item_st_positions_open")
                    // Hides the loading dialog and finishes the current page unless it is
                    // MainActivity.
                    closeLoadingAndFinish(mContext)
                    return
                }
                ToastUtils.showToast(mContext.getString(R.string.please_open_or_switch_to_copy_trading_account_to_proceed))
            }
            //首页-跟单挂单页面(包括挂单、失效、拒绝记录)
            123 -> {
                if (checkLogIn(mContext)) return
                if (DbManager.getInstance().userInfo.isStLogin) {
                    EventBus.getDefault().postSticky("main_show_orders_item_st_positions_rejected")
                    closeLoadingAndFinish(mContext)
                    return
                }
                ToastUtils.showToast(mContext.getString(R.string.please_open_or_switch_to_copy_trading_account_to_proceed))
            }
        }
    }

    // Opens the login page when the user is not logged in; returns true in that case
    private fun checkLogIn(mContext: Context): Boolean {
        if (!DbManager.getInstance().userInfo.isLogin) {
            val intent = Intent(mContext, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mContext.startActivity(intent)
            // Returning true lets callers write `if (checkLogIn(..)) return`, so opening login and
            // stopping the route happen together.
            return true
        }
        return false
    }

    /**
     * Two passes over symbolList: an exact nameEn match first, then a substring match. A symbol
     * qualifies only when enable is 1 or 2. Example: productCode "XAU" with no symbol named
     * exactly "XAU" but an enabled "XAUUSD" opens XAUUSD.
     */
    private fun toKLinePage(mContext: Context, appJumpDefModelBean: AppJumpDefModelBean?)
    {
        // With no symbols loaded yet, nothing opens at all.
        if(VFXSdkUtils.symbolList.size == 0) return
        val nameEn = appJumpDefModelBean?.param?.productCode
        if (TextUtils.isEmpty(nameEn)) return
        var hasTarget = false
        for (symbolBean in VFXSdkUtils.symbolList) {
            if (symbolBean.nameEn == appJumpDefModelBean?.param?.productCode) {
                // An exact match whose enable is neither 1 nor 2 does not stop the loop, and
                // hasTarget stays false, so the substring pass can still open another symbol.
                if (symbolBean.enable == 2
                    || symbolBean.enable == 1
                ) {
                    val intent = Intent(mContext, ProductDetailsActivity::class.java)
                    intent.putExtra("product_name_en", symbolBean.nameEn)
                    intent.putExtra("product_name_cn", symbolBean.nameCn)
                    intent.putExtra("isRankingTade", false)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    mContext.startActivity(intent)
                    hasTarget = true
                    break
                }
            }
        }
        // The second pass runs only when the first opened nothing, so at most one product page is
        // started.
        if (!hasTarget && appJumpDefModelBean != null) {
            //找不到完全匹配的情况再进行包含查找
            val ppCode = appJumpDefModelBean?.param?.productCode
            if (ppCode != null)
            {
                for(symbolBean in VFXSdkUtils.symbolList) {
                    val ss = symbolBean.nameEn
                    if (ss != null) {
                        // contains is case-sensitive, and the first enabled symbol in list order
                        // wins.
                        if (ss.contains(ppCode)) {
                            if (symbolBean.enable == 2
                                || symbolBean.enable == 1
                            ) {
                                val intent = Intent(mContext, ProductDetailsActivity::class.java)
                                intent.putExtra("product_name_en", symbolBean.nameEn)
                                intent.putExtra("product_name_cn", symbolBean.nameCn)
                                intent.putExtra("isRankingTade", false)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                mContext.startActivity(intent)
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    private fun notificationMarketingClickCntUpdate(appJumpDefModelBean: AppJumpDefModelBean) {
        // Nothing is reported without a ruleId, so both the server count and the analytics event
        // are skipped.
        if (TextUtils.isEmpty(appJumpDefModelBean.param?.ruleId)) return

        val params = JsonObject()
        // The ruleId is sent as a JSON body, e.g. {"ruleId":"r1"}, and the response goes to the
        // observer.
        params.addProperty("ruleId", appJumpDefModelBean.param?.ruleId ?: "")
        val body = params.toString().toRequestBody("application/json".toMediaTypeOrNull())
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().notificationMarketingClickCntUpdate(body),
            AppJumpDefModelUtilsMarketingClickCountObserver()
        )

        // Exceptions from reading preferences or logging the analytics event are swallowed, so
        // routing continues after a failure here.
        try {
            val hashMap = HashMap<String, Any>()
            hashMap["accountId"] = VFXSdkUtils.spUtils.getString("accountCd")
            hashMap["email"] = VFXSdkUtils.spUtils.getString("user_email")
            hashMap["phone"] = VFXSdkUtils.spUtils.getString("tel")
            hashMap["ruleId"] = appJumpDefModelBean.param?.ruleId ?: ""
            // The "push_redirect" event carries the stored account id, email, phone and the same
            // ruleId that the server request sends.
            AppsFlyerEventUtil.getInstance().logEvent("push_redirect", hashMap)
        } catch (e: Exception) {
        }
    }

    private fun fcmSkipClose(mContext: Context) {
        // Acts only when the caller is FcmTransitActivity: it hides that page's progress dialog
        // and finishes it once, skipping finish if it is already finishing.
        if (mContext is FcmTransitActivity) {
            val pmTransit: FcmTransitActivity = (mContext as FcmTransitActivity)
            pmTransit.hideNetProgressDialog()
            if (!pmTransit.isFinishing()) {
                pmTransit.finish()
            }
        }
    }

    private fun closeLoadingAndFinish(mContext: Context, isAllowClosePage: Boolean = true) {
        // Only BaseActivity contexts are affected; isAllowClosePage defaults to true, and neither
        // caller in this object overrides it.
        if (mContext is BaseActivity && isAllowClosePage) {
            (mContext as BaseActivity).hideLoadingDialog()
            // MainActivity is never finished here: it only loses its loading dialog, while any
            // other BaseActivity is closed.
            if (mContext !is MainActivity) {
                if (!(mContext as BaseActivity).isFinishing()) {
                    (mContext as BaseActivity).finish()
                }
            }
        }
    }

    private fun promoTab() {
        val hashMap: HashMap<String, Any> = HashMap()
        // userId is sent only when accountCd is non-empty; otherwise the request goes out with an
        // empty map.
        if (!TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
            hashMap["userId"] = VFXSdkUtils.spUtils.getString("userId")
        }
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().promoTab(hashMap),
            AppJumpDefModelUtilsPromoTabObserver()
        )
    }
}
