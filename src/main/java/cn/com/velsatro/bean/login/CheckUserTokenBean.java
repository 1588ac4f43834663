package cn.com.velsatro.bean.login;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;

public class CheckUserTokenBean extends BaseBean {
}
