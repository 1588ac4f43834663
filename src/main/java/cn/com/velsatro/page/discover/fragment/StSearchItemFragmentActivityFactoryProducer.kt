package cn.com.velsatro.page.discover.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the host activity's default view-model factory. requireActivity throws if the fragment
 * is not attached.
 */
class StSearchItemFragmentActivityFactoryProducer(
  private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
  public override operator fun invoke(): ViewModelProvider.Factory =
      fragment.requireActivity().defaultViewModelProviderFactory
}
