/*
 * Carries one tradable product's quote and trading settings as a plain mutable bean: bid and ask
 * with their colour flags, the day's high, low and open, volume limits, price precision, pip size,
 * and contract and margin values. Values go in all at once through the 24-argument constructor or
 * one at a time through setters, and getters return exactly what was stored. No field is computed
 * or checked here, so keeping bid at or below ask, or minPrice at or below maxPrice, is up to
 * whoever fills the object.
 */
package cn.com.velsatro.common.greendao;

/**
 *产品实体类
 */
public class Product {
    /**
     * Boxed Long rather than long, so it is null after the no-argument constructor until setId is
     * called; code that unboxes it must allow for that.
     */
    private Long id;            // 产品id
    private String nameEn;      // 产品品种英文
    private String nameCn;      // 产品品种中文
    private int enable;          // 产品品种是否有效
    /**
     * Prices are float, which keeps about seven significant digits, so a quote with many digits
     * such as 12345.678 is stored as the nearest float and can read back slightly different; pips
     * is the only double.
     */
    private float bid;           // Bid—买价，投资者卖出价格
    private float ask;           // Ask—卖价，投资者买入价格
    /**
     * Stored exactly as given; nothing here limits bidType or askType to 0, 1 or 2.
     */
    private int bidType;         //就k线时的高低  1为红  0和2为原来的颜色
    private int askType;         //买卖的  1为红  0和2为原来的颜色
    private float maxPrice;      // 当日最高价
    private float minPrice;      // 当日最低价
    private float open;          // 当前日开盘价
    private float rose;          // 换手率
    /**
     * maxvolume is an int while minvolume is a float, so a fractional minimum such as 0.01 can be
     * held but the maximum can only be a whole number.
     */
    private int maxvolume;      // 最大量
    private float minvolume;        // 最小量
    private int digits;          // 产品的小数点
    private double pips;           // 产品的点值(refer pips in quote)
    private int maxpips;         // 最大偏离范围
    private int minpips;         // 最小偏要范围
    private int contractsize;    // 合同大小
    private String currency;    // 货币对象
    private String marginCurrency; // 保证金货币
    /**
     * Worked example of the band in the note: with bid 1.1000, ask 1.1002, stopslevel 10 and pips
     * 0.0001, the band runs from 1.0990 to 1.1012; this class only stores the inputs and never
     * computes the band.
     */
    private float stopslevel;    // 在 (Bid - stopslevel*pips) 和 (Ask + stopslevel*pips )之间
    private float leverage;      // 杠杆
    private float marginpercent; // 合约商品的保证金比例



    /**
     * Arguments map one to one, in order, onto the fields above. Many neighbouring parameters
     * share the type float or int, so swapping two of them, such as bid and ask or maxPrice and
     * minPrice, still compiles and silently stores values in the wrong fields.
     */
    public Product(Long id,String nameEn, String nameCn, int enable, float bid, float ask, int bidType, int askType, float maxPrice, float minPrice,
                   float open, float rose, int maxvolume, float minvolume, int digits, double pips, int maxpips, int minpips,
                   int contractsize,String currency, String marginCurrency,float stopslevel,
                   float leverage, float marginpercent) {
        this.id = id;
        this.nameEn = nameEn;
        this.nameCn = nameCn;
        this.enable = enable;
        this.bid = bid;
        this.ask = ask;
        this.bidType = bidType;
        this.askType = askType;
        this.maxPrice = maxPrice;
        this.minPrice = minPrice;
        this.open = open;
        this.rose = rose;
        this.maxvolume = maxvolume;
        this.minvolume = minvolume;
        this.digits = digits;
        this.pips = pips;
        this.maxpips = maxpips;
        this.minpips = minpips;
        this.contractsize = contractsize;
        this.currency = currency;
        this.marginCurrency = marginCurrency;
        this.stopslevel = stopslevel;
        this.leverage = leverage;
        this.marginpercent = marginpercent;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNameEn() {
        return this.nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameCn() {
        return this.nameCn;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public int getEnable() {
        return this.enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public float getBid() {
        return this.bid;
    }

    public void setBid(float bid) {
        this.bid = bid;
    }

    public float getAsk() {
        return this.ask;
    }

    public void setAsk(float ask) {
        this.ask = ask;
    }

    public int getBidType() {
        return this.bidType;
    }

    public void setBidType(int bidType) {
        this.bidType = bidType;
    }

    public int getAskType() {
        return this.askType;
    }

    public void setAskType(int askType) {
        this.askType = askType;
    }

    public float getMaxPrice() {
        return this.maxPrice;
    }

    public void setMaxPrice(float maxPrice) {
        this.maxPrice = maxPrice;
    }

    public float getMinPrice() {
        return this.minPrice;
    }

    public void setMinPrice(float minPrice) {
        this.minPrice = minPrice;
    }

    public float getOpen() {
        return this.open;
    }

    public void setOpen(float open) {
        this.open = open;
    }

    public float getRose() {
        return this.rose;
    }

    public void setRose(float rose) {
        this.rose = rose;
    }

    public int getMaxvolume() {
        return this.maxvolume;
    }

    public void setMaxvolume(int maxvolume) {
        this.maxvolume = maxvolume;
    }

    public float getMinvolume() {
        return this.minvolume;
    }

    public void setMinvolume(float minvolume) {
        this.minvolume = minvolume;
    }

    public int getDigits() {
        return this.digits;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public double getPips() {
        return this.pips;
    }

    public void setPips(double pips) {
        this.pips = pips;
    }

    public int getMaxpips() {
        return this.maxpips;
    }

    public void setMaxpips(int maxpips) {
        this.maxpips = maxpips;
    }

    public int getMinpips() {
        return this.minpips;
    }

    public void setMinpips(int minpips) {
        this.minpips = minpips;
    }

    public int getContractsize() {
        return this.contractsize;
    }

    public void setContractsize(int contractsize) {
        this.contractsize = contractsize;
    }

    public String getCurrency() {
        return this.currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getMarginCurrency() {
        return this.marginCurrency;
    }

    public void setMarginCurrency(String marginCurrency) {
        this.marginCurrency = marginCurrency;
    }

    public float getStopslevel() {
        return this.stopslevel;
    }

    public void setStopslevel(float stopslevel) {
        this.stopslevel = stopslevel;
    }

    public float getLeverage() {
        return this.leverage;
    }

    public void setLeverage(float leverage) {
        this.leverage = leverage;
    }

    public float getMarginpercent() {
        return this.marginpercent;
    }

    public void setMarginpercent(float marginpercent) {
        this.marginpercent = marginpercent;
    }


    /**
     * Leaves every primitive field at zero and the id and every String at null until the setters
     * fill them.
     */
    public Product() {
    }


}
