/*
 * Defines the immutable view states of the eID main screen as a sealed hierarchy that implements
 * BaseViewModel.ViewState, so a when over EidMainState can be exhaustive. Each data-class state
 * takes a non-null analyticsWrapper and passes it up to the base analytics property. Callers can
 * therefore read analytics from any state without first checking its subtype.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.presentation.base.BaseViewModel

// View states of the eID main screen; every state except Empty carries its analytics wrapper.
internal sealed class EidMainState(
    val analytics: EidMainTypes.AnalyticsWrapper?,
) : BaseViewModel.ViewState {

    /**
     * A singleton with no content; its analytics is null, so anything that reads analytics must
     * handle null.
     */
    object Empty : EidMainState(analytics = null)

    /**
     * Every display field defaults to null, so this state can be built from the analyticsWrapper
     * alone; the renderer must cope with missing text, icon or action.
     */
    data class Info(
        val title: CharSequence? = null,
        val subtitle: CharSequence? = null,
        val moreInfo: CharSequence? = null,
        val buttonText: CharSequence? = null,
        val icon: SNSIconHandler.SNSEidIcons? = null,
        val buttonAction: EidMainTypes.ButtonAction? = null,
        val analyticsWrapper: EidMainTypes.AnalyticsWrapper,
    ) : EidMainState(analyticsWrapper)

    /**
     * Carries separate actions for the six-digit option, the five-digit option and the pinTypeText
     * entry, and any of them may be null.
     */
    data class PinTypeSelection(
        val title: CharSequence? = null,
        val subtitle: CharSequence? = null,
        val pinTypeText: CharSequence? = null,
        val sixDigitPin: CharSequence? = null,
        val fiveDigitPin: CharSequence? = null,
        val sixDigitAction: EidMainTypes.ButtonAction? = null,
        val fiveDigitAction: EidMainTypes.ButtonAction? = null,
        val pinTypeAction: EidMainTypes.ButtonAction? = null,
        val analyticsWrapper: EidMainTypes.AnalyticsWrapper,
    ) : EidMainState(analyticsWrapper)

    /**
     * Pairs an info button with a main button, each with its own text and action.
     */
    data class LegalInfo(
        val title: CharSequence? = null,
        val subtitle: CharSequence? = null,
        val infoButtonText: CharSequence? = null,
        val infoButtonAction: EidMainTypes.ButtonAction? = null,
        val buttonText: CharSequence? = null,
        val buttonAction: EidMainTypes.ButtonAction? = null,
        val analyticsWrapper: EidMainTypes.AnalyticsWrapper,
    ) : EidMainState(analyticsWrapper)

    /**
     * progress is a plain Int with no range check here, and null means no progress value is set.
     */
    data class Scanning(
        val title: CharSequence? = null,
        val subtitle: CharSequence? = null,
        val status: CharSequence? = null,
        val progress: Int? = null,
        val buttonText: CharSequence? = null,
        val buttonAction: EidMainTypes.ButtonAction? = null,
        val analyticsWrapper: EidMainTypes.AnalyticsWrapper,
    ) : EidMainState(analyticsWrapper)

    /**
     * success defaults to true, so a failure state must pass false explicitly; icon is a String
     * here, unlike the SNSEidIcons value used by Info.
     */
    data class Status(
        val success: Boolean = true,
        val title: CharSequence? = null,
        val text: CharSequence? = null,
        val icon: String? = null,
        val buttonText: CharSequence? = null,
        val buttonAction: EidMainTypes.ButtonAction? = null,
        val analyticsWrapper: EidMainTypes.AnalyticsWrapper,
    ) : EidMainState(analyticsWrapper)
}
