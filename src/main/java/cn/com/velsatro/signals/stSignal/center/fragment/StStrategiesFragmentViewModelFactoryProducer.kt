/*
 * Returns, when invoked as a factory-producer lambda, the default ViewModel factory of a lazily
 * resolved owner, falling back to the fragment's own default factory.
 */
package cn.com.velsatro.signals.stSignal.center.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner's default ViewModel factory, falling back to the fragment's own.
 */
class StStrategiesFragmentViewModelFactoryProducer(private val thisViewModels: Fragment,
                                      private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : (() -> ViewModelProvider.Factory) {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value here defers resolving the owner until a factory is requested.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
