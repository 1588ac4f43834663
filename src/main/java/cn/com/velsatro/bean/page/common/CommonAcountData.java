/*
 * Wraps a list of IBAccountBean in obj; the list is stored and returned as given, and stays null
 * until set.
 */
package cn.com.velsatro.bean.page.common;

import cn.com.velsatro.bean.models.IBAccountBean;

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
