/*
 * Loads the applicant's settings in two dependent steps, first a settings id from the settings
 * repository and then the settings for that id from the applicant repository, returning them in a
 * Result whose failure side comes from ErrorMapper.
 */
package com.ixrevan.sns.internal.features.domain.videoident

import com.ixrevan.sns.internal.core.domain.base.ErrorMapper
import com.ixrevan.sns.internal.features.data.model.common.remote.response.SettingsResponse
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantDataRepository
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.settings.SettingsRepository

internal class LoadApplicantProfileUseCase(
    private val settingsRepository: SettingsRepository,
    private val commonRepository: CommonRepository,
    private val applicantRepository: ApplicantDataRepository,
) {

    suspend operator fun invoke(): Result<SettingsResponse> {
        return try {
            // The id has to come first because loadSettings takes it; if this call throws,
            // loadSettings is never reached.
            val settingsId = settingsRepository.loadSettingsId()
            val profile = applicantRepository.loadSettings(settingsId)
            Result.success(profile)
        } catch (e: Exception) {
            Result.failure(
                ErrorMapper.mapError(
                    commonRepository,
                    e
                )
            )
        }
    }

}
