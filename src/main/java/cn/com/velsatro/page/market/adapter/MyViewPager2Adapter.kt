package cn.com.velsatro.page.market.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyViewPager2Adapter : FragmentStateAdapter {

    private val fragmentList : List<Fragment>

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
            return it
        }
        // FragmentStateAdapter expects a new instance from each call, yet list entries are
        // returned as the same objects each time.
        return Fragment()
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
