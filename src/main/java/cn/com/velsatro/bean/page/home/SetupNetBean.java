/*
 * Mutable holder for settings and app-update details: the display settings start with fixed
 * defaults, while version name, update text and download address stay null until set.
 */
package cn.com.velsatro.bean.page.home;

public class SetupNetBean {
//    app版本信息:   updateVersionName
//    强制更新标志位： forceFlag  0-非强制更新（默认）  1-强制更新
    private String language = "   简体中文";
    private String timeZone = "GMT+8";
    private String display = "绿涨红跌";
    private String fastFlat = "";
    /**
     * Read through isFirstIn() and written through setFirstIn(), so JavaBeans tools see the
     * property as firstIn rather than by the field name.
     */
    private boolean isFirstIn = true;
    /**
     * Only 0 and 1 are described, but setForceFlag stores any int unchanged.
     */
    private int forceFlag = 0;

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

    /**
     * The default language text begins with spaces, so an exact string comparison against it must
     * include them.
     */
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


    public int getForceFlag() {
        return forceFlag;
    }

    public void setForceFlag(int forceFlag) {
        this.forceFlag = forceFlag;
    }

    /**
     * Null until setUpdateVersionName runs, so code that reads it before an update check must
     * handle null.
     */
    private String updateVersionName;
    public String getUpdateVersionName() {
        return updateVersionName;
    }

    public void setUpdateVersionName(String updateVersionName) {
        this.updateVersionName = updateVersionName;
    }

    private String updateContetn;
    public String getUpdateContetn() {
        return updateContetn;
    }

    public void setUpdateContetn(String updateContetn) {
        this.updateContetn = updateContetn;
    }


    private String appUpdateUrl;

    public String getAppUpdateUrl() {
        return appUpdateUrl;
    }

    public void setAppUpdateUrl(String appUpdateUrl) {
        this.appUpdateUrl = appUpdateUrl;
    }
}
