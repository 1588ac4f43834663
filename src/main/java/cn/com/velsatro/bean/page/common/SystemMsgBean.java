package cn.com.velsatro.bean.page.common;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import cn.com.velsatro.bean.util.AppJumpDefModelBean;
import java.util.List;

public class SystemMsgBean extends BaseBean {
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
            private String cateName;
            /**
             * firstTile is the field name as it stands. The getter follows it, so renaming it
             * changes getFirstTile.
             */
            private String firstTile;
            /**
             * secondTitles is a list while content is one String, unlike ReplyListBean.
             */
            private List<String> secondTitles;
            private String content;
            private String createTime;
            private AppJumpDefModelBean jumpValue;

            public String getCateName() {
                return cateName;
            }

            public String getFirstTile() {
                return firstTile;
            }

            public List<String> getSecondTitles() {
                return secondTitles;
            }

            public String getContent() {
                return content;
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
