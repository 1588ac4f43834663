/*
 * Adds one AccountListFirstData payload to whatever BaseBean carries; the payload stays null until
 * setData stores one.
 */
package cn.com.velsatro.page.common.bean;

import cn.com.velsatro.models.responsemodels.BaseBean;

public class AccountListFirstBean extends BaseBean {
    private AccountListFirstData data;

    public AccountListFirstData getData() {
        return data;
    }

    public void setData(AccountListFirstData data) {
        this.data = data;
    }
}
