/*
 * Handles a BaseQuickAdapter item click by turning the clicked position into a combination filter
 * type and posting a signal-provider filter event on the default EventBus.
 */
package cn.com.velsatro.page.market.fragment.deal

import android.view.View

import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean

import com.chad.library.adapter.base.BaseQuickAdapter

import org.greenrobot.eventbus.EventBus

/**
 * <p>描述：搜索交易员列表的点击回调，按点击位置发送筛选事件</p>
 */

internal object StOverviewFragmentSearchTradersItemClickListener : (BaseQuickAdapter<*, *>, View, Int) -> Unit {
    /**
     * Only the position decides the filter type; for example, position 2 is passed as fromId(2).
     */
    override operator fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        EventBus.getDefault().post(
            StSignalProviderFilterBean.CombinationFilterDataBean(
                "signal_provider",
                true,
                StSignalProviderFilterBean.CombinationFilterType.fromId(pos)
            )
        )
    }
}
