/*
 * Mutable holder for home-page state: a topic title and id, a refresh flag, a calendar position
 * and event id, a remind result code, an index and a notice time. The accessors store and return
 * values with no checks.
 */
package cn.com.velsatro.bean.page.home.main;

public class HomeNetBean {

    private String topicTitle;
    private String topicId;
    //用于点击日历当前系列按钮返回首页刷新行情
    private boolean isRefresh = false;
    /**
     * Starts at 0, like calendarDataId, so an unset value cannot be told apart from a real 0.
     */
    private int calendarPosition;
    //用于区分重要事件提醒的位置
    private int calendarDataId;
//    0未提醒，-1取消，其他提醒成功
    private int isRemind;
    private int finsUnpublishedIndex = 0;
    private String noticeTime;

    /**
     * Read through isRefresh() and written through setRefresh(), so bean tools see the property as
     * refresh; it starts false.
     */
    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public int getCalendarPosition() {
        return calendarPosition;
    }

    public void setCalendarPosition(int calendarPosition) {
        this.calendarPosition = calendarPosition;
    }

    /**
     * Defaults to 0, the not-reminded code, until setIsRemind runs; any other int is stored as
     * given.
     */
    public int getIsRemind() {
        return isRemind;
    }

    public void setIsRemind(int isRemind) {
        this.isRemind = isRemind;
    }

    public int getCalendarDataId() {
        return calendarDataId;
    }

    public void setCalendarDataId(int calendarDataId) {
        this.calendarDataId = calendarDataId;
    }

    public int getFinsUnpublishedIndex() {
        return finsUnpublishedIndex;
    }

    public void setFinsUnpublishedIndex(int finsUnpublishedIndex) {
        this.finsUnpublishedIndex = finsUnpublishedIndex;
    }

    public String getNoticeTime() {
        return noticeTime;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }
}
