/*
 * Holds one comment's or reply's display fields plus the parameters for liking, replying to and
 * paging through comments, as plain fields with getters and setters. No method derives one field
 * from another. For instance, replyType, pointGrade and replySecontPosition are set independently,
 * so callers keep them consistent.
 */
package cn.com.velsatro.bean.page.discover;

/**
 * 我的动态 评论界面的网络请求参数bean
 */

public class MyDynamicCommentTwoNetBean {

    private String pic; //头像
    private String nickname; //昵称
    private int pointCount; //点赞数量
    private int pointStatus; //点赞状态
    private String content; //回复内容
    private int replyCount; //该评论回复次数
    /**
     * A long, unlike the string createTime fields in the sibling beans; it reads 0 until set.
     */
    private long created;   //评论回复时间
    private String pointId;
    private String parentReplyId;//一级评论
    private String replyreuserid; //二级评论昵称
    /**
     * parentid and trendId carry the same field comment but are separate values; setting one
     * leaves the other unchanged.
     */
    private String parentid; //接入评论连接
    private String trendId; //接入评论连接
    /**
     * Paging defaults are start 0 and pageSize 30; nothing here advances start, so the caller
     * updates it between pages.
     */
    private int start = 0;
    private int pageSize = 30;
    /**
     * An int flag starting at 0; only setStartType changes it.
     */
    private int startType = 0; //第一次加载
    /**
     * Starts true, banning load-more until a caller clears it.
     */
    private boolean banLoadMore = true;
    /**
     * Both this and replyType default to 1, so a fresh bean describes a like on a comment and a
     * plain comment, by the codes listed beside them.
     */
    private int pointGrade = 1;/*点赞种类：（1）给评论点赞（2）给二级评论点赞*/
    private int replyType = 1;/*（1）评论（2）跟跟某一条评论进行评论*/
    private String secondReplyNickName;//回复评论某人
    /**
     * Starts at 0, which is neither of the 1 and 2 values its comment lists, so a fresh bean marks
     * neither level until set.
     */
    private int replySecontPosition = 0;//区分是二级评论（1） 还是三级评论（2）

    public int getStartType() {
        return startType;
    }

    public void setStartType(int startType) {
        this.startType = startType;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public boolean isBanLoadMore() {
        return banLoadMore;
    }

    public void setBanLoadMore(boolean banLoadMore) {
        this.banLoadMore = banLoadMore;
    }

    public int getPointGrade() {
        return pointGrade;
    }

    public void setPointGrade(int pointGrade) {
        this.pointGrade = pointGrade;
    }

    public int getReplyType() {
        return replyType;
    }

    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }

    public int getReplySecontPosition() {
        return replySecontPosition;
    }

    /**
     * Stores any int unchecked; nothing ties it to replyType or pointGrade.
     */
    public void setReplySecontPosition(int replySecontPosition) {
        this.replySecontPosition = replySecontPosition;
    }

    public String getSecondReplyNickName() {
        return secondReplyNickName;
    }

    public void setSecondReplyNickName(String secondReplyNickName) {
        this.secondReplyNickName = secondReplyNickName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public long getCreated() {
        return created;
    }

    /**
     * Accepts any long; the field comment gives no unit, and none is enforced here.
     */
    public void setCreated(long created) {
        this.created = created;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPointStatus() {
        return pointStatus;
    }

    public void setPointStatus(int pointStatus) {
        this.pointStatus = pointStatus;
    }

    public int getPointCount() {
        return pointCount;
    }

    public void setPointCount(int pointCount) {
        this.pointCount = pointCount;
    }

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public String getTrendId() {
        return trendId;
    }

    public void setTrendId(String trendId) {
        this.trendId = trendId;
    }

    public String getParentReplyId() {
        return parentReplyId;
    }

    public void setParentReplyId(String parentReplyId) {
        this.parentReplyId = parentReplyId;
    }

    public String getReplyreuserid() {
        return replyreuserid;
    }

    public void setReplyreuserid(String replyreuserid) {
        this.replyreuserid = replyreuserid;
    }
}
