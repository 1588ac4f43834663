/*
 * Builds the CreationExtras for a ViewModel lookup and reads the lazy owner only when no explicit
 * producer is given.
 */
package cn.com.velsatro.signals.stSignal.center.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class StStrategiesPublicFragmentViewModelExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
    ): Function0<CreationExtras> {
    /**
     * Because the producer returns a non-null value, the owner is consulted only when the producer
     * itself is null; an owner lacking HasDefaultViewModelProviderFactory yields Empty.
     */
    override fun invoke(): CreationExtras {
        // Producer first, then the owner's defaults, otherwise empty extras
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
