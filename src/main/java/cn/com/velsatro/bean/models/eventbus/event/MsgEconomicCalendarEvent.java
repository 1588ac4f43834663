/*
 * Pairs an economic data item's id with its actual value, both set at construction and kept as
 * strings.
 */
package cn.com.velsatro.bean.models.eventbus.event;

/**
 * 经济数据日历
 */
public class MsgEconomicCalendarEvent {

    /**
     * Kept as text and never parsed, so a non-numeric or empty value passes through unchanged.
     */
    private String actualVal;

    private String dataId;

    public MsgEconomicCalendarEvent(String actualVal, String dataId) {
        this.actualVal = actualVal;
        this.dataId = dataId;
    }

    public String getActualVal() {
        return actualVal;
    }

    public void setActualVal(String actualVal) {
        this.actualVal = actualVal;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }
}
