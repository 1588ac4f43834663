/*
 * Wraps one LoginObjBean from cn.com.velsatro.bean.page.common under obj; it stays null until
 * setObj runs.
 */
package cn.com.velsatro.page.common.bean;

import cn.com.velsatro.bean.page.common.LoginObjBean;

public class LoginDataBean {
    private LoginObjBean obj;

    public LoginObjBean getObj() {
        return obj;
    }

    public void setObj(LoginObjBean obj) {
        this.obj = obj;
    }
}
