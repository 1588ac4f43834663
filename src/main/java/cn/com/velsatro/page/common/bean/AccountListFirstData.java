/*
 * Wraps a single AccountListFirstObj under obj, which stays null until setObj stores one.
 */
package cn.com.velsatro.page.common.bean;

public class AccountListFirstData {
    private AccountListFirstObj obj;

    public AccountListFirstObj getObj() {
        return obj;
    }

    public void setObj(AccountListFirstObj obj) {
        this.obj = obj;
    }
}
