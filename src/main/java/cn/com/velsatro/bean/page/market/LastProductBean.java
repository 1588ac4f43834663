/*
 * Holds one product quote: a name, bid and ask prices as floats, and a 0/1/2 direction code for
 * each price. Setting a price never updates its direction code.
 */
package cn.com.velsatro.bean.page.market;

/**
 * 静态数据列
 */
public class LastProductBean {

    /**
     * Leaves bid and ask at 0.0 and both direction codes at 0, the unchanged code.
     */
    public LastProductBean(String proName) {
        this.proName = proName;
    }

    public LastProductBean(String proName, float bid, float ask) {
        this.proName = proName;
        this.bid = bid;
        this.ask = ask;
    }

    private String proName; // 产品名称 EURUSD,USDJPY

    private float bid; //买价

    private float ask; // 卖价

    /**
     * 买价是否上涨 0-不变 1-上涨 2下跌
     */
    private int bidType = 0;

    /**
     * 卖价是否上涨 0-不变 1-上涨 2下跌
     */
    private int askType = 0;

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public float getBid() {
        return bid;
    }

    public void setBid(float bid) {
        this.bid = bid;
    }

    public float getAsk() {
        return ask;
    }

    public void setAsk(float ask) {
        this.ask = ask;
    }

    public int getBidType() {
        return bidType;
    }

    /**
     * Stored as given: the class does not compare old and new prices, so callers must compute the
     * code.
     */
    public void setBidType(int bidType) {
        this.bidType = bidType;
    }

    public int getAskType() {
        return askType;
    }

    public void setAskType(int askType) {
        this.askType = askType;
    }
}
