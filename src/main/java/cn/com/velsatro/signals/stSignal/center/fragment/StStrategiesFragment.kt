/*
 * Shows a creator's strategies in three pager tabs (public, delisted, draft), each a
 * StStrategiesPublicFragment filled through updateList. The fragment's own view model loads the
 * server list, and each "200" response runs refreshData, which fills the public and delisted tabs,
 * adds counts to their titles and posts the public count on EventBus. Drafts never come from the
 * server: they are parsed from JSON kept in SPUtils under "UserUID" and sorted newest first. The
 * activity-scoped model sends integer codes that reload the list and switch tabs.
 */
package cn.com.velsatro.signals.stSignal.center.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.DataEvent
import cn.com.velsatro.common.mvpframe.common.BaseFragment
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.data.trade.StProfileStrategiesBean
import cn.com.velsatro.data.trade.StrategyBean
import cn.com.velsatro.databinding.FragmentStSignalCenterStrategiesBinding
import cn.com.velsatro.signals.bean.StrategiesType
import cn.com.velsatro.signals.stSignal.center.vm.StSignalCenterModel
import cn.com.velsatro.signals.stSignal.center.vm.StStrategiesModel
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.ServiceGsonUtil
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.ext.init
import cn.com.velsatro.util.ext.setVp
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Type

/**
 * 策略页面
 */
class StStrategiesFragment : BaseFragment() {

    /**
     * Inflated once on first use, so every onCreateView call returns the same root view.
     */
    private val mBinding by lazy { FragmentStSignalCenterStrategiesBinding.inflate(layoutInflater) }

    private val mViewModel: StStrategiesModel by viewModels()
    /**
     * Scoped to the hosting activity, so other screens sharing it can post refresh codes that this
     * fragment observes.
     */
    private val mActivityVM: StSignalCenterModel by activityViewModels()

    /**
     * Kept so refreshData can push lists straight into each page; the ?. calls skip the update
     * while these are still null before initTab.
     */
    private var publicFrag: StStrategiesPublicFragment? = null
    private var delistFrag: StStrategiesPublicFragment? = null
    private var draftFrag: StStrategiesPublicFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return mBinding.root
    }

    override fun initView() {
        initTab()
        // Applied once the pager has its adapter; before that ViewPager2 ignores setCurrentItem.
        mBinding.viewPager2.setCurrentItem(strategiesFragTabIndex, false)
    }

    /**
     * Index 0 is public, 1 delisted and 2 draft, matching the page order built in initTab.
     */
    private var strategiesFragTabIndex = 0

    override fun initData() {
        arguments?.let {
            // The index is read here and applied to the pager in initView.
            strategiesFragTabIndex = it.getInt("strategiesFragTabIndex", 0)
        }
        mViewModel.stProfileStrategyList()
    }

    override fun initListener() {
        // Only a "200" code refreshes the tabs; any other response leaves the lists and titles as
        // they were.
        mViewModel.strategyListLiveData.observe(this) {
            if (it.code == "200") {
                refreshData()
            }
        }
        // Code 0 reloads only; 1 reloads and shows public; 2 reloads, shows delisted and toasts a
        // delist success; 3 shows drafts and rereads local drafts without a server call. Other
        // values do nothing.
        mActivityVM.refreshStrategyListLiveData.observe(this) {
            when (it) {
                0 -> {
                    refreshStrategyList()
                }
                1 -> {
                    refreshStrategyList()
                    mBinding.viewPager2.currentItem = 0
                }
                2 -> {
                    refreshStrategyList()
                    mBinding.viewPager2.currentItem = 1
                    ToastUtils.showToast(getString(R.string.delist_successful))
                }
                3 -> {
                    mBinding.viewPager2.currentItem = 2
                    refreshDraftList()
                }
            }
        }
    }

    private fun initTab() {
        val typeList = arrayListOf<Fragment>()
        publicFrag = StStrategiesPublicFragment(StrategiesType.PUBLIC)
        delistFrag = StStrategiesPublicFragment(StrategiesType.DELISTED)
        draftFrag = StStrategiesPublicFragment(StrategiesType.DRAFT)

        typeList.add(publicFrag!!)
        typeList.add(delistFrag!!)
        typeList.add(draftFrag!!)
        val tabTitleList = arrayListOf(
            getString(R.string._public),
            getString(R.string.delisted),
            getString(R.string.draft),
        )
        mBinding.viewPager2.init(typeList, tabTitleList, childFragmentManager, this@StStrategiesFragment)
        // A limit equal to the page count keeps all three pages created, so updateList reaches
        // pages that are not on screen.
        mBinding.viewPager2.offscreenPageLimit = typeList.size
        // Tabs use the st_strategy_tab layout, whose tv_tab_title view is what refreshData and
        // refreshDraftList relabel.
        mBinding.tabLayout.setVp(mBinding.viewPager2, tabTitleList, R.layout.st_strategy_tab)
    }

    /**
     * Gives the last loaded server data, or null before any response has arrived.
     */
    fun getStrategyList(): StProfileStrategiesBean? {
        return mViewModel.strategyListLiveData.value?.data
    }

    fun refreshStrategyList() {
        mViewModel.stProfileStrategyList()
    }

    private fun refreshData() {
        val dataBean = mViewModel.strategyListLiveData.value ?: return

        // public 策略列表
        mBinding.tabLayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tv_tab_title)
            ?.let {
                // With three public strategies the title becomes the _public string followed by
                // "(3)"; a null list shows "(0)".
                it.text = getString(R.string._public) + "(" + (dataBean.data.publicStrategies?.size
                    ?: 0) + ")"
            }
        publicFrag?.updateList(dataBean.data.publicStrategies)
        // Subscribers receive the public count under the "NOTIFY_STRATEGY_PUBLIC_COUNT" tag.
        EventBus.getDefault().post(
            DataEvent(
                "NOTIFY_STRATEGY_PUBLIC_COUNT",
                dataBean.data.publicStrategies?.size.ifNull()
            )
        )

        // delist 策略列表
        mBinding.tabLayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.tv_tab_title)
            ?.let {
                it.text = getString(R.string.delisted) + "(" + (dataBean.data.delistedStrategies?.size
                    ?: 0) + ")"
            }
        delistFrag?.updateList(dataBean.data.delistedStrategies)

        // draft 策略列表
        refreshDraftList()
    }

    private fun refreshDraftList() {
        // draft 策略列表
        val json = SPUtils.getInstance("UserUID").getString("strategy_list_draft")
        val typeToken: Type = object : TypeToken<List<StrategyBean>>() {}.type
        // A parse result of null falls back to an empty list, so the title shows "(0)" and the
        // draft page is cleared.
        val draftList: MutableList<StrategyBean> = ServiceGsonUtil.fromJson(json, typeToken) ?: arrayListOf()
        val draftCount = draftList.size
        mBinding.tabLayout.getTabAt(2)?.customView?.findViewById<TextView>(R.id.tv_tab_title)
            ?.let { it.text = getString(R.string.draft) + "($draftCount)" }
        // Sorts newest first: drafts with localCreateTime 100, 300 and 200 end up as 300, 200,
        // 100.
        if (draftCount > 1) {
            draftList.sortByDescending { it.localCreateTime }
        }
        draftFrag?.updateList(draftList)
    }

    companion object {

        /**
         * Stores the starting tab under the same key that initData reads back; the default 0 opens
         * the public tab.
         */
        fun newInstance(strategiesFragTabIndex: Int = 0): StStrategiesFragment {
            val frag = StStrategiesFragment()
            val bundle = Bundle()
            bundle.putInt("strategiesFragTabIndex", strategiesFragTabIndex)
            frag.arguments = bundle
            return frag
        }

    }

}
