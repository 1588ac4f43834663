/*
 * Plain mutable holder for home-page state: a refresh flag, a topic title and id, a calendar
 * position, a remind value, a calendar data id, an index counter and a notice time, each read and
 * written only through its own getter and setter, with no checks or derived values.
 */
package cn.com.velsatro.page.home.bean.main;

public class HomeNetBean {

    /**
     * Starts false until setRefresh is called; the boolean getter is named isRefresh rather than
     * getIsRefresh.
     */
    private boolean isRefresh = false;
    private String topicTitle;//主题名称
    private String topicId; //主题id
    private int calendarPosition; //日历直播位置
    /**
     * Kept as an int, not a boolean, so this class puts no limit on which values callers store.
     */
    private int isRemind;
    private int calendarDataId;
    /**
     * Starts at 0 explicitly; nothing here bounds it or keeps it in step with the other fields.
     */
    private int finsUnpublishedIndex = 0;
    /**
     * Stored as a plain string, so no time format is parsed or checked here.
     */
    private String noticeTime;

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
