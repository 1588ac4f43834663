/*
 * Holds two int codes, a userType string and a list of Mt4AccountApplyTypeBeanList entries. The
 * ints read 0 until set, and the list and string read null.
 */
package cn.com.velsatro.page.common.bean;

import java.util.List;

public class MT4AccountTypeObj {
    /**
     * This is a primitive int, so an unset value and a stored 0 look the same to callers.
     */
    private  int applyTpe;
    /**
     * Held as an int, not a boolean, so callers compare it against numbers; it reads 0 before any
     * set.
     */
    private  int isVideoAuthentication;
    /**
     * The getter returns the stored list itself, so edits through it change this object's
     * contents.
     */
    private List<Mt4AccountApplyTypeBeanList> listMt4AccountApplyType;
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

    public int getIsVideoAuthentication() {
        return isVideoAuthentication;
    }

    public void setIsVideoAuthentication(int isVideoAuthentication) {
        this.isVideoAuthentication = isVideoAuthentication;
    }
}
