/*
 * Returns a copy of the e-sign view state with isLoading set to true and nothing else changed.
 */
package com.ixrevan.sns.internal.features.presentation.preview.esign

class ESignStateFailLambda : suspend (ESignViewModel.ViewState) -> ESignViewModel.ViewState {
    override suspend fun invoke(state: ESignViewModel.ViewState): ESignViewModel.ViewState {
        return state.copy(isLoading = true)
    }
}
