package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.EidLogger
import kotlinx.coroutines.CoroutineScope

// Runs after a successful re-start: hides progress, restarts with the parameters and shows the result.
internal class RestartSuccessLambda(
    private val host: EidMainTypes,
    private val params: HashMap<String, String>,
    private val values: Array<String>,
    private val first: String,
    private val second: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EidLogger.log("SNSEidMain", "On successful re-start")
        // Progress is hidden before restarting, so the indicator is already gone when the result
        // is shown.
        host.showProgress(false)
        host.restart(params, values)
        // The result is shown last, after restart has returned, with the two strings passed in as
        // given.
        host.showResult(first, second)
    }
}
