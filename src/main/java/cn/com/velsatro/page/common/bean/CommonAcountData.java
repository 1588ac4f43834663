/*
 * Wraps a list of IBAccountBean under obj; the list is null, not empty, until setObj assigns one.
 */
package cn.com.velsatro.page.common.bean;

import cn.com.velsatro.models.IBAccountBean;

import java.util.List;

public class CommonAcountData {
    private List<IBAccountBean> obj;

    public List<IBAccountBean> getObj() {
        return obj;
    }

    public void setObj(List<IBAccountBean> obj) {
        this.obj = obj;
    }
}
