/*
 * Wraps a single MT4AccountTypeObj under obj, which stays null until setObj stores one.
 */
package cn.com.velsatro.page.common.bean;

public class MT4AccountTypeData {
    private MT4AccountTypeObj obj;
    public MT4AccountTypeObj getObj() {
        return obj;
    }

    public void setObj(MT4AccountTypeObj obj) {
        this.obj = obj;
    }

}
