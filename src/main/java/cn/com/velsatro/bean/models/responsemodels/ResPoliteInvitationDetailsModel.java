package cn.com.velsatro.bean.models.responsemodels;

import java.util.List;

/**
 * Nothing in these classes assigns data, obj or the lists, so each level stays null unless filled,
 * and callers must check every step down to items.
 */
public class ResPoliteInvitationDetailsModel extends BaseBean {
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
             * inviteCount is kept apart from inviteDetail; nothing here ties it to the list size.
             */
            private int inviteCount;
            private List<InviteDetailBean> inviteDetail;

            public int getInviteCount() {
                return inviteCount;
            }

            public List<InviteDetailBean> getInviteDetail() {
                return inviteDetail;
            }

            public static class InviteDetailBean {
                private String userName;
                private List<ItemsBean> items;

                public String getUserName() {
                    return userName;
                }

                public List<ItemsBean> getItems() {
                    return items;
                }

                public static class ItemsBean {
                    private String itemName;

                    public String getItemName() {
                        return itemName;
                    }
                }
            }
        }
    }
}
