/*
 * Chooses the ViewModelProvider.Factory for a ViewModel lookup: the owner's default factory when
 * it offers one, otherwise the given fragment's own default factory. The owner Lazy is forced on
 * the first call and reused after that.
 */
package cn.com.velsatro.page.market.fragment.order.strategy

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class StStrategyOrdersHistoryFragmentViewModelFactoryProducer(
        private val thisViewModels: Fragment,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
    ) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            val owner = ownerDelegate.value
            return if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelProviderFactory
            else
                thisViewModels.defaultViewModelProviderFactory
        }
    }
