package com.ixrevan.sns.internal.features.data.model.common

/** A failure a step reports to its host: a general exception, or a step-specific error with the action it offers. */
sealed class DataResult {
    data class GeneralError(val exception: Throwable) : DataResult()

    /**
     * Both parts are untyped, so readers must cast source and action to what the reporting step
     * put in.
     */
    data class DataResultError(val source: Any?, val action: Any?) : DataResult()
}
