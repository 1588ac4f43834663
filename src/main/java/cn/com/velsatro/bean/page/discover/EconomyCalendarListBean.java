package cn.com.velsatro.bean.page.discover;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import java.util.List;

public class EconomyCalendarListBean extends BaseBean {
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
            private List<FinIndexsBean> finIndexs;

            public List<FinIndexsBean> getFinIndexs() {
                return finIndexs;
            }

            public static class FinIndexsBean {
                /**
                 * dataId is a primitive int and reads 0 when absent.
                 */
                private int dataId;
                private String title;
                private String country;
                private String countryImg;
                private String timeShow;
                /**
                 * actualVal, consensus and previous are Strings. They can hold non-numeric text
                 * and need parsing before any comparison.
                 */
                private String actualVal;
                private String consensus;
                private String previous;

                public int getDataId() {
                    return dataId;
                }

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
        }
    }
}
