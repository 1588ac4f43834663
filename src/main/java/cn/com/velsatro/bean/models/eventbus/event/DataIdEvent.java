package cn.com.velsatro.bean.models.eventbus.event;

/**
 * 财经日历提醒状态变化的数据id
 */
public class DataIdEvent {

    private final String dataId;

    public DataIdEvent(String dataId) {
        this.dataId = dataId;
    }
}
