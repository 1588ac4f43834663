/*
 * When invoked, posts the filter type captured at construction on the default EventBus, for
 * subscribers registered for that event type.
 */
package cn.com.velsatro.signals.stSignal.center.fragment

import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean

import org.greenrobot.eventbus.EventBus

internal class DiscoverCopyTradingFragmentFilterTypePoster(
    private val filterType: StSignalProviderFilterBean.CombinationFilterType?,
) : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(filterType)
    }
}
