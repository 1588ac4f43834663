/*
 * Wraps one AccountListSecondObj in the obj field, which is null until setObj assigns it.
 */
package cn.com.velsatro.bean.page.common;

public class AccountListSecondData {
    private AccountListSecondObj obj;

    public AccountListSecondObj getObj() {
        return obj;
    }

    public void setObj(AccountListSecondObj obj) {
        this.obj = obj;
    }
}
