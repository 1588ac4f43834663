/*
 * Builds a FailureState whatever the incoming state, combining a localized failure title, a
 * message resolved from the exception, the failure icon name and a try-again label.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.internal.core.common.ErrorTextResolver
import com.ixrevan.sns.internal.features.presentation.preview.ekyc.EkycPresenter.EkycState
import com.ixrevan.sns.internal.features.presentation.preview.ekyc.EkycPresenter.EkycState.FailureState

internal class ErrorStateBuilder(
    private val presenter: EkycPresenter,
    private val exception: Exception,
) : suspend (EkycState) -> EkycState {
    override suspend fun invoke(state: EkycState): EkycState {
        // Falls back to the literal "Error" when the presenter has no string for the title key.
        val title = presenter.getString("sns_confirmation_result_ekyc_failure_title") ?: "Error"
        val message = ErrorTextResolver.resolve(exception, presenter.getStrings())
        val icon = SNSIconHandler.SNSResultIcons.FAILURE.getImageName()
        // Unlike the title, the try-again text gets no fallback, so it stays null when its key is
        // missing.
        return FailureState(
            title = title,
            message = message,
            iconName = icon,
            tryAgainText = presenter.getString("sns_confirmation_result_action_tryAgain"),
            updateMessage = true,
        )
    }
}
