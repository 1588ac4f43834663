/*
 * A state transform that ignores the incoming state and always yields a TextState built from the
 * fixed label and message given at construction.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import com.ixrevan.sns.internal.features.presentation.preview.ekyc.EkycPresenter.EkycState
import com.ixrevan.sns.internal.features.presentation.preview.ekyc.EkycPresenter.EkycState.TextState

internal class ContentStateBuilder(
    private val label: String,
    private val message: String,
) : suspend (EkycState) -> EkycState {
    override suspend fun invoke(state: EkycState): EkycState = TextState(label, message)
}
