package cn.com.velsatro.models.responsemodels;

import cn.com.velsatro.page.common.bean.MT4AccountTypeData;

/**
 * data is null when absent, so callers reach the result through data?.obj.
 */
public class MT4AccountTypeBean extends BaseBean {
    private MT4AccountTypeData data;

    public MT4AccountTypeData getData() {
        return data;
    }
}
