/*
 * Holds paging state for a message list request: a load-more flag (starts false), a createTime
 * string (starts empty) and a banLoadMore flag that starts true.
 */
package cn.com.velsatro.page.common.bean;

public class WisdomnestMsgNetBean {

    private boolean isLoadmore = false;

    private String createTime = "";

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
