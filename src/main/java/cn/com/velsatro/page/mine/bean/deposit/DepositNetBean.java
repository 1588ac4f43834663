/*
 * Plain mutable holder of nine values: each field has one getter and one setter that store and
 * return it unchanged, with no validation. The four leading strings and the first-entry flag start
 * with defaults, forceFlag starts at 0, and the last three strings stay null until their setters
 * run.
 */
package cn.com.velsatro.page.mine.bean.deposit;

public class DepositNetBean {

    private String language = "   简体中文"; //语言
    private String timeZone = "GMT+8"; //时区

    private String display = "绿涨红跌";
    /**
     * Defaults to an empty string rather than null, so getFastFlat returns non-null until a caller
     * sets null.
     */
    private String fastFlat = "";
    /**
     * Starts true, and only setFirstIn changes it; the accessors drop the "is" prefix from the
     * field name, giving isFirstIn and setFirstIn.
     */
    private boolean isFirstIn = true;

    public boolean isFirstIn() {
        return isFirstIn;
    }

    public void setFirstIn(boolean firstIn) {
        isFirstIn = firstIn;
    }

    public String getFastFlat() {
        return fastFlat;
    }

    public void setFastFlat(String fastFlat) {
        this.fastFlat = fastFlat;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    //是否升级标志
    private int forceFlag = 0;

    /**
     * Plain int with default 0; nothing here limits which values may be set.
     */
    public int getForceFlag() {
        return forceFlag;
    }

    public void setForceFlag(int forceFlag) {
        this.forceFlag = forceFlag;
    }

    //升级时版本号
    private String updateVersionName;

    /**
     * Returns null until setUpdateVersionName runs; getUpdateContetn and getAppUpdateUrl behave
     * the same way for their fields.
     */
    public String getUpdateVersionName() {
        return updateVersionName;
    }

    public void setUpdateVersionName(String updateVersionName) {
        this.updateVersionName = updateVersionName;
    }

    //更新内容
    private String updateContetn;

    public String getUpdateContetn() {
        return updateContetn;
    }

    public void setUpdateContetn(String updateContetn) {
        this.updateContetn = updateContetn;
    }

    //更新地址
    private String appUpdateUrl;

    public String getAppUpdateUrl() {
        return appUpdateUrl;
    }

    public void setAppUpdateUrl(String appUpdateUrl) {
        this.appUpdateUrl = appUpdateUrl;
    }

}
