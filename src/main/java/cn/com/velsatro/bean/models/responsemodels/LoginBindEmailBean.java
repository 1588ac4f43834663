package cn.com.velsatro.bean.models.responsemodels;

public class LoginBindEmailBean extends BaseBean {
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
             * These values come back exactly as sent; nothing here checks or trims them.
             */
            private String reserveUserId;
            private String reserveUserToken;
            private String crmUserId;
            private String emailEventID;
            /**
             * Primitive int: an absent userType reads as 0.
             */
            private int userType;
            private String xtoken;

            public String getReserveUserId() {
                return reserveUserId;
            }

            public String getReserveUserToken() {
                return reserveUserToken;
            }

            public String getCrmUserId() {
                return crmUserId;
            }

            public String getEmailEventID() {
                return emailEventID;
            }

            public int getUserType() {
                return userType;
            }

            public String getXtoken() {
                return xtoken;
            }
        }
    }
}
