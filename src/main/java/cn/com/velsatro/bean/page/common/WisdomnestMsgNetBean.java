/*
 * Carries paging state for a list request: a load-more flag, a createTime string and a banLoadMore
 * switch, all plain fields with no logic.
 */
package cn.com.velsatro.bean.page.common;

/**
 * 智富计划的网络请求 bean
 */

public class WisdomnestMsgNetBean {
    private boolean isLoadmore = false;
    private String createTime = "";
    /**
     * Starts true, so load-more stays banned until a caller clears it.
     */
    private boolean banLoadMore = true;

    public boolean isLoadmore() {
        return isLoadmore;
    }

    public void setLoadmore(boolean loadmore) {
        isLoadmore = loadmore;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isBanLoadMore() {
        return banLoadMore;
    }

    public void setBanLoadMore(boolean banLoadMore) {
        this.banLoadMore = banLoadMore;
    }
}
