/*
 * Holds what a splash step carries about an available update (version name, update text and link)
 * plus two flags, each reached through a plain getter and setter with no checks and nothing
 * derived from another value.
 */
package cn.com.velsatro.bean.login;

public class SplashNetBean {
    private String updateVersionName; // 更新版本名称
    private String updateContetn; // 更新内容
    private String appUpdateUrl; // 更新的url,跳转到哪里去更新
    /**
     * Starts as true, so a new object reports a first entry until setFirstIn(false) is called.
     */
    private boolean isFirstIn = true; // 是否首读
    /**
     * Any int is stored as given; the class does not limit it to the two values described beside
     * it.
     */
    private int forceFlag = 0; // 强制更新标记 0 是不强制，1是强制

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
