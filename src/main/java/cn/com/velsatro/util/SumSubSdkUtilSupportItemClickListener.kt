/*
 * Logs the clicked support item's title, then runs clickCallback if one was supplied.
 */
package cn.com.velsatro.util

import com.ixrevan.sns.core.data.model.SNSSupportItem

class SumSubSdkUtilSupportItemClickListener(private val clickCallback: (() -> Unit)?) : Function1<SNSSupportItem, Unit> {
    override fun invoke(snsSupportItem: SNSSupportItem) {
        LogUtils.w("onEvent", snsSupportItem.title.toString())
        clickCallback?.invoke()
    }
}
