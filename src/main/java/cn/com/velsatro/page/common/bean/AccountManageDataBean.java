/*
 * Wraps a single AccountManageObjBean under obj, which stays null until setObj stores one.
 */
package cn.com.velsatro.page.common.bean;

public class AccountManageDataBean {
    private AccountManageObjBean obj;

    public AccountManageObjBean getObj() {
        return obj;
    }

    public void setObj(AccountManageObjBean obj) {
        this.obj = obj;
    }
}
