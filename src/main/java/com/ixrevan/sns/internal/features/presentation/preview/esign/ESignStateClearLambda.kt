/*
 * Returns a copy of the e-sign view state with isLoading false, leaving other fields unchanged.
 */
package com.ixrevan.sns.internal.features.presentation.preview.esign

class ESignStateClearLambda : suspend (ESignViewModel.ViewState) -> ESignViewModel.ViewState {
    override suspend fun invoke(state: ESignViewModel.ViewState): ESignViewModel.ViewState {
        return state.copy(isLoading = false)
    }
}
