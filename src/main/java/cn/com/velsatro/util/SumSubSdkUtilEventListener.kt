/*
 * Logs the type of each SDK event it receives and does nothing else.
 */
package cn.com.velsatro.util

import com.ixrevan.sns.core.data.listener.SNSEvent

object SumSubSdkUtilEventListener : Function1<SNSEvent, Unit> {
    override fun invoke(snsEvent: SNSEvent) {
        LogUtils.w("onEvent", snsEvent.eventType)
    }
}
