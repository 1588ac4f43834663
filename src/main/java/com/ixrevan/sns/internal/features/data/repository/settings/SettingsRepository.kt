package com.ixrevan.sns.internal.features.data.repository.settings

import com.ixrevan.sns.internal.core.data.network.SNSApi

/**
 * A reply without an "id" entry yields an empty string, not an error.
 */
class SettingsRepository internal constructor(private val api: SNSApi) {
    /** The id of the settings of the applicant's current level. */
    suspend fun loadSettingsId(): String = api.settingsId()["id"].orEmpty()
}
