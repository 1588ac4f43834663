package cn.com.velsatro.page.discover.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides the view-model creation extras. It uses the given producer's result when that is
 * non-null and otherwise falls back to the host activity's default extras.
 */
class StSearchItemFragmentActivityExtrasProducer(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val fragment: Fragment,
) : Function0<CreationExtras> {
  public override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
      fragment.requireActivity().defaultViewModelCreationExtras
}
