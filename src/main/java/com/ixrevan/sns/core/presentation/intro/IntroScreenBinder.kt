/*
 * Builds an intro screen's content from a loosely typed metadata map and swaps it into a container
 * inside a host view. bindContent stacks an optional title, an optional subtitle and the views
 * IntroViewFactory makes from "contentBlocks" in a vertical LinearLayout. It then replaces
 * whatever the container held and may retitle the primary button. The isPrimary flag picks the
 * text widgets and decides whether the horizontal inset sits on the outer layout or on each
 * content block. All text passes through the TextFormatter before it is shown.
 */
package com.ixrevan.sns.core.presentation.intro

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.ixrevan.sns.R
import com.ixrevan.sns.core.theme.SNSMetricElement
import com.ixrevan.sns.core.theme.SNSThemeMetric
import com.ixrevan.sns.core.presentation.helper.IconHelper
import com.ixrevan.sns.core.widget.SNSBodyTextView
import com.ixrevan.sns.core.widget.SNSH1TextView
import com.ixrevan.sns.core.widget.SNSH2TextView
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView
import com.ixrevan.sns.internal.features.data.repository.extensions.TextFormatter

/**
 * isPrimary is fixed at construction, so it governs every view this binder creates, including
 * views from createTitleView and createSubtitleView called on their own.
 */
internal class IntroScreenBinder(
    private val repository: TextFormatter,
    private val isPrimary: Boolean = true
) {

    /**
     * Binds content from metadata to a view
     */
    fun bindContent(
        view: View,
        metadata: Map<String, *>,
        containerId: Int = R.id.sns_container,
        primaryButtonId: Int = R.id.sns_primary_button
    ) {
        // If no context is available, the method returns before building anything, leaving the
        // container and button as they were.
        val context = view.context ?: return

        // Build content container with dynamic layout
        val contentContainer = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Primary mode puts no side padding here and insets each content block through
            // horizontalMargin instead; secondary mode does the reverse, so blocks are inset once
            // in either mode.
            val horizontalPadding = if (isPrimary) {
                0
            } else {
                context.resources.getDimensionPixelSize(R.dimen.sns_margin_medium)
            }
            setPadding(horizontalPadding, 0, horizontalPadding, 0)
        }

        // Get title from metadata
        (metadata["title"] as? String)?.let { title ->
            val titleView = createTitleView(context, title)
            val titleParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = context.resources.getDimensionPixelSize(R.dimen.sns_margin_small)
            }
            contentContainer.addView(titleView, titleParams)
        }

        // Get subtitle from metadata
        (metadata["subtitle"] as? String)?.let { subtitle ->
            val subtitleView = createSubtitleView(context, subtitle)
            val subtitleParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = context.resources.getDimensionPixelSize(R.dimen.sns_margin_medium)
            }
            contentContainer.addView(subtitleView, subtitleParams)
        }

        // Add content views from contentBlocks
        val horizontalMargin = if (isPrimary) {
            context.resources.getDimensionPixelSize(R.dimen.sns_margin_small)
        } else {
            0
        }
        // A non-list value counts as absent; blocks the factory does not support yield no view, so
        // there can be fewer views than blocks.
        val contentBlocks = metadata["contentBlocks"] as? List<*>
        if (contentBlocks != null) {
            // A new factory is made per call and shares this binder's formatter, so titles and
            // blocks are formatted the same way.
            val factory = IntroViewFactory(repository)
            val views = factory.buildContentViews(context, contentBlocks)
            for (childView in views) {
                val params = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // LinearLayout adds neighbouring margins rather than merging them, so two
                    // adjacent blocks end up two small margins apart.
                    topMargin = context.resources.getDimensionPixelSize(R.dimen.sns_margin_small)
                    bottomMargin = context.resources.getDimensionPixelSize(R.dimen.sns_margin_small)
                    marginStart = horizontalMargin
                    marginEnd = horizontalMargin
                }
                contentContainer.addView(childView, params)
            }
        }

        // Replace content in container
        view.findViewById<ViewGroup>(containerId)?.let { container ->
            container.removeAllViews()
            container.addView(contentContainer, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ))
        }

        // Update button title from metadata (if provided)
        (metadata["actionTitle"] as? String)?.let {
            // The text is changed only when actionTitle is a String and a Button with
            // primaryButtonId exists; otherwise the button keeps its current label.
            view.findViewById<Button>(primaryButtonId)?.text = it
        }
    }

    /**
     * Primary mode uses the H1 style and secondary uses H2; a null title reaches setText as null,
     * which TextView shows as empty.
     */
    fun createTitleView(context: Context, title: CharSequence?): View {
        return if (isPrimary) {
            SNSH1TextView(context)
        } else {
            SNSH2TextView(context)
        }.apply {
            setText(title?.let { repository.format(it) })
            val padding = context.resources.getDimensionPixelSize(R.dimen.sns_margin_small)
            setPadding(padding, 0, padding, 0)
            setSnsTextAlignment()
        }
    }

    /**
     * Same pattern as the title, but with subtitle or body styles and a wider medium side padding.
     */
    fun createSubtitleView(context: Context, subtitle: CharSequence?): View {
        return if (isPrimary) {
            SNSSubtitle2TextView(context)
        } else {
            SNSBodyTextView(context)
        }.apply {
            setText(subtitle?.let { repository.format(it) })
            val padding = context.resources.getDimensionPixelSize(R.dimen.sns_margin_medium)
            setPadding(padding, 0, padding, 0)
            setSnsTextAlignment()
        }
    }

    // Applies the theme's screen header alignment, centered when the theme sets none
    private fun TextView.setSnsTextAlignment() {
        val helper = IconHelper.instance
        val theme = helper.getTheme()
        // getStringMetric is only consulted when a theme exists; a missing theme and an unset
        // metric both fall back to the CENTER value.
        val alignment = theme?.let { helper.getStringMetric(it, SNSMetricElement.SCREEN_HEADER_ALIGNMENT) }
            ?: SNSThemeMetric.TextAlignment.CENTER.value
        helper.applyTextAlignment(this, alignment)
    }
}
