/*
 * Maps any incoming state to LoadingState and discards its contents.
 */
package com.ixrevan.sns.internal.features.presentation.geo

class DefaultStateReducer : suspend (GeoState) -> GeoState {

    override suspend fun invoke(state: GeoState): GeoState {
        return GeoState.LoadingState
    }
}
