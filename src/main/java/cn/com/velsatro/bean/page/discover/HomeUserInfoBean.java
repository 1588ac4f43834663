package cn.com.velsatro.bean.page.discover;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;

public class HomeUserInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ObjBean obj;

        public ObjBean getObj() {
            return obj;
        }

        /**
         * Every String field stays null when absent, so display code should check each one.
         */
        public static class ObjBean {
            private String crmUserId;
            private String email;
            private String pic;
            private String userNick;
            private String signcontent;
            private String country;
            private String userAddr1;
            private String userAddr2;
            /**
             * userBirthday is a primitive long, so an absent birthday reads as 0 and looks the
             * same as a real value of 0. level is a String, not a number.
             */
            private long userBirthday;
            private String level;

            public String getCrmUserId() {
                return crmUserId;
            }

            public String getEmail() {
                return email;
            }

            public String getPic() {
                return pic;
            }

            public String getUserNick() {
                return userNick;
            }

            public String getSigncontent() {
                return signcontent;
            }

            public String getCountry() {
                return country;
            }

            public String getUserAddr1() {
                return userAddr1;
            }

            public String getUserAddr2() {
                return userAddr2;
            }

            public long getUserBirthday() {
                return userBirthday;
            }

            public String getLevel() {
                return level;
            }
        }
    }
}
