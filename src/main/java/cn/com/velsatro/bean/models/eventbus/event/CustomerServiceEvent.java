package cn.com.velsatro.bean.models.eventbus.event;

/**
 * 客服帮助项点击：count 为分类编码或问题id，total 为点击位置
 */
public class CustomerServiceEvent {

    private final String count;
    private final int total;
    private final int mTypeState;

    /**
     * Immutable. count is text even when it holds a numeric id, so compare it with equals.
     */
    public CustomerServiceEvent(String count, int total, int mTypeState) {
        this.count = count;
        this.total = total;
        this.mTypeState = mTypeState;
    }

    public String getCount() {
        return count;
    }

    public int getTotal() {
        return total;
    }

    public int getmTypeState() {
        return mTypeState;
    }
}
