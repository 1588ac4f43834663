/*
 * Holds two independent lists: listIBInfo of IBAcountBean and IBAccount of IBAccountBean, which
 * are different classes from different packages despite the close names. Both lists are null, not
 * empty, until their setters run.
 */
package cn.com.velsatro.page.common.bean;

import cn.com.velsatro.models.IBAccountBean;

import java.util.List;

public class AccountManageObjBean {
    private List<IBAcountBean> listIBInfo;
    private List<IBAccountBean> IBAccount;

    public List<IBAcountBean> getListIBInfo() {
        return listIBInfo;
    }

    public void setListIBInfo(List<IBAcountBean> listIBInfo) {
        this.listIBInfo = listIBInfo;
    }

    public List<IBAccountBean> getIBAccount() {
        return IBAccount;
    }

    public void setIBAccount(List<IBAccountBean> IBAccount) {
        this.IBAccount = IBAccount;
    }
}
