package cn.com.velsatro.bean.login;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;

/**
 * The reply nests as data.obj; either level is null when the reply leaves it out.
 */
public class AccountOpeningGuideBean extends BaseBean {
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
             * Primitive ints: an absent step or type reads as 0, the same as a real 0.
             */
            private int step;
            private int type;

            public int getStep() {
                return step;
            }

            public int getType() {
                return type;
            }
        }
    }
}
