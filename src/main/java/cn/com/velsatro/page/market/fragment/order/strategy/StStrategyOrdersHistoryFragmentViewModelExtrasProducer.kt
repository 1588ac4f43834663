/*
 * Supplies the CreationExtras for a ViewModel lookup. The caller's producer wins when it returns
 * non-null. Otherwise it uses the owner's default extras, or an empty set when the owner offers no
 * defaults.
 */
package cn.com.velsatro.page.market.fragment.order.strategy

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class StStrategyOrdersHistoryFragmentViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // ownerDelegate is resolved only when the producer is absent or returns null.
        val extras = extrasProducer?.invoke()
        return if (extras != null) {
            extras
        } else {
            // Fall back to the owner's default creation extras
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }

}
