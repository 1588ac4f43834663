/*
 * Coroutine error handler for share tasks. It is registered under the CoroutineExceptionHandler
 * key, so the launched coroutine routes uncaught failures to it.
 */
package cn.com.velsatro.view.share

import androidx.appcompat.app.AppCompatActivity
import cn.com.velsatro.util.LogUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel

class ShareHelperExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val activity: AppCompatActivity
) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Hides the loader first so it is not left on screen, logs the failure message, then cancels
     * the coroutine's context.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ShareHelper.hideLoading(activity)
        LogUtils.w(ShareHelper.TAG, "分享接口请求异常：${exception.message}")
        context.cancel()
    }
}
