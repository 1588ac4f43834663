/*
 * Loads each banner entry, an image URL, into the holder's image view with Glide. The same banner
 * shape drawable is used while loading and on error.
 */
package cn.com.velsatro.signals.stSignal.center.fragment

import android.widget.ImageView

import cn.com.velsatro.R

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Banner 图片适配器
 */
class DiscoverCopyTradingFragmentBannerAdapter internal constructor(mDatas: List<String?>?) :
    BannerImageAdapter<String?>(mDatas) {
    override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
        //图片加载自己实现
        val options = RequestOptions()
            .placeholder(R.drawable.shape_home_banner)
            .error(R.drawable.shape_home_banner)
            .fitCenter()
        // A null holder or a null image view skips the bind without loading anything.
        val itemView = holder?.itemView ?: return
        val imageView = holder.imageView ?: return
        // FIT_XY stretches the loaded image to fill the view, whatever its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        Glide.with(itemView)
            .load(data)
            .apply(options)
            .into(imageView)
    }
}
