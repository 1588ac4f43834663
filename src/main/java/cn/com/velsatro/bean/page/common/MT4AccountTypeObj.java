/*
 * Groups a list of Mt4AccountApplyTypeBeanList entries with three single values: applyTpe, status
 * and userType.
 */
package cn.com.velsatro.bean.page.common;

import java.util.List;

public class MT4AccountTypeObj {
    /**
     * Null until setListMt4AccountApplyType runs, and the list is stored exactly as given.
     */
    private List<Mt4AccountApplyTypeBeanList> listMt4AccountApplyType;
    /**
     * applyTpe and status are ints, so an unset value reads 0, the same as an explicit 0.
     */
    private int applyTpe;
    private int status;
    private String userType;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public List<Mt4AccountApplyTypeBeanList> getListMt4AccountApplyType() {
        return listMt4AccountApplyType;
    }

    public void setListMt4AccountApplyType(List<Mt4AccountApplyTypeBeanList> listMt4AccountApplyType) {
        this.listMt4AccountApplyType = listMt4AccountApplyType;
    }

    public int getApplyTpe() {
        return applyTpe;
    }

    public void setApplyTpe(int applyTpe) {
        this.applyTpe = applyTpe;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
