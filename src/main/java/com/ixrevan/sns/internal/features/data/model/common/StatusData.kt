package com.ixrevan.sns.internal.features.data.model.common

/** The review state of the applicant or of one of its status requests. */
data class StatusData(val id: String?, val reviewStatus: String?, val reviewAnswer: String?, val rejectType: String?, val moderationComment: String?)
