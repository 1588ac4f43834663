package cn.com.velsatro.page.wisdomnest.bean;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;

/** Reply carrying the address of the news-flash page. */
public class NewsFlashNetBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The page address arrives as a bare string in obj, not as an object.
         */
        private String obj;

        public String getObj() {
            return obj;
        }
    }
}
