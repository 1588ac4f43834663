package cn.com.velsatro.bean.login;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;

/** Reply that carries only the common result fields (resultCode, msgInfo, ...). */
public class CheckUserTokenBean extends BaseBean {
}
