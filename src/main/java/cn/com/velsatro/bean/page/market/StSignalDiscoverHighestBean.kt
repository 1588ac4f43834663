package cn.com.velsatro.bean.page.market

import cn.com.velsatro.bean.models.responsemodels.BaseBean

/**
 * 随机获取当前最高正收益率信号
 */
data class StSignalDiscoverHighestBean(
    val data: RandomHighestPositiveReturnRateSignal?
) : BaseBean()
