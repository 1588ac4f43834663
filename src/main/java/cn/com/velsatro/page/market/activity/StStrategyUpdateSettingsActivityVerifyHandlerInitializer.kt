package cn.com.velsatro.page.market.activity

import cn.com.velsatro.view.VerifyCompHandler

/**
 * Builds and returns a new VerifyCompHandler on every invocation, with no shared instance.
 */
internal object StStrategyUpdateSettingsActivityVerifyHandlerInitializer : () -> VerifyCompHandler {
    override fun invoke(): VerifyCompHandler {
        return VerifyCompHandler()
    }
}
