/*
 * Turns the incoming state into the presenter's code state and stamps it with a countdown label
 * and timeout.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import com.ixrevan.sns.internal.features.presentation.preview.ekyc.EkycPresenter.EkycState

internal class CountdownStateUpdater(
    private val presenter: EkycPresenter,
    private val timeout: Long,
) : suspend (EkycState) -> EkycState {
    override suspend fun invoke(state: EkycState): EkycState {
        return with(presenter) { state.codeStateFor() }
            .copy(
                label = presenter.countdownText(timeout),
                timeout = timeout,
            )
    }
}
