/*
 * A centered XPopup dialog that shows either a text message or an inflated custom layout, with
 * confirm and cancel buttons and a close icon. onCreate binds the views from popupImplView and
 * wires each button to its stored lambda, followed by dismiss. The content, button and visibility
 * setters work through mViewBind, which is null until onCreate runs, so until then they do
 * nothing. The listener setters only store lambdas, which are read when a click happens, so they
 * can be set at any time. Most setters return this for chaining.
 */
package cn.com.velsatro.view.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import cn.com.velsatro.R
import cn.com.velsatro.databinding.StPpwCenterTipsBinding
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class StCenterTipsPpw(private val mContext: Context) : CenterPopupView(mContext) {

    /**
     * Null until onCreate binds the layout named by getImplLayoutId.
     */
    private var mViewBind: StPpwCenterTipsBinding? = null

    override fun onCreate() {
        super.onCreate()
        mViewBind = StPpwCenterTipsBinding.bind(popupImplView)

        mViewBind?.apply {
            // Unlike confirm and cancel, the close icon uses a plain click listener rather than
            // clickNoRepeat.
            ivClose.setOnClickListener {
                // The callback runs before dismiss, so the caller acts while the dialog is still
                // showing.
                closeListener()
                dismiss()
            }
            tvConfirm.clickNoRepeat {
                confirmListener()
                dismiss()
            }
            tvCancel.clickNoRepeat {
                cancelListener()
                dismiss()
            }
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.st_ppw_center_tips
    }

    /**
     * 设置内容文字
     * @param content String
     * @return StCenterTipsPpw
     */
    fun setContent(content: String): StCenterTipsPpw {
        // Text and custom view exclude each other: showing text hides the custom container.
        mViewBind?.let {
            it.tvContent.text = content
            it.tvContent.visibility = View.VISIBLE
            it.llCustomView.visibility = View.GONE
        }
        return this
    }

    /**
     * 设置自定义View
     * @param viewRes Int
     */
    fun setCustomView(viewRes: Int) {
        mViewBind?.let {
            // Inflates against llCustomView for layout params but does not attach the view.
            // addView then appends it, so calling this twice stacks two custom views.
            LayoutInflater.from(mContext).inflate(viewRes, it.llCustomView, false).also { customView ->
                customView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                it.llCustomView.addView(customView)
            }
            it.llCustomView.visibility = View.VISIBLE
            it.tvContent.visibility = View.GONE

            // Anchors tv_cancel's top to the custom container's bottom, so the buttons sit below
            // the custom view.
            ConstraintSet().apply {
                clone(it.constraintLayout)
                connect(R.id.tv_cancel, ConstraintSet.TOP, R.id.ll_CustomView, ConstraintSet.BOTTOM)
                applyTo(it.constraintLayout)
            }
        }
    }

    /**
     * 获取自定义的View
     * @return View?
     */
    fun getCustomView(): View? = mViewBind?.llCustomView

    /**
     * 设置按钮文字
     *
     * @param confirmStr String
     * @param cancelStr String
     * @return StCenterTipsPpw
     */
    fun setBtnStr(confirmStr: String = mContext.getString(R.string.confirm), cancelStr: String = mContext.getString(R.string.cancel)): StCenterTipsPpw {
        mViewBind?.apply {
            tvConfirm.text = confirmStr
            tvCancel.text = cancelStr
        }
        return this
    }

    fun hideCancelBtn(): StCenterTipsPpw {
        mViewBind?.tvCancel?.visibility = View.GONE
        return this
    }

    fun hideCloseBtn(): StCenterTipsPpw {
        mViewBind?.ivClose?.visibility = View.GONE
        return this
    }

    fun hideConfirmBtn(): StCenterTipsPpw {
        mViewBind?.tvConfirm?.visibility = View.GONE
        return this
    }

    /**
     * confirm button click listener
     *
     * @param e Function0<Unit>
     */
    fun confirmListener(e: () -> Unit) {
        confirmListener = e
    }
    /**
     * Defaults to a no-op, so a click with no listener set only dismisses the dialog.
     */
    private var confirmListener: () -> Unit = {}


    /**
     * cancel button click listener
     *
     * @param e Function0<Unit>
     */
    fun cancelListener(e: () -> Unit) {
        cancelListener = e
    }

    private var cancelListener: () -> Unit = {}


    /**
     * close button click listener
     *
     * @param e Function0<Unit>
     */
    fun closeListener(e: () -> Unit) {
        closeListener = e
    }

    private var closeListener: () -> Unit = {}
}
