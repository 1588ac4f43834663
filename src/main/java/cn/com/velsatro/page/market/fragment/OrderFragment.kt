/*
 * Hosts a tabbed order screen: a ViewPager whose tabs start as positions, pending and history,
 * with a free-orders tab added at index 1 while the view model reports a positive free-order count
 * and removed otherwise. Tab titles get a count suffix taken from the shared order list, the
 * pending fragment's adapter count or the view model's free-order count. EventBus string tags and
 * DataEvent messages trigger title refreshes, free-order reloads and page switches. Registration
 * happens in onViewCreated and is undone in onDestroyView, and the view model also drives the
 * loading dialog and toasts.
 */
package cn.com.velsatro.page.market.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFragment
import cn.com.velsatro.bean.page.common.DataEvent
import cn.com.velsatro.data.init.PositionOrdersData
import cn.com.velsatro.databinding.FragmentOrderBinding
import cn.com.velsatro.page.market.fragment.order.FreeOrderFragment
import cn.com.velsatro.page.market.fragment.order.HoldPositionFragment
import cn.com.velsatro.page.market.fragment.order.OrderHistoryFragment
import cn.com.velsatro.page.market.fragment.order.OrderPendingFragment
import cn.com.velsatro.page.market.viewModel.OrderViewModel
import cn.com.velsatro.util.DynamicAdapter
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.ext.addFragment
import cn.com.velsatro.util.ext.getTabTitle
import cn.com.velsatro.util.ext.removeFragment
import cn.com.velsatro.util.ext.setVp

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderFragment : BaseFragment() {

    companion object {
        /**
         * Picks which tab title refreshView rewrites.
         */
        enum class RefreshViewType {
            RefreshHoldPosition, RefreshPendingPosition, RefreshFreeOrder
        }
    }

    /**
     * Built lazily on first use, so the weakly held context and the activity intent are those
     * present at that moment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, OrderViewModel.ViewModelFactory(WeakReference(context), activity?.intent))[OrderViewModel.VM::class.java]
    }
    /**
     * Assigned only in onCreateView, so the positions count reflects this list reference as
     * captured at view creation.
     */
    private var ordersList: List<PositionOrdersData.ObjBean>? = null

    /**
     * (FragmentOrderBinding:Xml)
     */
    private val binding by lazy { FragmentOrderBinding.inflate(layoutInflater) }
    /**
     * Page order here is the order the adapter shows and the order the show_* tags rely on through
     * indexOf.
     */
    private val listFrag: MutableList<Fragment> = mutableListOf()
    private val titleList: MutableList<String> = mutableListOf()

    /**
     * (page)
     */
    private var positionFragment = HoldPositionFragment()//Hold
    /**
     * Fixed instances, so contains and indexOf on listFrag can find them by identity.
     */
    private var pendingFragment = OrderPendingFragment()//Pending
    private var historyFragment = OrderHistoryFragment()//history
    private var freeOrderFragment = FreeOrderFragment()//Free Orders

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        ordersList = VFXSdkUtils.shareOrderList
        return binding.root
    }

    /**
     * Registers for events before building tabs, and builds tabs before observing, because the
     * free-orders observer adds or removes pages on the adapter that initView sets.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initParam()
        initView()
        setUpObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register in initParam; the isRegistered check there stops a second
        // registration when the view is recreated.
        EventBus.getDefault().unregister(this)
    }

    private fun initParam() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun setUpObserver() {
        // For example, a value of 3 adds the free-orders tab at position 1 and sets its title to
        // the free-orders string plus " (3)"; a value of 0 or null removes the tab.
        viewModel.stockDataListSize.observe(viewLifecycleOwner, { integer ->
            integer?.apply {
                if (this > 0) {
                    binding.viewPager.addFragment(binding.tabLayout, freeOrderFragment, getString(R.string.free_orders), 1)
                    refreshView(RefreshViewType.RefreshFreeOrder)
                } else {
                    binding.viewPager.removeFragment(binding.tabLayout, freeOrderFragment)
                }
            } ?: let {
                binding.viewPager.removeFragment(binding.tabLayout, freeOrderFragment)
            }
        })

        // A null value counts as not loading and hides the dialog.
        viewModel.showLoadingView.observe(viewLifecycleOwner, {
            if (it == true) {
                showNetProgressDialog()
            } else {
                hideNetProgressDialog()
            }
        })
        viewModel.toastMessage.observe(viewLifecycleOwner, {
            // Null or empty messages show no toast.
            if (!TextUtils.isEmpty(it)) {
                showMsgShort(it)
            }
        })
    }

    private fun initView() {
        // The lists are fields that outlive the view, so they are cleared first to avoid duplicate
        // pages when the view is rebuilt.
        listFrag.let { list ->
            list.clear()
            list.add(positionFragment)
            list.add(pendingFragment)
            list.add(historyFragment)
        }
        titleList.let { list ->
            list.clear()
            list.add(getString(R.string.positions))
            list.add(getString(R.string.pending))
            list.add(getString(R.string.history))
        }
        // childFragmentManager keeps the pages nested under this fragment's lifecycle.
        binding.viewPager.adapter = DynamicAdapter(listFrag, titleList, childFragmentManager, this)
        binding.tabLayout.setVp(binding.viewPager, titleList)
    }

    /**
     *
     * Refresh Hold Pending Free Order Position
     */
    private fun refreshView(refreshViewType: RefreshViewType) {
        // Each branch appends " (n)" when the count is above zero and restores the bare title
        // otherwise; if getTabTitle returns null, nothing changes.
        when (refreshViewType) {
            RefreshViewType.RefreshHoldPosition -> {
                binding.tabLayout.getTabTitle(getString(R.string.positions))?.let { tabText ->
                    if ((ordersList?.size ?: 0) > 0) {
                        tabText.text = getString(R.string.positions) + " (${ordersList?.size})"
                    } else {
                        tabText.text = getString(R.string.positions)
                    }
                }
            }
            RefreshViewType.RefreshPendingPosition -> {
                binding.tabLayout.getTabTitle(getString(R.string.pending))?.let { tabText ->
                    if (pendingFragment.adapterItemCount > 0) {
                        tabText.text = getString(R.string.pending) + " (${pendingFragment.adapterItemCount})"
                    } else {
                        tabText.text = getString(R.string.pending)
                    }
                }
            }
            RefreshViewType.RefreshFreeOrder -> {
                binding.tabLayout.getTabTitle(getString(R.string.free_orders))?.let { tabText ->
                    if ((viewModel.stockDataListSize.value ?: 0) > 0) {
                        tabText.text = getString(R.string.free_orders) + " (${viewModel.stockDataListSize.value})"
                    } else {
                        tabText.text = getString(R.string.free_orders)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshGuaDan(tag: String) {
        if ("refresh_order_data" == tag) {
            refreshView(RefreshViewType.RefreshHoldPosition)
        }
        if ("refresh_order_guadan" == tag || "order_guadan_loading_succeed" == tag || "switch_account_vfx" == tag) {
            refreshView(RefreshViewType.RefreshPendingPosition)
        }
        if ("refresh_free_order" == tag || "switch_account_vfx" == tag) {
            viewModel.refreshFreeOrderList()
        }
        if ("switch_account_vfx" == tag) {
            binding.viewPager.currentItem = 0
        }
        if ("show_open_position" == tag) {
            binding.viewPager.currentItem = 0
        }
        // The index is looked up rather than fixed, so it stays correct even when other pages are
        // inserted before this one.
        if ("show_pending_position" == tag && listFrag.contains(pendingFragment)) {
            binding.viewPager.currentItem = listFrag.indexOf(pendingFragment)
        }
        if ("show_history_position" == tag && listFrag.contains(historyFragment)) {
            binding.viewPager.currentItem = listFrag.indexOf(historyFragment)
        }
    }

    /**
     * Only "refresh_free_order_number" with an Int payload is handled, and its count is passed to
     * the view model; all other tags and payload types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) fun onDataEvent(dataEvent: DataEvent) {
        when (dataEvent.tag) {
            "refresh_free_order_number" -> {//Number of free orders
                if (dataEvent.data is Int) {
                    viewModel.updateStockListDataSize(dataEvent.data as Int)
                }
            }
        }
    }
}
