package cn.com.velsatro.bean.page.mine.deposit;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;

/**
 * Unlike the other answers, data is an ExchangeRateData with no obj level.
 */
public class ExchangeRateBean extends BaseBean {
    private ExchangeRateData data;

    public ExchangeRateData getData() {
        return data;
    }
}
