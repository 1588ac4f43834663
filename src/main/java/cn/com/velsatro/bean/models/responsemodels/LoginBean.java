package cn.com.velsatro.bean.models.responsemodels;

import cn.com.velsatro.bean.page.common.LoginDataBean;

public class LoginBean extends BaseBean {
    /**
     * Null when the reply has no data; check before reading from it.
     */
    private LoginDataBean data;

    public LoginDataBean getData() {
        return data;
    }
}
