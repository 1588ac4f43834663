/*
 * Returns the hosting activity's default ViewModel factory on each call, so the fragment must
 * already be attached; otherwise requireActivity throws.
 */
package cn.com.velsatro.signals.stSignal.center.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class StStrategiesPublicFragmentActivityFactoryProducer(private val fragment: Fragment): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
