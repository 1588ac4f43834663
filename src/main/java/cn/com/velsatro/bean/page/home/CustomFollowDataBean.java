package cn.com.velsatro.bean.page.home;

/**
 * 自定义关注项：type 为分组名，tag 为提交给服务端的编号
 */
public class CustomFollowDataBean {

    /**
     * type and tag have no setter, so they are fixed once the object is constructed.
     */
    private String type;
    private int tag;
    private String nameEn;
    private String nameCn;
    private String content;
    private String rate;
    private int priceType;
    /**
     * Defaults to false until setOrderIsNull is called.
     */
    private boolean orderIsNull;
    private double price;
    private double lastPrice;

    /**
     * Short form. Names, content and rate stay null, priceType stays 0 and both prices stay 0.0
     * until the setters fill them.
     */
    public CustomFollowDataBean(String type, int tag) {
        this.type = type;
        this.tag = tag;
    }

    /**
     * Does not set priceType, orderIsNull or the prices. They keep 0, false and 0.0 until set.
     */
    public CustomFollowDataBean(String type, String nameEn, String nameCn, String content, String rate, int tag) {
        this.type = type;
        this.nameEn = nameEn;
        this.nameCn = nameCn;
        this.content = content;
        this.rate = rate;
        this.tag = tag;
    }

    public String getType() {
        return type;
    }

    public int getTag() {
        return tag;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameCn() {
        return nameCn;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getLastPrice() {
        return lastPrice;
    }

    public void setLastPrice(double lastPrice) {
        this.lastPrice = lastPrice;
    }

    public boolean isOrderIsNull() {
        return orderIsNull;
    }

    public void setOrderIsNull(boolean orderIsNull) {
        this.orderIsNull = orderIsNull;
    }
}
