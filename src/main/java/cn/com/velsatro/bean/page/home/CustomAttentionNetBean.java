/*
 * Mutable holder for a pending list change, read and written through plain accessors with no
 * checks: a change type, one position, a from/to index pair and two flags.
 */
package cn.com.velsatro.bean.page.home;

public class CustomAttentionNetBean {
    /**
     * Starts at -1, so a type code of 0 or above appears only once a caller sets one.
     */
    private int updateType = -1;
    private int updatePosition = 0;
    /**
     * From and to both start at 0, and nothing here checks them against a list size, so callers
     * must keep them in range.
     */
    private int moveFromIndex = 0;
    private int moveToIndex = 0;
    private boolean startUpdateData = false;
    //用于item是否刷新
    private boolean itemRefresh = true;

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public int getUpdatePosition() {
        return updatePosition;
    }

    public void setUpdatePosition(int updatePosition) {
        this.updatePosition = updatePosition;
    }

    public int getMoveFromIndex() {
        return moveFromIndex;
    }

    public void setMoveFromIndex(int moveFromIndex) {
        this.moveFromIndex = moveFromIndex;
    }

    public int getMoveToIndex() {
        return moveToIndex;
    }

    public void setMoveToIndex(int moveToIndex) {
        this.moveToIndex = moveToIndex;
    }

    public boolean isStartUpdateData() {
        return startUpdateData;
    }

    public void setStartUpdateData(boolean startUpdateData) {
        this.startUpdateData = startUpdateData;
    }

    public boolean isItemRefresh() {
        return itemRefresh;
    }

    public void setItemRefresh(boolean itemRefresh) {
        this.itemRefresh = itemRefresh;
    }
}
