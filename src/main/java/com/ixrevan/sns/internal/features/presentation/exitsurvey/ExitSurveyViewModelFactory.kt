/*
 * Creates ExitSurveyViewModel instances for the AndroidX saved-state factory, which supplies the
 * SavedStateHandle. Both repositories come from the CoreDomainModule, and each model gets its own
 * new ReasonsUseCase.
 */
package com.ixrevan.sns.internal.features.presentation.exitsurvey

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.internal.core.domain.CoreDomainModule
import com.ixrevan.sns.internal.features.domain.ReasonsUseCase

internal class ExitSurveyViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val domainProvider: CoreDomainModule,
    val defaultArgs: Bundle? = null,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * key and modelClass are not consulted; every call builds an ExitSurveyViewModel and casts it
     * to T.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T = ExitSurveyViewModel(
        handle = handle,
        commonRepository = domainProvider.getCommonRepository(),
        dynamicRepository = domainProvider.getDynamicRepository(),
        useCase = ReasonsUseCase(domainProvider)
    ) as T
}
