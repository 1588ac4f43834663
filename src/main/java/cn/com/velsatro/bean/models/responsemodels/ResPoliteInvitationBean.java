package cn.com.velsatro.bean.models.responsemodels;

import java.util.List;

public class ResPoliteInvitationBean extends BaseBean {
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
            private String headPic;
            private String inviteCode;
            /**
             * May be null or empty.
             */
            private List<String> listActivityPic;
            private String nickName;
            /**
             * Kept as plain text; nothing here checks the format.
             */
            private String qrcodeUrl;
            private String refereeUrl;

            public String getHeadPic() {
                return headPic;
            }

            public String getInviteCode() {
                return inviteCode;
            }

            public List<String> getListActivityPic() {
                return listActivityPic;
            }

            public String getNickName() {
                return nickName;
            }

            public String getQrcodeUrl() {
                return qrcodeUrl;
            }

            public String getRefereeUrl() {
                return refereeUrl;
            }
        }
    }
}
