package cn.com.velsatro.bean.page.discover;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import java.util.List;

public class News724ListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int pages;
        private List<DatasBean> datas;

        public int getPages() {
            return pages;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        /**
         * News724LatestListBean also uses this type directly, so field changes affect both
         * replies.
         */
        public static class DatasBean {
            private String id;
            private String newsTitle;
            private String summary;
            private int newsReads;
            /**
             * pubTime is a boxed Long and may be null, in which case unboxing it throws
             * NullPointerException.
             */
            private Long pubTime;

            public String getId() {
                return id;
            }

            public String getNewsTitle() {
                return newsTitle;
            }

            public String getSummary() {
                return summary;
            }

            public int getNewsReads() {
                return newsReads;
            }

            public Long getPubTime() {
                return pubTime;
            }
        }
    }
}
