package com.ixrevan.sns.internal.core.common

import com.ixrevan.sns.core.SNSCoreModule
import com.ixrevan.sns.core.data.listener.SNSEvent
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.SNSInitConfig
import com.ixrevan.sns.core.data.model.SNSSDKState
import com.ixrevan.sns.core.data.model.SNSSupportItem
import com.ixrevan.sns.core.theme.SNSTheme
import java.util.Locale

/** The configuration of the running SDK session, set by SNSMobileSDK.SDK.launch(). */
object CoreServices {
    val instance: CoreServices get() = this

    val baseUrl: String get() = System.getProperty("standin.server", "http://localhost:8765").trimEnd('/') + "/sns/"

    /**
     * Volatile because TokenInterceptor reads and replaces it from OkHttp's threads.
     */
    @Volatile var accessToken: String? = null
    var tokenExpirationHandler: TokenExpirationHandler? = null
    var locale: Locale = Locale.getDefault()
    var conf: SNSInitConfig? = null
    var theme: SNSTheme? = null
    var iconHandler: SNSIconHandler = SNSIconHandler.Default
    var strings: Map<String, String> = emptyMap()
    var supportItems: List<SNSSupportItem> = emptyList()
    var debug = false
    var analyticsEnabled = true
    var autoCloseOnApproveSeconds = 0
    var onError: ((SNSException) -> Unit)? = null
    var onStateChanged: ((SNSSDKState, SNSSDKState) -> Unit)? = null
    var onCompleted: ((SNSCompletionResult, SNSSDKState) -> Unit)? = null
    var onEvent: ((SNSEvent) -> Unit)? = null
    var state: SNSSDKState = SNSSDKState.Ready
        private set
    /** Set by the host activity while it is shown; called by SDK.dismiss(). */
    var dismissHandler: (() -> Unit)? = null
    var modules: Map<String, SNSCoreModule> = emptyMap()

    fun getPluggedModule(name: String): SNSCoreModule? = modules[name]

    fun updateState(newState: SNSSDKState) {
        val old = state
        // A state of the same class and message counts as unchanged, so listeners are not called
        // twice for it.
        if (old.javaClass == newState.javaClass && old.message == newState.message) return
        state = newState
        onStateChanged?.invoke(newState, old)
    }

    fun event(type: String, payload: Map<String, Any?> = emptyMap()) {
        // Events whose type starts with "Step" go out even when analytics are off.
        if (analyticsEnabled || type.startsWith("Step")) onEvent?.invoke(SNSEvent(type, payload))
    }
}
