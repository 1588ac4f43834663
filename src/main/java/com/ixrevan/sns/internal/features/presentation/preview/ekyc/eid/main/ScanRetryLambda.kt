package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import kotlinx.coroutines.CoroutineScope

// Restarts the flow with the given parameters and then switches the host to the retry state.
internal class ScanRetryLambda(
    private val host: EidMainTypes,
    private val params: HashMap<String, String>,
    private val values: Array<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Restart runs before the button switch, so the retry state is shown only after restart
        // returns.
        host.restart(params, values)
        host.showButtonAction(EidMainTypes.ButtonState.Retry)
    }
}
