/*
 * Mutable holder with a button index, a move given by a source name and a from/to index pair, and
 * a flag for a running network call; the accessors store values unchecked.
 */
package cn.com.velsatro.bean.page.market;

public class ManageOptionalNetBean {
    private int rBtnIndex = 0;
    private String moveFromNameEn;
    private boolean netRunning = false;
    /**
     * Both indices start at 0, so an untouched instance reports a move from 0 to 0.
     */
    private int moveFromIndex = 0;
    private int moveToIndex = 0;

    public boolean isNetRunning() {
        return netRunning;
    }

    public void setNetRunning(boolean netRunning) {
        this.netRunning = netRunning;
    }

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
