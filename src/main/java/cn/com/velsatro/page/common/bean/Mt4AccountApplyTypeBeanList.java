/*
 * Each instance holds one pair of ints, mt4AccountId and mt4AccountType, and both read 0 until
 * set. Implementing Serializable lets instances be written and read with Java object
 * serialization.
 */
package cn.com.velsatro.page.common.bean;

import java.io.Serializable;

public class Mt4AccountApplyTypeBeanList implements Serializable {
    private  int mt4AccountId;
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
