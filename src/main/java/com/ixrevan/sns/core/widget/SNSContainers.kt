package com.ixrevan.sns.core.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrevan.sns.databinding.CommonBottomSheetBinding
import com.ixrevan.sns.databinding.ErrorBottomSheetBinding
import com.ixrevan.sns.databinding.LayoutProgressBarBinding
import com.ixrevan.sns.databinding.ToolbarBinding
import com.ixrevan.sns.internal.core.common.CoreServices

/**
 * The color is set only when a theme exists and defines it; otherwise the background from XML or
 * the default stays.
 */
private fun View.themeBackground(name: String) {
    CoreServices.theme?.color(name)?.let { setBackgroundColor(it) }
}

class SNSBackgroundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    init { themeBackground("backgroundCommon") }
}

class SNSBackgroundConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    init { themeBackground("backgroundCommon") }
}

/** A sheet with the theme's sheet color and rounded top corners. */
class SNSBottomSheetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    init {
        // A theme radius must be a Float in pixels. Otherwise 16dp is used, for example 48px at
        // density 3.
        val r = CoreServices.theme?.metrics?.get("bottomSheetCornerRadius") as? Float ?: (16 * resources.displayMetrics.density)
        background = GradientDrawable().apply {
            // The radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left,
            // so only the top corners are rounded.
            cornerRadii = floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
            // Falls back to opaque white.
            setColor(CoreServices.theme?.color("bottomSheetBackground") ?: 0xFFFFFFFF.toInt())
        }
    }
}

class SNSBottomSheetHandleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    init { themeBackground("bottomSheetHandle") }
}

/** A bottom sheet holding one inflated content layout; reports shown/hidden to the state callback. */
class SNSCommonBottomSheetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this as the parent attaches the inflated sheet to this view at once.
     */
    private val binding = CommonBottomSheetBinding.inflate(LayoutInflater.from(context), this)
    private var stateCallback: ((Boolean) -> Unit)? = null

    fun setStateCallback(callback: ((Boolean) -> Unit)?) {
        stateCallback = callback
    }

    /** Replaces the sheet's content with [layout] and returns the content view holding it. */
    fun inflate(@LayoutRes layout: Int): View {
        // Clearing first keeps exactly one content layout in the sheet.
        binding.content.removeAllViews()
        // With attachToRoot true, inflate returns the parent, binding.content, and not the root of
        // the inflated layout.
        return LayoutInflater.from(context).inflate(layout, binding.content, true)
    }

    fun show() {
        binding.bottomSheet.visibility = VISIBLE
        // Reports true on every call, even when the sheet was already visible.
        stateCallback?.invoke(true)
    }

    fun hide() {
        // Hiding a sheet that is not visible neither changes it nor calls back, so false is
        // reported only on a real visible-to-gone change.
        if (binding.bottomSheet.visibility != VISIBLE) return
        binding.bottomSheet.visibility = GONE
        stateCallback?.invoke(false)
    }
}

class SNSErrorBottomSheetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    val binding = ErrorBottomSheetBinding.inflate(LayoutInflater.from(context), this)
}

/** The screen toolbar: an option (back/support) button and a close button. */
open class SNSToolbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ToolbarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The casts assume both buttons sit directly in a FrameLayout.
     */
    init {
        (binding.closeButton.layoutParams as LayoutParams).gravity = Gravity.END or Gravity.CENTER_VERTICAL
        (binding.optionButton.layoutParams as LayoutParams).gravity = Gravity.START or Gravity.CENTER_VERTICAL
        // An icon from the icon handler wins; the platform drawable is only the fallback.
        binding.closeButton.setImageDrawable(
            CoreServices.iconHandler.onResolveIcon(context, "default/close")
                ?: ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel),
        )
        binding.optionButton.setImageDrawable(
            CoreServices.iconHandler.onResolveIcon(context, "default/support")
                ?: ContextCompat.getDrawable(context, android.R.drawable.ic_menu_help),
        )
        // The option button stays hidden until a click listener is set.
        binding.optionButton.visibility = GONE
    }

    fun setOnCloseButtonClickListener(listener: OnClickListener?) = binding.closeButton.setOnClickListener(listener)

    fun setOnOptionButtonClickListener(listener: OnClickListener?) {
        binding.optionButton.setOnClickListener(listener)
        // A null listener hides the button again.
        binding.optionButton.visibility = if (listener == null) GONE else VISIBLE
    }
}

class SNSToolbarViewInverse @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SNSToolbarView(context, attrs, defStyleAttr)

class SNSProgressBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.progressBarStyle) :
    ProgressBar(context, attrs, defStyleAttr) {
    init {
        isIndeterminate = true
        CoreServices.theme?.color("progressBarTint")?.let { indeterminateTintList = ColorStateList.valueOf(it) }
    }
}

/** A full-screen progress overlay with an optional caption. */
class SNSProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutProgressBarBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Being clickable, the overlay consumes touches so views beneath it cannot be used while
        // it shows.
        isClickable = true
        CoreServices.theme?.color("progressBarBackground")?.let { binding.progressBackground.setBackgroundColor(it) }
    }

    fun setText(text: CharSequence?) {
        binding.progressText.text = text
        // An empty caption is hidden so it takes no space.
        binding.progressText.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }
}

class SNSDotsProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr)

class SNSCheckGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    init { orientation = VERTICAL }
}

class SNSRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RadioGroup(context, attrs)

class SNSCountrySelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)

class SNSSegmentedToggleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr)

class SNSDocBoundsCheckResultView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)

class SNSLivenessFaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)

class SNSVideoSelfieFrameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)

class SNSVideoSelfiePhraseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SNSTextView(context, attrs, defStyleAttr, "subtitle1", "contentStrong")

class SNSRotationZoomableImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr)

/** Shows a country's flag as the regional-indicator emoji of its two-letter code. */
class SNSFlagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {
    fun setCountryCode(code: String?) {
        // Only the length is checked. Each letter maps to the regional indicator at U+1F1E6 plus
        // its offset from 'A', so "us" gives U+1F1FA U+1F1F8. Null or any other length clears the
        // text.
        text = code?.takeIf { it.length == 2 }?.uppercase()?.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }?.joinToString("")
    }
}
