/*
 * Picks the ViewModelProvider.Factory used to create ViewModels, exposed as a function object.
 */
package com.ixrevan.sns.internal.features.presentation.geo

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    /**
     * Uses the owner's default factory when the owner offers one, otherwise the fragment's default
     * factory; reading viewModelLazy.value initializes the owner on first call.
     */
    override fun invoke(): ViewModelProvider.Factory = (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: (fragment.defaultViewModelProviderFactory)

}
