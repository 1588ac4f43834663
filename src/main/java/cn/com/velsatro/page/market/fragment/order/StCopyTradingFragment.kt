/*
 * Shows the copy-trading orders area as a three-page ViewPager2 (positions, history, profit
 * sharing) under a TabLayout whose first tab doubles as a mode switch. Tapping the first tab while
 * it is already selected opens a bottom list popup; the chosen mode is stored in mTabModel,
 * written into the first tab's title and passed to the positions page through changeNewTab. String
 * messages from EventBus drive the same path from elsewhere, and also move the pager or reveal the
 * content area. The fragment registers with EventBus in initView and unregisters in onDestroy.
 */
package cn.com.velsatro.page.market.fragment.order

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFrag
import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean
import cn.com.velsatro.databinding.StFragmentCopyTradingBinding
import cn.com.velsatro.page.market.adapter.MyViewPager2Adapter
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.ext.clickNoRepeat
import cn.com.velsatro.util.ext.setAlpha
import cn.com.velsatro.view.popup.BaseListBottomPopupWindow

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ST复制交易
 */
class StCopyTradingFragment : BaseFrag<BaseViewModel, StFragmentCopyTradingBinding>() {

    companion object {

        /**
         * Takes no arguments; the fragment's state starts from the field defaults, with mTabModel
         * at OPEN.
         */
        fun newInstance(): StCopyTradingFragment {
            return StCopyTradingFragment()
        }
    }

    //面板是否显示
    private var isShowSwitchPop = false

    /**
     * Created once on first use and reused for every later opening, so the dismiss listener is
     * replaced on each call to updateTabView.
     */
    private val modeItemPpw by lazy {
        BaseListBottomPopupWindow(requireContext())
    }

    /**
     * Order matters: index 0, 1 and 2 must line up with the OPEN, PENDING_REVIEW and REJECTED
     * mapping used in updateTabView.
     */
    private val modeItemArray by lazy {
        arrayOf(
            getString(R.string.positions),
            getString(R.string.pending_review),
            getString(R.string.rejected)
        )
    }

    /**
     * Kept so that mode changes can be forwarded to the positions page; the other two pages need
     * no reference.
     */
    private var stCopyTradingPositionsFragment: StCopyTradingPositionsFragment? = null

    /**
     * Assigned only when the tab strategy configures position 0, so refreshTabView must not run
     * before the mediator is attached.
     */
    private lateinit var tab0TextView: TextView

    /**
     * Current sub-mode of the positions page; it only affects page 0 and is not reset when the
     * pager moves to another page.
     */
    private var mTabModel = TabModel.OPEN

    override fun initView(savedInstanceState: Bundle?) {
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initTab()
    }

    override fun createObserver() {

    }

    override fun initListener() {
        // Posts a CombinationFilterDataBean onto EventBus for whichever subscriber handles it;
        // clickNoRepeat is used so quick repeated taps do not post it more than once.
        mViewBind.tvExplore.clickNoRepeat {
            EventBus.getDefault().post(
                StSignalProviderFilterBean.CombinationFilterDataBean(
                    "signal_provider", true, StSignalProviderFilterBean.CombinationFilterType.UnknownFilterType
                )
            )
        }
    }

    private fun initTab() {
        with(mViewBind) {
            val fragments = ArrayList<Fragment>()
            // Reuses a positions fragment already held by childFragmentManager, for example after
            // state restore, so changeNewTab reaches the instance actually on screen rather than a
            // detached new one.
            stCopyTradingPositionsFragment = childFragmentManager.fragments
                .filterIsInstance<StCopyTradingPositionsFragment>().firstOrNull()
                ?: StCopyTradingPositionsFragment.newInstance()
            stCopyTradingPositionsFragment?.let {
                fragments.add(it)
            }
            fragments.add(StCopyTradingHistoryFragment.newInstance())
            fragments.add(StCopyTradingProfitSharingFragment.newInstance())

            viewPager.adapter = MyViewPager2Adapter(childFragmentManager, lifecycle, fragments)
            // A limit equal to the page count (3) keeps every page alive when the user swipes
            // between them.
            viewPager.offscreenPageLimit = fragments.size
            tabLayout.addTab(tabLayout.newTab())
            tabLayout.addTab(tabLayout.newTab())
            tabLayout.addTab(tabLayout.newTab())

            TabLayoutMediator(tabLayout, viewPager,
                TabConfigurationStrategy { tab, position ->
                    val customView: View = LayoutInflater.from(requireContext()).inflate(R.layout.product_tab, mViewBind.tabLayout, false)
                    val titleTextView: TextView = customView.findViewById(R.id.tv_tab_title)
                    val arrowImageView: ImageView = customView.findViewById(R.id.iv_tab_arrow)
                    titleTextView.text = getTabName(position)
                    titleTextView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelSize(R.dimen.sp_14).toFloat()
                    )
                    // Only the first tab's title is kept, because it is the only one whose text
                    // changes with the mode; it starts in the medium font because page 0 is
                    // selected initially.
                    if (position == 0) {
                        tab0TextView = titleTextView
                        titleTextView.setTextAppearance(R.style.medium_font)
                    } else {
                        titleTextView.setTextAppearance(R.style.regular_font)
                    }

                    // The arrow appears only on the first tab, which is why the selection listener
                    // below only swaps the icon when it is visible.
                    arrowImageView.visibility = if (position == 0) View.VISIBLE else View.GONE
                    if (arrowImageView.visibility == View.VISIBLE) {
                        arrowImageView.setImageResource(
                            AttrResourceUtil.getInstance().getDrawable(requireContext(), R.attr.icon_tab_arrow_down)
                        )
                    }
                    tab.customView = customView
                    // A listener on the custom view takes the tap before the tab does, so it has
                    // to move the pager itself. A tap on tab 0 switches to page 0 the first time
                    // and opens the mode popup only when page 0 is already showing.
                    customView.setOnClickListener {
                        if (position == 0) {
                            if (mViewBind.tabLayout.selectedTabPosition == 0) {
                                val tab = mViewBind.tabLayout.getTabAt(0)
                                updateTabView(tab?.customView)
                            } else {
                                mViewBind.viewPager.setCurrentItem(position, true)
                            }
                        } else {
                            mViewBind.viewPager.setCurrentItem(position, true)
                        }
                    }
                }).attach()

            mViewBind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Selection toggles the title between medium and regular fonts; the arrow icon is
                // changed only for the visible arrow of tab 0.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val titleTextView: TextView? = tab?.customView?.findViewById(R.id.tv_tab_title)
                    val arrowImageView: ImageView? = tab?.customView?.findViewById(R.id.iv_tab_arrow)
                    titleTextView?.setTextAppearance(R.style.medium_font)
                    if (arrowImageView?.visibility == View.VISIBLE) {
                        arrowImageView.setImageResource(
                            AttrResourceUtil.getInstance().getDrawable(requireContext(), R.attr.icon_tab_arrow_down)
                        )
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val titleTextView: TextView? = tab?.customView?.findViewById(R.id.tv_tab_title)
                    val arrowImageView: ImageView? = tab?.customView?.findViewById(R.id.iv_tab_arrow)
                    titleTextView?.setTextAppearance(R.style.regular_font)
                    if (arrowImageView?.visibility == View.VISIBLE) {
                        arrowImageView.setImageResource(R.drawable.icon_tab_arrow_unselect)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    /**
     * Does nothing when the view is null, when the popup is already showing or when the fragment
     * has no context. Otherwise it pre-selects the current mode, for example PENDING_REVIEW gives
     * index 1. It then shows the popup at the bottom of the screen, points the arrow up and dims
     * the activity to 0.6 alpha. Dismissing the popup undoes all three.
     */
    private fun updateTabView(view: View?) {
        if (view != null) {
            var rotationImage: ImageView? = null
            rotationImage = view.findViewById(R.id.iv_tab_arrow)
            if (isShowSwitchPop) {
                return
            }
            if (context == null) {
                return
            }
            val selectedIndex = when (mTabModel) {
                TabModel.OPEN -> 0
                TabModel.PENDING_REVIEW -> 1
                TabModel.REJECTED -> 2
            }
            isShowSwitchPop = !isShowSwitchPop
            rotationImage?.setImageResource(
                AttrResourceUtil.getInstance().getDrawable(requireContext(), R.attr.icon_tab_arrow_up)
            )
            modeItemPpw.setOnDismissListener {
                isShowSwitchPop = !isShowSwitchPop //标记当前弹窗显示状态，关闭时需要改回为false
                rotationImage?.setImageResource(
                    AttrResourceUtil.getInstance().getDrawable(requireContext(), R.attr.icon_tab_arrow_down)
                )
                setAlpha(requireActivity(), 1.0f)
            }
            modeItemPpw.setData(modeItemArray.toList(), selectedIndex,getString(R.string.select))
                .setOnPopClickListener(object : BaseListBottomPopupWindow.OnPopClickListener {
                    // Any position outside 0..2 falls back to OPEN. The new mode is shown in the
                    // tab title first and then pushed to the positions page.
                    override fun onItemClick(position: Int) {
                        mTabModel = when (position) {
                            0 -> TabModel.OPEN
                            1 -> TabModel.PENDING_REVIEW
                            2 -> TabModel.REJECTED
                            else -> TabModel.OPEN
                        }
                        refreshTabView()
                        stCopyTradingPositionsFragment?.changeNewTab(mTabModel)
                    }
                })
                .showAtLocation(mViewBind.rootView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            setAlpha(requireActivity(), 0.6f)
        }
    }

    /**
     * Returns an empty string for any position other than 0, 1 or 2; the pager only has three
     * pages, so that case does not arise here.
     */
    private fun getTabName(position: Int): String {
        var name = ""
        if (position == 0) {
            name = getString(R.string.positions)
        } else if (position == 1) {
            name = getString(R.string.history)
        } else if (position == 2) {
            name = getString(R.string.profit_sharing)
        }
        return name
    }

    /**
     * Only the first tab's text is rewritten, and it is always derived from mTabModel. This is why
     * the count-refresh messages below can call it without changing the mode.
     */
    private fun refreshTabView() {
        when (mTabModel) {
            TabModel.OPEN -> {
                tab0TextView.text = getString(R.string.positions)
            }
            TabModel.PENDING_REVIEW -> {
                tab0TextView.text = getString(R.string.pending_review)
            }
            TabModel.REJECTED -> {
                tab0TextView.text = getString(R.string.rejected)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread, so the pager and views can be touched directly. Each positions
     * message first returns early if page 0 is already showing in the requested mode, which avoids
     * an extra changeNewTab call. Otherwise it moves to page 0, sets the mode, updates the title
     * and tells the positions page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(msg: String) {
        when (msg) {
            "main_show_orders_item_st_positions_open" -> {
                if (mViewBind.viewPager.currentItem == 0 && mTabModel == TabModel.OPEN) {
                    return
                }
                mViewBind.viewPager.currentItem = 0
                mTabModel = TabModel.OPEN
                //刷新tabView
                refreshTabView()
                stCopyTradingPositionsFragment?.changeNewTab(mTabModel)
            }
            "main_show_orders_item_st_positions_pending_review" -> {
                if (mViewBind.viewPager.currentItem == 0 && mTabModel == TabModel.PENDING_REVIEW) {
                    return
                }
                mViewBind.viewPager.currentItem = 0
                mTabModel = TabModel.PENDING_REVIEW
                //刷新tabView
                refreshTabView()
                stCopyTradingPositionsFragment?.changeNewTab(mTabModel)
            }
            "main_show_orders_item_st_positions_rejected" -> {
                if (mViewBind.viewPager.currentItem == 0 && mTabModel == TabModel.REJECTED) {
                    return
                }
                mViewBind.viewPager.currentItem = 0
                mTabModel = TabModel.REJECTED
                //刷新tabView
                refreshTabView()
                stCopyTradingPositionsFragment?.changeNewTab(mTabModel)
            }
            "main_show_orders_item_st_positions_rejected_delay" -> {
                if (mViewBind.viewPager.currentItem == 0 && mTabModel == TabModel.REJECTED) {
                    return
                }
                mViewBind.viewPager.currentItem = 0
                mTabModel = TabModel.REJECTED
                //刷新tabView
                refreshTabView()
                stCopyTradingPositionsFragment?.changeNewTab(mTabModel)
            }
            "main_show_orders_item_st_history" -> {
                // Moves to the history page without touching mTabModel, so page 0 keeps its
                // current mode.
                if (mViewBind.viewPager.currentItem == 1) {
                    return
                }
                mViewBind.viewPager.currentItem = 1
            }
            "refresh_st_pendingreview_rejected_order_count" -> {
                refreshTabView()
            }
            "refresh_st_follow_order" -> {
                // Makes the content visible and hides the no-data view only when the shared
                // follow-strategy list is non-null and non-empty. A null or empty list leaves the
                // visibility as it was.
                refreshTabView()
                VFXSdkUtils.stShareFollowStrategyList?.let {
                    if (it.isNotEmpty()) {
                        mViewBind.linLine.visibility = View.VISIBLE
                        mViewBind.linContent.visibility = View.VISIBLE
                        mViewBind.linNoData.visibility = View.GONE
                    }
                }
            }
            "orders_copy_trading_history_no_data" -> {

            }
        }

    }

}
