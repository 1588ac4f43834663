/*
 * Keeps a createTime string together with two boolean flags used for loading more.
 */
package cn.com.velsatro.bean.page.common;

public class SystemMsgNetBean {
    /**
     * Starts as an empty string rather than null, so getCreateTime returns non-null until a null
     * is set.
     */
    private String            createTime = "";

    private boolean loadmoreing = false; public boolean isLoadmoreing() { return loadmoreing; } public void setLoadmoreing(boolean loadmoreing) { this.loadmoreing = loadmoreing; }
    /**
     * isBanLoadMore returns true and isLoadmoreing returns false until their setters change them.
     */
    private boolean banLoadMore = true; public boolean isBanLoadMore() { return banLoadMore; } public void setBanLoadMore(boolean banLoadMore) { this.banLoadMore = banLoadMore; }


    public String getCreateTime() { return createTime; }

    public void setCreateTime(String createTime) { this.createTime = createTime; }
}
