package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import kotlinx.coroutines.CoroutineScope

// Loads the NFC scan hint for the current scan state and publishes it to the host's hint flow.
internal class ScanHintUpdater(
    private val scanning: Boolean,
    private val host: EidMainTypes,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scanning flag only selects between two string keys; the text itself is resolved
        // through the host, so the wording stays in resources.
        val key =
            if (scanning) {
                "sns_eid_nfcScan_hint_scanning"
            } else {
                "sns_eid_nfcScan_hint_searching"
            }
        host.hintFlow.value = host.getString(key)
    }
}
