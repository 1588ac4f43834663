package cn.com.velsatro.bean.page.mine;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import java.util.List;

public class EventDataBean extends BaseBean {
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
             * eventId is an int here but a String in MainEventBean.
             */
            private int eventId;
            private String imgUrl;
            private String startTime;
            private String endTime;
            /**
             * longTerm is an int, so it reads 0 when absent. startTime and endTime stay strings
             * and are not parsed here.
             */
            private int longTerm;

            public int getEventId() {
                return eventId;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getLongTerm() {
                return longTerm;
            }
        }
    }
}
