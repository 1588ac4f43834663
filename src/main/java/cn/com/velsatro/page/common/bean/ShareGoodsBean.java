/*
 * Groups entries of price, volume, margin and swap data. The outer object holds a group name and a
 * list of DataBean, and each DataBean holds one item's fields plus two refresh flags. Every value
 * is stored and returned as given, and nothing here computes a price, spread or margin. The
 * trendPoints list and the tradeTime buffer are returned by reference, so changes a caller makes
 * through them are seen by every holder of the same DataBean.
 */
package cn.com.velsatro.page.common.bean;

import java.util.List;

public class ShareGoodsBean {
    private String groupName;
    private List<DataBean> symbols;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<DataBean> getSymbols() {
        return symbols;
    }

    public void setSymbols(List<DataBean> symbols) {
        this.symbols = symbols;
    }

    /**
     * A static nested class, so instances exist without an outer ShareGoodsBean and can be built
     * directly as new ShareGoodsBean.DataBean(nameEn, nameCn). Number fields without an
     * initializer read 0, and object fields read null until set.
     */
    public static class DataBean {
        /**
         * bid and ask are floats, which keep about seven significant digits. A value such as
         * 12345.678 is stored as roughly 12345.677734375, so callers needing more digits must not
         * rely on these fields alone.
         */
        private float bid = 0;
        private float ask = 0;
        /**
         * bidType and askType start at 0 and change only through their setters; nothing here
         * derives them from bid or ask.
         */
        private int bidType = 0;
        private int askType = 0;
        /**
         * pips is a double, unlike the float prices, so it keeps more precision than bid and ask.
         */
        private double pips = 0;
        private int digits;
        private String currency;
        private String marginCurrency;
        private String marginModel;
        private String stopLossModel;
        private float marginpercent;
        private float leverage;
        private float marginInit;
        private double marginlock;
        private float stopslevel;


        private String nameEn;
        private String nameCn;
        private int enable;
        private float open;
        private int contractsize;
        private float maxvolume;
        private float minvolume;

        /**
         * Null until setTrendPoints runs. The list is kept by reference, so later edits to the
         * caller's list show up here too.
         */
        private List<Float> trendPoints;
        /**
         * Starts at 0 and is never computed from open, bid or ask in this class; only setRose
         * changes it.
         */
        private float rose = 0;
        /**
         * A mutable StringBuffer that is null until set. Its accessors are spelled getTradetime
         * and setTradetime, with a lowercase t, unlike the field.
         */
        private StringBuffer tradeTime;
        private String swapbuy;
        private String swapsell;
        private String swap;
        private String swapmodel;
        private String gtc;


        /**
         * Both refresh flags start false and are only flipped by their setters. Nothing here
         * resets them after they are read, so a caller that sets one must clear it again itself.
         */
        private boolean refresh = false;
        private boolean optionalRefresh = false;


        public boolean isRefresh() {
            return refresh;
        }

        public void setRefresh(boolean refresh) {
            this.refresh = refresh;
        }

        public boolean isOptionalRefresh() {
            return optionalRefresh;
        }

        public void setOptionalRefresh(boolean optionalRefresh) {
            this.optionalRefresh = optionalRefresh;
        }

        /**
         * As the only constructor it removes the implicit no-argument one, so every DataBean is
         * created with both names supplied. All other fields keep their defaults until set.
         */
        public DataBean(String nameEn, String nameCn) {
            this.nameEn = nameEn;
            this.nameCn = nameCn;
        }

        public float getMarginpercent() {
            return marginpercent;
        }

        public void setMarginpercent(float marginpercent) {
            this.marginpercent = marginpercent;
        }

        public float getLeverage() {
            return leverage;
        }

        public void setLeverage(float leverage) {
            this.leverage = leverage;
        }

        public float getStopslevel() {
            return stopslevel;
        }

        public void setStopslevel(float stopslevel) {
            this.stopslevel = stopslevel;
        }

        public int getContractsize() {
            return contractsize;
        }

        public void setContractsize(int contractsize) {
            this.contractsize = contractsize;
        }

        public float getRose() {
            return rose;
        }

        public void setRose(float rose) {
            this.rose = rose;
        }

        /**
         * maxPrice and minPrice are declared further down. They start at 0 and are not kept
         * ordered: nothing stops minPrice being set above maxPrice.
         */
        public float getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(float maxPrice) {
            this.maxPrice = maxPrice;
        }

        public float getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(float minPrice) {
            this.minPrice = minPrice;
        }

        private float maxPrice;
        private float minPrice;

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

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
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

        public float getOpen() {
            return open;
        }

        public void setOpen(float open) {
            this.open = open;
        }

        public float getMaxvolume() {
            return maxvolume;
        }

        public void setMaxvolume(float maxvolume) {
            this.maxvolume = maxvolume;
        }

        public float getMinvolume() {
            return minvolume;
        }

        public void setMinvolume(float minvolume) {
            this.minvolume = minvolume;
        }

        public int getDigits() {
            return digits;
        }

        public void setDigits(int digits) {
            this.digits = digits;
        }

        public double getPips() {
            return pips;
        }

        public void setPips(double pips) {
            this.pips = pips;
        }

        public String getMarginCurrency() {
            return marginCurrency;
        }

        public void setMarginCurrency(String marginCurrency) {
            this.marginCurrency = marginCurrency;
        }

        public String getMarginModel() {
            return marginModel;
        }

        public void setMarginModel(String marginModel) {
            this.marginModel = marginModel;
        }

        public String getStopLossModel() {
            return stopLossModel;
        }

        public void setStopLossModel(String stopLossModel) {
            this.stopLossModel = stopLossModel;
        }

        public float getMarginInit() {
            return marginInit;
        }

        public void setMarginInit(float marginInit) {
            this.marginInit = marginInit;
        }

        public String getGtc() {
            return gtc;
        }

        public void setGtc(String gtc) {
            this.gtc = gtc;
        }

        public String getSwapbuy() {
            return swapbuy;
        }

        public void setSwapbuy(String swapbuy) {
            this.swapbuy = swapbuy;
        }

        public String getSwapsell() {
            return swapsell;
        }

        public void setSwapsell(String swapsell) {
            this.swapsell = swapsell;
        }

        public double getMarginlock() {
            return marginlock;
        }

        public void setMarginlock(double marginlock) {
            this.marginlock = marginlock;
        }

        public String getSwap() {
            return swap;
        }

        public void setSwap(String swap) {
            this.swap = swap;
        }

        public String getSwapmodel() {
            return swapmodel;
        }

        public void setSwapmodel(String swapmodel) {
            this.swapmodel = swapmodel;
        }

        /**
         * Returns the buffer itself, so appending through the result changes this bean's stored
         * text as well.
         */
        public StringBuffer getTradetime() {
            return tradeTime;
        }

        public void setTradetime(StringBuffer tradeTime) {
            this.tradeTime = tradeTime;
        }

        public List<Float> getTrendPoints() {
            return trendPoints;
        }

        public void setTrendPoints(List<Float> trendPoints) {
            this.trendPoints = trendPoints;
        }
    }
}
