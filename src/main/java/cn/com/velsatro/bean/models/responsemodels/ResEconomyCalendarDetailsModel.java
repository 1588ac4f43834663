package cn.com.velsatro.bean.models.responsemodels;

public class ResEconomyCalendarDetailsModel extends BaseBean {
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
             * The same int type that DataIdEvent carries.
             */
            private int dataId;
            private String title;
            private String country;
            private String publishTime;
            /**
             * Values are text with a separate unit, so the numbers must be parsed before comparing
             * or computing.
             */
            private String actualVal;
            private String consensus;
            private String previous;
            private String unit;
            /**
             * Primitive ints: an absent star or isRemind reads as 0.
             */
            private int star;
            /**
             * An int rather than a boolean, so test its value instead of treating it as true or
             * false.
             */
            private int isRemind;

            public int getDataId() {
                return dataId;
            }

            public String getTitle() {
                return title;
            }

            public String getCountry() {
                return country;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public String getActualVal() {
                return actualVal;
            }

            public String getConsensus() {
                return consensus;
            }

            public String getPrevious() {
                return previous;
            }

            public String getUnit() {
                return unit;
            }

            public int getStar() {
                return star;
            }

            public int getIsRemind() {
                return isRemind;
            }
        }
    }
}
