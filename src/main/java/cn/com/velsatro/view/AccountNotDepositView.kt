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
import cn.com.velsatro.util.ext.numCurrencyFormat
import cn.com.velsatro.util.ext.setFontG600
import cn.com.velsatro.util.ext.setTextDiff

/**
 * 未入金的实盘账户面板：净值和入金入口
 */
class AccountNotDepositView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Uses the same layout as the logged-in panel, but only equity, currency and the deposit entry
     * are filled here.
     */
    private val mBinding = IncludeFragmentTradesLoginLiveAccountBinding.inflate(LayoutInflater.from(context), this)

    private var onDepositCallback: (() -> Unit)? = null
    private var onAccountUpdateClick: (() -> Unit)? = null

    init {
        mBinding.tvEquity.setFontG600()
        mBinding.tvCurrency.setFontG600()
        // The status label reads "deposit"; it and the account-number row both open the deposit
        // callback.
        mBinding.accountStateTv.setText(R.string.deposit)
        mBinding.accountNoLayout.setOnClickListener { onDepositCallback?.invoke() }
        mBinding.accountStateTv.setOnClickListener { onDepositCallback?.invoke() }
        mBinding.ivUpdateToProEcn.setOnClickListener { onAccountUpdateClick?.invoke() }
    }

    fun setOnDepositCallback(callback: (() -> Unit)?) {
        onDepositCallback = callback
    }

    fun setOnAccountUpdateClick(callback: (() -> Unit)?) {
        onAccountUpdateClick = callback
    }

    /**
     * Unlike refreshLoggedInBoard, this updates in the same call. The one currency string both
     * formats the equity and labels it.
     */
    fun refreshNotDepositEquity(shareAccountBean: ShareAccountInfoBean) {
        val currency = ifNull(DbManager.getInstance().userInfo.accountCurrency)
        mBinding.tvEquity.setTextDiff(shareAccountBean.equity.numCurrencyFormat(currency))
        mBinding.tvCurrency.setTextDiff(currency)
    }

    /**
     * Only equity and currency get placeholders; refreshNotDepositEquity fills them again.
     */
    fun appInBackgroundMoreThan1m() {
        mBinding.tvEquity.text = "..."
        mBinding.tvCurrency.text = ""
    }

    /** state 1: the account can be upgraded to Pro ECN */
    fun showEcnState(state: Int) {
        // Any state other than 1 hides the icon; the image is set only when the icon is shown.
        mBinding.ivUpdateToProEcn.visibility = if (state == 1) View.VISIBLE else View.GONE
        if (state == 1) mBinding.ivUpdateToProEcn.setImageResource(R.mipmap.icon_update_to_pro_ecn)
    }
}
