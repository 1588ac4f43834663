/*
 * Binds each banner slide by loading its image address into the holder's image view with Glide,
 * showing the same banner shape drawable while loading and when loading fails.
 */
package cn.com.velsatro.page.market.fragment.deal

import android.widget.ImageView

import cn.com.velsatro.R

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * <p>描述：Banner图片适配器</p>
 */

class StOverviewFragmentBannerAdapter(list: List<String>) :
    BannerImageAdapter<String>(list) {
    public override fun onBindView(
        holder: BannerImageHolder?,
        data: String?,
        position: Int,
        size: Int
    ) {
        // The options are built again on every bind, and the placeholder and the error image are
        // the same drawable.
        val options: RequestOptions = RequestOptions()
            .placeholder(R.drawable.shape_home_banner)
            .error(R.drawable.shape_home_banner)
            .fitCenter()
        // When the holder or its item view is null, the bind is skipped and the slide gets no
        // image.
        if (holder != null) {
            val holderView = holder.itemView
            if (holderView != null)
                holder.imageView?.apply {
                    // FIT_XY stretches the fitted bitmap to fill the view, so a slide may not keep
                    // its aspect ratio.
                    scaleType = ImageView.ScaleType.FIT_XY
                    Glide.with(holderView)
                        .load(data)
                        .apply(options)
                        .into(this)
                }
        }
    }
}
