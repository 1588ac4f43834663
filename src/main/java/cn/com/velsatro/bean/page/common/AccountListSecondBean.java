/*
 * Adds one AccountListSecondData payload, read by getData and written by setData, to whatever
 * BaseBean already carries.
 */
package cn.com.velsatro.bean.page.common;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;

public class AccountListSecondBean extends BaseBean {
    private AccountListSecondData data;
    public AccountListSecondData getData() {
        return data;
    }

    public void setData(AccountListSecondData data) {
        this.data = data;
    }
}
