package cn.com.velsatro.bean.models.responsemodels;

import java.util.List;

public class ResIBModifyLeverRecordModel extends BaseBean {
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
             * The current leverage is text, like the old and new values in each record.
             */
            private String leverage;
            /**
             * May be null or empty.
             */
            private List<ListLeverageBean> listLeverage;

            public String getLeverage() {
                return leverage;
            }

            public List<ListLeverageBean> getListLeverage() {
                return listLeverage;
            }

            public static class ListLeverageBean {
                private String updateTime;
                private String oldLeverage;
                private String leverage;
                /**
                 * Primitive int: an absent status reads as 0.
                 */
                private int status;

                public String getUpdateTime() {
                    return updateTime;
                }

                public String getOldLeverage() {
                    return oldLeverage;
                }

                public String getLeverage() {
                    return leverage;
                }

                public int getStatus() {
                    return status;
                }
            }
        }
    }
}
