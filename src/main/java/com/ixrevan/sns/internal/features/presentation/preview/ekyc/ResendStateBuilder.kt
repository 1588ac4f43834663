/*
 * Builds a resend state from the presenter's current code state after a failed request, filling in
 * the resend label, an error message from the exception and the response.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import com.ixrevan.sns.internal.core.common.ErrorTextResolver
import com.ixrevan.sns.internal.features.data.model.common.remote.response.RemoteResponse
import com.ixrevan.sns.internal.features.presentation.preview.ekyc.EkycPresenter.EkycState

internal class ResendStateBuilder(
    private val presenter: EkycPresenter,
    private val exception: Exception,
    private val response: RemoteResponse,
) : suspend (EkycState) -> EkycState {
    override suspend fun invoke(state: EkycState): EkycState {
        val failureState = presenter.currentCodeState()
        val strings = presenter.getStrings()
        val message = ErrorTextResolver.resolve(exception, strings)
        // Timeout is zeroed, and the incoming state is ignored in favour of the presenter's
        // current code state.
        return failureState
            .copy(
                label = presenter.getString("sns_confirmation_code_action_resend"),
                message = message,
                timeout = 0,
                response = response,
            )
    }
}
