/*
 * Turns a clicked index into a combination filter type with fromId and posts a signal-provider
 * filter event on the default EventBus. The index reaches fromId unchanged.
 */
package cn.com.velsatro.page.market.fragment.deal

import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean

import org.greenrobot.eventbus.EventBus

/**
 * <p>描述：搜索交易员列表按索引发送筛选事件</p>
 */
internal object StOverviewFragmentSearchTradersAvatarClickListener : (Int) -> Unit {
    override operator fun invoke(index: Int) {
        EventBus.getDefault().post(
            StSignalProviderFilterBean.CombinationFilterDataBean(
                "signal_provider",
                true,
                StSignalProviderFilterBean.CombinationFilterType.fromId(index)
            )
        )
    }
}
