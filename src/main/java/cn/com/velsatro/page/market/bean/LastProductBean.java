/*
 * Keeps one product's latest bid and ask as floats, together with an int direction flag for each.
 */
package cn.com.velsatro.page.market.bean;

public class LastProductBean {
    private String proName;
    private float bid = 0.0f;
    private float ask = 0.0f;
    private int bidType = 0; //-1 跌  1涨 0不变
    /**
     * askType starts at 0 like bidType. No method here sets either flag from a price change, so
     * callers must set them.
     */
    private int askType = 0;

    /**
     * Leaves bid and ask at 0.0f, so both read as zero until set.
     */
    public LastProductBean(String proName) {
        this.proName = proName;
    }

    public LastProductBean(String proName, float bid, float ask) {
        this.proName = proName;
        this.bid = bid;
        this.ask = ask;
    }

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
