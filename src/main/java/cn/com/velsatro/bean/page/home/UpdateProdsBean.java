package cn.com.velsatro.bean.page.home;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;

public class UpdateProdsBean extends BaseBean {
}
