/*
 * Wraps one LoginBindMobileObj, taken from the cn.com.velsatro.bean.page.common package, under
 * obj; it stays null until setObj runs.
 */
package cn.com.velsatro.page.common.bean;

import cn.com.velsatro.bean.page.common.LoginBindMobileObj;

public class LoginBindMobileData {
    private LoginBindMobileObj obj;

    public LoginBindMobileObj getObj() {
        return obj;
    }

    public void setObj(LoginBindMobileObj obj) {
        this.obj = obj;
    }
}
