package cn.com.velsatro.bean.models.responsemodels;

import java.util.List;

public class ResArtificialServiceHistoryModel extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Kept in the order received; nothing here sorts the list by sendTime.
         */
        private List<ObjBean> obj;

        public List<ObjBean> getObj() {
            return obj;
        }

        public static class ObjBean {
            private String content;
            private String sendRole;
            /**
             * Primitive long: an absent time reads as 0.
             */
            private long sendTime;

            public String getContent() {
                return content;
            }

            public String getSendRole() {
                return sendRole;
            }

            public long getSendTime() {
                return sendTime;
            }
        }
    }
}
