/*
 * Shows a full-width popup whose title, description and single action button are filled once at
 * construction from a SingleActionDialogDataBean, and each is hidden when its text is empty.
 * Showing the popup dims the host through ScreenUtils, and the dismiss listener sets alpha back to
 * 1.0. When isClosable is false, the dismiss override does nothing, so btnCloseOnClicked is the
 * way to close it.
 */
package cn.com.velsatro.view.popup

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import cn.com.velsatro.databinding.PopupCommonSingleActionFromcenterBinding
import cn.com.velsatro.util.ScreenUtils
import java.io.Serializable

/** 居中公共弹窗
 */

class CommonSingleActionPopUp(
    private val context: Context,
    singleActionDialogDataBean: SingleActionDialogDataBean,
    isClosable:Boolean? = true,
) : PopupWindow() {
    /**
     * First read in init when contentView is assigned, so inflation happens during construction.
     */
    private val binding:PopupCommonSingleActionFromcenterBinding by lazy {
        PopupCommonSingleActionFromcenterBinding.inflate(LayoutInflater.from(context))
    }

    //是否可取消
    private var isClosable = true

    init {
        this.isClosable = true
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.isFocusable = true
        setOutsideTouchable(false)
        // Only an explicit true or the default counts as closable; a null argument becomes false.
        this.isClosable = isClosable == true

        setOnDismissListener {
            ScreenUtils.setAlpha(context as? Activity, 1.0f)
        }
        //设置弹窗的内容
        setCustomDialogMsg(singleActionDialogDataBean)
    }


    override fun showAtLocation(parent: View, gravity:Int, x:Int, y:Int) {
        super.showAtLocation(parent, gravity,  x, y)
        ScreenUtils.setAlpha(context as? Activity, 0.2f)
    }

    override fun dismiss() {
        // With isClosable false, super.dismiss is skipped, so the window stays up and the dismiss
        // listener's alpha reset does not run.
        if (isClosable) {
            super.dismiss()
        }
    }

    /**
     * 关闭窗口
     */
    fun btnCloseOnClicked() {
        // Calls PopupWindow's dismiss directly, so it closes even a non-closable popup.
        super.dismiss()
    }

    interface ButtonOnClickListener {
        //btnAction
        fun btnActionOnClicked()
    }

    /**
     * Replaces any earlier handler on the button. The click does not close the popup, so the
     * listener must call btnCloseOnClicked or dismiss.
     */
    fun setOnClickListener(listener: ButtonOnClickListener) {
        binding.tvActionBtn.setOnClickListener {
            listener.btnActionOnClicked()
        }
    }

    /**
     * 弹窗的内容
     */
    private fun setCustomDialogMsg(singleActionDialogDataBean: SingleActionDialogDataBean) {
        //单个按钮
        binding.apply {
            if (!TextUtils.isEmpty(singleActionDialogDataBean.title)) {
                tvDialogTitle.visibility = View.VISIBLE
                tvDialogTitle.text = singleActionDialogDataBean.title
            } else {
                tvDialogTitle.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(singleActionDialogDataBean.desc)) {
                tvDialogDesc.visibility = View.VISIBLE
                tvDialogDesc.text = singleActionDialogDataBean.desc
            } else {
                tvDialogDesc.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(singleActionDialogDataBean.btnTitle)) {
                tvActionBtn.visibility = View.VISIBLE
                tvActionBtn.text = singleActionDialogDataBean.btnTitle
            } else {
                tvActionBtn.visibility = View.GONE
            }
        }
    }

    /** 初始化显示数据的model */
    data class SingleActionDialogDataBean(
        val title: String?,
        val desc: String?,
        val btnTitle: String?
    ) : Serializable
}
