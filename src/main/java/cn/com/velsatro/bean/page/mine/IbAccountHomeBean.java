package cn.com.velsatro.bean.page.mine;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;

public class IbAccountHomeBean extends BaseBean {
}
