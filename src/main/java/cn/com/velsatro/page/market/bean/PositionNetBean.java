/*
 * Stores a clicked position, a product name, two refresh flags and an order count as plain values.
 */
package cn.com.velsatro.page.market.bean;

public class PositionNetBean {
    private int clickPosition = 0;
    /**
     * Starts as an empty string, so getNameEn returns non-null until a caller stores null.
     */
    private String nameEn = "";
    private boolean refreshAll = false;
    /**
     * refreshOrderData starts true while refreshAll starts false.
     */
    private boolean refreshOrderData = true;

    public boolean isRefreshOrderData() {
        return refreshOrderData;
    }

    public void setRefreshOrderData(boolean refreshOrderData) {
        this.refreshOrderData = refreshOrderData;
    }

    /**
     * Declared after methods, yet set to 0 at construction like the other fields.
     */
    private int orderSize = 0;

    public int getClickPosition() {
        return clickPosition;
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    public int getOrderSize() {
        return orderSize;
    }

    public void setOrderSize(int orderSize) {
        this.orderSize = orderSize;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public boolean isRefreshAll() {
        return refreshAll;
    }

    public void setRefreshAll(boolean refreshAll) {
        this.refreshAll = refreshAll;
    }
}
