package com.ixrevan.sns.core.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.ixrevan.sns.internal.core.common.CoreServices
import com.ixrevan.sns.internal.core.presentation.widget.SNSStepState

/** A row of start icon, title over subtitle, and end icon; empty parts are hidden. */
open class SNSItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * 12dp serves as padding, as the icon gap, and doubled as the 24dp icon size.
     */
    private val pad = (12 * resources.displayMetrics.density).toInt()
    private val iconStart = SNSImageView(context).apply { visibility = GONE }
    private val iconEnd = SNSImageView(context).apply { visibility = GONE }
    private val title = SNSSubtitle1TextView(context).apply { visibility = GONE }
    private val subtitle = SNSBodyTextView(context).apply { visibility = GONE }
    /**
     * Without a theme or the state's color, the icon keeps its previous tint.
     */
    var stepState: SNSStepState = SNSStepState.INIT
        set(value) {
            field = value
            CoreServices.theme?.color(value.colorName)?.let { iconStart.imageTintList = ColorStateList.valueOf(it) }
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(pad, pad, pad, pad)
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(title)
            addView(subtitle)
        }
        addView(iconStart, LayoutParams(pad * 2, pad * 2).apply { marginEnd = pad })
        // Zero width with weight 1 lets the texts take all the space between the two icons.
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(iconEnd, LayoutParams(pad * 2, pad * 2).apply { marginStart = pad })
    }

    fun setTitle(text: CharSequence?) = title.show(text)

    fun setSubtitle(text: CharSequence?) = subtitle.show(text)

    fun setIconStart(icon: Drawable?) = iconStart.show(icon)

    fun setIconEnd(icon: Drawable?) = iconEnd.show(icon)

    /**
     * Null and empty text both hide the view, so an unset part takes no space.
     */
    private fun SNSTextView.show(text: CharSequence?) {
        this.text = text
        visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }

    private fun ImageView.show(icon: Drawable?) {
        setImageDrawable(icon)
        visibility = if (icon == null) GONE else VISIBLE
    }
}

class SNSStepView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SNSItemView(context, attrs, defStyleAttr)

class SNSIntroItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SNSItemView(context, attrs, defStyleAttr)

class SNSListItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SNSItemView(context, attrs, defStyleAttr)

class SNSModeratorCommentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SNSItemView(context, attrs, defStyleAttr)

/** A warning row on the theme's warning background. */
class SNSWarningView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SNSItemView(context, attrs, defStyleAttr) {
    init {
        CoreServices.theme?.color("backgroundWarning")?.let { setBackgroundColor(it) }
    }
}

/** Tints an icon, or a step row's icon, with the color of [state]. */
fun View.setSnsStepState(state: SNSStepState) {
    // Any view that is neither an item row nor an image is left unchanged.
    when (this) {
        is SNSItemView -> stepState = state
        is ImageView -> CoreServices.theme?.color(state.colorName)?.let { imageTintList = ColorStateList.valueOf(it) }
    }
}
