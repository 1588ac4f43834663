/*
 * Returns the view model store of the lazily resolved owner. The owner is created on the first
 * call and then reused.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val storeOwner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = storeOwner.value.viewModelStore
}
