package cn.com.velsatro.bean.page.common;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import cn.com.velsatro.bean.util.AppJumpDefModelBean;
import java.util.List;

public class ReplyListBean extends BaseBean {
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
            private String category;
            private String title;
            /**
             * content is a list of Strings here, while SystemMsgBean carries a single String
             * content.
             */
            private List<String> content;
            private String replyNick;
            private String createTime;
            /**
             * jumpValue is null when absent; check it before reading from it.
             */
            private AppJumpDefModelBean jumpValue;

            public String getCategory() {
                return category;
            }

            public String getTitle() {
                return title;
            }

            public List<String> getContent() {
                return content;
            }

            public String getReplyNick() {
                return replyNick;
            }

            public String getCreateTime() {
                return createTime;
            }

            public AppJumpDefModelBean getJumpValue() {
                return jumpValue;
            }
        }
    }
}
