package cn.com.velsatro.bean.page.market;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import java.util.List;

public class UserProductBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * May be null or empty.
         */
        private List<ObjBean> obj;

        public List<ObjBean> getObj() {
            return obj;
        }

        public static class ObjBean {
            private String nameCn;
            private String prodCode;

            /**
             * This is the only constructor, so every ObjBean is built with a prodCode. nameCn
             * starts null until set.
             */
            public ObjBean(String prodCode) {
                this.prodCode = prodCode;
            }

            public String getNameCn() {
                return nameCn;
            }

            public void setNameCn(String nameCn) {
                this.nameCn = nameCn;
            }

            public String getProdCode() {
                return prodCode;
            }

            public void setProdCode(String prodCode) {
                this.prodCode = prodCode;
            }
        }
    }
}
