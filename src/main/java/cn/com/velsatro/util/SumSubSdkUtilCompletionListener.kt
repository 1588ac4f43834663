/*
 * Turns the SDK's close notification into one boolean for stateCallback. A normal close reports
 * true only if the shared isSuccess reference was set to true elsewhere; null or false report
 * false. An abnormal close reports false, and any other result is only logged.
 */
package cn.com.velsatro.util

import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSSDKState
import java.util.concurrent.atomic.AtomicReference

class SumSubSdkUtilCompletionListener(private val stateCallback: ((isSuccess: Boolean) -> Unit)?, private val isSuccess: AtomicReference<Boolean?>) : Function2<SNSCompletionResult, SNSSDKState, Unit> {
    override fun invoke(
        snsCompletionResult: SNSCompletionResult,
        snsSdkState: SNSSDKState
    ) {
        if (snsCompletionResult is SNSCompletionResult.SuccessTermination) {
            LogUtils.w("SumSub Sdk closed with : ", snsSdkState.message);
            // A null stored in isSuccess also yields false here.
            stateCallback?.invoke(isSuccess.get() == true)
        } else if (snsCompletionResult is SNSCompletionResult.AbnormalTermination) {
            LogUtils.w("SumSub Sdk closed with  ", snsSdkState.message);
            stateCallback?.invoke(false)
        }else{
            LogUtils.w("Unknown state  ", snsSdkState.message);
        }
    }
}
