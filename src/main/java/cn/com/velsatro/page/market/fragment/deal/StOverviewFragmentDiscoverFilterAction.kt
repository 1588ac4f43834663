/*
 * Posts a signal-provider filter event on the default EventBus, using the filter type fixed when
 * the object is built.
 */
package cn.com.velsatro.page.market.fragment.deal

import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean

import org.greenrobot.eventbus.EventBus

/**
 * <p>描述：按指定筛选类型发送信号源筛选事件</p>
 */

internal class StOverviewFragmentDiscoverFilterAction(private val filterType: StSignalProviderFilterBean.CombinationFilterType) :
    () -> Unit {
    /**
     * Invoking the object and calling postFilter do the same thing, so an instance can be passed
     * wherever a callback with no arguments is expected.
     */
    override operator fun invoke() {
        postFilter()
    }

    fun postFilter() {
        EventBus.getDefault().post(
            StSignalProviderFilterBean.CombinationFilterDataBean(
                "signal_provider",
                true,
                filterType
            )
        )
    }

}
