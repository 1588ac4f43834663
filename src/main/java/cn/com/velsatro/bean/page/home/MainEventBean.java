package cn.com.velsatro.bean.page.home;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import cn.com.velsatro.bean.util.AppJumpDefModelBean;

/**
 * data.obj holds a single event, unlike EventDataBean, where obj is a list.
 */
public class MainEventBean extends BaseBean {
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
            /**
             * eventId is a String here but an int in EventDataBean.ObjBean. Convert one side
             * before comparing them.
             */
            private String eventId;
            private String imgUrl;
            /**
             * displayTime and uploadType are int, so a missing value reads as 0.
             */
            private int displayTime;
            private int uploadType;
            private AppJumpDefModelBean appJumpDefModel;

            public String getEventId() {
                return eventId;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public int getDisplayTime() {
                return displayTime;
            }

            public int getUploadType() {
                return uploadType;
            }

            public AppJumpDefModelBean getAppJumpDefModel() {
                return appJumpDefModel;
            }
        }
    }
}
