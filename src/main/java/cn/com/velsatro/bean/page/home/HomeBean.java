package cn.com.velsatro.bean.page.home;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import java.util.List;

/**
 * Entries sit at data.obj.fins. Any level may be null, so check each one before going deeper.
 */
public class HomeBean extends BaseBean {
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
            private List<FinsBean> fins;

            public List<FinsBean> getFins() {
                return fins;
            }

            public static class FinsBean {
                private String title;
                private String timeShow;
                private String publishDate;
                /**
                 * actualVal, consensus and previous are strings and are kept as given. No number
                 * parsing happens here.
                 */
                private String actualVal;
                private String consensus;
                private String previous;
                /**
                 * star and isRemind are Integer, not int, so they can be null. Unboxing a null one
                 * into an int throws NullPointerException.
                 */
                private Integer star;
                private Integer isRemind;

                public String getTitle() {
                    return title;
                }

                public String getTimeShow() {
                    return timeShow;
                }

                public String getPublishDate() {
                    return publishDate;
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

                public Integer getStar() {
                    return star;
                }

                public Integer getIsRemind() {
                    return isRemind;
                }
            }
        }
    }
}
