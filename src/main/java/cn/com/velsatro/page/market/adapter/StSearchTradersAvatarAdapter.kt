/*
 * Binds one image URL per item into a circular avatar loaded with Glide, which shows a
 * theme-provided default image until the load finishes. Every avatar after the first gets a
 * negative end margin of 8 dp, so the images in the row overlap.
 */
package cn.com.velsatro.page.market.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import cn.com.velsatro.R
import cn.com.velsatro.page.common.adapter.BaseListAdapter
import cn.com.velsatro.util.ext.getAttrDrawable

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import de.hdodenhof.circleimageview.CircleImageView

import me.hgj.jetpackmvvm.ext.util.dp2px

class StSearchTradersAvatarAdapter : BaseListAdapter<String>(R.layout.st_item_trade_search_traders_avatar) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val linRoot = holder.getView<LinearLayout>(R.id.lin_root)
        val ivAvatar = holder.getView<CircleImageView>(R.id.iv_avatar)
        // Position 0 is set back to 0 explicitly because a recycled view would otherwise keep the
        // negative margin from an earlier bind.
        if (holder.layoutPosition == 0) {
            linRoot.setMargins(0)
        } else {
            linRoot.setMargins(-context.dp2px(8))
        }
        Glide.with(context).load(item)
            .placeholder(getAttrDrawable(context, R.attr.profile_default_image_theme))
            .into(ivAvatar)
    }
    private fun View.setMargins(marginEnd: Int) {
        // Views whose layout params are not MarginLayoutParams are left unchanged and no layout is
        // requested.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            (layoutParams as ViewGroup.MarginLayoutParams).marginEnd = marginEnd
            requestLayout()
        }
    }
}
