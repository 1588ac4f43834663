package com.ixrevan.sns.internal.ml.core

/** A model that turns an input into a prediction. */
fun interface MLModel<in I, out O> {
    /**
     * Synchronous, so the caller's thread does the work. Being a fun interface, a lambda can serve
     * as a model.
     */
    fun predict(input: I): O
}

/** Limits of the photo quality check: too dark or too bright on average, or too flat. */
data class MLConfig(val darkThreshold: Float = 0.12f, val brightThreshold: Float = 0.95f, val minContrast: Float = 0.04f)

/** Where a downloadable model would come from; null when the built-in check is used. */
data class MLModelInfo(val url: String?)
