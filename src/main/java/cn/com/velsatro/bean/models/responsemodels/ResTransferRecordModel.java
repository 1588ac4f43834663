package cn.com.velsatro.bean.models.responsemodels;

import java.io.Serializable;
import java.util.List;

public class ResTransferRecordModel extends BaseBean {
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
         * Only this record type is Serializable, not its wrappers, so it can be passed on alone.
         * No serialVersionUID is declared, so adding, removing or retyping fields changes the
         * computed one and breaks reading copies serialized before.
         */
        public static class ObjBean implements Serializable {
            private String id;
            /**
             * amount and audit_amount are separate Strings. The snake_case name makes the getter
             * getAudit_amount.
             */
            private String amount;
            private String audit_amount;
            private String currency;
            private String frommt4account;
            private String frommt4accountName;
            private String tomt4account;
            /**
             * status is a primitive int and reads 0 when absent.
             */
            private int status;
            private String refuseReason;
            private String createTime;

            public String getId() {
                return id;
            }

            public String getAmount() {
                return amount;
            }

            public String getAudit_amount() {
                return audit_amount;
            }

            public String getCurrency() {
                return currency;
            }

            public String getFrommt4account() {
                return frommt4account;
            }

            public String getFrommt4accountName() {
                return frommt4accountName;
            }

            public String getTomt4account() {
                return tomt4account;
            }

            public int getStatus() {
                return status;
            }

            public String getRefuseReason() {
                return refuseReason;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
