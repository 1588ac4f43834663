package cn.com.velsatro.bean.page.market;

import java.util.List;

/**
 * The root holds only code and obj, with no info. obj holds separate buy and sell lists.
 */
public class VolatileProductsListBean {
    private int code;
    private ObjBean obj;

    public int getCode() {
        return code;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private List<BuyBean> buy;
        private List<SellBean> sell;

        public List<BuyBean> getBuy() {
            return buy;
        }

        public List<SellBean> getSell() {
            return sell;
        }

        /**
         * BuyBean and SellBean have identical fields but are separate types. They cannot share one
         * list without converting.
         */
        public static class BuyBean {
            private String symbol;
            private String volatilePrice;
            /**
             * trend is a List of Float, so an element can be null. Unboxing a null element into a
             * float throws.
             */
            private List<Float> trend;

            public String getSymbol() {
                return symbol;
            }

            public String getVolatilePrice() {
                return volatilePrice;
            }

            public List<Float> getTrend() {
                return trend;
            }
        }

        public static class SellBean {
            private String symbol;
            private String volatilePrice;
            private List<Float> trend;

            public String getSymbol() {
                return symbol;
            }

            public String getVolatilePrice() {
                return volatilePrice;
            }

            public List<Float> getTrend() {
                return trend;
            }
        }
    }
}
