/*
 * Supplies the pieces needed to look up a view model for this fragment. Each piece is a small
 * function object: one returns the fragment, one returns the store owner, and others return the
 * store, creation extras and factory. The store, extras and factory suppliers all read one shared
 * Lazy owner, so the owner is resolved once, on first use, and then reused. ViewPostRunnable calls
 * refreshView on the fragment whenever it runs, for example when it is posted to a view.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class MrtdFragment : Fragment() {

    private fun refreshView() {
    }

    class ViewPostRunnable(private val view: View, private val instance: MrtdFragment) :
        Runnable {
        override fun run() {
            instance.refreshView()
        }
    }

    class FragmentProvider(private val instance: Fragment) : () -> Fragment {
        override fun invoke(): Fragment = instance
    }

    class ViewModelStoreOwnerProvider(private val provider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner = provider()
    }

    /**
     * Reading provider.value resolves the shared owner on the first call, and later calls return
     * that same owner's store.
     */
    class ViewModelStoreProvider(private val provider: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = provider.value.viewModelStore
    }

    class CreationExtrasProvider(private val provider: (() -> CreationExtras)?, private val viewModelStoreProvider: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            // An explicitly supplied extras source takes priority, but if it returns null the code
            // falls through to the owner's defaults.
            provider?.invoke()?.let { return it }
            val owner = viewModelStoreProvider.value
            // An owner without a default factory gets CreationExtras.Empty, so a plain
            // ViewModelStoreOwner receives no default extras.
            return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }

    class ViewModelFactoryProvider(private val instance: Fragment, private val viewModelStoreProvider: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            val owner = viewModelStoreProvider.value
            // When the owner has no default factory, the fragment's own default factory is used
            // instead.
            return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else instance.defaultViewModelProviderFactory
        }
    }
}
