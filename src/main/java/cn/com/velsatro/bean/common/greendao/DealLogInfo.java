package cn.com.velsatro.bean.common.greendao;

/**
 * 接口日志
 */
public class DealLogInfo {

    /**
     * Boxed Long, so it can be null, which a primitive long cannot.
     */
    private Long id;

    private String timeStamp;
    /**
     * Kept as text with the day first, so sorting by this string does not give time order.
     */
    private String date;    // dd/MM/yyyy HH:mm:ss
    private String errorMsg;
    private String log;
    private String userId;

    public DealLogInfo() {
    }

    /**
     * Arguments follow the field order, and five of them are adjacent Strings, so swapped text
     * arguments still compile.
     */
    public DealLogInfo(Long id, String timeStamp, String date, String errorMsg, String log, String userId) {
        this.id = id;
        this.timeStamp = timeStamp;
        this.date = date;
        this.errorMsg = errorMsg;
        this.log = log;
        this.userId = userId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
