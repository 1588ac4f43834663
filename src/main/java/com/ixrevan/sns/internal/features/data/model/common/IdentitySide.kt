package com.ixrevan.sns.internal.features.data.model.common

enum class IdentitySide(val value: String) { Front("FRONT_SIDE"), Back("BACK_SIDE") }
