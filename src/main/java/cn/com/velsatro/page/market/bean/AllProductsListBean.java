/*
 * Holds the parsed product list as a three-level tree. The outer object carries a numeric code, an
 * info text and a list of groups. Each group holds a name, a size and its symbols, and each symbol
 * holds its trading settings plus a list of per-day trading-time entries. Every type here only
 * stores and returns values, with no parsing, checks or derived results, so what code, enable or
 * the numeric strings mean is left to callers. Getters return the stored lists themselves, not
 * copies, so a caller that edits a returned list changes the bean's contents.
 */
package cn.com.velsatro.page.market.bean;

import java.util.List;

public class AllProductsListBean {

    /**
     * An int field that reads 0 until setCode runs; nothing here compares it with any particular
     * value.
     */
    private int code;
    private String info;
    /**
     * Null until setObj is called, so iteration needs a null check first. An empty list and a list
     * that was never set stay distinct.
     */
    private List<ObjBean> obj;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    /**
     * One group of symbols: groupname labels it and symbolList holds its entries.
     */
    public static class ObjBean {

        private String groupname;
        /**
         * Stored as given and never recomputed from symbolList. For a group holding 3 symbols,
         * getSize still returns whatever setSize last stored, so the two can differ.
         */
        private int size;
        private List<SymbolListBean> symbolList;

        public String getGroupname() {
            return groupname;
        }

        public void setGroupname(String groupname) {
            this.groupname = groupname;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public List<SymbolListBean> getSymbolList() {
            return symbolList;
        }

        public void setSymbolList(List<SymbolListBean> symbolList) {
            this.symbolList = symbolList;
        }

        /**
         * Settings for one tradable symbol, with numeric values in mixed types. contractsize,
         * digits, leverage, stopslevel and pips are ints, margininit is a float and marginlock a
         * double. Volumes, swaps, margin percent, tick size and value, and the price limits are
         * Strings and must be parsed before any arithmetic.
         */
        public static class SymbolListBean {
            private int contractsize;
            private String currency;
            private String symbol;
            private int digits;
            /**
             * enable and longbuy are plain ints; this class gives their values no meaning and
             * applies no range.
             */
            private int enable;
            private String gtc;
            private int leverage;
            private String open;
            private int longbuy;
            private String margin_currency;
            private String marginpercent;
            private String marginmodel;
            /**
             * A float keeps only about 7 significant decimal digits, while marginlock is a double
             * with about 15 to 16, so the two margin fields differ in how many digits survive.
             */
            private float margininit;
            private double marginlock;
            private int stopslevel;
            private int pips;
            private String swap;
            private String swapbuy;
            private String swapsell;
            private String swapmodel;
            /**
             * Volume limits and step are kept as text, so nothing here ensures minvolume <=
             * maxvolume or that the step fits the range.
             */
            private String maxvolume;
            private String minvolume;
            private String stepvolume;
            private String tickSize;
            private String tickValue;
            private String stoplossmodel;
            /**
             * Price bounds are Strings too; empty or non-numeric text passes through unchanged.
             */
            private String minprice;
            private String maxprice;
            /**
             * Null until setTradetime runs. Each entry pairs a day label with its list of time
             * strings.
             */
            private List<TradetimeBean> tradetime;
            /**
             * A boxed Boolean initialised to false, so a new symbol reads as not hot; the
             * accessors below unbox it.
             */
            private Boolean isHotProduct = false;

            /**
             * Under JavaBeans naming, this is/set pair exposes a property named hotProduct, not
             * isHotProduct.
             */
            public boolean isHotProduct() {
                return isHotProduct;
            }

            /**
             * Takes a primitive, so this setter can never store null into the boxed field.
             */
            public void setHotProduct(boolean hotProduct) {
                isHotProduct = hotProduct;
            }

            public String getSymbol() {
                return symbol;
            }

            public void setSymbol(String symbol) {
                this.symbol = symbol;
            }

            public String getCurrency() {
                return currency;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public int getDigits() {
                return digits;
            }

            public void setDigits(int digits) {
                this.digits = digits;
            }

            public int getEnable() {
                return enable;
            }

            public void setEnable(int enable) {
                this.enable = enable;
            }

            public int getLongbuy() {
                return longbuy;
            }

            public void setLongbuy(int longbuy) {
                this.longbuy = longbuy;
            }

            public int getPips() {
                return pips;
            }

            public void setPips(int pips) {
                this.pips = pips;
            }

            public int getContractsize() {
                return contractsize;
            }

            public void setContractsize(int contractsize) {
                this.contractsize = contractsize;
            }

            public String getMargin_currency() {
                return margin_currency;
            }

            public void setMargin_currency(String margin_currency) {
                this.margin_currency = margin_currency;
            }

            public String getMarginpercent() {
                return marginpercent;
            }

            public void setMarginpercent(String marginpercent) {
                this.marginpercent = marginpercent;
            }

            public String getMarginmodel() {
                return marginmodel;
            }

            public void setMarginmodel(String marginmodel) {
                this.marginmodel = marginmodel;
            }

            public float getMargininit() {
                return margininit;
            }

            public void setMargininit(float margininit) {
                this.margininit = margininit;
            }

            public double getMarginlock() {
                return marginlock;
            }

            public void setMarginlock(double marginlock) {
                this.marginlock = marginlock;
            }

            public int getStopslevel() {
                return stopslevel;
            }

            public void setStopslevel(int stopslevel) {
                this.stopslevel = stopslevel;
            }

            public String getStoplossmodel() {
                return stoplossmodel;
            }

            public void setStoplossmodel(String stoplossmodel) {
                this.stoplossmodel = stoplossmodel;
            }

            public String getGtc() {
                return gtc;
            }

            public void setGtc(String gtc) {
                this.gtc = gtc;
            }

            public String getSwap() {
                return swap;
            }

            public void setSwap(String swap) {
                this.swap = swap;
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

            public String getSwapmodel() {
                return swapmodel;
            }

            public void setSwapmodel(String swapmodel) {
                this.swapmodel = swapmodel;
            }

            public String getMaxvolume() {
                return maxvolume;
            }

            public void setMaxvolume(String maxvolume) {
                this.maxvolume = maxvolume;
            }

            public String getMinvolume() {
                return minvolume;
            }

            public void setMinvolume(String minvolume) {
                this.minvolume = minvolume;
            }

            public String getStepvolume() {
                return stepvolume;
            }

            public void setStepvolume(String stepvolume) {
                this.stepvolume = stepvolume;
            }

            public String getTickSize() {
                return tickSize;
            }

            public void setTickSize(String tickSize) {
                this.tickSize = tickSize;
            }

            public String getTickValue() {
                return tickValue;
            }

            public void setTickValue(String tickValue) {
                this.tickValue = tickValue;
            }

            public int getLeverage() {
                return leverage;
            }

            public void setLeverage(int leverage) {
                this.leverage = leverage;
            }

            public String getOpen() {
                return open;
            }

            public void setOpen(String open) {
                this.open = open;
            }

            public String getMaxprice() {
                return maxprice;
            }

            public void setMaxprice(String maxprice) {
                this.maxprice = maxprice;
            }

            public String getMinprice() {
                return minprice;
            }

            public void setMinprice(String minprice) {
                this.minprice = minprice;
            }

            public List<TradetimeBean> getTradetime() {
                return tradetime;
            }

            public void setTradetime(List<TradetimeBean> tradetime) {
                this.tradetime = tradetime;
            }

            /**
             * One trading-day entry. enDay names the day and timeList holds its time strings
             * exactly as stored, with no parsing or sorting.
             */
            public static class TradetimeBean {
                private String enDay;
                private List<String> timeList;

                public String getEnDay() {
                    return enDay;
                }

                public void setEnDay(String enDay) {
                    this.enDay = enDay;
                }

                /**
                 * Returns the stored list itself, or null if setTimeList was never called.
                 */
                public List<String> getTimeList() {
                    return timeList;
                }

                public void setTimeList(List<String> timeList) {
                    this.timeList = timeList;
                }
            }
        }
    }
}
