/*
 * Wraps a single AccountListSecondObj under obj, which stays null until setObj stores one.
 */
package cn.com.velsatro.page.common.bean;

public class AccountListSecondData {
    private AccountListSecondObj obj;

    public AccountListSecondObj getObj() {
        return obj;
    }

    public void setObj(AccountListSecondObj obj) {
        this.obj = obj;
    }
}
