/*
 * Holds one comment's display data together with the parameters for posting, liking and paging
 * comments, as plain fields with getters and setters and no logic. Nothing here moves start
 * forward or flips firstStart, so any paging or first-load step happens in the code that uses this
 * bean.
 */
package cn.com.velsatro.bean.page.discover;

public class CommentInfoNetBean {


    /**
     * Starts true and only setFirstStart changes it.
     */
    private boolean firstStart = true;
    private String trendId;//评论的产品id
    private String pic;//头像
    private String name;//评论人名字
    private String trendType;
    private String productName;//评论产品的名称
    private String createTime;//评论的创建时间
    private String content;//评论的内容
    private int pointCount; //点赞数
    private int replyCount;// ：评论数
    private int pointState;//是否点赞，0:未点赞，1:已点赞
    private int replyType = 1;// （1）评论（2）跟跟某一条评论进行评论
    /**
     * parentReplyId, replyreuserid and nickName start as empty strings while the other text fields
     * start null, so their getters return "" rather than null until set.
     */
    private String parentReplyId = "";
    private String replyreuserid = "";
    private String nickName = "";
    /**
     * Its accessors are named isTrendsPoint and setTrendsPoint; it reads false until set.
     */
    private boolean isTrendsPoint;
    /**
     * Separate from trendId and defaulting to "" rather than null; setting one does not change the
     * other.
     */
    private String paramTrendId = "";
    /**
     * start begins at 0 and pageSize at 30; both are stored values only, and nothing here
     * recomputes start after a page is loaded.
     */
    private int start = 0;
    private int pageSize = 30;
    /**
     * Starts true, so load-more is banned until a caller clears it.
     */
    private boolean banLoadMore = true;

    public boolean isFirstStart() {
        return firstStart;
    }

    public void setFirstStart(boolean firstStart) {
        this.firstStart = firstStart;
    }

    public String getTrendId() {
        return trendId;
    }

    public void setTrendId(String trendId) {
        this.trendId = trendId;
    }

    public boolean isTrendsPoint() {
        return isTrendsPoint;
    }

    public void setTrendsPoint(boolean trendsPoint) {
        isTrendsPoint = trendsPoint;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTrendType() {
        return trendType;
    }

    public void setTrendType(String trendType) {
        this.trendType = trendType;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPointCount() {
        return pointCount;
    }

    public void setPointCount(int pointCount) {
        this.pointCount = pointCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getPointState() {
        return pointState;
    }

    /**
     * Stores any int unchecked; values other than the 0 and 1 named in the field comment are
     * accepted as they are.
     */
    public void setPointState(int pointState) {
        this.pointState = pointState;
    }

    public int getReplyType() {
        return replyType;
    }

    /**
     * No range check: any int is stored, not only 1 or 2.
     */
    public void setReplyType(int replyType) {
        this.replyType = replyType;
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getParamTrendId() {
        return paramTrendId;
    }

    public void setParamTrendId(String paramTrendId) {
        this.paramTrendId = paramTrendId;
    }

    public int getStart() {
        return start;
    }

    /**
     * Accepts any value, including negatives; no bounds are checked.
     */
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
}
