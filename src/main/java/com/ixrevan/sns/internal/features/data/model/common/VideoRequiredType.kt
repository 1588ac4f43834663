package com.ixrevan.sns.internal.features.data.model.common

enum class VideoRequiredType(val value: String) { Disabled("disabled"), Enabled("enabled"), PhotoRequired("photoRequired") }
