/*
 * Wraps one LoginObjBean in obj, which stays null until setObj runs.
 */
package cn.com.velsatro.bean.page.common;

public class LoginDataBean {
    private LoginObjBean obj;

    public LoginObjBean getObj() {
        return obj;
    }

    public void setObj(LoginObjBean obj) {
        this.obj = obj;
    }
}
