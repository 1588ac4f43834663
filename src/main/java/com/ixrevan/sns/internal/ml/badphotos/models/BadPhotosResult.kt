package com.ixrevan.sns.internal.ml.badphotos.models

/** The quality verdict of a document photo; [reason] says why a bad one is bad (dark, bright, flat). */
data class BadPhotosResult(val isBad: Boolean, val reason: String?, val brightness: Float, val contrast: Float)
