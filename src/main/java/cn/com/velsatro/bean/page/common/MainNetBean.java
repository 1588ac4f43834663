/*
 * Holds update details as strings (updateVersionName, updateContetn, appUpdateUrl) plus an int
 * forceFlag. It implements Serializable, so it can go into object streams or wherever a
 * Serializable is required.
 */
package cn.com.velsatro.bean.page.common;

import java.io.Serializable;

public class MainNetBean implements Serializable {
    private String updateVersionName;
    private String updateContetn;
    private String appUpdateUrl;
    /**
     * Set to 0 here, which is also the int default; this class gives no meaning to other values.
     */
    private int forceFlag = 0;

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
