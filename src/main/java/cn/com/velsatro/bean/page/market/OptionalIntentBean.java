package cn.com.velsatro.bean.page.market;

import java.io.Serializable;

/**
 * 跳转下单页时携带的产品参数
 */
public class OptionalIntentBean implements Serializable {

    /**
     * The class is Serializable, so every field must stay serializable. All fields are final and
     * set only in the constructor.
     */
    private final String nameCn;
    private final String nameEn;
    private final String orderId;
    private final float price;
    private final int buyOrSell;
    private final boolean isSetBuySellPrice;

    public OptionalIntentBean(String nameCn, String nameEn, String orderId, float price, int buyOrSell,
                              boolean isSetBuySellPrice) {
        this.nameCn = nameCn;
        this.nameEn = nameEn;
        this.orderId = orderId;
        this.price = price;
        this.buyOrSell = buyOrSell;
        this.isSetBuySellPrice = isSetBuySellPrice;
    }

    public String getNameCn() {
        return nameCn;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getBuyOrSell() {
        return buyOrSell;
    }
}
