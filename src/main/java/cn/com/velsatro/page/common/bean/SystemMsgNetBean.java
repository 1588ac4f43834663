/*
 * Holds a createTime string that starts empty rather than null, and two flags. loadmoreing starts
 * false and banLoadMore starts true, so callers that read them before any set get these starting
 * values.
 */
package cn.com.velsatro.page.common.bean;

public class SystemMsgNetBean {
    private String createTime = "";
    private boolean loadmoreing = false;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isLoadmoreing() {
        return loadmoreing;
    }

    public void setLoadmoreing(boolean loadmoreing) {
        this.loadmoreing = loadmoreing;
    }

    public boolean isBanLoadMore() {
        return banLoadMore;
    }

    public void setBanLoadMore(boolean banLoadMore) {
        this.banLoadMore = banLoadMore;
    }

    private boolean banLoadMore = true;//初始化不允许加载

}
