package cn.com.velsatro.login.bean;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import java.util.List;

/**
 * The nesting is data.obj[].listPlatFormAccountType[].listCurrency[].currencyName. Every level may
 * be null, so walk it with null checks.
 */
public class PlatFormAccountTypeCurrencyBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Unlike most beans here, obj is a list rather than a single object.
         */
        private List<ObjBean> obj;

        public List<ObjBean> getObj() {
            return obj;
        }

        public static class ObjBean {
            private List<ListPlatFormAccountTypeBean> listPlatFormAccountType;

            public List<ListPlatFormAccountTypeBean> getListPlatFormAccountType() {
                return listPlatFormAccountType;
            }

            public static class ListPlatFormAccountTypeBean {
                /**
                 * Boxed, so a missing account type number is null, not 0.
                 */
                private Integer accountTypeNum;
                private String accountTypeName;
                private List<ListCurrencyBean> listCurrency;

                public Integer getAccountTypeNum() {
                    return accountTypeNum;
                }

                public String getAccountTypeName() {
                    return accountTypeName;
                }

                public List<ListCurrencyBean> getListCurrency() {
                    return listCurrency;
                }

                public static class ListCurrencyBean {
                    private String currencyName;

                    public String getCurrencyName() {
                        return currencyName;
                    }
                }
            }
        }
    }
}
