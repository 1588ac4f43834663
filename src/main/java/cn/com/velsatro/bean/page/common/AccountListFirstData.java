/*
 * Wraps one AccountListFirstObj in the obj field, which is null until setObj assigns it.
 */
package cn.com.velsatro.bean.page.common;

public class AccountListFirstData {
    private AccountListFirstObj obj;
    public AccountListFirstObj getObj() {
        return obj;
    }

    public void setObj(AccountListFirstObj obj) {
        this.obj = obj;
    }
}
