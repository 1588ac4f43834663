/*
 * Holds the last refresh time and load-more ban for a news-flash request.
 */
package cn.com.velsatro.bean.page.discover;

/**
 * 快讯网络请求参数
 */

public class News724NetBean {
    private long lastRefreshTime;//最后刷新时间 13位时间戳
    /**
     * Starts false, unlike the other beans here, so load-more is allowed until banned.
     */
    private boolean banLoadMore = false;

    public long getLastRefreshTime() {
        return lastRefreshTime;
    }

    public void setLastRefreshTime(long lastRefreshTime) {
        this.lastRefreshTime = lastRefreshTime;
    }

    public boolean isBanLoadMore() {
        return banLoadMore;
    }

    public void setBanLoadMore(boolean banLoadMore) {
        this.banLoadMore = banLoadMore;
    }
}
