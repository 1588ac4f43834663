/*
 * Turns a list of loosely typed content-block maps into Android views for the intro screen.
 * buildContentViews keeps only the map entries and dispatches on each block's "type" string to one
 * builder per kind. It returns the views in input order and drops blocks it cannot render. Icons
 * are resolved by name through the CoreServices icon handler, and all text goes through the
 * TextFormatter. The "do" and "dont" blocks share createStepItem and differ only in the step state
 * they set.
 */
package com.ixrevan.sns.core.presentation.intro

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.helper.IconHelper
import com.ixrevan.sns.core.theme.SNSMetricElement
import com.ixrevan.sns.core.theme.SNSThemeMetric
import com.ixrevan.sns.core.widget.SNSBodyTextView
import com.ixrevan.sns.core.widget.SNSH2TextView
import com.ixrevan.sns.core.widget.SNSImageView
import com.ixrevan.sns.core.widget.SNSIntroItemView
import com.ixrevan.sns.core.widget.SNSListItemView
import com.ixrevan.sns.core.widget.setSnsStepState
import com.ixrevan.sns.internal.core.common.CoreServices
import com.ixrevan.sns.internal.core.presentation.widget.SNSStepState
import com.ixrevan.sns.internal.features.data.repository.extensions.TextFormatter

/**
 * The formatter is the only state, so one instance can build views for any number of block lists.
 */
internal class IntroViewFactory(private val repository: TextFormatter) {

    fun buildContentViews(context: Context, blocks: List<*>): List<View> {
        // Entries that are not maps are skipped silently; for example, a list of a map, a string,
        // a null and another map gives at most two views.
        val contentBlocks = blocks.filterIsInstance<Map<*, *>>()
        val views = mutableListOf<View>()
        for (block in contentBlocks) {
            // The type is compared with strings by equality, so a missing or non-String type falls
            // to the else branch and produces no view.
            val type = block["type"]
            val view = when {
                type == "image" -> {
                    // A missing image name becomes an empty string and is still handed to the icon
                    // handler.
                    val imageName = block["image"] as? String ?: ""
                    createIconView(context, imageName)
                }
                type == "header" -> {
                    // "header" wins over "text", so a header block holding only text "Hi" shows
                    // "Hi"; an empty string is used only when neither key holds a String.
                    val headerText = block["header"] as? String ?: block["text"] as? String ?: ""
                    createHeaderView(context, headerText)
                }
                type == "text" -> {
                    // Unlike the header case, this stays nullable, so a missing text still yields
                    // an empty body view rather than dropping the block.
                    val text = block["text"] as? String
                    createBodyText(context, text)
                }
                type == "single" -> {
                    val imageName = block["image"] as? String ?: ""
                    val header = block["header"] as? String
                    val text = block["text"] as? String
                    createIconBlock(context, imageName, header, text)
                }
                type == "do" -> {
                    val imageName = block["image"] as? String ?: ""
                    val header = block["header"] as? String
                    val text = block["text"] as? String
                    createApprovedItem(context, imageName, header, text)
                }
                type == "dont" -> {
                    val imageName = block["image"] as? String ?: ""
                    val header = block["header"] as? String
                    val text = block["text"] as? String
                    createRejectedItem(context, imageName, header, text)
                }
                // A block without a list yields no view; an empty list still yields an empty
                // container.
                type == "listItems" -> {
                    val listItems = block["listItems"] as? List<*>
                    if (listItems != null) {
                        val items = listItems.filterIsInstance<Map<String, *>>()
                        createListItemsLayout(context, items)
                    } else null
                }
                else -> null
            }
            // Null results from unsupported blocks are filtered out here, so callers only receive
            // real views.
            if (view != null) {
                views.add(view)
            }
        }
        return views
    }

    /**
     * A new instance is returned on each call, so callers can change its margins without touching
     * other views' params.
     */
    fun createWrapContentParams(): ViewGroup.MarginLayoutParams {
        return ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Header and text are formatted only when non-null, and the state set through setSnsStepState
     * is the only thing that differs between approved and rejected items.
     */
    fun createStepItem(context: Context, imageName: String, header: CharSequence?, text: CharSequence?, state: SNSStepState): View {
        return SNSIntroItemView(context).apply {
            setTitle(header?.let { repository.format(it) })
            setSubtitle(text?.let { repository.format(it) })
            val icon = CoreServices.instance.iconHandler.onResolveIcon(context, imageName)
            setIconStart(icon)
            setSnsStepState(state)
        }
    }

    fun createApprovedItem(context: Context, imageName: String, header: CharSequence?, text: CharSequence?): View {
        return createStepItem(context, imageName, header, text, SNSStepState.APPROVED)
    }

    fun createRejectedItem(context: Context, imageName: String, header: CharSequence?, text: CharSequence?): View {
        return createStepItem(context, imageName, header, text, SNSStepState.REJECTED)
    }

    fun createListItemsLayout(context: Context, listItems: List<Map<String, *>>): View {
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
        // Each entry becomes one full-width SNSListItemView stacked vertically, with a missing
        // image name defaulting to an empty string.
        for (item in listItems.filterIsInstance<Map<String, *>>()) {
            val imageName = item["image"] as String? ?: ""
            val title = item["title"] as String?
            val subtitle = item["subtitle"] as String?
            val listItem = SNSListItemView(context).apply {
                val icon = CoreServices.instance.iconHandler.onResolveIcon(context, imageName)
                setIconStart(icon)
                setTitle(title?.let { repository.format(it) })
                setSubtitle(subtitle?.let { repository.format(it) })
            }
            container.addView(listItem, createWrapContentParams())
        }
        return container
    }

    /**
     * Icon, header and body text are always added even when header or text is null, so the block
     * keeps the same spacing whether or not text is present.
     */
    fun createIconBlock(context: Context, iconName: String, header: CharSequence?, text: CharSequence?): View {
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
        
        val iconView = SNSImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            val icon = CoreServices.instance.iconHandler.onResolveIcon(context, iconName)
            setImageDrawable(icon)
        }
        
        // The icon spans the full width at the huge icon height, and FIT_CENTER scales the
        // drawable to fit inside that box while keeping its aspect ratio.
        val iconParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            context.resources.getDimensionPixelSize(R.dimen.sns_icon_size_huge)
        ).apply {
            bottomMargin = context.resources.getDimensionPixelSize(R.dimen.sns_margin_medium_small)
        }
        container.addView(iconView, iconParams)
        
        // Only the header follows the theme's alignment; the body text below keeps its widget's
        // default alignment.
        val headerView = SNSH2TextView(context).apply {
            setText(header?.let { repository.format(it) })
            setSnsTextAlignment()
        }
        val headerParams = createWrapContentParams().apply {
            bottomMargin = context.resources.getDimensionPixelSize(R.dimen.sns_margin_medium)
        }
        container.addView(headerView, headerParams)
        
        val textView = SNSBodyTextView(context).apply {
            setText(text?.let { repository.format(it) })
        }
        val textParams = createWrapContentParams().apply {
            topMargin = context.resources.getDimensionPixelSize(R.dimen.sns_margin_small_tiny)
            bottomMargin = context.resources.getDimensionPixelSize(R.dimen.sns_margin_small_tiny)
        }
        container.addView(textView, textParams)
        
        return container
    }

    /**
     * Uses the same H2 style and theme alignment as the header inside a "single" block.
     */
    fun createHeaderView(context: Context, text: CharSequence?): View {
        return SNSH2TextView(context).apply {
            setText(text?.let { repository.format(it) })
            setSnsTextAlignment()
        }
    }

    fun createBodyText(context: Context, text: CharSequence?): View {
        return SNSBodyTextView(context).apply {
            setText(text?.let { repository.format(it) })
        }
    }

    /**
     * No layout params or scale type are set here; IntroScreenBinder supplies full-width params
     * when it adds the view.
     */
    fun createIconView(context: Context, imageName: String): View {
        return SNSImageView(context).apply {
            val icon = CoreServices.instance.iconHandler.onResolveIcon(context, imageName)
            setImageDrawable(icon)
        }
    }

    // Applies the theme's screen header alignment, centered when the theme sets none
    private fun TextView.setSnsTextAlignment() {
        val helper = IconHelper.instance
        val theme = helper.getTheme()
        // As in the binder, a missing theme and an unset metric both resolve to the CENTER value.
        val alignment = theme?.let { helper.getStringMetric(it, SNSMetricElement.SCREEN_HEADER_ALIGNMENT) }
            ?: SNSThemeMetric.TextAlignment.CENTER.value
        helper.applyTextAlignment(this, alignment)
    }
}
