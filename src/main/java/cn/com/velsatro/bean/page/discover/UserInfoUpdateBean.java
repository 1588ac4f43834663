package cn.com.velsatro.bean.page.discover;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;

/** Answer of userform/update: its callers read only the result code and message. */
public class UserInfoUpdateBean extends BaseBean {
}
