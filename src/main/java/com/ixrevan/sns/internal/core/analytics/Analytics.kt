package com.ixrevan.sns.internal.core.analytics

import com.ixrevan.sns.internal.core.common.CoreServices

enum class Screen {
    ESignDocumentsScreen, ESignAgreementScreen, ESignDocumentPreviewScreen, ESignOtpConfirmationScreen, OtpConfirmationScreen,
    ProofOfAddressScreen, ProofOfAddressFormScreen,
}

enum class Control { ContinueButton, ListItem }

/** Reports what the user sees and taps to the host app's event listener (SNSEvent); [current] is the screen shown. */
class AnalyticsDelegate(private val current: () -> Pair<Screen, String>) {
    /**
     * Calls current each time, so it reports the screen shown at that moment.
     */
    fun trackScreenOpen() = current().let { (screen, type) -> onScreenOpened(screen, type) }

    fun onScreenOpened(screen: Screen, idDocSetType: String, extra: Map<String, Any> = emptyMap()) =
        CoreServices.event("ScreenOpened", extra + mapOf("screen" to screen.name, "idDocSetType" to idDocSetType))

    fun onScreenClosed(screen: Screen, idDocSetType: String, extra: Map<String, Any> = emptyMap()) =
        CoreServices.event("ScreenClosed", extra + mapOf("screen" to screen.name, "idDocSetType" to idDocSetType))

    fun onControlClicked(screen: Screen, idDocSetType: String, control: Control, extra: Map<String, Any> = emptyMap()) =
        CoreServices.event("ControlClicked", extra + mapOf("screen" to screen.name, "idDocSetType" to idDocSetType, "control" to control.name))
}

/**
 * Sends no extra data.
 */
fun AnalyticsDelegate.trackClick(screen: Screen, idDocSetType: String, control: Control) = onControlClicked(screen, idDocSetType, control)
