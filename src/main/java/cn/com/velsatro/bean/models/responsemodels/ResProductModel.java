package cn.com.velsatro.bean.models.responsemodels;

import java.util.List;

/**
 * Product list reply. Here obj is a list, not the single object several sibling models use.
 */
public class ResProductModel extends BaseBean {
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
             * id is a String, not a number.
             */
            private String id;
            private String prodCode;
            private String prodName;

            public String getId() {
                return id;
            }

            public String getProdCode() {
                return prodCode;
            }

            public String getProdName() {
                return prodName;
            }
        }
    }
}
