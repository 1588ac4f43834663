/*
 * Resets to InitialState whatever state it receives.
 */
package com.ixrevan.sns.internal.features.presentation.geo

class EmptyStateReducer : suspend (GeoState) -> GeoState {

    override suspend fun invoke(state: GeoState): GeoState {
        return GeoState.InitialState
    }
}
