/*
 * Wraps one AccountManageObjBean in the obj field; getObj returns null until setObj runs.
 */
package cn.com.velsatro.bean.page.common;

public class AccountManageDataBean {
    private AccountManageObjBean obj;

    public AccountManageObjBean getObj() {
        return obj;
    }

    public void setObj(AccountManageObjBean obj) {
        this.obj = obj;
    }
}
