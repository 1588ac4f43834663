/*
 * Supplies the CreationExtras for creating a ViewModel. A non-null result from the caller's
 * producer wins; otherwise it uses the default extras of the lazily resolved owner, or
 * CreationExtras.Empty if that owner offers no defaults.
 */
package cn.com.velsatro.page.market.fragment.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class StCopierReviewPendingFragmentViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke() : CreationExtras {
        val function = extrasProducer
        val extras: CreationExtras?
        if (function != null) {
            extras = function.invoke()
            if (extras != null) return extras
        }
        // The owner is read only when invoke runs, so a lazy owner stays unresolved until a
        // ViewModel is actually requested.
        val owner = ownerDelegate.value
        val factory: HasDefaultViewModelProviderFactory? = if (owner is HasDefaultViewModelProviderFactory) owner else null
        return if (factory != null) {
            factory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
