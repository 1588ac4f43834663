/*
 * Wraps a list of ResBaseObject in obj, which stays null until setObj stores it.
 */
package cn.com.velsatro.bean.page.common;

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
