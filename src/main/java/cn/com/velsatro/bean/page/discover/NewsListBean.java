package cn.com.velsatro.bean.page.discover;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import java.util.ArrayList;
import java.util.List;

public class NewsListBean extends BaseBean {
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
            private String date;
            private String img;
            /**
             * views is a primitive int and reads 0 when absent.
             */
            private int views;
            private String createTime;
            private String contentUrl;
            /**
             * newsProduct may be null when absent, unlike perChangeData.
             */
            private List<String> newsProduct;
            private String h5JsonArrayStr;
            /**
             * Reuses AnalysesListBean.PerChangeData. It starts as an empty list and the getter
             * hands out that same list, so it is non-null unless the field is overwritten.
             */
            private List<AnalysesListBean.PerChangeData> perChangeData = new ArrayList<>();

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDate() {
                return date;
            }

            public String getImg() {
                return img;
            }

            public int getViews() {
                return views;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getContentUrl() {
                return contentUrl;
            }

            public List<String> getNewsProduct() {
                return newsProduct;
            }

            public String getH5JsonArrayStr() {
                return h5JsonArrayStr;
            }

            public void setH5JsonArrayStr(String h5JsonArrayStr) {
                this.h5JsonArrayStr = h5JsonArrayStr;
            }

            public List<AnalysesListBean.PerChangeData> getPerChangeData() {
                return perChangeData;
            }
        }
    }
}
