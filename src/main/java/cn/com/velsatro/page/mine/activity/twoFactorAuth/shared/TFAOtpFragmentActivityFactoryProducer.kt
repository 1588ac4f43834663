package cn.com.velsatro.page.mine.activity.twoFactorAuth.shared

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Provides the default [ViewModelProvider.Factory] of the Activity hosting the given [Fragment].
 */
class TFAOtpFragmentActivityFactoryProducer(private val thisActivityViewModels: Fragment) : () -> ViewModelProvider.Factory{
    /**
     * Uses the host activity's default factory, so the view model's construction arguments come
     * from the activity rather than the fragment.
     */
    override fun invoke() = thisActivityViewModels.requireActivity().defaultViewModelProviderFactory

}
