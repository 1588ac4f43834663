/*
 * Paging state for its own list, apart from the article list holder: a last-loaded time that
 * starts at 0 and a flag for a load-more in progress.
 */
package cn.com.velsatro.bean.page.home;

public class BeginnerVideoNetBean {

    //小白教室集合视频加载更多需要上一次的时间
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
