package cn.com.velsatro.signals.stSignal.center.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Used lazily on first view model access; requireActivity throws if the fragment is detached at
 * that moment.
 */
class StStrategiesPublicFragmentActivityExtrasProducer(private val extrasProducer: Function0<CreationExtras>?,private val fragment: Fragment): Function0<CreationExtras> {
    /**
     * A producer that returns extras wins even when the activity has defaults, and the activity is
     * not read at all then.
     */
    override fun invoke(): CreationExtras {
        // Falls back to the activity's default extras when no producer yields any
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
