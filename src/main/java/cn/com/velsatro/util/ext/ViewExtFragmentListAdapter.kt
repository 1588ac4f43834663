/*
 * Feeds a fixed list of fragments to ViewPager2. The count is the list size, and each position
 * returns the existing instance from the list, so every position must lie inside the list.
 */
package cn.com.velsatro.util.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewExtFragmentListAdapter(
    manager: FragmentManager, private val fragments: List<Fragment>, registry: LifecycleRegistry
) :
    FragmentStateAdapter(manager, registry) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

}
