/*
 * Builds a PreviewState whose previewData comes from a Result captured at construction, ignoring
 * the incoming state.
 */
package com.ixrevan.sns.internal.features.presentation.geo

import com.ixrevan.sns.internal.features.data.model.common.Applicant

class PreviewStateLoader(
    private val viewModel: GeoViewModel,
    private val data: Result<Applicant.ApplicantInfo>,
) : suspend (GeoState) -> GeoState {

    override suspend fun invoke(state: GeoState): GeoState {
        // getOrNull turns a failed Result into null previewData. errorMessage stays null in both
        // cases, so a failure is not reported through this state.
        return GeoState.PreviewState(
            screenTitle = viewModel.getString("sns_step_${viewModel.documentType}_title"),
            subTitle = viewModel.getString("sns_geolocation_preview_subtitle"),
            previewData = data.getOrNull(),
            confirmActionLabel = viewModel.getString("sns_geolocation_action_continue"),
            errorMessage = null,
        )
    }
}
