package cn.com.velsatro.bean.page.home;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;

/** Reply that carries only the common result fields (resultCode, msgInfo, ...). */
public class CalendarAreasBean extends BaseBean {
}
