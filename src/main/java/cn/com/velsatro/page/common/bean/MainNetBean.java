/*
 * Holds four values behind plain accessors: an int forceFlag and three strings for a version name,
 * some content text and a URL. Nothing is checked, so each string is stored exactly as given.
 */
package cn.com.velsatro.page.common.bean;

public class MainNetBean {
    /**
     * Starts at 0 explicitly, which matches Java's default for int; any other value must come
     * through setForceFlag.
     */
    private int forceFlag=0;
    private String updateVersionName;
    private String updateContetn;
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
}
