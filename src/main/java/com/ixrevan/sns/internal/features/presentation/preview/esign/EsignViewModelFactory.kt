/*
 * Builds ESignViewModel instances for a saved-state owner. Each one gets the optional launch
 * arguments, its saved-state handle, repositories and an e-sign directory derived from the core
 * domain module's app config, plus newly created use cases and a file downloader.
 */
package com.ixrevan.sns.internal.features.presentation.preview.esign

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.internal.core.common.CommonHelpers
import com.ixrevan.sns.internal.core.domain.CoreDomainModule
import com.ixrevan.sns.internal.features.domain.esign.ESignFileDownloader
import com.ixrevan.sns.internal.features.domain.esign.GetESignSubmissionUseCase
import com.ixrevan.sns.internal.features.domain.esign.RequestOtpUseCase
import com.ixrevan.sns.internal.features.domain.esign.SubmitESignUseCase

/**
 * The same args bundle goes to the base factory as default state for the handle and is also passed
 * straight to the view model.
 */
internal class EsignViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val domainModule: CoreDomainModule,
    private val args: Bundle? = null,
) : AbstractSavedStateViewModelFactory(owner, args) {

    /**
     * Returns an ESignViewModel cast to T whatever key or modelClass is requested, building fresh
     * use cases on every call.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T = ESignViewModel(
        args,
        handle,
        domainModule.commonRepository(),
        domainModule.dataRepository(),
        domainModule.settingsRepository(),
        CommonHelpers.esignDirectory(domainModule.appConfig()),
        GetESignSubmissionUseCase(),
        RequestOtpUseCase(),
        ESignFileDownloader(),
        SubmitESignUseCase(),
    ) as T
}
