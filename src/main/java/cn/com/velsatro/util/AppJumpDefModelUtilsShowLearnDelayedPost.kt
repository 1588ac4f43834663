/*
 * A suspend function object that can serve as a coroutine block: it waits one second, then posts
 * "show_learn" on the default EventBus.
 */
package cn.com.velsatro.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import org.greenrobot.eventbus.EventBus

internal class AppJumpDefModelUtilsShowLearnDelayedPost : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 延迟1000毫秒（1秒）
        delay(1000)
        EventBus.getDefault().post("show_learn")
    }
}
