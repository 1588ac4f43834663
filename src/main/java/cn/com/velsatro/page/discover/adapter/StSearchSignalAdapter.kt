/*
 * Binds search results for signals or strategies into rows, using one layout for both modes. The
 * constructor flags fix the mode, whether matches are highlighted and the button style. searchKey
 * can be changed by callers and is read again each time a row binds. convert fills the name, the
 * metric, the button and the avatar, and only then passes the name view to set, which colours the
 * first case-insensitive match of the key.
 */
package cn.com.velsatro.page.discover.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import cn.com.velsatro.R
import cn.com.velsatro.data.trade.SearchStrategyBean
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.ext.percent
import cn.com.velsatro.util.helper.setThreeColors

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StSearchSignalAdapter(
    private val isSignal: Boolean = false,
    private val isShowHighStr: Boolean = true,
    var searchKey: String? = null,
    private var isBtnStyleFullColor: Boolean = false
) : BaseQuickAdapter<SearchStrategyBean, BaseViewHolder>(R.layout.item_recycler_signal_search, null) {

    init {
        // Registering tvButton as a child click view sends taps on the button to the adapter's
        // child click listener rather than its item click listener.
        addChildClickViewIds(R.id.tvButton)
    }

    override fun convert(holder: BaseViewHolder, item: SearchStrategyBean) {
        // In signal mode the row shows the nickname and the copier count. Otherwise it shows the
        // signal name and the three-month return rate, coloured by setThreeColors, which treats a
        // missing rate as 0.0.
        if (isSignal) {
            holder.setText(R.id.tvName, item.nickname)
                .setText(R.id.tvType, context.getString(R.string.copiers))
                .setText(R.id.tvTypeNum, item.copiers)
        } else {
            holder.setText(R.id.tvName, item.signalName)
                .setText(R.id.tvType, context.getString(R.string.return_3m)).run {
                    val textView = getView<TextView>(R.id.tvTypeNum)
                    textView.text = "${item.returnRate?.percent()}%"
                    textView.setThreeColors(context, item.returnRate?.toDouble() ?: 0.0)
                }
        }
        // The manage label appears only outside signal mode, and only when the item is pending
        // approval or already followed. A null flag counts as false.
        if ((item.pendingApplyApproval == true || item.isFollowed == true) && !isSignal) {
            holder.setText(R.id.tvButton, context.getString(R.string.manage))
        } else {
            holder.setText(R.id.tvButton, context.getString(R.string.view))
        }

        // Both branches set the text colour and the background on every bind, so a recycled row
        // never keeps the other style.
        if(isBtnStyleFullColor){
            holder.setTextColor(
                R.id.tvButton,
                AttrResourceUtil.getInstance()
                    .getColor(context!!, R.attr.color_ffffff_262633)
            )
            holder.setBackgroundResource(
                R.id.tvButton, R.drawable.draw_shape_c0051ff_c00f0ff_r25
            )
        }else{
            holder.setTextColor(
                R.id.tvButton,
                AttrResourceUtil.getInstance()
                    .getColor(context!!, R.attr.color_0051ff_00f0ff)
            )
            holder.setBackgroundResource(
                R.id.tvButton, R.drawable.draw_shape_stroke_0051ff_00f0ff_r25
            )
        }

        // Signal mode loads avatar and the other mode loads profilePictureUrl. The launcher icon
        // shows while loading and on failure.
        Glide.with(context)
            .load(
                if (isSignal)
                    item.avatar
                else
                    item.profilePictureUrl
            )
            .placeholder(R.mipmap.ic_launcher)
            .error(R.mipmap.ic_launcher)
            .into(holder.getView<ImageView>(R.id.ivIcon))
        // This runs after tvName was set above, so the span is laid over the fresh name text; if
        // it ran earlier, setText would overwrite it.
        if (isShowHighStr && searchKey != null) {
            holder.getViewOrNull<AppCompatTextView>(R.id.tvName)?.let { it ->
                set(
                    it, searchKey!!,
                    AttrResourceUtil.getInstance().getColor(context!!, R.attr.color_0051ff_00f0ff)
                )
            }
        }
    }

    /**
     * Colours only the first case-insensitive occurrence of span. For the text Gold Trend and the
     * key tr, index is 5 and the span covers 5 until 7. With no match the text is left as it is.
     */
    private fun set(textView: TextView, span: String, color: Int) {
        val name = textView.text.toString().lowercase()
        val index = name.indexOf(span.lowercase())
        val spannableString = SpannableString(textView.text)
        if (index != -1) {
            spannableString.setSpan(
                ForegroundColorSpan(color),
                index,
                span.length + index,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spannableString
            textView.setHighlightColor(ContextCompat.getColor(context, R.color.transparent))
        }
    }
}
