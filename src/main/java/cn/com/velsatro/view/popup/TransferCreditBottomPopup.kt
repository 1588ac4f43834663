/*
 * Shows a bottom sheet that compares two credit outcomes for one source account: the first row set
 * comes from transferCreditChkObj and the second from giveUpCreditChkObj. Each set shows a
 * withdraw amount, a transferred credit and a deducted credit, and the credit figures pass through
 * getNeedStr. Callers create the popup through build, which wraps it in an XPopup builder, and
 * then chain sureListener before showing it. Both buttons report a code to that listener ("0" to
 * continue, "1" to cancel) and then dismiss the popup.
 */
package cn.com.velsatro.view.popup

import android.app.Activity
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.mine.TransferCreditChkObj
import cn.com.velsatro.common.kchart.DataUtils
import cn.com.velsatro.databinding.PopupTransferBottomCreditBinding
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.ext.clickNoRepeat
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**
 * @explain:从绑定的账户中转出信用额的底部弹框
 */
class TransferCreditBottomPopup(
    private val mContext: Activity,
    private val transferCreditChkObj: TransferCreditChkObj,
    private val giveUpCreditChkObj: TransferCreditChkObj,
    private val currencyType: String
) : BottomPopupView(mContext) {
    /**
     * Bound lazily to popupImplView, the view inflated from getImplLayoutId, so it is first used
     * inside onCreate.
     */
    private val mBinding by lazy { PopupTransferBottomCreditBinding.bind(popupImplView) }
    fun getNeedStr(str: String, currencyType: String): String {
        // The currency code picks the decimal count: "JPY", "HKD" and "USC" get 0 places, and any
        // other code, such as "USD", gets 2. The result is then formatted with thousands commas.
        val decimal = when (currencyType) {
            "JPY", "HKD", "USC" -> 0 //0位小数点
            else -> 2             //后两位小数点
        }
        return DataUtils.format(s = str, decimal = decimal, isAttachComma = true)
    }

    override fun onCreate() {
        super.onCreate()
        mBinding.apply {
            tvTitle.text = mContext.getString(
                R.string.please_choose_to_transfer_account,
                transferCreditChkObj.sourceAccount ?: ""
            ) //请选择转出账号MT5000
            // Withdraw amounts are shown as given, without getNeedStr, and a null value shows "0".
            tvTransferAmount1.text = transferCreditChkObj.withdrawAmount ?: "0"
            tvTransferCredit1.text = getNeedStr(transferCreditChkObj.transferCredit ?: "0", currencyType)
            tvDeductCredit1.text = getNeedStr(transferCreditChkObj.deductCredit ?: "0", currencyType)

            tvTransferAmount2.text = giveUpCreditChkObj.withdrawAmount ?: "0"
            tvTransferCredit2.text = getNeedStr(giveUpCreditChkObj.transferCredit ?: "0", currencyType)
            tvDeductCredit2.text = getNeedStr(giveUpCreditChkObj.deductCredit ?: "0", currencyType)

            // The listener runs before dismiss, so it receives "0" while the popup is still
            // attached.
            tvNext.clickNoRepeat { //继续
                sureListener.invoke("0")
                dismiss()
            }
            tvCancel.clickNoRepeat {//取消
                sureListener.invoke("1")
                dismiss()
            }

        }
    }

    /**
     * The default is a no-op, so the buttons only dismiss the popup when no listener was
     * registered.
     */
    private var sureListener: (String) -> Unit = {}
    /**
     * Returns this so it can be chained straight after build.
     */
    fun sureListener(sureListener: (String) -> Unit): TransferCreditBottomPopup {
        this.sureListener = sureListener
        return this
    }

    override fun getImplLayoutId() = R.layout.popup_transfer_bottom_credit

    companion object {
        @JvmStatic
        fun build(
            context: Activity?,
            transferCreditChkObj: TransferCreditChkObj,
            giveUpCreditChkObj: TransferCreditChkObj,
            currencyType: String
        ): TransferCreditBottomPopup? {
            // A null Activity yields a null popup, so callers must null-check the result before
            // chaining or showing it.
            return if (context != null) {
                XPopup.Builder(context)
                    .navigationBarColor(
                        AttrResourceUtil.getInstance().getColor(
                            context,
                            R.attr.color_cffffff_c262633
                        )
                    )
                    .isDestroyOnDismiss(true) // 对于只使用一次的弹窗，建议设置此属性
                    .asCustom(
                        TransferCreditBottomPopup(
                            context,
                            transferCreditChkObj,
                            giveUpCreditChkObj,
                            currencyType
                        )
                    ) as TransferCreditBottomPopup
            } else {
                null
            }
        }
    }
}
