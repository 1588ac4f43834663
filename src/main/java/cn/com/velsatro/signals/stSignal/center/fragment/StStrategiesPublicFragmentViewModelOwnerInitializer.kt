/*
 * Calls the wrapped owner producer on every invoke and returns that owner unchanged, adding no
 * caching of its own.
 */
package cn.com.velsatro.signals.stSignal.center.fragment

import androidx.lifecycle.ViewModelStoreOwner

class StStrategiesPublicFragmentViewModelOwnerInitializer(private val ownerProducer: Function0<ViewModelStoreOwner>): Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
