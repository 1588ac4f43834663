/*
 * Adds one AccountListFirstData payload, read by getData and written by setData, to whatever
 * BaseBean already carries.
 */
package cn.com.velsatro.bean.page.common;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;

public class AccountListFirstBean extends BaseBean {
    private AccountListFirstData data;
    public AccountListFirstData getData() {
        return data;
    }

    public void setData(AccountListFirstData data) {
        this.data = data;
    }
}
