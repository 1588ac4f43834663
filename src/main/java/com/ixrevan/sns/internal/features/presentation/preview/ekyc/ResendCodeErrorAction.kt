/*
 * Builds the state shown after resending a confirmation code fails. It copies the presenter's
 * current code state with an error message resolved from the exception, the resend label, a zero
 * resend timeout and the presenter's resend response.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import com.ixrevan.sns.internal.core.common.ErrorTextResolver
import com.ixrevan.sns.internal.features.presentation.preview.ekyc.EkycPresenter.EkycState

internal class ResendCodeErrorAction(
    private val presenter: EkycPresenter,
    private val exception: Exception,
) : suspend (EkycState) -> EkycState {

    override suspend fun invoke(
        state: EkycState
    ): EkycState {
        val currentState = presenter.currentCodeState()
        val resendState = presenter.resendResponse()
        val strings = presenter.getStrings()
        // The base is presenter.currentCodeState(), so all fields not listed here keep their
        // current values.
        return currentState.copy(
            errorMessage = ErrorTextResolver.resolve(exception, strings),
            text = presenter.getString("sns_confirmation_code_action_resend"),
            resendTimeout = 0L,
            resendState = resendState,
        )
    }
}
