package com.ixrevan.sns.core

import android.app.Activity
import android.content.Intent
import com.ixrevan.sns.core.data.listener.SNSEvent
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.SNSInitConfig
import com.ixrevan.sns.core.data.model.SNSSDKState
import com.ixrevan.sns.core.data.model.SNSSupportItem
import com.ixrevan.sns.core.theme.SNSTheme
import com.ixrevan.sns.internal.core.common.CoreServices
import com.ixrevan.sns.internal.features.presentation.app.SNSAppActivity
import java.util.Locale

object SNSMobileSDK {

    class Builder(private val activity: Activity) {
        private var token: String? = null
        private var tokenHandler: TokenExpirationHandler? = null
        private var theme: SNSTheme? = null
        /**
         * Read when the builder is created, so a later change of the default locale does not reach
         * this SDK.
         */
        private var locale: Locale = Locale.getDefault()
        private var onError: ((SNSException) -> Unit)? = null
        private var onStateChanged: ((SNSSDKState, SNSSDKState) -> Unit)? = null
        private var onCompleted: ((SNSCompletionResult, SNSSDKState) -> Unit)? = null
        private var onEvent: ((SNSEvent) -> Unit)? = null
        private var supportItems: List<SNSSupportItem> = emptyList()
        private var analytics = true
        private var debug = false
        private var autoClose = 0
        private var conf: SNSInitConfig? = null
        private var iconHandler: SNSIconHandler? = null
        private var modules: List<SNSCoreModule> = emptyList()

        fun withAccessToken(accessToken: String?, onTokenExpiration: TokenExpirationHandler) = apply {
            token = accessToken
            tokenHandler = onTokenExpiration
        }

        fun withTheme(theme: SNSTheme) = apply { this.theme = theme }
        fun withLocale(locale: Locale) = apply { this.locale = locale }
        fun withConf(conf: SNSInitConfig) = apply { this.conf = conf }
        fun withIconHandler(handler: SNSIconHandler) = apply { iconHandler = handler }
        fun withModules(modules: List<SNSCoreModule>) = apply { this.modules = modules }

        /**
         * Each call replaces all four handlers, and any omitted one becomes null.
         */
        fun withHandlers(
            onError: ((SNSException) -> Unit)? = null,
            onStateChanged: ((SNSSDKState, SNSSDKState) -> Unit)? = null,
            onCompleted: ((SNSCompletionResult, SNSSDKState) -> Unit)? = null,
            onEvent: ((SNSEvent) -> Unit)? = null,
        ) = apply {
            this.onError = onError
            this.onStateChanged = onStateChanged
            this.onCompleted = onCompleted
            this.onEvent = onEvent
        }

        fun withSupportItems(items: List<SNSSupportItem>) = apply { supportItems = items }
        fun withAnalyticsEnabled(enabled: Boolean) = apply { analytics = enabled }
        fun withDebug(debug: Boolean) = apply { this.debug = debug }
        /**
         * The seconds are passed on unchecked, so any value reaches CoreServices as given.
         */
        fun withAutoCloseOnApprove(seconds: Int) = apply { autoClose = seconds }

        fun build(): SDK {
            // build throws IllegalArgumentException unless there is a non-blank token or an
            // expiration handler. With a handler, a blank token is kept as given.
            require(!token.isNullOrBlank() || tokenHandler != null) { "An access token or a token expiration handler is required" }
            // Settings are captured now but written to the shared CoreServices only at launch.
            // Building a second SDK changes nothing until it is launched, and the last launch
            // wins.
            return SDK(activity) {
                CoreServices.accessToken = token
                CoreServices.tokenExpirationHandler = tokenHandler
                CoreServices.theme = theme
                CoreServices.locale = locale
                CoreServices.conf = conf
                // A missing icon handler falls back to the default instead of null.
                CoreServices.iconHandler = iconHandler ?: SNSIconHandler.Default
                CoreServices.onError = onError
                CoreServices.onStateChanged = onStateChanged
                CoreServices.onCompleted = onCompleted
                CoreServices.onEvent = onEvent
                CoreServices.supportItems = supportItems
                CoreServices.analyticsEnabled = analytics
                CoreServices.debug = debug
                CoreServices.autoCloseOnApproveSeconds = autoClose
                // Keyed by class name, so of two modules with the same class only the later one in
                // the list is kept.
                CoreServices.modules = modules.associateBy { it.javaClass.name }
            }
        }
    }

    class SDK internal constructor(private val activity: Activity, private val configure: () -> Unit) {
        fun launch() {
            // The configuration is applied before the state reset and the activity start, so
            // SNSAppActivity sees this SDK's settings.
            configure()
            CoreServices.updateState(SNSSDKState.Initial)
            activity.startActivity(Intent(activity, SNSAppActivity::class.java))
        }

        fun dismiss() {
            // Does nothing when no dismiss handler is set.
            CoreServices.dismissHandler?.invoke()
        }
    }
}
