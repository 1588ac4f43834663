package cn.com.velsatro.common.kchart.tradingview;

import cn.com.velsatro.data.init.PositionOrdersData;

/** An order operation from the chart (e.g. opType 14: modify take profit / stop loss), built from a position. */
public class OrderOpEntity {
    public String order;
    public String symbol;
    public int cmd;
    public String volume;
    public String amount;
    public String price;
    public boolean isCloseOrder;
    public int isPopClose;
    public int opType;
    public int orderOptType;
    public double optTp;
    public double optSl;

    /**
     * Copies the position's identity, side, volume, open price (as text), take profit and stop
     * loss. The other fields stay at their defaults until a setter changes them.
     */
    public static OrderOpEntity fromOrder(PositionOrdersData.ObjBean order) {
        OrderOpEntity entity = new OrderOpEntity();
        entity.order = order.getOrder();
        entity.symbol = order.getSymbol();
        entity.cmd = order.getCmd();
        entity.volume = order.getVolume();
        entity.price = String.valueOf(order.getOpenPrice());
        entity.optTp = order.getTakeProfit();
        entity.optSl = order.getStopLoss();
        return entity;
    }

    /**
     * Each setter returns this, so calls can be chained after fromOrder.
     */
    public OrderOpEntity setIsPopClose(int isPopClose) {
        this.isPopClose = isPopClose;
        return this;
    }

    public OrderOpEntity setIsCloseOrder(boolean isCloseOrder) {
        this.isCloseOrder = isCloseOrder;
        return this;
    }

    public OrderOpEntity setOrderOptType(int orderOptType) {
        this.orderOptType = orderOptType;
        return this;
    }

    public OrderOpEntity setOpType(int opType) {
        this.opType = opType;
        return this;
    }

    /**
     * Replaces the position's take profit copied by fromOrder.
     */
    public OrderOpEntity setOptTp(double optTp) {
        this.optTp = optTp;
        return this;
    }

    public OrderOpEntity setOptSl(double optSl) {
        this.optSl = optSl;
        return this;
    }
}
