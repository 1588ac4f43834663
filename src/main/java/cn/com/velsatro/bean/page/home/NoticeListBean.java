package cn.com.velsatro.bean.page.home;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import java.util.List;

/**
 * data.obj is a list of notices and may be null or empty.
 */
public class NoticeListBean extends BaseBean {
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
            /**
             * id is a String, so compare it with equals, not ==.
             */
            private String id;
            /**
             * openType is an int and reads 0 when absent. What each value means is decided by the
             * code that reads it.
             */
            private int openType;
            private String title;
            private String tag;
            private String url;
            /**
             * params is kept as one string, exactly as delivered. Nothing here parses it.
             */
            private String params;
            private String pic;
            private String publishTime;
            private String txtContent;

            public String getId() {
                return id;
            }

            public int getOpenType() {
                return openType;
            }

            public String getTitle() {
                return title;
            }

            public String getTag() {
                return tag;
            }

            public String getUrl() {
                return url;
            }

            public String getParams() {
                return params;
            }

            public String getPic() {
                return pic;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public String getTxtContent() {
                return txtContent;
            }
        }
    }
}
