/*
 * Binds filter beans into a two-kind list: title rows show a heading with an optional trailing
 * info icon, and detail rows show a chip styled by selection. Each bean's itemType picks its
 * layout through the init block, and convert branches on the holder's view type. Selection is read
 * from the bean's mutable isSelected, so restyling a chip takes changing that flag and rebinding
 * the row.
 */
package cn.com.velsatro.view.popup.adapter

import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.com.velsatro.R
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.view.popup.adapter.StCommunityFilterBean.Companion.TYPE_DETAIL
import cn.com.velsatro.view.popup.adapter.StCommunityFilterBean.Companion.TYPE_TITLE

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StCommunityFilterAdapter : BaseMultiItemQuickAdapter<StCommunityFilterBean, BaseViewHolder>(null) {
    init {
        addItemType(TYPE_TITLE, R.layout.item_community_filter_title)
        addItemType(TYPE_DETAIL, R.layout.item_community_filter_detail)
    }

    /**
     * Lazy, so the adapter's context is first read inside convert, once rows are bound, and the
     * drawable is loaded only once.
     */
    private val infoDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_st_info)
    }

    override fun convert(holder: BaseViewHolder, item: StCommunityFilterBean) {
        when (holder.itemViewType) {
            TYPE_TITLE -> {
                holder.setText(R.id.title, item.data)
                // Both branches set the drawables because holders are recycled, and a reused title
                // row would otherwise keep a previous row's icon.
                if (item.isHasMorePopup) {
                    holder.getViewOrNull<TextView>(R.id.title)?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, infoDrawable, null)
                } else {
                    holder.getViewOrNull<TextView>(R.id.title)?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }
            }
            TYPE_DETAIL -> {
                // Tag "5" marks group names that need localisation
                if (item.tag == "5") {
                    holder.setText(R.id.detail, VFXSdkUtils.getGroupNameLanguage(context, item.data))
                } else {
                    holder.setText(R.id.detail, item.data)
                }
                // Set on every bind so a recycled row never keeps an earlier bean's tag; it is
                // null when the bean has none.
                holder.itemView.tag = item.tag
                // Background and text colour always change together, with the colours resolved
                // from theme attributes at bind time.
                if (item.isSelected) {
                    holder.setBackgroundResource(R.id.detail, R.drawable.draw_shape_stroke_c0051ff_c00f0ff_solid_c1a0051ff_c1a00f0ff_r25)
                    holder.setTextColor(R.id.detail, AttrResourceUtil.getInstance().getColor(context, R.attr.color_0051ff_00f0ff))
                } else {
                    holder.setBackgroundResource(R.id.detail, R.drawable.draw_shape_cf5f5f5_c262633_r25)
                    holder.setTextColor(R.id.detail, AttrResourceUtil.getInstance().getColor(context, R.attr.color_252525_f5f5f5))
                }
            }
            else -> {}
        }
    }
}
