/*
 * Holds a moved item's name, its from and to indexes, an index named rBtnIndex and a netRunning
 * flag, all as plain stored values.
 */
package cn.com.velsatro.page.market.bean;

public class ManageOptionalNetBean {
    private String moveFromNameEn;
    private int rBtnIndex = 0;

    /**
     * Both indexes start at 0, so they are equal until a caller stores a move.
     */
    private int moveFromIndex = 0;
    private int moveToIndex = 0;

    private boolean netRunning = false;

    public boolean isNetRunning() {
        return netRunning;
    }

    public void setNetRunning(boolean netRunning) {
        this.netRunning = netRunning;
    }

    /**
     * The accessors keep the field's lowercase r, so under JavaBeans naming the property is
     * rBtnIndex.
     */
    public int getrBtnIndex() {
        return rBtnIndex;
    }

    public void setrBtnIndex(int rBtnIndex) {
        this.rBtnIndex = rBtnIndex;
    }

    public String getMoveFromNameEn() {
        return moveFromNameEn;
    }

    public void setMoveFromNameEn(String moveFromNameEn) {
        this.moveFromNameEn = moveFromNameEn;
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
}
