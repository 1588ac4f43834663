/*
 * Supplies a Handler bound to the main looper, as a function object called when needed.
 */
package cn.com.velsatro.page.market.activity

import android.os.Handler
import android.os.Looper

// 创建主线程 Handler
internal object StSignalDetailActivityHandlerInitializer : () -> Handler {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
