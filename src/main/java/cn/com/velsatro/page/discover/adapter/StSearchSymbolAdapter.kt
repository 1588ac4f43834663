/*
 * Binds symbol search results, showing each symbol's short name and its description passed through
 * TypeValueUtils.ifNull. When searchKey is set, both text views go through set. set colours the
 * first case-insensitive match and, only when there is a match, repaints the rest of that view in
 * a theme colour.
 */
package cn.com.velsatro.page.discover.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.ShareGoodsBean
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.util.AttrResourceUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StSearchSymbolAdapter(
    var searchKey: String? = null
) : BaseQuickAdapter<ShareGoodsBean.DataBean, BaseViewHolder>(
    R.layout.item_recycler_signal_search_symbol, null
) {
    override fun convert(holder: BaseViewHolder, item: ShareGoodsBean.DataBean) {
        holder.setText(R.id.tvName, item.nameEn)
            .setText(R.id.tvAllName, TypeValueUtils.ifNull(item.description))

        // Each view is matched on its own, so the key can be coloured in the name, the
        // description, both or neither.
        if (searchKey != null) {
            holder.getViewOrNull<AppCompatTextView>(R.id.tvName)?.let { it ->
                set(
                    it, searchKey!!,
                    AttrResourceUtil.getInstance().getColor(context!!, R.attr.color_0051ff_00f0ff)
                )
            }
            holder.getViewOrNull<AppCompatTextView>(R.id.tvAllName)?.let { it ->
                set(
                    it, searchKey!!,
                    AttrResourceUtil.getInstance().getColor(context!!, R.attr.color_0051ff_00f0ff)
                )
            }
        }
    }

    private fun set(textView: TextView, span: String, color: Int) {
        val name = textView.text.toString().lowercase()
        // For the name EURUSD and the key usd, the lowercase index is 3, and the span covers 3
        // until 6.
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
            // The base colour is applied only inside the match branch, so a view without a match
            // keeps whatever text colour it already had.
            textView.setTextColor(
                AttrResourceUtil.getInstance()
                    .getColor(textView.context, R.attr.color_252525_f5f5f5)
            )
            textView.setHighlightColor(ContextCompat.getColor(context, R.color.transparent))

        }
    }
}
