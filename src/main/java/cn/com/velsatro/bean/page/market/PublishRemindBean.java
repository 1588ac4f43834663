package cn.com.velsatro.bean.page.market;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;

public class PublishRemindBean extends BaseBean {
}
