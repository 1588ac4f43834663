/*
 * Returns the lazily resolved owner's ViewModelStore; the first call initializes viewModelLazy,
 * and later calls reuse that owner.
 */
package com.ixrevan.sns.internal.features.presentation.geo

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = viewModelLazy.value.viewModelStore

}
