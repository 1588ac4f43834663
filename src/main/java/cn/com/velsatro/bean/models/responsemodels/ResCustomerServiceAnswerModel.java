package cn.com.velsatro.bean.models.responsemodels;

public class ResCustomerServiceAnswerModel extends BaseBean {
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
             * Null when the reply has no answer; the text is passed on as given.
             */
            private String answer;

            public String getAnswer() {
                return answer;
            }
        }
    }
}
