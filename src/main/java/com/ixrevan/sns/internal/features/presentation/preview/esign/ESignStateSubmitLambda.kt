/*
 * Enables the button by copying the e-sign view state with buttonEnabled true, with other fields
 * kept.
 */
package com.ixrevan.sns.internal.features.presentation.preview.esign

class ESignStateSubmitLambda : suspend (ESignViewModel.ViewState) -> ESignViewModel.ViewState {
    override suspend fun invoke(state: ESignViewModel.ViewState): ESignViewModel.ViewState {
        return state.copy(buttonEnabled = true)
    }
}
