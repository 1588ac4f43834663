package com.ixrevan.sns.internal.core.presentation.base.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import com.ixrevan.sns.internal.core.common.CoreServices
import com.ixrevan.sns.internal.core.presentation.widget.SNSStepState
import com.ixrevan.sns.internal.features.data.model.common.Document

/** A row of a status list. */
sealed class AdapterItem

data class TitleItem(val text: CharSequence?) : AdapterItem()

data class TextItem(val text: CharSequence?) : AdapterItem()

data class ImageItem(val imageName: String) : AdapterItem()

data class ModeratorCommentItem(val comment: CharSequence?) : AdapterItem()

data class StatusItem(val title: CharSequence?, val comment: CharSequence?, val state: SNSStepState?) : AdapterItem()

data class DocumentItem(
    val info: Info,
    val title: CharSequence,
    val subtitle: CharSequence?,
    val state: SNSStepState,
    val iconName: String?,
    val isClickable: Boolean,
) : AdapterItem() {
    data class Info(val document: Document)

    /**
     * Without an icon name there is no icon; the host's icon handler resolves the name.
     */
    fun getIconStart(context: Context): Drawable? = iconName?.let { CoreServices.iconHandler.onResolveIcon(context, it) }
}
