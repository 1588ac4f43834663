package cn.com.velsatro.common.kchart.tradingview

/** EventBus event asking the order screens to carry out an order operation from the chart. */
class MessageEvent(val data: OrderOpEntity)
