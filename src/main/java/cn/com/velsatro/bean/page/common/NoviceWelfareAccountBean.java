package cn.com.velsatro.bean.page.common;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import java.io.Serializable;
import java.util.List;

public class NoviceWelfareAccountBean extends BaseBean {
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
             * type is a primitive int, so 0 also stands for a missing value.
             */
            private int type;
            private List<ListAccountBean> listAccount;

            public int getType() {
                return type;
            }

            public List<ListAccountBean> getListAccount() {
                return listAccount;
            }

            /**
             * Serializable, so a single account can be handed on without its wrappers. Only
             * accountId and currencyType have setters. No serialVersionUID is declared, so
             * changing the fields changes the computed one.
             */
            public static class ListAccountBean implements Serializable {
                private int accountId;
                private String currencyType;
                private String mtsAccount;
                private String accountTypeName;
                /**
                 * balance is a String; parse it before comparing.
                 */
                private String balance;
                private String updateTime;

                public int getAccountId() {
                    return accountId;
                }

                public void setAccountId(int accountId) {
                    this.accountId = accountId;
                }

                public String getCurrencyType() {
                    return currencyType;
                }

                public void setCurrencyType(String currencyType) {
                    this.currencyType = currencyType;
                }

                public String getMtsAccount() {
                    return mtsAccount;
                }

                public String getAccountTypeName() {
                    return accountTypeName;
                }

                public String getBalance() {
                    return balance;
                }

                public String getUpdateTime() {
                    return updateTime;
                }
            }
        }
    }
}
