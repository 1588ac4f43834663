package cn.com.velsatro.page.wisdomnest.bean;

import java.util.List;

/** A comment thread: each comment with its first replies. */
public class FindCommentBean {
    public static class DataBean {
        public static class ObjBean {
            /**
             * One top-level comment; its replies sit in replyList.
             */
            public static class ReplyListBeanX {
                private String pic;
                private String nickname;
                private String content;
                /**
                 * Numeric fields are primitives, so values absent from the reply read as 0, not
                 * null.
                 */
                private long created;
                private int replyCount;
                private int pointCount;
                private int pointStatus;
                /**
                 * No setter and no initializer, so this stays null unless the parser fills it;
                 * check it before iterating.
                 */
                private List<ReplyListBean> replyList;

                public String getPic() {
                    return pic;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getContent() {
                    return content;
                }

                public long getCreated() {
                    return created;
                }

                public int getReplyCount() {
                    return replyCount;
                }

                public int getPointCount() {
                    return pointCount;
                }

                public int getPointStatus() {
                    return pointStatus;
                }

                public List<ReplyListBean> getReplyList() {
                    return replyList;
                }

                /**
                 * A reply entry carries only name and text, with no picture, time or counts.
                 */
                public static class ReplyListBean {
                    private String nickname;
                    private String content;

                    public String getNickname() {
                        return nickname;
                    }

                    public String getContent() {
                        return content;
                    }
                }
            }
        }
    }
}
