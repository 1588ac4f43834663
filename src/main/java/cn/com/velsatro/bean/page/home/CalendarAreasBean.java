package cn.com.velsatro.bean.page.home;

import java.util.List;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;

/** The regions the economic calendar can be filtered by. */
public class CalendarAreasBean extends BaseBean {
    /**
     * Null until filled. Each entry pairs a code with its display name.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String areaCode;
        private String areaName;

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }
    }
}
