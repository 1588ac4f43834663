/*
 * Shows a tab strip over a ViewPager2 of StSearchItemFragment pages. The type argument picks
 * between two layouts. "top" gives two tabs, the header and an animated padding that lets the next
 * page peek in. "search" gives three tabs and reselects the last tab on resume. Each tab change
 * writes its index to an activity-scoped StSignalSearchViewModel, so the index outlives this
 * fragment's view, and onResume reads it back.
 */
package cn.com.velsatro.page.discover.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFrag
import cn.com.velsatro.databinding.FragmentStSearchBinding
import cn.com.velsatro.page.discover.viewmodel.StSignalSearchViewModel
import cn.com.velsatro.page.market.adapter.MyViewPager2Adapter
import cn.com.velsatro.util.ext.setVp
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class StSearchFragment : BaseFrag<BaseViewModel, FragmentStSearchBinding>() {

    /**
     * Scoped to the activity, so every fragment in that activity shares the same selectTab value.
     */
    private val viewModel: StSignalSearchViewModel by activityViewModels()

    /**
     * With no arguments or no type key this falls back to TYPE_TOP.
     */
    private val type by lazy {
        arguments?.getString(KEY_TYPE) ?: TYPE_TOP
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.tvTop.isVisible = type == TYPE_TOP
        initTabLayout()
    }

    override fun createObserver() {

    }

    private fun initTabLayout() {

        // Any type other than TYPE_TOP gets the three-tab list, but only TYPE_SEARCH restores the
        // tab in onResume.
        val list = when (type) {
            TYPE_TOP -> mutableListOf(
                getString(R.string.strategies),
                getString(R.string.signal_providers)
            )

            else -> mutableListOf(
                getString(R.string.strategies),
                getString(R.string.signal_providers),
                getString(R.string.symbols)
            )
        }
        val fragments = ArrayList<Fragment>()
        list.forEach {
            // Pages follow the title order, so index i of the tabs and of the pager refer to the
            // same page.
            fragments.add(
                StSearchItemFragment.newInstance(type, it)
            )
        }

        mViewBind.run {
            mTabLayout.setTabRippleColorResource(android.R.color.transparent)
            mViewPager.adapter = MyViewPager2Adapter(
                childFragmentManager,
                lifecycle, fragments
            )
            mTabLayout.setVp(mViewPager, list, 0, true) {
                // Records the chosen tab index for onResume to restore.
                viewModel.selectTab = it
            }

            if (type == TYPE_TOP) {
                mViewPager.run {
                    //预加载数
                    offscreenPageLimit = fragments.size
                    // 关闭子View剪切功能
                    clipToPadding = false
                    // Clipping is turned off here and on the parent, so neighbouring pages stay
                    // drawn inside the padding area.
                    clipChildren = false
                    (parent as ViewGroup).run {
                        clipToPadding = false
                        clipChildren = false
                    }
                    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                            super.onPageScrolled(
                                position,
                                positionOffset,
                                positionOffsetPixels
                            )
                            // Falls back to 0 px when the context is gone, which leaves no peek
                            // padding.
                            val dp80 =
                                this@StSearchFragment.context?.resources?.getDimension(R.dimen.dp_80)?.toInt() ?: 0
                            val dp80Big = dp80 * (1 - positionOffset)
                            val dp80Small = dp80 * positionOffset
                            // Example with dp80 = 200 px and positionOffset 0.25 on page 0: small
                            // = 50 and big = 150, so the padding is 50 left and 150 right. At
                            // offset 0 on page 1 it is 200 left and 0 right.
                            if (position == 0) {
                                setPadding(dp80Small.toInt(), 0, dp80Big.toInt(), 0)
                            } else {
                                setPadding(dp80Big.toInt(), 0, dp80Small.toInt(), 0)
                            }
                        }
                    })
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the tab saved in the shared view model.
        if (type == TYPE_SEARCH) {
            mViewBind.mViewPager.currentItem = viewModel.selectTab
        }
    }

    companion object {
        private const val KEY_TYPE = "type"
        const val TYPE_TOP = "top"
        const val TYPE_SEARCH = "search"

        fun newInstance(type: String) = StSearchFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_TYPE, type)
            }
        }
    }
}
