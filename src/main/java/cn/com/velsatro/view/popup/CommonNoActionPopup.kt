/*
 * Shows a message-only window with an optional title, description and close button, and no other
 * actions. Showing it through showAtLocation dims the host to 0.2 alpha, and the dismiss listener
 * restores full alpha. Both steps pass the context cast to Activity, so a non-Activity context
 * hands null to ScreenUtils.setAlpha. The content is filled by setCustomDialogMsg.
 */
package cn.com.velsatro.view.popup

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import cn.com.velsatro.databinding.PopupCommonNoActionFromcenterBinding
import cn.com.velsatro.util.ScreenUtils

/**
* @Function: 公共弹窗，仅文案显示，无操作（可控制有无关闭按钮）
*/
class CommonNoActionPopup(private val context: Context) : PopupWindow() {

    /**
     * First read in init, so the views exist before any setter runs.
     */
    private val binding by lazy { PopupCommonNoActionFromcenterBinding.inflate(LayoutInflater.from(context)) }

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT //设置弹窗的宽
        height = ViewGroup.LayoutParams.WRAP_CONTENT //设置弹窗的高
        isFocusable = true //设置PopupWindow可获得焦点
        isOutsideTouchable = false //设置PopupWindow外部不可点击

        // Restores full opacity on every dismissal, whatever triggers it.
        setOnDismissListener {
            ScreenUtils.setAlpha(
                context = context as? Activity,
                alpha = 1f
            )
        }
    }

    /**
     * Only this show method is overridden, so the other PopupWindow show methods display the
     * window without dimming.
     */
    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        ScreenUtils.setAlpha(
            context = context as? Activity,
            alpha = .2f
        )
    }

    /**
     * 设置标题、文字内容
     */
    fun setCustomDialogMsg(
        title: String?,
        desc: String?,
        isCloseBtnEnabled: Boolean?
    ) {
        binding.apply {
            // TextUtils.isEmpty checks only for null or zero length, so a whitespace-only title is
            // still shown.
            title?.takeIf { !TextUtils.isEmpty(it) }?.let {
                tvDialogTitle.visibility = View.VISIBLE
                tvDialogTitle.text = it
            } ?: kotlin.run {
                tvDialogTitle.visibility = View.GONE
            }

            desc?.takeIf { !TextUtils.isEmpty(it) }?.let {
                tvDialogDesc.visibility = View.VISIBLE
                tvDialogDesc.text = it
            } ?: kotlin.run {
                tvDialogDesc.visibility = View.GONE
            }

            // Both null and false hide the close button; only true shows it and wires it to
            // dismiss.
            isCloseBtnEnabled?.takeIf { it }?.let {
                ivCloseBtn.visibility = View.VISIBLE
                ivCloseBtn.setOnClickListener {
                    dismiss()
                }
            } ?: kotlin.run {
                ivCloseBtn.visibility = View.GONE
            }

        }
    }

    /**
     * 设置描述文本的颜色
     * @param textColor Int 文本颜色
     */
    fun setDescColor(textColor: Int) {
        binding.tvDialogDesc.setTextColor(textColor)
    }

}
