/*
 * Adds one AccountListSecondData payload to whatever BaseBean carries; the payload stays null
 * until setData stores one.
 */
package cn.com.velsatro.page.common.bean;

import cn.com.velsatro.models.responsemodels.BaseBean;

public class AccountListSecondBean extends BaseBean {
    private AccountListSecondData data;

    public AccountListSecondData getData() {
        return data;
    }

    public void setData(AccountListSecondData data) {
        this.data = data;
    }
}
