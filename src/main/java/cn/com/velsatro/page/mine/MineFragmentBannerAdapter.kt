/*
 * Binds each banner string, handed to Glide as the image source, into the holder's ImageView with
 * the banner shape as placeholder and error image.
 */
package cn.com.velsatro.page.mine

import android.widget.ImageView

import cn.com.velsatro.R

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class MineFragmentBannerAdapter internal constructor(list: ArrayList<String>) :
    BannerImageAdapter<String>(list) {
    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        // fitCenter scales the decoded image keeping its aspect ratio, then FIT_XY stretches that
        // result to fill the whole view.
        val requestOptions: RequestOptions =
            RequestOptions.placeholderOf(R.drawable.shape_home_banner)
                .error(R.drawable.shape_home_banner).fitCenter()
        holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
        Glide.with(holder.itemView)
            .load(data)
            .apply(requestOptions)
            .into(holder.imageView)
    }
}
