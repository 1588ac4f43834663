/*
 * Fetches data for the share screens through suspend calls: rebate accounts, invitation (referee)
 * info, strategy details and strategy chart data. Each method builds its parameters from the
 * logged-in user in DbManager and from SPUtils preferences, calls a Retrofit service and checks
 * the response code. Most methods show the server message as a toast and then throw on a failed
 * code. getAccountList and getRefereeInfo return null instead, so callers must handle both styles.
 * The view model keeps no state of its own.
 */
package cn.com.velsatro.view.share

import androidx.appcompat.app.AppCompatActivity

import cn.com.velsatro.R
import cn.com.velsatro.bean.models.responsemodels.ResPoliteInvitationBean
import cn.com.velsatro.bean.page.common.AccountListFirstBean
import cn.com.velsatro.bean.page.common.AcountIBDetail
import cn.com.velsatro.bean.page.market.CategoryObj
import cn.com.velsatro.bean.page.market.MonthlyReturnRate
import cn.com.velsatro.bean.page.market.ProductObj
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.view.dialog.GenericDialog
import cn.com.velsatro.data.trade.StrategyBean
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.ServiceGsonUtil
import cn.com.velsatro.util.ToastUtils

import com.google.gson.JsonObject

import java.time.LocalDate

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ShareViewModel : BaseViewModel() {

    /**
     * Network errors are printed and become null. A non-success response shows its message as a
     * toast and also becomes null, so a null result does not say which case happened.
     */
    suspend fun getAccountList(): List<AcountIBDetail>? {
        val bean: AccountListFirstBean
        try {
            bean = RetrofitHelper.getHttpService().queryAccountList(
                hashMapOf(
                    "token" to DbManager.getInstance().userInfo.loginToken,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        // This second try covers reading the nested data chain and showing the toast, so errors
        // from either also end as null.
        return try {
            if (bean.isSuccess()) {
                bean.data?.obj?.listRebateAccount
            } else {
                ToastUtils.showToast(bean.msgInfo)
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * An id from strategyBean wins over strategyId. If both are null, signalId is sent as an empty
     * string. Only a failed resultCode is turned into null; an exception from the HTTP call itself
     * is not caught and reaches the caller.
     */
    suspend fun getRefereeInfo(
        strategyId: String? = null,
        strategyBean: StrategyBean? = null,
        shareType: Int? = null
    ): ResPoliteInvitationBean? {
        val parameterHashMap = HashMap<String, String>()

        parameterHashMap["token"] = DbManager.getInstance().userInfo.loginToken
        parameterHashMap["imgType"] = "5"
        parameterHashMap["fitModel"] = "0"
        parameterHashMap["inviteStatus"] = "1"
        parameterHashMap["activityType"] = "1"
        parameterHashMap["signalId"] = strategyBean?.strategyId ?: strategyId ?: ""
        val bean = RetrofitHelper.getHttpService().getRefereeInfoSuspend(parameterHashMap)

        // Any resultCode other than "V00000" counts as failure, including a null code.
        if ("V00000" != bean.resultCode) {
            ToastUtils.showToast(bean.msgInfo)
            return null
        } else {
            return bean
        }
    }


    /**
     * Sends the same request as getRefereeInfo plus loginUserId and the account stored under
     * "invitation_last_select_account". On a failed code it shows a toast and then throws, so a
     * returned bean always carries "V00000".
     */
    suspend fun getRefereeInfoIB(
        strategyId: String? = null,
        strategyBean: StrategyBean? = null,
        shareType: Int? = null
    ): ResPoliteInvitationBean {
        val parameterHashMap = HashMap<String, String>()

        parameterHashMap["token"] = DbManager.getInstance().userInfo.loginToken
        parameterHashMap["imgType"] = "5"
        parameterHashMap["fitModel"] = "0"
        parameterHashMap["activityType"] = "1"
        parameterHashMap["inviteStatus"] = "1"
        parameterHashMap["signalId"] = strategyBean?.strategyId ?: strategyId ?: ""
        parameterHashMap["loginUserId"] = DbManager.getInstance().userInfo.userId
        parameterHashMap["mt4AccountId"] = SPUtils.getInstance().getString("invitation_last_select_account")
        val bean = RetrofitHelper.getHttpService().getRefereeInfoSuspend(parameterHashMap)

        if ("V00000" != bean.resultCode) {
            ToastUtils.showToast(bean.msgInfo)
            throw Exception(bean.msgInfo)
        } else {
            return bean
        }
    }

    /**
     * The request is sent as a JSON body to the trading service. accountId comes from the
     * "UserUID" preferences, and a null strategyId is serialized as it stands.
     */
    suspend fun getStrategy(strategyId: String?): StrategyBean? {
        val parameterHashMap = HashMap<String, String?>()

        parameterHashMap["accountId"] = SPUtils.getInstance("UserUID").getString("accountCd")
        parameterHashMap["stUserId"] = DbManager.getInstance().userInfo.userId
        parameterHashMap["strategyId"] = strategyId
        val requestBody = ServiceGsonUtil.toJson(parameterHashMap).toRequestBody("application/json".toMediaTypeOrNull())
        // st 版本跟单模块接口地址
        val bean = RetrofitHelper.getHttpServiceBaseStTrading().strategyDetailTopSuspend(requestBody)
        // A null bean also fails this check, and the toast and exception then get a null message.
        if (bean?.code != "200") {
            ToastUtils.showToast(bean?.msg)
            throw Exception(bean?.msg)
        }
        // After the check the bean is known to be non-null, but its data may still be null.
        return bean.data
    }

    /*** 月收益率表格图 */
    suspend fun getMonthlyReturnRate(
        strategyId: String? = null
    ): MonthlyReturnRate? {
        val parameterHashMap = JsonObject()

        // The strategy id is sent under the key accountId.
        parameterHashMap.addProperty("accountId", strategyId)
        parameterHashMap.addProperty("startYear", "2023")
        // The requested range runs from the fixed start year through the current year of the
        // device clock.
        parameterHashMap.addProperty("endYear", LocalDate.now().year.toString())
        val requestBody = parameterHashMap.toString().toRequestBody("application/json".toMediaTypeOrNull())
        // st 版本跟单模块接口地址
        val bean = RetrofitHelper.getHttpServiceBaseStTrading().socialTradeReturnRateChart(requestBody)
        // Comparing with true makes both a null bean and a false isSuccess() count as failure.
        if (bean?.isSuccess() != true) {
            ToastUtils.showToast(bean?.msg)
            throw Exception(bean?.msg)
        }
        return bean.data
    }

    /*** 分类构成饼图 */
    suspend fun getCategoryObj(
        activity: AppCompatActivity,
        strategyId: String?
    ): CategoryObj? {
        // A null strategyId is sent as an empty string.
        val bean = RetrofitHelper.getHttpServiceBaseStTrading().socialTradeTradeCategoryChart(strategyId ?: "")
        if (bean?.isSuccess() != true) {
            ToastUtils.showToast(bean?.msg)
            throw Exception(bean?.msg)
        }
        // For an offline strategy, a one-button dialog is shown instead of a toast. The method
        // then throws with the same text, so callers receive no chart data.
        if (bean.data?.offLine == true) {
            GenericDialog.Builder()
                .setDetail(activity.getString(R.string.this_strategy_has_signal_provider))
                .setIsOneButton(true)
                .setOneButtonText(activity.getString(R.string.ok))
                .show(activity)
            throw Exception(activity.getString(R.string.this_strategy_has_signal_provider))
        }
        return bean.data
    }

    /*** 品种构成饼图 */
    suspend fun getProductList(
        strategyId: String?
    ): ArrayList<ProductObj>? {
        val bean = RetrofitHelper.getHttpServiceBaseStTrading().socialTradeTradeProductChart(strategyId ?: "")
        if (bean?.isSuccess() != true) {
            ToastUtils.showToast(bean?.msg)
            throw Exception(bean?.msg)
        }
        return bean.data
    }

    /**
     * An explicit accountId overrides the stored selection. signalId is added only when non-empty,
     * whereas the other referee calls always send it, possibly empty.
     */
    suspend fun getIBRefereeInfo(
        accountId: String?,
        signalId: String? = null
    ): ResPoliteInvitationBean {
        val parameterHashMap = HashMap<String, String>()
        parameterHashMap["token"] = DbManager.getInstance().userInfo.loginToken
        parameterHashMap["imgType"] = "5"
        parameterHashMap["fitModel"] = "0"
        parameterHashMap["loginUserId"] = DbManager.getInstance().userInfo.userId
        parameterHashMap["mt4AccountId"] = accountId ?: SPUtils.getInstance().getString("invitation_last_select_account")
        parameterHashMap["activityType"] = "1"
        parameterHashMap["inviteStatus"] = "1"
        if (!signalId.isNullOrEmpty()) {
            parameterHashMap["signalId"] = signalId
        }

        val bean = RetrofitHelper.getHttpService().getRefereeInfoSuspend(parameterHashMap)
        // Same success rule as the other referee calls: anything but "V00000" shows a toast and
        // throws.
        if ("V00000" != bean.resultCode) {
            ToastUtils.showToast(bean.msgInfo)
            throw Exception(bean.msgInfo)
        } else {
            return bean
        }
    }
}
