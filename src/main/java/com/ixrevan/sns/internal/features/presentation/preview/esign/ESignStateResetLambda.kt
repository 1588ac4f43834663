/*
 * Clears the loading flag: the returned view state matches the input except that isLoading is
 * false.
 */
package com.ixrevan.sns.internal.features.presentation.preview.esign

class ESignStateResetLambda : suspend (ESignViewModel.ViewState) -> ESignViewModel.ViewState {
    override suspend fun invoke(state: ESignViewModel.ViewState): ESignViewModel.ViewState {
        return state.copy(isLoading = false)
    }
}
