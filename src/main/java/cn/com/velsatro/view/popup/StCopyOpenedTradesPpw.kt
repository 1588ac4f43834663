/*
 * Full-screen popup with a content text, a checkbox and a confirm button. On confirm, the checkbox
 * state goes to a caller-set listener and the popup then closes. The text and checkbox setters
 * write through the binding created in onCreate.
 */
package cn.com.velsatro.view.popup

import android.content.Context
import cn.com.velsatro.databinding.StPpwCopyOpenedTradesBinding
import cn.com.velsatro.util.ext.clickNoRepeat
import com.lxj.xpopup.impl.FullScreenPopupView

class StCopyOpenedTradesPpw(mContext: Context) : FullScreenPopupView(mContext) {

    private var mViewBind: StPpwCopyOpenedTradesBinding? = null

    override fun onCreate() {
        super.onCreate()
        val viewBind = StPpwCopyOpenedTradesBinding.bind(popupImplView)
        mViewBind = viewBind
        viewBind?.apply {
            tvConfirm.clickNoRepeat {
                // The checkbox is read at tap time, so the listener gets its state as last set by
                // the user or by setCheckBoxStatus.
                confirmClickListener(cb.isChecked)
                dismiss()
            }
        }
    }

    fun setTips(tips: String): StCopyOpenedTradesPpw {
        // mViewBind stays null until onCreate binds the layout, so calling this or
        // setCheckBoxStatus before then changes nothing.
        mViewBind?.tvContent?.text = tips
        return this
    }

    fun setCheckBoxStatus(checkBoxStatus: Boolean): StCopyOpenedTradesPpw {
        mViewBind?.cb?.isChecked = checkBoxStatus
        return this
    }

    /**
     * Defaults to a no-op, so confirming without a listener only dismisses.
     */
    private var confirmClickListener: (Boolean) -> Unit = {}
    fun confirmClickListener(action: (Boolean) -> Unit) {
        confirmClickListener = action
    }

    override fun getImplLayoutId(): Int {
        return cn.com.velsatro.R.layout.st_ppw_copy_opened_trades
    }
}
