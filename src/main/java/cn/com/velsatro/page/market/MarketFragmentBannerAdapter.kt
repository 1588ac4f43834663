/*
 * Binds each banner slide by loading its image URL string into the holder's ImageView with Glide,
 * with a banner shape drawable shown while loading and on failure.
 */
package cn.com.velsatro.page.market

import android.widget.ImageView
import cn.com.velsatro.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 *描述 广告轮播图的加载 Adapter
 */
class MarketFragmentBannerAdapter internal constructor(mDatas: List<String>?) :
    BannerImageAdapter<String>(mDatas) {

    override fun onBindView(holder: BannerImageHolder?, data: String?,
                            position: Int, size: Int) {
        // Binding is skipped when the holder or its image view is null, and the item view is what
        // Glide gets as the request's context.
        val context = holder?.itemView ?: return
        val imageView = holder.imageView ?: return

        //设置显示规则
        imageView.scaleType = ImageView.ScaleType.FIT_XY

        //设置加载策略
        val options = RequestOptions()
            .placeholder(R.drawable.shape_home_banner)
            .error(R.drawable.shape_home_banner)
            .fitCenter()

        //加载图片
        Glide.with(context)
            .load(data)
            .apply(options)
            .into(imageView)

    }

}
