/*
 * Binds device login history rows through BaseQuickAdapter, starting with no data.
 */
package cn.com.velsatro.page.mine.adapter

import cn.com.velsatro.R
import cn.com.velsatro.data.account.DeviceHistoryBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DeviceHistoryAdapter: BaseQuickAdapter<DeviceHistoryBean.Obj, BaseViewHolder>(R.layout.item_recycler_device_history, null) {
    override fun convert(holder: BaseViewHolder, item: DeviceHistoryBean.Obj) {
        holder.setText(R.id.tvTitle, "${item.model} (${item.systemType})")
            .setText(R.id.tvIPAddress, "${context.getString(R.string.ip_address)}: ${item.ipAddress ?: "--"}")
            .setText(R.id.tvLocation, "${context.getString(R.string.login_location)}: ${item.ipLocation ?: "--"}")
            .setText(R.id.tvTime, item.lastLoginDateTime)
            .setVisible(R.id.tvCurrentDevice, item.currentDevice)
    }
}
