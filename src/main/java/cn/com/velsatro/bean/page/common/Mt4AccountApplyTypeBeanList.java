/*
 * Despite "List" in its name, one instance holds a single pair of ints, mt4AccountId and
 * mt4AccountType, both 0 until set; it implements Serializable.
 */
package cn.com.velsatro.bean.page.common;

import java.io.Serializable;

public class Mt4AccountApplyTypeBeanList implements Serializable {
    private int mt4AccountId;
    private int mt4AccountType;


    public int getMt4AccountId() {
        return mt4AccountId;
    }

    public void setMt4AccountId(int mt4AccountId) {
        this.mt4AccountId = mt4AccountId;
    }

    public int getMt4AccountType() {
        return mt4AccountType;
    }

    public void setMt4AccountType(int mt4AccountType) {
        this.mt4AccountType = mt4AccountType;
    }
}
