/*
 * A plain mutable holder with getters and setters for display preferences (language, time zone,
 * rise/fall colour display, fastFlat), a first-entry flag, app update details and two move
 * indexes. It has no logic of its own: each getter returns its field and each setter overwrites
 * it, so the defaults below last until a setter runs.
 */
package cn.com.velsatro.bean.page.mine.deposit;

public class DepositNetBean {
    /**
     * The default keeps its leading spaces, so a caller comparing this value with a trimmed string
     * will not get a match.
     */
    private String language = "   简体中文";
    private String timeZone = "GMT+8";
    private String display = "绿涨红跌";
    /**
     * Starts as an empty string rather than null, unlike updateVersionName, updateContetn,
     * appUpdateUrl and moveFromNameEn, which stay null until set.
     */
    private String fastFlat = "";
    /**
     * Starts true for each new instance; nothing here clears it, so it only turns false when
     * setFirstIn(false) is called.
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

    /**
     * 强制更新标识  1--强制更新 0--非强制更新
     */
    private int forceFlag = 0;
    /**
     * 更新版本名
     */
    private String updateVersionName;

    /**
     * 更新内容
     */
    private String updateContetn;

    /**
     * 下载链接地址
     */
    private String appUpdateUrl;

    /**
     * Returns the raw int; per the field comment 1 means a forced update and 0 does not, and the
     * default is 0.
     */
    public int getForceFlag() {
        return forceFlag;
    }

    public void setForceFlag(int forceFlag) {
        this.forceFlag = forceFlag;
    }

    public String getUpdateVersionName() {
        return updateVersionName;
    }

    public void setUpdateVersionName(String updateVersionName) {
        this.updateVersionName = updateVersionName;
    }

    public String getUpdateContetn() {
        return updateContetn;
    }

    public void setUpdateContetn(String updateContetn) {
        this.updateContetn = updateContetn;
    }

    public String getAppUpdateUrl() {
        return appUpdateUrl;
    }

    public void setAppUpdateUrl(String appUpdateUrl) {
        this.appUpdateUrl = appUpdateUrl;
    }

    /**
     * Reads a field that is declared further down, which Java allows inside methods.
     */
    public String getMoveFromNameEn() {
        return moveFromNameEn;
    }

    public void setMoveFromNameEn(String moveFromNameEn) {
        this.moveFromNameEn = moveFromNameEn;
    }

    private String moveFromNameEn;

    /**
     * Both move indexes start at 0 and take any int, with no range check in the setters.
     */
    private int moveFromIndex = 0;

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

    private int moveToIndex = 0;

}
