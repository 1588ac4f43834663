package cn.com.velsatro.bean.models.eventbus.event;

/**
 * 财经日历提醒状态变化的数据id
 */
public class DataIdEvent {

    private final int dataId;

    /**
     * Immutable; the id is fixed once the event is built.
     */
    public DataIdEvent(int dataId) {
        this.dataId = dataId;
    }
}
