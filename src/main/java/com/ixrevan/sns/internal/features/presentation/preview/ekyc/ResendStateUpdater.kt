/*
 * Turns the incoming state into the presenter's code state and changes only its label to the
 * resend text, keeping the other fields as codeStateFor returned them.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import com.ixrevan.sns.internal.features.presentation.preview.ekyc.EkycPresenter.EkycState

internal class ResendStateUpdater(private val presenter: EkycPresenter) : suspend (EkycState) -> EkycState {
    override suspend fun invoke(state: EkycState): EkycState {
        return with(presenter) { state.codeStateFor() }
            .copy(
                label = presenter.getString("sns_confirmation_code_action_resend"),
            )
    }
}
