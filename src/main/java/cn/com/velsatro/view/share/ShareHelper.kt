/*
 * Turns strategy, follower-return, category and product data into display text and colours on a
 * ShareData. A share request gets an activity-scoped ShareViewModel and launches
 * ShareHelperPrepareAndShowTask in the activity's lifecycleScope. ShareHelperExceptionHandler is
 * attached to that launch, so a failure hides the loader and cancels the job. updateShareDate
 * fills ShareData only from the sources that are non-null. showLoading and hideLoading act only
 * when the activity is a BaseAct.
 */
package cn.com.velsatro.view.share

import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import cn.com.torrovo.common.view.share.ShareData
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseAct
import cn.com.velsatro.bean.page.market.CategoryObj
import cn.com.velsatro.bean.page.market.MonthlyReturnRate
import cn.com.velsatro.bean.page.market.ProductObj
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.common.mvpframe.util.ifNullToDouble
import cn.com.velsatro.common.mvpframe.util.ifNullToInt
import cn.com.velsatro.data.init.StShareStrategyData
import cn.com.velsatro.data.trade.StrategyBean
import cn.com.velsatro.util.LogUtils
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.ext.mathCompTo
import cn.com.velsatro.util.ext.mathMul
import cn.com.velsatro.util.ext.numFormat
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

object ShareHelper {

    /**
     * Log tag, also used by ShareHelperExceptionHandler.
     */
    val TAG: String = "ShareHelper"

    /**
     * Placeholder text for both halves of a padded deal-info pair.
     */
    const val NULL_VALUE = "--"

    /**
     * Strategy entry point; every other optional input keeps its default, so isIB is read from
     * stored preferences at call time.
     */
    fun strategyShare(
        activity: AppCompatActivity,
        strategyBean: StrategyBean?,
        strategyId: String?
    ) {
        prepareDataAndShow(
            activity,
            shareType = 4098,
            strategyId = strategyId,
            strategyBean = strategyBean,
        )
    }

    /**
     * The isIB default is evaluated on each call by comparing the stored user_type with a fixed
     * code, so it follows whatever preference is current.
     */
    private fun prepareDataAndShow(
        activity: AppCompatActivity,
        shareType: Int,
        isIB: Boolean = SPUtils.getInstance("UserUID")
            .getString("user_type").equals("V10016"),
        kLineBitmap: Bitmap? = null,
        symbol: String? = null,
        dismissCallback: (() -> Unit)? = null,
        strategyId: String?,
        strategyBean: StrategyBean?,
        categoryObj: CategoryObj? = null,
        followStrategyData: StShareStrategyData? = null,
        followerDataObj: MonthlyReturnRate? = null
    ) {
        // ViewModelProvider keyed on the activity returns the same ShareViewModel for repeated
        // shares from that activity.
        val mViewModel =
            ViewModelProvider(activity)[ShareViewModel::class.java]
        // Running in lifecycleScope ties the task to the activity's lifecycle, so it is cancelled
        // when the activity is destroyed.
        activity.lifecycleScope.launch(
            ShareHelperExceptionHandler(
                CoroutineExceptionHandler, activity
            ),
            block = ShareHelperPrepareAndShowTask(
                activity,
                shareType,
                isIB,
                mViewModel,
                strategyId,
                strategyBean,
                dismissCallback,
                followerDataObj,
                categoryObj
            )
        )
    }

    // Pads the list with placeholder pairs until it holds three entries
    private fun dealInfoPrepare(list: MutableList<Pair<String, String>>) {
        // Each call adds one pair and recurses, so a one-entry list gains two placeholder pairs
        // and logs sizes 2 and 3. A list already holding three or more entries is left as is.
        if (list.size.ifNull() < 3) {
            list += NULL_VALUE to NULL_VALUE
            LogUtils.w(TAG, "list.size=${list.size}")
            dealInfoPrepare(list)
        }
    }

    /**
     * Each source is applied only when non-null, so a missing source leaves the matching ShareData
     * fields unchanged.
     */
    internal fun updateShareDate(
        activity: AppCompatActivity,
        tempStrategyBean: StrategyBean?,
        tempFollowerDataObj: MonthlyReturnRate?,
        tempCategoryObj: CategoryObj?,
        tempProductData: List<ProductObj>?,
        shareData: ShareData
    ) {
        tempStrategyBean?.run {
            shareData.avatarUrl = avatar
            shareData.name = strategyName
            shareData.subName = nickname
            shareData.id = strategyNo
        }

        tempFollowerDataObj?.run {
            // A "+" prefix is added only when mathCompTo against "0" returns +1, so zero gets no
            // sign. The value then goes through mathMul("100") and numFormat(2), and "%" is
            // appended.
            shareData.returnYTD = returnYTD.toString().let {
                "${if (it.mathCompTo("0") == +1) "+" else ""}${
                    it.mathMul("100").numFormat(2)
                }%"
            }
            // Only a -1 comparison selects white, so zero counts as green.
            shareData.returnYTDColor = ContextCompat.getColor(
                activity,
                if (returnYTD.toString().mathCompTo("0") == -1) {
                    R.color.white_e6ffffff
                } else {
                    R.color.green_0cf5c3
                }
            )

            // Formatted the same way as returnYTD, but the value is used directly without
            // toString.
            shareData.maxMonthlyReturn = maxMonthlyReturn.let {
                "${if (it.mathCompTo("0") == +1) "+" else ""}${
                    it.mathMul("100").numFormat(2)
                }%"
            }

            shareData.maxMonthlyReturnColor = ContextCompat.getColor(
                activity,
                if (maxMonthlyReturn.mathCompTo("0") == -1) {
                    R.color.white_e6ffffff
                } else {
                    R.color.green_0cf5c3
                }
            )
        }

        tempCategoryObj?.run {
            // A null trade count goes through ifNullToInt before it becomes text.
            shareData.totalDealCount = totalTrades.ifNullToInt().toString()
            shareData.winRate = profitableTradesPercent.numFormat(2, true) + "%"
            // The colour is chosen from the ifNullToDouble(0.0) result. A null percentage
            // therefore takes the ">= 0" branch and shows green.
            shareData.winRateColor = profitableTradesPercent.ifNullToDouble(0.0).let {
                if (it >= 0) {
                    ContextCompat.getColor(activity, R.color.green_0cf5c3)
                } else {
                    ContextCompat.getColor(activity, R.color.red_e35728)
                }
            }
        }

        tempProductData?.run {
            // Keeps only the first three products, each as a pair of name and win-rate text.
            shareData.dealInfoList = (tempProductData
                .asSequence()
                .take(3)
                .map { tradeObj ->
                    tradeObj.product.ifNull() to (tradeObj.profitableTradesPercent.numFormat(
                        2,
                        true
                    ) + "%")
                }.toMutableList())
            // Pads the list up to three rows when fewer than three products were given.
            shareData.dealInfoList?.let {
                dealInfoPrepare(it)
            }
        }
    }

    /**
     * A loader shows only for BaseAct activities; for any other activity the call does nothing.
     */
    internal fun showLoading(activity: AppCompatActivity) {
        (activity as? BaseAct<*, *>)?.showLoading()
    }

    internal fun hideLoading(activity: AppCompatActivity) {
        (activity as? BaseAct<*, *>)?.hideLoading()
    }
}
