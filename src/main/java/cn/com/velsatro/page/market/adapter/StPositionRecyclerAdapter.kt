package cn.com.velsatro.page.market.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.R
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.data.init.StShareOrderData
import cn.com.velsatro.util.ParamUtils

/**
 * 跟单账户持仓: side, volume, symbol, open and current price, floating profit in the ST account currency.
 * The "vfx" payload redraws only the quote-driven fields.
 */
class StPositionRecyclerAdapter(private val dataList: List<StShareOrderData>) :
    RecyclerView.Adapter<StPositionRecyclerAdapter.ItemHolder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
        fun onDeleteClick(view: View, position: Int)
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_position, parent, false))

    /**
     * With a "vfx" payload only the close price, profit and colours are redrawn. Any other payload
     * list, including an empty one, goes to super, which runs the full bind.
     */
    override fun onBindViewHolder(holder: ItemHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains("vfx")) bindQuote(holder, dataList[position]) else super.onBindViewHolder(holder, position, payloads)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val bean = dataList[position]
        val context = holder.itemView.context
        holder.topView.visibility = if (position == 0) View.VISIBLE else View.GONE
        // Only direction "0" is shown as buy; every other value, null included, is shown as sell.
        holder.tvTradeType.text = context.getString(if (bean.direction == "0") R.string.buy else R.string.sell)
        holder.tvVolume.text = "${bean.volume} ${context.getString(R.string.lot_s)}"
        holder.tvSymbol.text = bean.product
        holder.tvSymbolName.text = bean.productCN
        holder.tvOpenPrice.text = ParamUtils.format(bean.openPrice, bean.digits, false)
        // The currency comes from the stored ST account, not from the order, so every row shows
        // the same value.
        holder.tvCurrency.text = DbManager.getInstance().stAccountInfo.currencyType
        // The full bind reuses bindQuote, so both bind paths draw the quote fields the same way.
        bindQuote(holder, bean)
        holder.imgDelete.setOnClickListener { listener?.onDeleteClick(it, holder.bindingAdapterPosition) }
        holder.itemView.setOnClickListener { listener?.onItemClick(it, holder.bindingAdapterPosition) }
    }

    /**
     * A profit of exactly zero counts as a gain and is green. Price, profit and currency always
     * share one colour.
     */
    private fun bindQuote(holder: ItemHolder, bean: StShareOrderData) {
        val context = holder.itemView.context
        holder.tvClosePrice.text = ParamUtils.format(bean.closePrice.toDouble(), bean.digits, false)
        holder.tvFloatingIncome.text = ParamUtils.format(bean.profit, 2, false)
        val color = context.getColor(if (bean.profit >= 0) R.color.green_1fd187 else R.color.red_e91545)
        holder.tvFloatingIncome.setTextColor(color)
        holder.tvCurrency.setTextColor(color)
        holder.tvClosePrice.setTextColor(color)
    }

    override fun getItemCount() = dataList.size

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val topView: View = itemView.findViewById(R.id.view_top)
        val imgDelete: TextView = itemView.findViewById(R.id.img_Delete)
        val tvTradeType: TextView = itemView.findViewById(R.id.tv_trade_type)
        val tvVolume: TextView = itemView.findViewById(R.id.tv_Volume)
        val tvSymbolName: TextView = itemView.findViewById(R.id.tv_Symbolname)
        val tvSymbol: TextView = itemView.findViewById(R.id.tv_Symbol)
        val tvOpenPrice: TextView = itemView.findViewById(R.id.tv_Openprice)
        val tvClosePrice: TextView = itemView.findViewById(R.id.tv_Closeprice)
        val tvFloatingIncome: TextView = itemView.findViewById(R.id.tv_Floatingincome)
        val tvCurrency: TextView = itemView.findViewById(R.id.tv_currency)
    }
}
