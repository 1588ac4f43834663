/*
 * Shows a centered XPopup loading dialog that binds its layout on creation and plays an animated
 * GIF from a mipmap resource in the loading image view through Glide.
 */
package cn.com.velsatro.common.kchart.tradingview

import android.content.Context
import cn.com.velsatro.R
import cn.com.velsatro.databinding.PopupTradingViewLoadingBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.core.CenterPopupView

class LoadingPopup(context: Context) : CenterPopupView(context) {

    private var binding: PopupTradingViewLoadingBinding? = null

    override fun onCreate() {
        super.onCreate()

        // popupImplView is inflated from getImplLayoutId by super.onCreate, so binding must follow
        // that call.
        binding = PopupTradingViewLoadingBinding.bind(popupImplView)

        //动图显示
        val options: RequestOptions = RequestOptions()
            .fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .format(DecodeFormat.PREFER_RGB_565)

        // The options decode as RGB_565, which uses two bytes per pixel instead of four and drops
        // alpha, and cache all variants on disk.
        binding?.ivLoading?.let {
            Glide.with(context)
                .asGif()
                .load(R.mipmap.vt_loading)
                .apply(options)
                .into(it)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_trading_view_loading

}
