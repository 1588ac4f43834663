/*
 * Supplies ViewModel creation extras: the given producer's result when one is passed, otherwise
 * the host activity's default extras.
 */
package cn.com.velsatro.signals.stSignal.center.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class DiscoverCopyTradingFragmentActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
