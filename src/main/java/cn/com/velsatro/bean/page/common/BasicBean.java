package cn.com.velsatro.bean.page.common;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;

public class BasicBean extends BaseBean {
}
