package cn.com.velsatro.bean.models.responsemodels;

import cn.com.velsatro.bean.page.common.LoginBindMobileData;

public class LoginBindMobileBean extends BaseBean {
    /**
     * Null when the reply has no data.
     */
    private LoginBindMobileData data;

    public LoginBindMobileData getData() {
        return data;
    }
}
