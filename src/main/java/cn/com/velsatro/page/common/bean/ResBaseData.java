/*
 * Wraps a list of ResBaseObject under obj; the list is null, not empty, until setObj assigns one.
 */
package cn.com.velsatro.page.common.bean;

import java.util.List;

public class ResBaseData {
    private List<ResBaseObject> obj;

    public List<ResBaseObject> getObj() {
        return obj;
    }

    public void setObj(List<ResBaseObject> obj) {
        this.obj = obj;
    }
}
