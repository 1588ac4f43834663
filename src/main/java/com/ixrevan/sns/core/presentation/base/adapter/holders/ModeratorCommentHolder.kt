/*
 * Shows a ModeratorCommentItem in an SNSModeratorCommentView. It sets the resolved comment as the
 * subtitle and a fixed NOTIFY icon at the start. The Factory inflates the comment layout.
 */
package com.ixrevan.sns.core.presentation.base.adapter.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixrevan.sns.R
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.presentation.base.adapter.BaseViewHolder
import com.ixrevan.sns.core.widget.SNSModeratorCommentView
import com.ixrevan.sns.internal.core.common.CoreServices
import com.ixrevan.sns.internal.core.common.resolveText
import com.ixrevan.sns.internal.core.presentation.base.adapter.AdapterItem
import com.ixrevan.sns.internal.core.presentation.base.adapter.ModeratorCommentItem

class ModeratorCommentHolder(view: View) : BaseViewHolder<AdapterItem>(view) {

    override fun bind(item: AdapterItem, position: Int) {
        val view = itemView
        (view as? SNSModeratorCommentView).let {
            // Returns from bind itself, leaving the view untouched for a wrong item type or view
            // type.
            if ((item !is ModeratorCommentItem) || (it == null)) return@bind

            it.apply {
                val ctx = context

                // A null comment passes null as the subtitle.
                setSubtitle(item.comment?.resolveText(ctx))
                // The icon does not depend on the item; it is resolved again on each bind.
                setIconStart(CoreServices.instance.iconHandler.onResolveIcon(
                    ctx, SNSIconHandler.SNSCommonIcons.NOTIFY.imageName))
            }
        }
    }

    companion object Factory {
        fun create(parent: ViewGroup) : ModeratorCommentHolder {
            val context = parent.context
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.sns_layout_status_documents_moderator_comment_item, parent, false)
            return ModeratorCommentHolder(view)
        }
    }
}
