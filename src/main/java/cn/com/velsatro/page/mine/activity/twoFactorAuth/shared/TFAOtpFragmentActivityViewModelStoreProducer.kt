package cn.com.velsatro.page.mine.activity.twoFactorAuth.shared

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Provides the [ViewModelStore] of the Activity hosting the given [Fragment].
 */
class TFAOtpFragmentActivityViewModelStoreProducer(private val thisActivityViewModels: Fragment) : () -> ViewModelStore{
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so the store
     * is shared with the host activity.
     */
    override fun invoke() = thisActivityViewModels.requireActivity().viewModelStore
}
