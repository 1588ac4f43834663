/*
 * Wraps one LoginBindMobileObj in the obj field, which is null until setObj assigns it.
 */
package cn.com.velsatro.bean.page.common;

public class LoginBindMobileData {
    private LoginBindMobileObj obj;

    public LoginBindMobileObj getObj() {
        return obj;
    }

    public void setObj(LoginBindMobileObj obj) {
        this.obj = obj;
    }
}
