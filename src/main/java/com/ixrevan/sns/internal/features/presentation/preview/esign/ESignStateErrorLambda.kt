/*
 * Replaces the state's view with a fresh DocumentsView, copying everything else, including
 * isLoading, unchanged.
 */
package com.ixrevan.sns.internal.features.presentation.preview.esign

class ESignStateErrorLambda : suspend (ESignViewModel.ViewState) -> ESignViewModel.ViewState {
    override suspend fun invoke(state: ESignViewModel.ViewState): ESignViewModel.ViewState {
        return state.copy(view = ESignViewModel.DocumentsView())
    }
}
