/*
 * Holds the counts, profile text and paging state for a user's own homepage, as plain fields with
 * getters and setters. The nickname and signature start with preset Chinese text, so their getters
 * return that text, not null, before any data is set.
 */
package cn.com.velsatro.bean.page.discover;

/**
 * 第一次进入我的主页界面，请求用户信息和粉丝标签  以及其他业务网络请求bean
 */

public class MyHomepageNetBean {
    // 粉丝标签
    private int fansCount;//粉丝数量
    /**
     * Counts are ints and read 0 until set.
     */
    private int followsCount; //我的关注数量
    private int trendCount; //发表动态数量

    //个人信息
    private String userNick = "未登录";//用户昵称
    /**
     * The only text field without a default, so it is null until setPic is called.
     */
    private String pic; //用户头像
    private String signContent = "初来乍到,请多多关照";//签名

    private int start = 0;
    /**
     * Page size is 20 here, where the comment beans use 30; start begins at 0 and is not advanced
     * inside this class.
     */
    private int pageSize = 20;
    private boolean banLoadMore = true;

    private boolean toLoadAdapter = false;//第一次点击进入需要重新初始化 adapter

    public boolean isToLoadAdapter() {
        return toLoadAdapter;
    }

    /**
     * Only this setter changes the flag; nothing here resets it to false after use.
     */
    public void setToLoadAdapter(boolean toLoadAdapter) {
        this.toLoadAdapter = toLoadAdapter;
    }

    public int getTrendCount() {
        return trendCount;
    }

    public void setTrendCount(int trendCount) {
        this.trendCount = trendCount;
    }

    public int getFollowsCount() {
        return followsCount;
    }

    public void setFollowsCount(int followsCount) {
        this.followsCount = followsCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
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

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getSignContent() {
        return signContent;
    }

    public void setSignContent(String signContent) {
        this.signContent = signContent;
    }

    public boolean isBanLoadMore() {
        return banLoadMore;
    }

    public void setBanLoadMore(boolean banLoadMore) {
        this.banLoadMore = banLoadMore;
    }
}
