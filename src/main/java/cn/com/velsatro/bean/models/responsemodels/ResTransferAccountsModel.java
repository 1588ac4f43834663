package cn.com.velsatro.bean.models.responsemodels;

import java.util.List;

public class ResTransferAccountsModel extends BaseBean {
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
         * Source and target MT4 accounts come as separate types, so one cannot be passed where the
         * other is expected.
         */
        public static class ObjBean {
            /**
             * uid is a primitive int, so an absent value reads as 0.
             */
            private int uid;
            private List<FromMT4AccountListBean> fromMT4AccountList;
            private List<ToMT4AccountListBean> toMT4AccountList;

            public int getUid() {
                return uid;
            }

            public List<FromMT4AccountListBean> getFromMT4AccountList() {
                return fromMT4AccountList;
            }

            public List<ToMT4AccountListBean> getToMT4AccountList() {
                return toMT4AccountList;
            }

            /**
             * Only a source entry carries availableBalance, and it is a String that must be parsed
             * before any arithmetic.
             */
            public static class FromMT4AccountListBean {
                private int code;
                private String currency;
                private String mt4AccountType;
                private String availableBalance;

                public int getCode() {
                    return code;
                }

                public String getCurrency() {
                    return currency;
                }

                public String getMt4AccountType() {
                    return mt4AccountType;
                }

                public String getAvailableBalance() {
                    return availableBalance;
                }
            }

            /**
             * Same fields as FromMT4AccountListBean except the balance, so a change to the shared
             * fields means editing both classes.
             */
            public static class ToMT4AccountListBean {
                private int code;
                private String currency;
                private String mt4AccountType;

                public int getCode() {
                    return code;
                }

                public String getCurrency() {
                    return currency;
                }

                public String getMt4AccountType() {
                    return mt4AccountType;
                }
            }
        }
    }
}
