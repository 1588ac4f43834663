/*
 * Shows each follower as an avatar loaded through Glide, with the follower's nickname beside it.
 */
package cn.com.velsatro.page.market.adapter

import cn.com.velsatro.R
import cn.com.velsatro.data.trade.StFansListBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

class StFansListAdapter : BaseQuickAdapter<StFansListBean, BaseViewHolder>(R.layout.item_st_fans_list) {
    override fun convert(holder: BaseViewHolder, item: StFansListBean) {
        val ivAvatar = holder.getView<ShapeableImageView>(R.id.ivAvatar)
        // The launcher icon is shown while the avatar loads.
        Glide.with(context)
            .load(item.avatar)
            .placeholder(R.mipmap.ic_launcher)
            .into(ivAvatar)
        holder.setText(R.id.tvNick, item.nickname)
    }
}
