package cn.com.velsatro.page.market.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.velsatro.R
import cn.com.velsatro.data.init.StShareOrderData
import cn.com.velsatro.util.ParamUtils

/**
 * 跟单账户挂单: type (direction 2 buy limit, 3 sell limit, 4 buy stop, 5 sell stop), order id, volume, symbol and price.
 */
class StPendingRecyclerAdapter(private val dataList: MutableList<StShareOrderData>) :
    RecyclerView.Adapter<StPendingRecyclerAdapter.ItemHolder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
        fun onDeleteClick(view: View, position: Int)
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Copies into the list passed to the constructor, so the caller that supplied that list sees
     * the new rows too.
     */
    fun updateData(list: List<StShareOrderData>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_guadan, parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val bean = dataList[position]
        // Any direction other than "2", "3" or "4", including null, is drawn as a sell stop.
        val (icon, type) = when (bean.direction) {
            "2" -> R.drawable.ic_buy_active to R.string.buy_limit
            "3" -> R.drawable.ic_sell_active to R.string.sell_limit
            "4" -> R.drawable.ic_buy_stop_active to R.string.buy_stop
            else -> R.drawable.ic_sell_stop_active to R.string.sell_stop
        }
        // Only the first row shows the top spacer, so the spacer appears once above the list.
        holder.topView.visibility = if (position == 0) View.VISIBLE else View.GONE
        holder.ivType.setImageResource(icon)
        holder.tvTradeType.setText(type)
        // A null or blank orderIdDisplay falls back to orderId.
        holder.tvOrderNumber.text = bean.orderIdDisplay?.ifBlank { null } ?: bean.orderId
        holder.tvVolume.text = "${bean.volume} ${holder.itemView.context.getString(R.string.lot_s)}"
        holder.tvSymbol.text = bean.product
        holder.tvSymbolName.text = bean.productCN
        holder.tvPrice.text = ParamUtils.format(bean.openPrice, bean.digits, false)
        // The position is read when the click happens, not when the row is bound, so it follows
        // moves; it is NO_POSITION (-1) if the row has been removed.
        holder.imgDelete.setOnClickListener { listener?.onDeleteClick(it, holder.bindingAdapterPosition) }
        holder.itemView.setOnClickListener { listener?.onItemClick(it, holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = dataList.size

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val topView: View = itemView.findViewById(R.id.view_top)
        val imgDelete: TextView = itemView.findViewById(R.id.img_Delete)
        val ivType: ImageView = itemView.findViewById(R.id.ivType)
        val tvTradeType: TextView = itemView.findViewById(R.id.tv_trade_type)
        val tvOrderNumber: TextView = itemView.findViewById(R.id.tv_Ordernumber)
        val tvVolume: TextView = itemView.findViewById(R.id.tv_Volume)
        val tvSymbol: TextView = itemView.findViewById(R.id.tv_Symbol)
        val tvSymbolName: TextView = itemView.findViewById(R.id.tv_Symbolname)
        val tvPrice: TextView = itemView.findViewById(R.id.tv_GuadanPrice)
    }
}
