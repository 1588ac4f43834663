package cn.com.velsatro.bean.page.discover;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import java.util.ArrayList;
import java.util.List;

/**
 * PerChangeData is nested in this class, not in ObjBean, and NewsListBean reuses it, so changes to
 * it affect both lists.
 */
public class AnalysesListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ObjBean> obj;

        public List<ObjBean> getObj() {
            return obj;
        }

        public static class ObjBean {
            private String id;
            private String title;
            private String intro;
            private String date;
            private String time;
            private String product;
            /**
             * trend and views are primitive ints and read 0 when absent.
             */
            private int trend;
            private int views;
            private String createTime;
            private String h5JsonArrayStr;
            /**
             * Starts as an empty ArrayList, and the getter returns that same list. Callers can add
             * to it and never see null unless the field is overwritten.
             */
            private List<PerChangeData> perChangeData = new ArrayList<>();

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getIntro() {
                return intro;
            }

            public String getDate() {
                return date;
            }

            public String getTime() {
                return time;
            }

            public String getProduct() {
                return product;
            }

            public int getTrend() {
                return trend;
            }

            public int getViews() {
                return views;
            }

            public void setViews(int views) {
                this.views = views;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getH5JsonArrayStr() {
                return h5JsonArrayStr;
            }

            public void setH5JsonArrayStr(String h5JsonArrayStr) {
                this.h5JsonArrayStr = h5JsonArrayStr;
            }

            public List<PerChangeData> getPerChangeData() {
                return perChangeData;
            }
        }
    }

    public static class PerChangeData {
        private String symbolCn;
        private String symbolEn;
        /**
         * rate is a float, so decimal values are held only approximately.
         */
        private float rate;

        public String getSymbolCn() {
            return symbolCn;
        }

        public void setSymbolCn(String symbolCn) {
            this.symbolCn = symbolCn;
        }

        public String getSymbolEn() {
            return symbolEn;
        }

        public void setSymbolEn(String symbolEn) {
            this.symbolEn = symbolEn;
        }

        public float getRate() {
            return rate;
        }

        public void setRate(float rate) {
            this.rate = rate;
        }
    }
}
