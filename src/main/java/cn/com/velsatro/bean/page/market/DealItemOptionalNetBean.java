/*
 * Three refresh flags for a market list, all true at start, so the first reader sees every kind of
 * refresh requested; each stays set until a caller clears it.
 */
package cn.com.velsatro.bean.page.market;

public class DealItemOptionalNetBean {

    private boolean updateMarket = true;
    /**
     * Independent of updateMarket: setting one never changes the other.
     */
    private boolean allRefresh = true;
    // 第一次使用点击加载数据
    private boolean firstStart = true;

    public boolean isUpdateMarket() {
        return updateMarket;
    }

    public void setUpdateMarket(boolean updateMarket) {
        this.updateMarket = updateMarket;
    }

    public boolean isAllRefresh() {
        return allRefresh;
    }

    public void setAllRefresh(boolean allRefresh) {
        this.allRefresh = allRefresh;
    }

    public boolean isFirstStart() {
        return firstStart;
    }

    public void setFirstStart(boolean firstStart) {
        this.firstStart = firstStart;
    }
}
