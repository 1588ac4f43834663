/*
 * Carries two lists: listIBInfo holds this package's IBAcountBean, and IBAccount holds the
 * imported IBAccountBean from the models package.
 */
package cn.com.velsatro.bean.page.common;

import cn.com.velsatro.bean.models.IBAccountBean;

import java.util.List;

public class AccountManageObjBean {
    /**
     * The fully qualified name selects this package's IBAcountBean, spelled with one c, rather
     * than the imported IBAccountBean.
     */
    private List<cn.com.velsatro.bean.page.common.IBAcountBean> listIBInfo;
    /**
     * The capitalized field name gives getIBAccount and setIBAccount; both lists are stored and
     * returned as given, not copied.
     */
    private List<IBAccountBean> IBAccount;

    public List<cn.com.velsatro.bean.page.common.IBAcountBean> getListIBInfo() {
        return listIBInfo;
    }

    public void setListIBInfo(List<cn.com.velsatro.bean.page.common.IBAcountBean> listIBInfo) {
        this.listIBInfo = listIBInfo;
    }

    public List<IBAccountBean> getIBAccount() {
        return IBAccount;
    }

    public void setIBAccount(List<IBAccountBean> IBAccount) {
        this.IBAccount = IBAccount;
    }
}
