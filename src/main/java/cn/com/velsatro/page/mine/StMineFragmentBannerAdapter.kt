/*
 * Binds each banner string into the holder's ImageView through Glide, like the non-nullable banner
 * adapter, but accepts a null holder or data. The banner shape serves as placeholder and error
 * image; fitCenter keeps the decoded aspect ratio before FIT_XY stretches it over the view.
 */
package cn.com.velsatro.page.mine

import android.widget.ImageView

import cn.com.velsatro.R

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class StMineFragmentBannerAdapter internal constructor(list: List<String>) :
    BannerImageAdapter<String>(list) {
    override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
        val requestOptions: RequestOptions =
            RequestOptions.placeholderOf(R.drawable.shape_home_banner)
                .error(R.drawable.shape_home_banner).fitCenter()
        // A null holder or null imageView skips the bind and leaves the view as it was; a null
        // data is still passed to Glide.
        holder?.apply {
            itemView?.apply {
                holder.imageView?.apply {
                    scaleType = ImageView.ScaleType.FIT_XY
                    Glide.with(holder.itemView)
                        .load(data)
                        .apply(requestOptions)
                        .into(holder.imageView)
                }

            }
        }
    }
}
