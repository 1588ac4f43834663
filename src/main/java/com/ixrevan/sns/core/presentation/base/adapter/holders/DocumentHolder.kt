/*
 * Binds a DocumentItem to an SNSStepView row: title, subtitle, start icon and step state. bind
 * clears the end icon and click handling first. It then re-adds them only for clickable items, so
 * a reused row never keeps them from an earlier item. The Factory inflates the row layout.
 */
package com.ixrevan.sns.core.presentation.base.adapter.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixrevan.sns.R
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.presentation.base.adapter.BaseViewHolder
import com.ixrevan.sns.core.presentation.helper.IconHelper
import com.ixrevan.sns.core.widget.SNSStepView
import com.ixrevan.sns.core.widget.setSnsStepState
import com.ixrevan.sns.internal.core.common.resolveText
import com.ixrevan.sns.internal.core.presentation.base.adapter.AdapterItem
import com.ixrevan.sns.internal.core.presentation.base.adapter.DocumentItem
import com.ixrevan.sns.internal.features.data.model.common.Document

class DocumentHolder(
    view: View,
    @JvmField val onDocumentClick: ((Document) -> Unit)? = null
) : BaseViewHolder<AdapterItem>(view) {

    /**
     * Items of any other type, or an itemView that is not an SNSStepView, leave the view
     * unchanged.
     */
    override fun bind(item: AdapterItem, position: Int) {
        val item = item as? DocumentItem ?: return
        (itemView as? SNSStepView?)?.run {
            val ctx = context

            // An empty resolved title becomes three spaces, so the title is never set to empty
            // text.
            setTitle(item.title.resolveText(ctx).ifEmpty { "   " })
            setSubtitle(item.subtitle?.resolveText(ctx))
            setIconStart(item.getIconStart(ctx))
            setSnsStepState(item.state)
            // These resets must come before the isClickable branch; without them a recycled row
            // would keep the previous item's listener and icon.
            setIconEnd(null)
            itemView.setOnClickListener(null)
            itemView.isClickable = false
            if (item.isClickable) {
                // The listener captures this bind's item, so a click reports the document shown at
                // that moment; a null callback makes clicks do nothing.
                itemView.setOnClickListener { onDocumentClick?.invoke(item.info.document) }
                // The MORE icon is used when it resolves; otherwise DISCLOSURE, and null if
                // neither resolves.
                setIconEnd(IconHelper.resolveIcon(ctx, SNSIconHandler.SNSCommonIcons.MORE.imageName) ?:
                    IconHelper.resolveIcon(ctx, SNSIconHandler.SNSCommonIcons.DISCLOSURE.imageName)
                )
            }
        }
    }

    companion object Factory {
        /**
         * Inflates with attachToRoot false, because RecyclerView attaches the holder's view
         * itself.
         */
        fun create(parent: ViewGroup, onDocumentClick: ((Document) -> Unit)? = null) : DocumentHolder {
            val context = parent.context
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.sns_layout_status_document_item, parent, false)
            return DocumentHolder(view, onDocumentClick)
        }
    }
}
