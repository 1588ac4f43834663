package cn.com.velsatro.page.discover.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Returns the host activity's ViewModelStore, so view models fetched through it are shared with
 * the activity. It throws when the fragment is detached.
 */
class StSearchItemFragmentActivityViewModelStoreProducer(
  private val fragment: Fragment,
) : Function0<ViewModelStore> {
  public override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
