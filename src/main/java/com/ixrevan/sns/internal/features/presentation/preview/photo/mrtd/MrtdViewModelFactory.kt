/*
 * A saved-state-aware factory that builds MrtdViewModel. It passes the SavedStateHandle supplied
 * by AbstractSavedStateViewModelFactory, along with dependencies taken from CoreDomainModule.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.internal.core.domain.CoreDomainModule
import com.ixrevan.sns.internal.features.domain.MrtdUseCase

internal class MrtdViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val deps: CoreDomainModule,
    defaultArgs: Bundle? = null,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * Key and modelClass are not consulted: an MrtdViewModel is always built and cast to T, so
     * callers must request MrtdViewModel. Each call creates a fresh MrtdUseCase that shares
     * deps.resources with res.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return MrtdViewModel(
            handle = handle,
            mrtdUseCase = MrtdUseCase(
                tree = deps.tree,
                resources = deps.resources
            ),
            res = deps.resources,
            logger = deps.logger
        ) as T
    }
}
