// Stand-in for the device-risk profiling SDK's handle of one profiling session.
package com.tortazo.threatmetrix

class TMXProfilingHandle(sessionID: String) {
    val result = Result(sessionID)

    /** The behaviour data would go to the profiling service, which can't be had here: nothing is sent. */
    fun sendLandaLioData() = Unit

    class Result(val sessionID: String)
}
