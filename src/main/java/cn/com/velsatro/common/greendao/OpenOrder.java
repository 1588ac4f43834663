/*
 * Holds one cached open-position order as a single string, stored and returned unchanged through
 * the constructor, setter and getter.
 */
package cn.com.velsatro.common.greendao;

/**
 * 描述：持仓单列表缓存
 */
public class OpenOrder {
    /**
     * 持仓单交易信息
     */
    private String orderInfo;

    public OpenOrder(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public OpenOrder() {
    }

    public String getOrderInfo() {
        return this.orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }


}
