/*
 * Wraps one MT4AccountTypeObj in the obj field, which is null until setObj assigns it.
 */
package cn.com.velsatro.bean.page.common;

public class MT4AccountTypeData {
    private MT4AccountTypeObj obj;

    public MT4AccountTypeObj getObj() {
        return obj;
    }

    public void setObj(MT4AccountTypeObj obj) {
        this.obj = obj;
    }
}
