package cn.com.velsatro.bean.page.market;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import java.util.List;

public class EditProdListBean extends BaseBean {
    /**
     * data is a flat list of strings directly under the root, not wrapped in obj.
     */
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
