package cn.com.velsatro.bean.page.discover;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import java.util.List;

public class News724LatestListBean extends BaseBean {
    /**
     * data is a bare list of News724ListBean items, with no pages field.
     */
    private List<News724ListBean.DataBean.DatasBean> data;

    public List<News724ListBean.DataBean.DatasBean> getData() {
        return data;
    }
}
