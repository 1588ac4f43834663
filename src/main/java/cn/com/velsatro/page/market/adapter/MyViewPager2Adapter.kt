package cn.com.velsatro.page.market.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyViewPager2Adapter : FragmentStateAdapter {

    private val fragmentList : List<Fragment>

    // The list entries already handed to the pager.
    private val createdFragments = HashSet<Fragment>()

    constructor(
        fa: Fragment,
        fragmentList: List<Fragment>
    ) : super(fa){
        this.fragmentList = fragmentList
    }

    constructor(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        fragmentList: List<Fragment>
    ) : super(fragmentManager, lifecycle){
        this.fragmentList = fragmentList
    }

    /**
     * An out-of-range position returns a new empty Fragment instead of throwing an exception.
     */
    override fun createFragment(position: Int): Fragment {
        fragmentList.getOrNull(position)?.let{
            // FragmentStateAdapter expects a new instance from each call, so a page the pager
            // destroyed and builds again gets a new fragment of the same class and arguments.
            if (createdFragments.add(it)) return it
            return it.javaClass.getDeclaredConstructor().newInstance().apply { arguments = it.arguments }
        }
        return Fragment()
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
