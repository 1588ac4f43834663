/*
 * Holds list state for positions: a clicked index, a product name, two refresh flags and an
 * order-size marker.
 */
package cn.com.velsatro.bean.page.market;

public class PositionNetBean {
    private int clickPosition = 0;
    private String nameEn = "";
    /**
     * refreshAll and refreshOrderData are public and also have accessors, so direct writes and
     * setter calls change the same field.
     */
    public boolean refreshAll = false;
    //添加成功之后刷新数据
    public boolean refreshOrderData = true;
    //    标注列表第一个单子的位置，点击后重置为0 右滑后重置为标准
    private int orderSize = 0;

    /**
     * refreshOrderData starts true, so the first check asks for an order reload before any setter
     * runs.
     */
    public boolean isRefreshOrderData() {
        return refreshOrderData;
    }

    public void setRefreshOrderData(boolean refreshOrderData) {
        this.refreshOrderData = refreshOrderData;
    }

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
