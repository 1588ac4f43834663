package cn.com.velsatro.bean.models.responsemodels;

public class ResFileUploadModel extends BaseBean {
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
             * Two separate paths come back, and either may be null.
             */
            private String imgFile;
            private String imgFileoos;

            public String getImgFile() {
                return imgFile;
            }

            public String getImgFileoos() {
                return imgFileoos;
            }
        }
    }
}
