package cn.com.velsatro.bean.models.responsemodels;

import java.util.List;

public class ResIBCommissionModel extends BaseBean {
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
            private String paymentDate;
            /**
             * Volume is text here but a double in ResIBViewClientsModel, so convert before
             * comparing the two.
             */
            private String volume;
            /**
             * Primitive double: an absent deposit reads as 0.0.
             */
            private double depositAmount;

            public String getPaymentDate() {
                return paymentDate;
            }

            public String getVolume() {
                return volume;
            }

            public double getDepositAmount() {
                return depositAmount;
            }
        }
    }
}
