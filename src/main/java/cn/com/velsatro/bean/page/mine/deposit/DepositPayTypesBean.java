package cn.com.velsatro.bean.page.mine.deposit;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import java.io.Serializable;
import java.util.List;

public class DepositPayTypesBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ObjBean> obj;

        public List<ObjBean> getObj() {
            return obj;
        }

        /**
         * One deposit method. Being Serializable, every field must be serializable too, including
         * the runtime type of typeDescs.
         */
        public static class ObjBean implements Serializable {
            private String code;
            private String name;
            private String iconUrl;
            private String depositType;
            private String depositAging;
            /**
             * fees is a double while both limits are Strings, so the limits must be parsed before
             * amounts are compared.
             */
            private double fees;
            private String limitAmountMin;
            private String limitAmountMax;
            private String h5Path;
            private List<String> typeDescs;
            private boolean isPassIdPoa;
            /**
             * isSumsub is an int, not a boolean like the flags around it.
             */
            private int isSumsub;
            private boolean isSumsubFinalReject;
            /**
             * clicked is the only field with a setter; the screen marks the chosen method with it.
             */
            private boolean clicked;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public String getDepositType() {
                return depositType;
            }

            public String getDepositAging() {
                return depositAging;
            }

            public double getFees() {
                return fees;
            }

            public String getLimitAmountMin() {
                return limitAmountMin;
            }

            public String getLimitAmountMax() {
                return limitAmountMax;
            }

            public String getH5Path() {
                return h5Path;
            }

            public List<String> getTypeDescs() {
                return typeDescs;
            }

            public boolean isPassIdPoa() {
                return isPassIdPoa;
            }

            public int getIsSumsub() {
                return isSumsub;
            }

            public boolean isSumsubFinalReject() {
                return isSumsubFinalReject;
            }

            public boolean isClicked() {
                return clicked;
            }

            public void setClicked(boolean clicked) {
                this.clicked = clicked;
            }
        }
    }
}
