/*
 * Resolves CreationExtras by fallback. An explicit producer comes first, then the owner's default
 * extras when the owner offers a default factory, and otherwise CreationExtras.Empty.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val storeOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The lazy owner is read only when no producer was given, since a producer never returns
        // null.
        return extrasProducer?.invoke()
            ?: (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
