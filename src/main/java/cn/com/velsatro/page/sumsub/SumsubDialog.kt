/*
 * Shows a centered XPopup consent dialog for SumSub verification, with a width of 280dp that
 * cannot be closed by the back key or an outside tap. Builder collects optional left and right
 * callbacks, and show constructs the dialog. onCreate binds the layout, fills the title and detail
 * with the app name, and wires the buttons.
 */
package cn.com.velsatro.page.sumsub

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import cn.com.velsatro.R
import cn.com.velsatro.databinding.DialogSumsubAgreeBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * The private constructor means dialogs are created only through Builder.show.
 */
class SumsubDialog private constructor(
    context: Context,
    private val leftClick: (()->Unit)? = null,
    private val rightClick: (()->Unit)? = null
) : CenterPopupView(context) {

    private var mBinding: DialogSumsubAgreeBinding ?= null

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogSumsubAgreeBinding.bind(popupImplView)
        mBinding?.apply {
            tvTitle.text=context.getString(R.string.allow_x_to_verification_function,context.getString(R.string.vt_app_name))
            tvDetail.text=context.getString(R.string.x_sumsub_dialog_detail,context.getString(R.string.vt_app_name))

            tvAgree.setOnClickListener {
                // Tapping the agreement text toggles the checkbox, so the label works like part of
                // the box.
                cbAgree.isChecked=!cbAgree.isChecked
            }
            tvLeft.setOnClickListener {
                // The left button always closes the dialog first and then runs its callback.
                dismiss()
                leftClick?.invoke()
            }
            tvRight.setOnClickListener {
                // While the box is unchecked the right button does nothing and the dialog stays
                // open; when checked, the callback runs before the dismiss.
                if(cbAgree.isChecked){
                    rightClick?.invoke()
                    dismiss()
                }

            }
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sumsub_agree
    }

    class Builder() {

        private var leftClick: (()->Unit)?=null
        private var rightClick: (()->Unit)?=null

        fun setLeftClick(click: (()->Unit)?=null) :Builder{
            leftClick=click
            return this
        }

        fun setRightClick(click: (()->Unit)?=null):Builder{
            rightClick=click
            return this
        }


        fun show(context: Context?) {
            // A null context returns without showing anything.
            context ?: return
            XPopup.Builder(context).run {
                // 280dp becomes pixels using the system display metrics; for example, a density of
                // 3.0 gives 840 px.
                val dp=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,280f, Resources.getSystem().displayMetrics)
                popupWidth(dp.toInt())
                // Disabling back-press and outside-touch dismissal leaves the two buttons as the
                // only way to close it.
                dismissOnBackPressed(false)
                dismissOnTouchOutside(false)
                asCustom(SumsubDialog(context, leftClick, rightClick)).show()
            }

        }

    }

}
