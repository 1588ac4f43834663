/*
 * Lists avatar choices, loading each PicBean url into the round image with Glide and using the
 * launcher icon as placeholder and error image. Only the row whose url equals selectUrl keeps the
 * layout's own background.
 */
package cn.com.velsatro.view.popup.adapter

import android.graphics.drawable.Drawable
import cn.com.velsatro.R
import cn.com.velsatro.data.trade.PicBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

/**
 * desc   : 头像选择adapter
 */
class AvatarSelectAdapter(
    var selectUrl: String? = null,
) : BaseQuickAdapter<PicBean, BaseViewHolder>(R.layout.item_recycler_avatar_select) {

    override fun convert(holder: BaseViewHolder, item: PicBean) {
        // On the first bind of a view, its original background is cached in a tag keyed by the
        // ivAvatar id. This lets a recycled view whose background was cleared get it back when it
        // later shows the selected item.
        val layoutBackground = holder.itemView.getTag(R.id.ivAvatar) as? Drawable
            ?: holder.itemView.background?.also { holder.itemView.setTag(R.id.ivAvatar, it) }
        // When both values are null the row counts as selected.
        if (selectUrl != item.url) {
            holder.itemView.background = null
        } else {
            holder.itemView.background = layoutBackground
        }
        holder.getViewOrNull<ShapeableImageView>(R.id.ivAvatar)?.let {
            Glide.with(context)
                .load(item.url)
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(it)
        }
    }
}
