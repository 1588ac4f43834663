// Stand-in for the device-risk profiling SDK (a remote service that can't be had here): it makes a session id
// itself, hands it to the caller's notifier on a worker thread, and sends nothing anywhere.
package com.tortazo.threatmetrix

import java.util.UUID
import java.util.concurrent.Executors

class TMXProfiling private constructor() {
    private val worker = Executors.newSingleThreadExecutor()
    private var config: TMXConfig? = null

    fun init(config: TMXConfig) {
        this.config = config
    }

    fun profile(notifier: TMXEndNotifier): TMXProfilingHandle {
        checkNotNull(config) { "TMXProfiling.init must come first" }
        val handle = TMXProfilingHandle(UUID.randomUUID().toString().replace("-", ""))
        worker.execute { notifier.complete(handle.result) }
        return handle
    }

    fun interface TMXEndNotifier {
        fun complete(result: TMXProfilingHandle.Result)
    }

    companion object {
        private val instance = TMXProfiling()

        @JvmStatic
        fun getInstance() = instance
    }
}
