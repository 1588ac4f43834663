/*
 * Mutable paging holder for a time-ordered list: createTime holds the last loaded time and starts
 * at 0, and a flag marks a load-more in progress.
 */
package cn.com.velsatro.bean.page.home;

public class BeginArticleListNetBean {
    //小白教室加载更多需要上一次的时间
    private long createTime = 0;
    private boolean loadmoreing = false;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isLoadmoreing() {
        return loadmoreing;
    }

    public void setLoadmoreing(boolean loadmoreing) {
        this.loadmoreing = loadmoreing;
    }
}
