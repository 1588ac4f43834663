package cn.com.velsatro.common.kchart.tradingview

import android.annotation.SuppressLint
import android.content.Context
import android.widget.CheckBox
import cn.com.velsatro.R
import cn.com.velsatro.bean.view.LineItem
import cn.com.velsatro.bean.view.TradingViewSettingData
import cn.com.velsatro.databinding.PopupTradingViewSettingBinding
import cn.com.velsatro.page.market.klinechart.KLineDataUtils
import com.lxj.xpopup.core.DrawerPopupView

/** The chart's line settings drawer: which price lines (ask, bid, open, take profit, stop loss) are drawn. */
@SuppressLint("ViewConstructor")
class TradingViewSettingPopup(context: Context, private val bridge: TradingViewInterface?) : DrawerPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_trading_view_setting

    override fun onCreate() {
        super.onCreate()
        val binding = PopupTradingViewSettingBinding.bind(popupImplView)
        // The in-memory user settings are used first, then the stored ones.
        val data = KLineDataUtils.userDataTV ?: TradingViewSettingData.getHistoryData()
        val init = TradingViewSettingData.init().line
        // A missing line group is taken from the defaults and stored into data, so saves include
        // it. Defaults without a line group throw here.
        val lines = data.line ?: init!!.also { data.line = it }
        fun bind(box: CheckBox, item: LineItem?, set: (LineItem) -> Unit) {
            // A missing item is created and attached through set. Its box is checked only when
            // status is 1.
            val line = item ?: LineItem().also(set)
            box.isChecked = line.status == 1
            box.setOnCheckedChangeListener { _, checked ->
                line.status = if (checked) 1 else 0
                // Every toggle saves at once, so settings survive even if the drawer is not closed
                // normally.
                data.save()
            }
        }
        bind(binding.cbAsk, lines.ask) { lines.ask = it.apply { type = "ask"; typeName = "Ask" } }
        bind(binding.cbBid, lines.bid) { lines.bid = it.apply { type = "bid"; typeName = "Bid" } }
        bind(binding.cbOpen, lines.position) { lines.position = it.apply { type = "open" } }
        bind(binding.cbTake, lines.tp) { lines.tp = it.apply { type = "profit" } }
        bind(binding.cbStop, lines.sl) { lines.sl = it.apply { type = "loss" } }
    }

    /** The chart applies the line choices when the drawer closes. */
    override fun beforeDismiss() {
        super.beforeDismiss()
        // Without a bridge, nothing is sent to the chart.
        bridge?.sendSelectedOrder()
    }
}
