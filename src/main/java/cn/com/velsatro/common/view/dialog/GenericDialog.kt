/*
 * Shows a centered popup dialog on the XPopup library, built from optional title, subtitle, detail
 * text, icon, button and footer values that a Builder gathers. Builder.show wraps the popup in an
 * XPopup configuration that sets its width and its back-press and outside-tap behaviour, then
 * hands every stored value to the private constructor. The dialog's onCreate reads those values
 * once to set which views are visible, their texts and their click handlers. When the popup is
 * dismissed, a callback resets the Builder's fields, so a Builder reused after that starts from
 * its defaults.
 */
package cn.com.velsatro.common.view.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import cn.com.velsatro.R
import cn.com.velsatro.databinding.DialogGenericBinding
import cn.com.velsatro.util.ScreenUtils

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * The constructor is private, so instances come only from Builder.show, which passes every
 * argument by name. A null text leaves its view as the layout defines it, and a null colour or
 * size keeps the layout's styling.
 */
class GenericDialog private constructor(
    context: Context,
    private val titleString: CharSequence? = null,
    private val detailString: CharSequence? = null,
    private val closeIconClick: (() -> Unit)? = null,
    private val isShowCloseIcon: Boolean = false,
    @DrawableRes private val iconRes: Int? = null,
    private val leftButtonString: CharSequence? = null,
    private val rightButtonString: CharSequence? = null,
    private val oneButtonString: CharSequence? = null,
    private val bottomString: CharSequence? = null,
    @ColorInt private val bottomTextColor: Int? = null,
    private val isOneButton: Boolean? = false,
    private val leftClick: (() -> Unit)? = null,
    private val rightClick: (() -> Unit)? = null,
    private val bottomClick: (() -> Unit)? = null,
    private val oneButtonClick: (() -> Unit)? = null,
    private val dismissListener: (() -> Unit)? = null,
    private val isLeftDismiss: Boolean? = true,
    private val autoDismiss: Boolean = true,
    private val hideButton: Boolean = true,
    private val subTitleString: CharSequence? = null,
    @ColorInt private val subTitleTextColor: Int? = null,
    private val subTitleClick: (() -> Unit)? = null,
    @ColorInt private val titleTextColor: Int? = null,
    private val titleTextSize: Number? = null,
    private val detailTextSize: Number? = null,
    @ColorInt private val detailTextColor: Int? = null,
    private val subTitleTextSize: Number? = null,
    private val movementMethod: Boolean = false
) : CenterPopupView(context) {
    // Stays null until onCreate binds it to the inflated layout.
    private var mBinding: DialogGenericBinding? = null

    // XPopup inflates this layout into popupImplView, which onCreate then binds.
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_generic
    }

    override fun onCreate() {
        super.onCreate()
        // Binding must follow super.onCreate so that popupImplView already holds the inflated
        // layout.
        mBinding = DialogGenericBinding.bind(popupImplView)
        mBinding?.run {
            // The close icon is the only view whose visibility is always set here from a flag;
            // most other views are only switched on when their value is non-null.
            ivClose.visibility = if (isShowCloseIcon) View.VISIBLE else View.GONE
            // With a null iconRes the icon keeps its visibility from the layout, and the spacer
            // check below reads that visibility.
            iconRes?.run {
                ivIcon.visibility = View.VISIBLE
                ivIcon.setImageResource(this)
            }
            // Without close icon and icon, shrink the top spacer
            if (ivClose.visibility == View.GONE && ivIcon.visibility == View.GONE) {
                // dip2px turns the 20 dp height into pixels for the current screen density before
                // it is assigned back to the spacer.
                val layoutParams = viewTop.layoutParams
                layoutParams.height = ScreenUtils.dip2px(context, 20f)
                viewTop.layoutParams = layoutParams
            }
            titleString?.run {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = this
                titleTextColor?.run {
                    tvTitle.setTextColor(this)
                }
                titleTextSize?.run {
                    // The TextView textSize property is in sp, so a Number such as 18 becomes 18f
                    // and the title shows at 18 sp.
                    tvTitle.textSize = this.toFloat()
                }
            }
            detailString?.run {
                tvDetail.visibility = View.VISIBLE
                tvDetail.text = this
                detailTextSize?.run {
                    tvDetail.textSize = this.toFloat()
                }
                detailTextColor?.run {
                    tvDetail.setTextColor(this)
                }
                // LinkMovementMethod makes link spans in the detail text respond to taps. It only
                // takes effect when a detail text is present, because it sits inside the null
                // check.
                if (movementMethod) {
                    tvDetail.movementMethod = LinkMovementMethod.getInstance()
                }
            }
            // A null isOneButton, as set by clearData, falls into the two-button branch. In
            // one-button mode the pair is made INVISIBLE rather than GONE, so it keeps its layout
            // space.
            if (isOneButton == true) {
                tvLeft.visibility = View.INVISIBLE
                tvRight.visibility = View.INVISIBLE
                tvButton.visibility = View.VISIBLE
            } else {
                tvLeft.visibility = View.VISIBLE
                tvRight.visibility = View.VISIBLE
                tvButton.visibility = View.GONE
            }
            // This check comes after the mode choice on purpose: hideButton overrides it, so no
            // button shows even when isOneButton is true.
            if (hideButton) {
                tvLeft.visibility = View.GONE
                tvRight.visibility = View.GONE
                tvButton.visibility = View.GONE
            }
            // Button texts are applied whatever the visibility, so text set for a hidden button
            // has no visible effect.
            leftButtonString?.run {
                tvLeft.text = this
            }
            rightButtonString?.run {
                tvRight.text = this
            }
            oneButtonString?.run {
                tvButton.text = this
            }
            bottomString?.run {
                tvBottom.visibility = View.VISIBLE
                tvBottom.text = this
                bottomTextColor?.run {
                    tvBottom.setTextColor(this)
                }
            }
            subTitleString?.run {
                tvSubTitle.visibility = View.VISIBLE
                tvSubTitle.text = this
                subTitleTextColor?.run {
                    tvSubTitle.setTextColor(this)
                }
                subTitleTextSize?.run {
                    tvSubTitle.textSize = this.toFloat()
                }
            }
            // The left button dismisses when either flag is true. With autoDismiss true and
            // isLeftDismiss false it still closes, so keeping the dialog open needs both flags
            // false. Dismissal runs before leftClick, so the dismiss listener fires first.
            tvLeft.setOnClickListener {
                if (isLeftDismiss == true || autoDismiss) {
                    dismiss()
                }
                leftClick?.invoke()
            }
            // The right, single, bottom and subtitle handlers all follow one pattern: dismiss only
            // when autoDismiss is set, then run their own callback.
            tvRight.setOnClickListener {
                if (autoDismiss) {
                    dismiss()
                }
                rightClick?.invoke()
            }
            tvButton.setOnClickListener {
                if (autoDismiss) {
                    dismiss()
                }
                oneButtonClick?.invoke()
            }
            tvBottom.setOnClickListener {
                if (autoDismiss) {
                    dismiss()
                }
                bottomClick?.invoke()
            }
            tvSubTitle.setOnClickListener {
                if (autoDismiss) {
                    dismiss()
                }
                subTitleClick?.invoke()
            }
            // The close icon always dismisses, whatever autoDismiss is, and it runs its callback
            // before dismissing rather than after.
            ivClose.setOnClickListener {
                closeIconClick?.invoke()
                dismiss()
            }
        }
    }

    // Every dismissal path in this class goes through this override, including the button
    // handlers, so dismissListener fires after each such call.
    override fun dismiss() {
        // The listener fires after every dismiss call; a left tap makes at most one such call.
        super.dismiss()
        dismissListener?.invoke()
    }

    // Collects the dialog's settings in mutable fields. Its setters return the same Builder so
    // calls can be chained, and show turns the current field values into a dialog.
    class Builder {
        private var titleString: CharSequence? = null
        private var detailString: CharSequence? = null
        private var subTitleString: CharSequence? = null
        private var subTitleTextColor: Int? = null
        private var titleTextColor: Int? = null
        private var detailTextColor: Int? = null
        private var closeIconClick: (() -> Unit)? = null
        private var isShowCloseIcon = false
        private var iconRes: Int? = null
        private var leftButtonString: CharSequence? = null
        private var rightButtonString: CharSequence? = null
        private var oneButtonString: CharSequence? = null
        private var bottomString: CharSequence? = null
        private var bottomTextColor: Int? = null
        private var leftClick: (() -> Unit)? = null
        private var rightClick: (() -> Unit)? = null
        private var bottomClick: (() -> Unit)? = null
        private var oneButtonClick: (() -> Unit)? = null
        private var subTitleClick: (() -> Unit)? = null
        private var dismissListener: (() -> Unit)? = null
        /**
         * Starts as false, but clearData sets it to null. Both values lead onCreate to the
         * two-button layout.
         */
        private var isOneButton: Boolean? = false
        private var isLeftDismiss = true
        /**
         * Both outside-tap and back-press dismissal stay off unless turned on, so by default only
         * the dialog's own controls close it.
         */
        private var isDismissOnTouchOutside = false
        private var isDismissOnBackPressed = false
        private var hideButton = false
        /**
         * Receives the shown popup view once XPopup reports it on screen, through the onShow
         * callback in show.
         */
        private var whenAfterShow: ((BasePopupView) -> Unit)? = null
        private var titleTextSize: Number? = null
        private var detailTextSize: Number? = null
        private var subTitleTextSize: Number? = null
        private var movementMethod = false
        fun setTitle(title: CharSequence?): Builder = apply {
            this.titleString = title
        }

        fun setDetail(string: CharSequence?): Builder = apply {
            this.detailString = string
        }

        fun setCloseIconClick(click: (() -> Unit)?): Builder = apply {
            this.closeIconClick = click
        }

        fun setShowCloseIcon(bool: Boolean): Builder = apply {
            this.isShowCloseIcon = bool
        }

        fun setIconRes(@DrawableRes i: Int): Builder = apply {
            this.iconRes = i
        }

        fun setLeftButtonText(string: CharSequence): Builder = apply {
            this.leftButtonString = string
        }

        fun setRightButtonText(string: CharSequence): Builder = apply {
            this.rightButtonString = string
        }

        fun setOneButtonText(string: CharSequence): Builder = apply {
            this.oneButtonString = string
        }

        fun setBottomText(string: CharSequence): Builder = apply {
            this.bottomString = string
        }

        fun setBottomTextColor(@ColorInt color: Int): Builder = apply {
            this.bottomTextColor = color
        }

        fun setLeftClick(click: (() -> Unit)?): Builder = apply {
            this.leftClick = click
        }

        fun isLeftDismiss(bool: Boolean): Builder = apply {
            this.isLeftDismiss = bool
        }

        fun setRightClick(click: (() -> Unit)?): Builder = apply {
            this.rightClick = click
        }

        fun setBottomClick(click: (() -> Unit)?): Builder = apply {
            this.bottomClick = click
        }

        fun setOneButtonClick(click: (() -> Unit)?): Builder = apply {
            this.oneButtonClick = click
        }

        fun setIsOneButton(bool: Boolean): Builder = apply {
            this.isOneButton = bool
        }

        fun setDismissListener(listener: (() -> Unit)? = null): Builder = apply {
            this.dismissListener = listener
        }

        fun dismissOnBackPressed(isDismissOnBackPressed: Boolean) = apply {
            this.isDismissOnBackPressed = isDismissOnBackPressed
        }

        fun dismissOnTouchOutside(isDismissOnTouchOutside: Boolean) = apply {
            this.isDismissOnTouchOutside = isDismissOnTouchOutside
        }

        /**
         * Passed to the dialog, where it decides whether each button and the subtitle dismiss
         * before their callbacks run. It does not affect the close icon.
         */
        private var autoDismiss = true
        fun setAutoDismiss(autoDismiss: Boolean) = apply {
            this.autoDismiss = autoDismiss
        }

        fun hideButton(hideButton: Boolean) = apply {
            this.hideButton = hideButton
        }

        fun setSubTitle(subtitle: CharSequence?): Builder = apply {
            this.subTitleString = subtitle
        }

        fun setSubTitleTextColor(@ColorInt color: Int) = apply {
            this.subTitleTextColor = color
        }

        fun setSubTitleClick(click: () -> Unit) = apply {
            this.subTitleClick = click
        }

        fun setSubTitleTextSize(textSize: Number?) = apply {
            this.subTitleTextSize = textSize
        }

        fun setTitleTextSize(textSize: Number?) = apply {
            this.titleTextSize = textSize
        }

        fun setTitleTextColor(@ColorInt textColor: Int?) = apply {
            this.titleTextColor = textColor
        }

        fun setDetailTextSize(textSize: Number?) = apply {
            this.detailTextSize = textSize
        }

        fun setDetailTextColor(@ColorInt textColor: Int?) = apply {
            this.detailTextColor = textColor
        }

        fun afterShow(after: ((BasePopupView) -> Unit)? = null) = apply {
            this.whenAfterShow = after
        }

        /**
         * A null argument is stored as false, so the detail text gets no link handling.
         */
        fun setMovementMethod(movementMethod: Boolean?) = apply {
            this.movementMethod = movementMethod ?: false
        }

        /**
         * Runs from the popup's onDismiss callback and returns every field to its declared
         * default, except isOneButton, which becomes null. The dialog already holds its own copies
         * of the values, so this clearing only affects later show calls on this Builder.
         */
        private fun clearData() {
            titleString = null
            detailString = null
            subTitleString = null
            subTitleTextColor = null
            titleTextColor = null
            titleTextSize = null
            detailTextSize = null
            detailTextColor = null
            subTitleTextSize = null
            closeIconClick = null
            isShowCloseIcon = false
            iconRes = null
            leftButtonString = null
            rightButtonString = null
            oneButtonString = null
            bottomString = null
            bottomTextColor = null
            isOneButton = null
            leftClick = null
            rightClick = null
            bottomClick = null
            oneButtonClick = null
            subTitleClick = null
            dismissListener = null
            isLeftDismiss = true
            isDismissOnBackPressed = false
            isDismissOnTouchOutside = false
            autoDismiss = true
            hideButton = false
            whenAfterShow = null
            movementMethod = false
        }

        /**
         * Returns null without building anything when context is null. Otherwise it returns the
         * shown dialog.
         */
        fun show(context: Context?): GenericDialog? {
            return context?.let {
                // This return exits show itself from inside let. The width is 70 percent of the
                // screen width, truncated; for example 1080 × 0.7 = 756.0 becomes 756.
                return XPopup.Builder(context)
                    .popupWidth((ScreenUtils.getScreenWidth(it) * 0.7).toInt())
                    .dismissOnBackPressed(isDismissOnBackPressed)
                    .dismissOnTouchOutside(isDismissOnTouchOutside)
                    .setPopupCallback(object : SimpleCallback() {
                        // The dismiss callback is tied to this Builder, so it clears the Builder's
                        // fields once this popup closes.
                        override fun onDismiss(popupView: BasePopupView?) {
                            super.onDismiss(popupView)
                            clearData()
                        }

                        // The afterShow hook runs only after XPopup has shown the popup, not when
                        // show returns.
                        override fun onShow(popupView: BasePopupView) {
                            super.onShow(popupView)
                            whenAfterShow?.invoke(popupView)
                        }
                    })
                    .asCustom(
                        GenericDialog(
                            context,
                            titleString = titleString,
                            detailString = detailString,
                            closeIconClick = closeIconClick,
                            isShowCloseIcon = isShowCloseIcon,
                            iconRes = iconRes,
                            leftButtonString = leftButtonString,
                            rightButtonString = rightButtonString,
                            oneButtonString = oneButtonString,
                            bottomString = bottomString,
                            bottomTextColor = bottomTextColor,
                            isOneButton = isOneButton,
                            leftClick = leftClick,
                            rightClick = rightClick,
                            bottomClick = bottomClick,
                            oneButtonClick = oneButtonClick,
                            dismissListener = dismissListener,
                            isLeftDismiss = isLeftDismiss,
                            autoDismiss = autoDismiss,
                            hideButton = hideButton,
                            subTitleString = subTitleString,
                            subTitleTextColor = subTitleTextColor,
                            subTitleClick = subTitleClick,
                            titleTextColor = titleTextColor,
                            titleTextSize = titleTextSize,
                            detailTextSize = detailTextSize,
                            detailTextColor = detailTextColor,
                            subTitleTextSize = subTitleTextSize,
                            movementMethod = movementMethod
                        )
                    ).show() as GenericDialog
            }
        }
    }
}
