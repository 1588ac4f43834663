/*
 * A coroutine exception handler that shows the message of any exception it receives as a toast;
 * the caller supplies the key it registers under.
 */
package cn.com.velsatro.page.mine.activity

import cn.com.velsatro.util.ToastUtils

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class SafeInfoViewModelToastExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ToastUtils.showToast(exception.message)
    }
}
