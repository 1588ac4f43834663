/*
 * Holds three boolean flags, updateMarket, allRefresh and firstStart. Each starts true, so a new
 * instance reports all three as set until a caller clears them with the setters.
 */
package cn.com.velsatro.page.market.bean;

public class DealItemOptionalNetBean {

    private boolean updateMarket = true;
    private boolean allRefresh = true;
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
