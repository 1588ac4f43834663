package cn.com.velsatro.bean.page.discover;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import java.util.List;

/**
 * Response whose data.obj is a list of entries with province fields, each holding a nested list of
 * entries with city fields. Nothing here initializes any level, so data, obj and list may each be
 * null.
 */
public class SelectAddBean extends BaseBean {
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
            private int id;
            private String lettername;
            private String countryNameCn;
            private String countryNameEn;
            private String provinceCode;
            private String provinceNameCn;
            private String provinceNameEn;
            /**
             * select is the only field of ObjBean with a setter, so it is the one the client
             * changes after loading. It starts false.
             */
            private boolean select;
            /**
             * May be null as well as empty. Check it before iterating.
             */
            private List<ListBean> list;

            public int getId() {
                return id;
            }

            public String getLettername() {
                return lettername;
            }

            public String getCountryNameCn() {
                return countryNameCn;
            }

            public String getCountryNameEn() {
                return countryNameEn;
            }

            public String getProvinceCode() {
                return provinceCode;
            }

            public String getProvinceNameCn() {
                return provinceNameCn;
            }

            public String getProvinceNameEn() {
                return provinceNameEn;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * A ListBean repeats the country and province fields of its parent and adds the city
             * fields, so one entry can be used without the ObjBean that holds it.
             */
            public static class ListBean {
                private int id;
                private String countryNameCn;
                private String countryNameEn;
                private String provinceCode;
                private String provinceNameCn;
                private String provinceNameEn;
                private String cityCode;
                private String cityNameCn;
                private String cityNameEn;
                /**
                 * Starts false and is set on its own. Nothing here keeps a parent's select in step
                 * with its children's.
                 */
                private boolean select;

                public int getId() {
                    return id;
                }

                public String getCountryNameCn() {
                    return countryNameCn;
                }

                public String getCountryNameEn() {
                    return countryNameEn;
                }

                public String getProvinceCode() {
                    return provinceCode;
                }

                public String getProvinceNameCn() {
                    return provinceNameCn;
                }

                public String getProvinceNameEn() {
                    return provinceNameEn;
                }

                public String getCityCode() {
                    return cityCode;
                }

                public String getCityNameCn() {
                    return cityNameCn;
                }

                public String getCityNameEn() {
                    return cityNameEn;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }
    }
}
