/*
 * Binds a StatusItem to a row with an optional icon, title and comment. All three views are looked
 * up by id, and the code skips any that are missing. The icon is shown only when the item has a
 * state: APPROVED and REJECTED get result icons, and other states get none. The link click
 * callback is attached once, when the holder is built.
 */
package com.ixrevan.sns.core.presentation.base.adapter.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ixrevan.sns.R
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.presentation.base.adapter.BaseViewHolder
import com.ixrevan.sns.core.widget.setSnsStepState
import com.ixrevan.sns.internal.core.common.CoreServices
import com.ixrevan.sns.internal.core.common.setHidden
import com.ixrevan.sns.internal.core.common.setLinkClickListener
import com.ixrevan.sns.internal.core.common.setTextOrHide
import com.ixrevan.sns.internal.core.presentation.base.adapter.AdapterItem
import com.ixrevan.sns.internal.core.presentation.base.adapter.StatusItem
import com.ixrevan.sns.internal.core.presentation.widget.SNSStepState

/**
 * onLinkClick is used only in init, for links in the comment text.
 */
class ModeratorCommentItemHolder(view: View, onLinkClick: ((String) -> Unit)? = null) : BaseViewHolder<AdapterItem>(view) {

    /**
     * Nullable because findViewById returns null when the layout lacks the id; bind then skips
     * that view.
     */
    @JvmField
    val iconView: ImageView? = view.findViewById(R.id.sns_status_icon)
    @JvmField
    val titleView: TextView? = view.findViewById(R.id.sns_status_title)
    @JvmField
    val commentView: TextView? = view.findViewById(R.id.sns_status_comment)

    /**
     * Set once per holder, so every item later bound to this row shares the same link callback.
     */
    init {
        commentView?.setLinkClickListener(onLinkClick)
    }

    override fun bind(item: AdapterItem, position: Int) {
        val item = item as? StatusItem ?: return
        val state = item.state

        iconView?.let {
            // A null state hides the icon; it is still given an INIT state below.
            val hidden = state == null

            setHidden(it, hidden)
            // Any other state yields null, which clears a drawable left from an earlier bind.
            val icon =
                when (state) {
                    SNSStepState.APPROVED -> CoreServices.instance.iconHandler.onResolveIcon(it.context, SNSIconHandler.SNSResultIcons.SUCCESS.imageName)
                    SNSStepState.REJECTED -> CoreServices.instance.iconHandler.onResolveIcon(it.context, SNSIconHandler.SNSResultIcons.FAILURE.imageName)
                    else -> null
                }
            it.setImageDrawable(icon)
            // Falls back to INIT when state is null.
            it.setSnsStepState(state ?: SNSStepState.INIT)
        }

        // Text and hiding are both decided by setTextOrHide, so the visibility of title and
        // comment follows their content.
        titleView?.setTextOrHide(item.title)
        commentView?.setTextOrHide(item.comment)
    }

    companion object Factory {
        fun create(parent: ViewGroup, onLinkClick: ((String) -> Unit)? = null) : ModeratorCommentItemHolder {
            val context = parent.context

            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.sns_layout_moderator_comment_item, parent, false)
            return ModeratorCommentItemHolder(view, onLinkClick)
        }
    }
}
