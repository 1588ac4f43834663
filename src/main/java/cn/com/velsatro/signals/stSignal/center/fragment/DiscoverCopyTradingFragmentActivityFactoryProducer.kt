/*
 * Returns the host activity's default ViewModel factory; requireActivity throws if the fragment is
 * not attached.
 */
package cn.com.velsatro.signals.stSignal.center.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DiscoverCopyTradingFragmentActivityFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
