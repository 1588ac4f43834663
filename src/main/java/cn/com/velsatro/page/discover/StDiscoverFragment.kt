/*
 * Hosts the discover screen, a ViewPager2 of content fragments with a tab strip whose custom tab
 * views enlarge the selected title. The page order depends on the stored user's isStLogin flag.
 * fragmentList and fragmentTitleList are filled in the same order, so title i labels page i.
 * EventBus events switch pages by finding a page's class in fragmentList, then setting the item
 * after the next layout pass. The message icon opens login or messages depending on login state,
 * and red-point events swap its image.
 */
package cn.com.velsatro.page.discover

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFragment
import cn.com.velsatro.bean.page.discover.StSignalProviderFilterBean
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.databinding.StFragmentDiscoveryBinding
import cn.com.velsatro.page.common.activity.MsgActivity
import cn.com.velsatro.page.common.fm.login.LoginActivity
import cn.com.velsatro.page.discover.fragment.AnalysesFragment
import cn.com.velsatro.page.discover.fragment.EconomyCalendarFragment
import cn.com.velsatro.page.discover.fragment.LearnFragment
import cn.com.velsatro.page.discover.fragment.News724Fragment
import cn.com.velsatro.page.discover.fragment.NewsFragment
import cn.com.velsatro.page.discover.fragment.StAcademyFragment
import cn.com.velsatro.page.discover.fragment.StStrategyFragment
import cn.com.velsatro.page.home.HomeFragment
import cn.com.velsatro.page.market.adapter.MyViewPager2Adapter
import cn.com.velsatro.util.ScreenUtils
import cn.com.velsatro.util.ext.clickNoRepeat
import cn.com.velsatro.util.tracking.SensorsDataUtils

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import me.hgj.jetpackmvvm.util.startActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * @Description:  发现页面
 */
class StDiscoverFragment : BaseFragment() {

    /**
     * Inflated on first access from onCreateView and kept by the lazy delegate for the fragment's
     * lifetime, so a later onCreateView returns the same view tree.
     */
    private val binding by lazy {
        StFragmentDiscoveryBinding.inflate(layoutInflater)
    }

    //每个page对应的Fragment
    private val fragmentList = mutableListOf<Fragment>()

    //每个page对应的title
    private val fragmentTitleList = mutableListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Registration happens before the views are set up. The isRegistered check skips a second
        // register call, which EventBus rejects, when the view is created again.
        initParam()
        initView()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onCreateView, so events stop arriving while the fragment
        // has no view.
        EventBus.getDefault().unregister(this)
    }

    private fun initParam() {
        // 注册事件
        if (EventBus.getDefault().isRegistered(this) == false) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initView() {

        initTabLayout()
        setStatusBar()

        binding.titleLayout.ivRight.clickNoRepeat {
            //检测是否登录
            if (!DbManager.getInstance().userInfo.isLogin) {
                startActivity<LoginActivity>()
            } else {
                startActivity<MsgActivity>()
            }
        }

        //神策定制一个Tag
        val tabIdJsonObject = JSONObject()
        // Sent every time the view is created.
        tabIdJsonObject.put("tab_name", "Discover")
        SensorsDataUtils.track("App_TabPage_View", tabIdJsonObject)
    }

    private fun initTabLayout(){
        // Both lists are cleared because onCreateView can run again on the same instance, and the
        // pages would otherwise be appended twice.
        fragmentList.clear()
        fragmentTitleList.clear()

        //添加对应顺序的Fragment
        if (DbManager.getInstance().getUserInfo().isStLogin) {
            fragmentList.apply {
                add(HomeFragment())
                add(StStrategyFragment())
                add(StAcademyFragment())
                add(News724Fragment())
                add(EconomyCalendarFragment(binding.viewpager))
                add(AnalysesFragment())
                add(NewsFragment())
                add(LearnFragment())
            }
        } else {
            fragmentList.apply {
                add(HomeFragment())
                add(News724Fragment())
                add(EconomyCalendarFragment(binding.viewpager))
                add(AnalysesFragment())
                add(NewsFragment())
                add(LearnFragment())
                add(StStrategyFragment())
                add(StAcademyFragment())
            }
        }

        val titles = fragmentTitleList
        // This has to mirror the branch above entry for entry. For example, index 4 is
        // EconomyCalendarFragment with wisdom_tab_string_1 when isStLogin, and AnalysesFragment
        // with wisdom_tab_string_2 otherwise.
        if (DbManager.getInstance().getUserInfo().isStLogin) {
            titles.apply {
                add(this@StDiscoverFragment.getString(R.string.promo))
                add(this@StDiscoverFragment.getString(R.string.strategy))

                add(this@StDiscoverFragment.getString(R.string.academy))
                add(this@StDiscoverFragment.getString(R.string.frame_wisdom))
                add(this@StDiscoverFragment.getString(R.string.wisdom_tab_string_1))
                add(this@StDiscoverFragment.getString(R.string.wisdom_tab_string_2))
                add(this@StDiscoverFragment.getString(R.string.wisdom_tab_string_3))
                add(this@StDiscoverFragment.getString(R.string.learn))
            }
        } else {
            titles.apply {
                add(this@StDiscoverFragment.getString(R.string.promo))
                add(this@StDiscoverFragment.getString(R.string.frame_wisdom))
                add(this@StDiscoverFragment.getString(R.string.wisdom_tab_string_1))
                add(this@StDiscoverFragment.getString(R.string.wisdom_tab_string_2))
                add(this@StDiscoverFragment.getString(R.string.wisdom_tab_string_3))
                add(this@StDiscoverFragment.getString(R.string.learn))
                add(this@StDiscoverFragment.getString(R.string.strategy))
                add(this@StDiscoverFragment.getString(R.string.academy))
            }
        }


        binding.apply {
            val mAdapter = MyViewPager2Adapter(childFragmentManager, lifecycle, fragmentList)
            viewpager.apply {
                adapter = mAdapter
                // The limit equals the page count, 8 here, so every page is created and kept alive
                // rather than only its neighbours.
                offscreenPageLimit = fragmentList.size
            }

            // Each tab gets an inflated custom view starting at sp_14. getOrNull leaves the title
            // empty if the title list is shorter than the page list.
            TabLayoutMediator(tabLayout, viewpager,
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    val view = LayoutInflater.from(requireContext())
                        .inflate(R.layout.product_tab, tabLayout, false)
                    val title = view.findViewById<TextView>(R.id.tv_tab_title)
                    title?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelSize(R.dimen.sp_14).toFloat()
                    )
                    title?.text = fragmentTitleList.getOrNull(position) ?: ""
                    tab.customView = view
                }).attach()

            // Selection sets the title in the tab's custom view to sp_18, and unselection sets it
            // back to sp_14. A tab without a custom view or title is skipped by the safe calls.
            tabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val selectTitle = tab.customView?.findViewById<TextView>(R.id.tv_tab_title)
                    selectTitle?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelSize(R.dimen.sp_18).toFloat()
                    )
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val unselectTitle = tab.customView?.findViewById<TextView>(R.id.tv_tab_title)
                    unselectTitle?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.sp_14)
                            .toFloat()
                    )
                }

                // Reselecting leaves the size unchanged.
                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
        }//binding.apply

    }

    private fun setStatusBar() {
        //设置TOP bar 高度
        val titleLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            ScreenUtils.getStatusHeight(context)
        )
        binding.mStatusBarView.apply {
            layoutParams = titleLayoutParams
            setBackgroundColor(
                requireActivity().getColor(R.color.transparent)
            )
        }
    }

    /**设置当前viewpager显示的内容*/
    private fun setCurrentViewPagerPage(position: Int) {
        // -1 is what indexOfFirst returns when no page matches, and it is ignored.
        if (position != -1) {
            val vto = binding.viewpager.viewTreeObserver
            // Defers the switch until the pager has been laid out. The listener removes itself
            // first, so each call moves the pager once.
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.viewpager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // false jumps straight to the page without the scroll animation.
                    binding.viewpager.setCurrentItem(position, false)
                }
            })
        }
    }

    //设置切换tab
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(str: String) {
        // All three strings select the HomeFragment page, which is position 0 in both orders.
        if (str == "show_promo" || "switch_account_vfx" == str || "logout_account_vfx" == str) {
            val index = fragmentList.indexOfFirst { it is HomeFragment }

            if (index != -1) {
                setCurrentViewPagerPage(index)
            }
        }
        // This is position 4 when isStLogin and 2 otherwise.
        if (str == "show_economy_calendar") {
            val index = fragmentList.indexOfFirst { it is EconomyCalendarFragment }
            if (index != -1) {
                setCurrentViewPagerPage(index)
            }
        }
        // This is position 5 when isStLogin and 3 otherwise.
        if (str == "show_analyses") {
            val index = fragmentList.indexOfFirst { it is AnalysesFragment }
            if (index != -1) {
                setCurrentViewPagerPage(index)
            }
        }
    }

    //切換到策略頁並設置過濾條件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSignalProviderFilteredData(filterType: StSignalProviderFilterBean.CombinationFilterType) {
        // This is position 1 when isStLogin and 6 otherwise.
        val index = fragmentList.indexOfFirst { it is StStrategyFragment }
        if (index != -1) {
            setCurrentViewPagerPage(index)
            // The filter update is posted to the pager's message queue instead of running inside
            // this event handler.
            binding.viewpager.post {
                // Prefers the list instance when it is attached; otherwise the page the pager
                // restored itself is looked up in the child fragment manager.
                val strategyFragment = (fragmentList[index].takeIf { it.isAdded }
                    ?: childFragmentManager.fragments.firstOrNull { it is StStrategyFragment }
                    ?: fragmentList[index]) as? StStrategyFragment
                // Because index was found with an is-check, fragmentList[index] is an
                // StStrategyFragment, so the final fallback always gives a target.
                strategyFragment?.updateFilterCriteria(filterType, true)
            }
        }
    }

    //監聽紅點刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataSynEvent(str: String) {
        // onRefresh also subscribes to String events, so every String post reaches both handlers,
        // and each one ignores the values it does not match.
        if (str == "show_red_point") {
            binding.titleLayout.ivRight.setImageResource(R.drawable.ic_message_active)
        } else if (str == "hidden_red_point") {
            binding.titleLayout.ivRight.setImageResource(R.drawable.ic_message)
        }
    }

}
