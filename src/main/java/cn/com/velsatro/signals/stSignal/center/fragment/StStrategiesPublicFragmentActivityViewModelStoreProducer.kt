/*
 * Hands back the hosting activity's ViewModelStore, so ViewModels resolved through it are shared
 * activity-wide and outlive this fragment.
 */
package cn.com.velsatro.signals.stSignal.center.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class StStrategiesPublicFragmentActivityViewModelStoreProducer(private val fragment: Fragment): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
