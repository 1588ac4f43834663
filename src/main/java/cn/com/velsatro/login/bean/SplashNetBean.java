/*
 * Plain holder for app-update and first-launch data, with getters and setters for its five fields.
 */
package cn.com.velsatro.login.bean;

public class SplashNetBean {
    /**
     * Defaults to 0 until set; the meaning of other values depends on whoever sets it.
     */
    private int forceFlag = 0;
    /**
     * Starts true, so a fresh instance reports a first launch until setFirstIn(false) is called.
     */
    private boolean isFirstIn = true;
    private String updateContetn;
    private String updateVersionName;
    private String appUpdateUrl;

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

    public boolean isFirstIn() {
        return isFirstIn;
    }

    public void setFirstIn(boolean firstIn) {
        isFirstIn = firstIn;
    }

}
