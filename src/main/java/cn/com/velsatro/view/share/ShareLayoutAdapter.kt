package cn.com.velsatro.view.share

import android.graphics.drawable.Drawable
import android.widget.ImageView
import cn.com.torrovo.common.view.share.ShareData
import cn.com.velsatro.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The share cards: a strategy's trades (win rate, most traded products) or its returns, each with
 * the referral QR code and code; IB users may hide the referring account.
 */
class ShareLayoutAdapter(private val isIB: Boolean) : BaseMultiItemQuickAdapter<ShareData, BaseViewHolder>() {

    /**
     * Read only while binding, so a change shows when a card is next bound.
     */
    private var showIBAccount = true
    private var qrCodeLoadListener: ((Boolean) -> Unit)? = null

    init {
        addItemType(SharePopup.TYPE_STRATEGY_TRADES, R.layout.layout_share_copy_trading)
        addItemType(SharePopup.TYPE_STRATEGY, R.layout.layout_share_strategy)
    }

    fun isShowIBAccount() = showIBAccount

    fun setShowIBAccount(show: Boolean) {
        showIBAccount = show
    }

    fun setQrCodeLoadListener(listener: (Boolean) -> Unit) {
        qrCodeLoadListener = listener
    }

    /**
     * Binds every card. Both layouts share the header, avatar, account and QR views, and only the
     * branch at the end differs by item type.
     */
    override fun convert(holder: BaseViewHolder, item: ShareData) {
        // The account line shows the referring account only for IB users who have not hidden it.
        // Everyone else sees the referral code.
        holder.setText(R.id.tvName, item.name)
            .setText(R.id.tvType, item.subName)
            .setText(R.id.tvId, item.id)
            .setText(R.id.tvHint, item.description)
            .setText(R.id.tvAccountDetail, if (isIB && showIBAccount) item.shareAccount else item.shareCode)
        // A null bottom time leaves the view's current text untouched.
        item.bottomTime?.let { holder.setText(R.id.tvTime, it) }
        Glide.with(context).load(item.avatarUrl).placeholder(R.mipmap.ic_launcher).into(holder.getView(R.id.ivAvatar))
        // Both callbacks return false so Glide still handles the target itself: the image is set
        // on success and the error drawable on failure.
        Glide.with(context).load(item.qrCodeUrl).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                qrCodeLoadListener?.invoke(false)
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                qrCodeLoadListener?.invoke(true)
                return false
            }
        }).into(holder.getView<ImageView>(R.id.ivQrCode))
        if (item.itemType == SharePopup.TYPE_STRATEGY_TRADES) {
            holder.setText(R.id.tvWinRate, item.winRate)
                .setTextColor(R.id.tvWinRate, item.winRateColor)
                .setText(R.id.tvTotalTrade, item.totalDealCount)
            val rows = listOf(R.id.tvForexTitle to R.id.tvForex, R.id.tvIndicesTitle to R.id.tvIndices, R.id.tvMetalsTitle to R.id.tvMetals)
            // The first three dealInfoList entries fill the three rows in order, each pair giving
            // title and value. A shorter or null list leaves the remaining rows blank, and entries
            // past the third are not shown.
            rows.forEachIndexed { i, (title, value) ->
                val deal = item.dealInfoList?.getOrNull(i)
                holder.setText(title, deal?.first ?: "").setText(value, deal?.second ?: "")
            }
        } else {
            holder.setText(R.id.tvReturn, item.returnYTD)
                .setTextColor(R.id.tvReturn, item.returnYTDColor)
                .setText(R.id.tvMaxReturn, item.maxMonthlyReturn)
                .setTextColor(R.id.tvMaxReturn, item.maxMonthlyReturnColor)
        }
    }
}
