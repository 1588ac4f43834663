package cn.com.velsatro.bean.models.responsemodels;

import cn.com.velsatro.bean.page.common.MT4AccountTypeData;

public class MT4AccountTypeBean extends BaseBean {
    /**
     * Null when the reply has no data, so check before use.
     */
    private MT4AccountTypeData data;

    public MT4AccountTypeData getData() {
        return data;
    }
}
