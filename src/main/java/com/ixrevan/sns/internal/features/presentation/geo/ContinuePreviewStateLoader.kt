/*
 * Returns a fixed PreviewState built from localized strings looked up on the view model, ignoring
 * the incoming state. The title key embeds documentType, so each document type resolves its own
 * title.
 */
package com.ixrevan.sns.internal.features.presentation.geo

/**
 * Builds the preview state without preview data.
 */
class ContinuePreviewStateLoader(
    private val viewModel: GeoViewModel,
) : suspend (GeoState) -> GeoState {

    override suspend fun invoke(state: GeoState): GeoState {
        return GeoState.PreviewState(
            screenTitle = viewModel.getString("sns_step_${viewModel.documentType}_title"),
            subTitle = viewModel.getString("sns_geolocation_preview_subtitle"),
            previewData = null,
            confirmActionLabel = viewModel.getString("sns_geolocation_action_continue"),
            errorMessage = null,
        )
    }
}
