package cn.com.velsatro.bean.page.mine;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;

public class AppVersionBean extends BaseBean {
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
            private int id;
            /**
             * forceFlag is an int and reads 0 when absent. Which values force an update is decided
             * where it is read.
             */
            private int forceFlag;
            private String versionName;
            /**
             * dlPath and versionName may be null. Check them before use.
             */
            private String dlPath;
            private String introduction;

            public int getId() {
                return id;
            }

            public int getForceFlag() {
                return forceFlag;
            }

            public String getVersionName() {
                return versionName;
            }

            public String getDlPath() {
                return dlPath;
            }

            public String getIntroduction() {
                return introduction;
            }
        }
    }
}
