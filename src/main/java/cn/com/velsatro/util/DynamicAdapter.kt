package cn.com.velsatro.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter

/** A ViewPager2 adapter whose pages (fragment + tab title) can be added and removed while shown. */
class DynamicAdapter(
    fragments: List<Fragment>,
    titles: List<String>,
    fragmentManager: FragmentManager,
    owner: LifecycleOwner,
) : FragmentStateAdapter(fragmentManager, owner.lifecycle) {
    /**
     * Copies are made, so adding and removing pages never changes the caller's lists.
     */
    private val fragments = fragments.toMutableList()
    private val titles = titles.toMutableList()

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]

    /**
     * Ids are tied to the fragment instances, so FragmentStateAdapter can tell pages apart after
     * inserts and removals.
     */
    override fun getItemId(position: Int) = fragments[position].hashCode().toLong()

    /**
     * Overridden together with getItemId, as FragmentStateAdapter requires when ids are not
     * positions.
     */
    override fun containsItem(itemId: Long) = fragments.any { it.hashCode().toLong() == itemId }

    fun getTitleList(): List<String> = titles

    /** False when the fragment is already shown or pos is out of range. */
    fun addFragment(fragment: Fragment, title: String, pos: Int): Boolean {
        if (fragments.contains(fragment) || pos < 0 || pos > fragments.size) return false
        fragments.add(pos, fragment)
        // titles may be shorter than fragments; the title then goes at the end.
        titles.add(pos.coerceAtMost(titles.size), title)
        // Sent only after both lists have changed, since the adapter reads them during the update.
        notifyItemInserted(pos)
        return true
    }

    /** The position it had, or -1 when it was not shown. */
    fun removeFragment(fragment: Fragment): Int {
        val pos = fragments.indexOf(fragment)
        if (pos == -1) return -1
        fragments.removeAt(pos)
        // The guard covers a titles list shorter than fragments.
        if (pos < titles.size) titles.removeAt(pos)
        notifyItemRemoved(pos)
        return pos
    }
}
