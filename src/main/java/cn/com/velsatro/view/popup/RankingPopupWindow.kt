/*
 * A wrap-content PopupWindow that lists category strings from data in a vertical RecyclerView and
 * shows known English category keys as localized labels. A tap travels from the ViewHolder to the
 * adapter's OnItemClickLitener. The popup's anonymous implementation of that listener relays the
 * tap to the optional OnSelectListener. The listener receives the displayed label, not the raw
 * key: a row for "Forex" reports the R.string.foreign_exchange text and its position. Because the
 * relay reads listener when the tap happens, setOnSelectListener can be called at any time after
 * construction.
 */
package cn.com.velsatro.view.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.R
import cn.com.velsatro.databinding.ItemRankingSymbolBinding
import cn.com.velsatro.databinding.PopupRankingWindowBinding

class RankingPopupWindow(
    val context: Context, val data: MutableList<String>
) : PopupWindow() {

    /**
     * Assigned in initView during init, so it is set before any public method can run.
     */
    private lateinit var adapter: CommonPopupAdapter
    /**
     * Stays null until setOnSelectListener is called; taps made before then are dropped.
     */
    private var listener: OnSelectListener? = null
    private val popView by lazy {
        PopupRankingWindowBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
    }

    init {
        initPram()
        initView()
    }

    private fun initPram() {
        contentView = popView.root
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        isFocusable = true
    }

    private fun initView() {
        popView.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The adapter keeps a reference to the same MutableList that was passed to the popup.
        adapter = CommonPopupAdapter(context, data, object : CommonPopupAdapter.OnItemClickLitener {
            override fun OnItemClick(data: String, position: Int) {
                listener?.onSelect(data, position)
            }
        })
        popView.recyclerView.adapter = adapter
    }

    /**
     * 用于设置背景
     */
    fun setBackground(resId: Int) {
        popView.root.setBackgroundResource(resId)
    }

    /**
     * Returns this so it can be chained onto the constructor, as in RankingPopupWindow(ctx,
     * list).setOnSelectListener(l).
     */
    fun setOnSelectListener(listener: OnSelectListener): RankingPopupWindow {
        this.listener = listener
        return this
    }

    interface OnSelectListener {
        fun onSelect(select: String, position: Int)
    }

    class CommonPopupAdapter(val context: Context, var dataList: MutableList<String>, private var itemClickListener: OnItemClickLitener) : RecyclerView.Adapter<CommonPopupAdapter.ViewHolder>() {

        inner class ViewHolder(private val binding: ItemRankingSymbolBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(symbol: String, position: Int) {
                binding.tvSymbol.text = symbol
                // symbol is the already translated label, and position is the adapter position at
                // bind time; both are captured by the click lambda.
                binding.root.setOnClickListener { v ->
                    itemClickListener.OnItemClick(symbol, position)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemRankingSymbolBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount() = dataList.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // getOrNull returns null for a position outside dataList, and in that case binding is
            // skipped.
            dataList.getOrNull(position)?.let { holder.bind(getSymbolType(it), position) }
        }

        /**
         * Matching is exact and case-sensitive: "Metals" becomes the R.string.metal text, while
         * "metals" or an unknown key such as "Energy" is shown unchanged.
         */
        private fun getSymbolType(symbol: String): String {
            return when (symbol) {
                "Metals" -> context.resources.getString(R.string.metal)
                "Indices" -> context.resources.getString(R.string.index)
                "Commodities" -> context.resources.getString(R.string.commodities)
                "Bond" -> context.resources.getString(R.string.bond)
                "Forex" -> context.resources.getString(R.string.foreign_exchange)
                "Share CFDs" -> context.resources.getString(R.string.stock)
                "Overall" -> context.resources.getString(R.string.overall)
                "Crypto" -> context.resources.getString(R.string.crypto)
                else -> symbol
            }
        }

        /**
         * Replaces the relay installed by RankingPopupWindow, so after this call OnSelectListener
         * is no longer notified.
         */
        fun setOnItemClickListener(itemClickListener: OnItemClickLitener) {
            this.itemClickListener = itemClickListener
        }

        interface OnItemClickLitener {
            fun OnItemClick(data: String, position: Int)
        }
    }
}
