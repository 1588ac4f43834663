/*
 * Builds and returns a new VerifyCompHandler on every invocation, with no shared instance.
 */
package cn.com.velsatro.page.market.activity

import cn.com.velsatro.view.VerifyCompHandler

internal object StStrategyCopyActivityVerifyHandlerInitializer : () -> VerifyCompHandler {
    override fun invoke(): VerifyCompHandler {
        return VerifyCompHandler()
    }
}
