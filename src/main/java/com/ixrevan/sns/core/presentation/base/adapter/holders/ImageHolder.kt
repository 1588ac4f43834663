/*
 * Shows an ImageItem by resolving its imageName to a drawable through the shared icon handler. The
 * Factory inflates the image layout, whose root must be an SNSImageView.
 */
package com.ixrevan.sns.core.presentation.base.adapter.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.base.adapter.BaseViewHolder
import com.ixrevan.sns.core.widget.SNSImageView
import com.ixrevan.sns.internal.core.common.CoreServices
import com.ixrevan.sns.internal.core.presentation.base.adapter.AdapterItem
import com.ixrevan.sns.internal.core.presentation.base.adapter.ImageItem

class ImageHolder(view: View) : BaseViewHolder<AdapterItem>(view) {

    /**
     * The cast runs at construction, so a layout whose root is not an SNSImageView fails when the
     * holder is created.
     */
    @JvmField
    val imageView: SNSImageView = view as SNSImageView

    /**
     * Items that are not ImageItem leave the previous drawable in place on a reused view.
     */
    override fun bind(item: AdapterItem, position: Int) {
        (item as? ImageItem)?.let { item ->
            val ctx = itemView.context
            // Resolved by name on every bind; whatever the handler returns, null included, goes
            // straight to the view.
            val dr = CoreServices.instance.iconHandler.onResolveIcon(ctx, item.imageName)
            imageView.setImageDrawable(dr)
        }
    }

    companion object Factory {
        fun create(parent: ViewGroup) : ImageHolder {
            val context = parent.context
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.sns_layout_status_image_item, parent, false)
            return ImageHolder(view)
        }
    }
}
