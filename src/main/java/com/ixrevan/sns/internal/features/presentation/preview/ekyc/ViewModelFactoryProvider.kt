/*
 * Picks a view model factory. It uses the owner's default factory if the owner provides one, and
 * otherwise the fragment's own default.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(private val fragment: Fragment, private val storeOwner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    /**
     * Reading storeOwner.value forces the lazy owner on the first call.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
