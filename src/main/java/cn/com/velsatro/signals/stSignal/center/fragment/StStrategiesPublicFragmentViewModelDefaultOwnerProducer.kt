/*
 * Yields the fragment itself as the ViewModelStoreOwner, so ViewModels default to the fragment's
 * own scope.
 */
package cn.com.velsatro.signals.stSignal.center.fragment

import androidx.fragment.app.Fragment

class StStrategiesPublicFragmentViewModelDefaultOwnerProducer(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
