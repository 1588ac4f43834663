/*
 * Shows a full-screen two-button confirmation popup whose texts are set through setUpDialog and
 * whose clicks are reported to an OnClickListener. showPopupWithMultipleDimmedBackground records
 * another popup, which is faded while this one shows, and in that case the host alpha is set to
 * 0.0 instead of 0.2. The dismiss listener sets both back to 1.0.
 */
package cn.com.velsatro.view.popup

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import cn.com.velsatro.databinding.PopupCommonTwoActionsFromcenterBinding
import cn.com.velsatro.util.ScreenUtils

/** 居中公共弹窗
 */

class CommonTwoActionsPopup(
    private val context: Context?
) : PopupWindow() {
    private var listener: OnClickListener? = null
    /**
     * Stays set after dismissal, so a later plain showAtLocation still fades that same popup.
     */
    private var otherPopUp: PopupWindow? = null

    private val binding: PopupCommonTwoActionsFromcenterBinding by lazy {
        PopupCommonTwoActionsFromcenterBinding.inflate(LayoutInflater.from(context))
    }

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        this.isFocusable = true

        setOnDismissListener {
            otherPopUp?.contentView?.alpha = 1.0f
            // 重置透明度
            ScreenUtils.setAlpha(context as? Activity, 1.0f)
        }
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        // Which branch runs depends on whether otherPopUp is null. With a popup set, its content
        // goes to 0.2 and the host to 0.0. Without one, the host goes to 0.2.
        otherPopUp?.let { popup ->
            // 降低其他 PopupWindow 的透明度
            popup.contentView?.alpha = 0.2f
            // 设置背景的透明度为 0
            ScreenUtils.setAlpha(context as? Activity, 0.0f)
        } ?: run {
            // 设置背景的透明度为 0.2
            ScreenUtils.setAlpha(context as? Activity, 0.2f)
        }
    }

    fun showPopupWithMultipleDimmedBackground(parent: View, gravity: Int, x: Int, y: Int, otherPopUp: PopupWindow? = null) {
        this.otherPopUp = otherPopUp
        showAtLocation(parent, gravity, x, y)
    }

    /**
     * Each view keeps its layout state when its text is non-empty and is hidden when the text is
     * null or empty. A hidden button gets no click handler.
     */
    fun setUpDialog(title: String?, desc: String?, negativeBtnText: String?, positiveBtnText: String?, isShowCloseBtn: Boolean? = false) {
        binding.apply {
            if (!TextUtils.isEmpty(title)) {
                tvTitle.text = title
            } else {
                tvTitle.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(desc)) {
                tvDesc.text = desc
            } else {
                tvDesc.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(negativeBtnText)) {
                tvCancelBtn.text = negativeBtnText
                // The listener is looked up at click time, so setOnClickListener may be called
                // before or after this method. Neither button closes the popup itself.
                tvCancelBtn.setOnClickListener {
                    listener?.negativeBtnOnClick()
                }
            } else {
                tvCancelBtn.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(positiveBtnText)) {
                tvConfirmBtn.text = positiveBtnText
                tvConfirmBtn.setOnClickListener {
                    listener?.positiveBtnOnClick()
                }
            } else {
                tvConfirmBtn.visibility = View.GONE
            }

            if (isShowCloseBtn == true) {
                ivClose.visibility=View.VISIBLE
                ivClose.setOnClickListener {
                    // Not overridden in this class, so this is PopupWindow's own dismiss and it
                    // triggers the dismiss listener's alpha reset.
                    dismiss()
                }
            }else{
                ivClose.visibility=View.GONE
            }
        }
    }

    fun setDescStyle(textSize:Float, textColor:Int, textAppearance:Int){
        binding.apply {
            // textSize is taken in raw pixels, not sp.
            tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX , textSize)
            tvDesc.setTextColor(textColor)
            // Runs last, so any size or colour defined in that appearance style replaces the two
            // values set above.
            tvDesc.setTextAppearance(textAppearance)
        }
    }

    interface OnClickListener {
        fun positiveBtnOnClick()
        fun negativeBtnOnClick()
    }

    fun setOnClickListener(listener: OnClickListener) {
        this.listener = listener
    }

}
