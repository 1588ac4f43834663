package cn.com.velsatro.bean.models.responsemodels;

import java.util.List;

public class ResIBViewClientsModel extends BaseBean {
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
             * May be null even when the row itself is present.
             */
            private Mt4UsersBean mt4Users;
            private double pipCommission;
            private double profitCount;
            /**
             * The doubles read as 0.0 when absent, indistinguishable from real zeros.
             */
            private double volume;

            public Mt4UsersBean getMt4Users() {
                return mt4Users;
            }

            public double getPipCommission() {
                return pipCommission;
            }

            public double getProfitCount() {
                return profitCount;
            }

            public double getVolume() {
                return volume;
            }

            public static class Mt4UsersBean {
                /**
                 * The login is text here, not a number.
                 */
                private String login;
                private String email;
                private String currency;
                private double balance;

                public String getLogin() {
                    return login;
                }

                public String getEmail() {
                    return email;
                }

                public String getCurrency() {
                    return currency;
                }

                public double getBalance() {
                    return balance;
                }
            }
        }
    }
}
