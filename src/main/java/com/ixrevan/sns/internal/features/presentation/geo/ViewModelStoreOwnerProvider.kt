/*
 * Exposes ownerProducer as a function class; each invoke calls it again and caches nothing.
 */
package com.ixrevan.sns.internal.features.presentation.geo

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()

}
