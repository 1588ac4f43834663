/*
 * Marks the e-sign view state as loading by copying it with isLoading true, other fields kept.
 */
package com.ixrevan.sns.internal.features.presentation.preview.esign

class ESignStateLoadingLambda : suspend (ESignViewModel.ViewState) -> ESignViewModel.ViewState {
    override suspend fun invoke(state: ESignViewModel.ViewState): ESignViewModel.ViewState {
        return state.copy(isLoading = true)
    }
}
