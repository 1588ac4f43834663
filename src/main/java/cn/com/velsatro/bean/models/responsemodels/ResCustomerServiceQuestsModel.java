package cn.com.velsatro.bean.models.responsemodels;

import java.util.List;

public class ResCustomerServiceQuestsModel extends BaseBean {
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
            private String quest;
            private boolean isExt;

            public int getId() {
                return id;
            }

            public String getQuest() {
                return quest;
            }

            /**
             * The only setter in these replies: the flag can be changed after parsing, so the
             * reply value is only its starting state.
             */
            public boolean getIsExt() {
                return isExt;
            }

            public void setIsExt(boolean isExt) {
                this.isExt = isExt;
            }
        }
    }
}
