package cn.com.velsatro.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.ShareAccountInfoBean
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.databinding.IncludeFragmentTradesLoginLiveAccountBinding
import cn.com.velsatro.util.ext.setFontG500
import cn.com.velsatro.util.ext.setFontG600
import cn.com.velsatro.util.ext.setTextColorDiff
import cn.com.velsatro.util.ext.setTextDiff
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 已入金的实盘账户面板：净值、浮动盈亏、保证金水平
 */
class AccountLoggedInView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved on first access and then kept for the life of the view, even though the initializer
     * itself would re-resolve on each call.
     */
    private val colorGray: Int by lazy(AccountLoggedInViewGrayColorInitializer(context))

    /**
     * Inflated with this view as parent, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val mBinding = IncludeFragmentTradesLoginLiveAccountBinding.inflate(LayoutInflater.from(context), this)

    private var onMarginLevelClick: (() -> Unit)? = null
    private var onAccountUpdateClick: (() -> Unit)? = null

    init {
        mBinding.tvEquity.setFontG600()
        mBinding.tvCurrency.setFontG600()
        mBinding.tvFloatingPnL.setFontG500()
        mBinding.tvMarginLevel.setFontG500()
        // The value and its title both fire the same margin-level callback.
        mBinding.tvMarginLevel.setOnClickListener { onMarginLevelClick?.invoke() }
        mBinding.tvMarginLevelTitle.setOnClickListener { onMarginLevelClick?.invoke() }
        mBinding.ivUpdateToProEcn.setOnClickListener { onAccountUpdateClick?.invoke() }
    }

    fun setOnMarginLevelClick(callback: (() -> Unit)?) {
        onMarginLevelClick = callback
    }

    fun setOnAccountUpdateClick(callback: (() -> Unit)?) {
        onAccountUpdateClick = callback
    }

    /**
     * The currency text and the PnL colour are set synchronously, before this returns. The three
     * figures are set later, when the queued main-thread coroutine runs.
     */
    fun refreshLoggedInBoard(enableColorRes: Int, shareAccountBean: ShareAccountInfoBean) {
        MainScope().launch {
            val accountCurrency = DbManager.getInstance().userInfo.accountCurrency ?: ""
            // Each formatter runs on the main thread and reads the bean only when it is invoked,
            // so the figures reflect the bean as it is when the coroutine runs.
            val equityUi = withContext(Dispatchers.Main, AccountLoggedInViewEquityFormatter(shareAccountBean, accountCurrency))
            val plUi = withContext(Dispatchers.Main, AccountLoggedInViewFloatingPnlFormatter(shareAccountBean, accountCurrency))
            val marginLevelUi = withContext(Dispatchers.Main, AccountLoggedInViewMarginLevelFormatter(shareAccountBean))
            mBinding.tvEquity.setTextDiff(equityUi)
            // Only a strictly positive profit gets a "+"; zero gets no sign.
            mBinding.tvFloatingPnL.setTextDiff((if (shareAccountBean.profit > 0) "+" else "") + plUi)
            // A margin level of exactly 0.0 shows "--" rather than a formatted zero. Any other
            // value gets a "%" appended.
            mBinding.tvMarginLevel.setTextDiff(if (shareAccountBean.marginLevel == 0.0) "--" else "$marginLevelUi%")
        }
        mBinding.tvCurrency.setTextDiff(ifNull(DbManager.getInstance().userInfo.accountCurrency))
        // This restores the colour that appInBackgroundMoreThan1m greys out.
        mBinding.tvFloatingPnL.setTextColorDiff(enableColorRes)
    }

    /**
     * Placeholders for stale figures. The PnL stays grey and the currency stays blank until the
     * next refreshLoggedInBoard.
     */
    fun appInBackgroundMoreThan1m() {
        mBinding.tvEquity.text = "..."
        mBinding.tvCurrency.text = ""
        mBinding.tvFloatingPnL.setTextColor(colorGray)
        mBinding.tvFloatingPnL.text = "..."
        mBinding.tvMarginLevel.text = "..."
    }

    /** state 1: the account can be upgraded to Pro ECN */
    fun showEcnState(state: Int) {
        // Any state other than 1 hides the icon; the image is set only when the icon is shown.
        mBinding.ivUpdateToProEcn.visibility = if (state == 1) View.VISIBLE else View.GONE
        if (state == 1) mBinding.ivUpdateToProEcn.setImageResource(R.mipmap.icon_update_to_pro_ecn)
    }
}
