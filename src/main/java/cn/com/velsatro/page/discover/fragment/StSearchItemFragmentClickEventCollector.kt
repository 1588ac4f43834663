package cn.com.velsatro.page.discover.fragment

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of click signals. Each signal that passes the type check starts a new request.
 */
class StSearchItemFragmentClickEventCollector internal constructor(private val fragment: StSearchItemFragment) : FlowCollector<Unit> {
 /**
  * Fires once per emitted signal; the top layout ignores it.
  */
 override suspend fun emit(`value`: Unit) {
  // Only the search page reloads on this signal
  if (fragment.type == StSearchFragment.TYPE_SEARCH) {
   fragment.request(reSearch = true)
  }
 }
}
