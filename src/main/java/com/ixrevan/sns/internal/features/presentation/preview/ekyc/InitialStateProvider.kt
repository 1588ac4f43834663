/*
 * A state transform that discards whatever state it receives and returns IdleState, so applying it
 * resets the flow to idle.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import com.ixrevan.sns.internal.features.presentation.preview.ekyc.EkycPresenter.EkycState
import com.ixrevan.sns.internal.features.presentation.preview.ekyc.EkycPresenter.EkycState.IdleState

internal class InitialStateProvider : suspend (EkycState) -> EkycState {
    override suspend fun invoke(state: EkycState): EkycState = IdleState
}
