package cn.com.velsatro.bean.page.market;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import cn.com.velsatro.bean.page.discover.AnalysesListBean;
import java.util.ArrayList;
import java.util.List;

/**
 * data.obj carries two lists, finIndex and productNews. Either may be null independently.
 */
public class ProductItemBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ObjBean obj;

        public ObjBean getObj() {
            return obj;
        }

        public static class ObjBean {
            private List<FinIndexBean> finIndex;
            private List<ProductNewsBean> productNews;

            public List<FinIndexBean> getFinIndex() {
                return finIndex;
            }

            public List<ProductNewsBean> getProductNews() {
                return productNews;
            }

            /**
             * Has the same reading fields as HomeBean's FinsBean plus country and countryImg. The
             * values stay strings.
             */
            public static class FinIndexBean {
                private String title;
                private String country;
                private String countryImg;
                private String timeShow;
                private String actualVal;
                private String consensus;
                private String previous;

                public String getTitle() {
                    return title;
                }

                public String getCountry() {
                    return country;
                }

                public String getCountryImg() {
                    return countryImg;
                }

                public String getTimeShow() {
                    return timeShow;
                }

                public String getActualVal() {
                    return actualVal;
                }

                public String getConsensus() {
                    return consensus;
                }

                public String getPrevious() {
                    return previous;
                }
            }

            public static class ProductNewsBean {
                private String title;
                private String intro;
                /**
                 * pubDate and pubTime are separate strings. Join them when a full timestamp is
                 * needed.
                 */
                private String pubDate;
                private String pubTime;
                private String relateItem;
                /**
                 * trend and views are ints, so they read 0 when absent.
                 */
                private int trend;
                private int views;
                /**
                 * Starts as an empty list, so it is not null unless null is written over it. The
                 * other lists in this file have no such default.
                 */
                private List<AnalysesListBean.PerChangeData> perChangeData = new ArrayList<>();

                public String getTitle() {
                    return title;
                }

                public String getIntro() {
                    return intro;
                }

                public String getPubDate() {
                    return pubDate;
                }

                public String getPubTime() {
                    return pubTime;
                }

                public String getRelateItem() {
                    return relateItem;
                }

                public int getTrend() {
                    return trend;
                }

                public int getViews() {
                    return views;
                }

                public List<AnalysesListBean.PerChangeData> getPerChangeData() {
                    return perChangeData;
                }
            }
        }
    }
}
