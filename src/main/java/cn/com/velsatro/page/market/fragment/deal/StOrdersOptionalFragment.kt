/*
 * Lists the user's watchlist products in a RecyclerView whose adapter is backed by the view
 * model's dataList. initData asks the view model for the list; each refreshAdapterLiveData
 * emission then redraws every row. While resumed and visible, an SDKIntervalUtil timer instead
 * sends per-row change payloads for live updates. Row taps open the order screen for buy or sell,
 * or the product details screen, and some taps are reported to SensorsDataUtils.
 */
package cn.com.velsatro.page.market.fragment.deal

import android.content.Intent
import android.os.Bundle
import cn.com.velsatro.base.BaseFrag
import cn.com.velsatro.bean.page.market.OptionalIntentBean
import cn.com.velsatro.databinding.StFragmentOrdersOptionalBinding
import cn.com.velsatro.page.common.SDKIntervalCallback
import cn.com.velsatro.page.market.activity.NewOrderActivity
import cn.com.velsatro.page.market.activity.ProductDetailsActivity
import cn.com.velsatro.page.market.activity.StAddSymbolActivity
import cn.com.velsatro.page.market.activity.StManageOptionalActivity
import cn.com.velsatro.page.market.adapter.StDealItemRecyclerAdapter
import cn.com.velsatro.page.market.model.frag.StOrdersOptionalVM
import cn.com.velsatro.util.ButtonUtils
import cn.com.velsatro.util.SDKIntervalUtil
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.ext.clickNoRepeat
import cn.com.velsatro.util.tracking.SensorsDataUtils
import me.hgj.jetpackmvvm.util.startActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Des: 自选行情页面
 */
class StOrdersOptionalFragment : BaseFrag<StOrdersOptionalVM, StFragmentOrdersOptionalBinding>(),
    SDKIntervalCallback {
    /**
     * The adapter exists from initRv onward; until then the safe calls in refreshAdapter do
     * nothing.
     */
    private var mAdapter: StDealItemRecyclerAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initRv()
    }

    /**
     * This first load fills dataList; the "change_prod_my_optional" event later reloads it the
     * same way.
     */
    override fun initData() {
        super.initData()
        mViewModel.getSTOptionalProdList()
    }

    /**
     * A list reload can change rows or their count, so it takes the full notifyDataSetChanged
     * path.
     */
    override fun createObserver() {
        mViewModel.refreshAdapterLiveData.observe(this) {
            refreshAdapter(true)
        }
    }

    override fun initListener() {
        getMViewBind().llSelect.clickNoRepeat {
            startActivity<StAddSymbolActivity>()
            sensorsTrack("", 0, "Add Symbol")
        }
        getMViewBind().llEdit.clickNoRepeat {
            startActivity<StManageOptionalActivity>()
        }
    }


    /**
     * listchnaged true redraws everything. False sends payload "vfx" to each row so the adapter
     * can update in place. The row count comes from VFXSdkUtils.stOptionalList, not from the
     * adapter's list.
     */
    private fun refreshAdapter(listchnaged: Boolean) {
        if (listchnaged) {
            mAdapter?.notifyDataSetChanged()
        } else {
            for (i in 0 until VFXSdkUtils.stOptionalList.size) {
                mAdapter?.notifyItemChanged(i, "vfx")
            }
        }
    }

    /**
     * The adapter keeps the view model's dataList itself, so reloads fill that same list and then
     * only need a notify.
     */
    private fun initRv() {
        mAdapter = StDealItemRecyclerAdapter(requireContext(), mViewModel.dataList)
        getMViewBind().rv.adapter = mAdapter
        mAdapter?.setOnItemClickListener(object :
            StDealItemRecyclerAdapter.OnItemClickListener {
            // Fast repeated taps are ignored, and a position with no item does nothing.
            override fun onItemSellClick(position: Int) {
                if (!ButtonUtils.isFastDoubleClick()) {
                    val model = mViewModel.dataList.getOrNull(position)
                    model?.let {
                        val intent = Intent(requireContext(), NewOrderActivity::class.java)
                        // Sell passes 1 as the fifth OptionalIntentBean argument where buy passes
                        // 0; otherwise the two handlers build the same intent.
                        intent.putExtra(
                            "prod_param_optional",
                            OptionalIntentBean(
                                it.nameCn,
                                it.nameEn,
                                "",
                                0.0f,
                                1,
                                false
                            )
                        )
                        requireContext().startActivity(intent)
                    }

                }
            }

            override fun onItemBuyClick(position: Int) {
                if (!ButtonUtils.isFastDoubleClick()) {
                    val model = mViewModel.dataList.getOrNull(position)
                    model?.let {
                        val intent = Intent(requireContext(), NewOrderActivity::class.java)
                        intent.putExtra(
                            "prod_param_optional",
                            OptionalIntentBean(
                                it.nameCn,
                                it.nameEn,
                                "",
                                0.0f,
                                0,
                                false
                            )
                        )
                        requireContext().startActivity(intent)
                    }
                }
            }

            override fun onItemClick(position: Int) {
                // This explicit bound and getOrNull both stop a stale position from reaching the
                // list.
                if (position >= mViewModel.dataList.size) return
                if (!ButtonUtils.isFastDoubleClick()) {
                    val model = mViewModel.dataList.getOrNull(position)
                    model?.let {
                        val intent = Intent(requireContext(), ProductDetailsActivity::class.java)
                        intent.putExtra("product_name_en", it.nameEn)
                        intent.putExtra("product_name_cn", it.nameCn)
                        intent.putExtra("isRankingTade", false)
                        startActivity(intent)
                        // The tracked name is empty when nameEn is null.
                        sensorsTrack(it.nameEn.orEmpty(), position, "")
                    }
                }
            }
        })
    }

    /**
     * Module fields are always empty, and symbol id and name carry the same value. The Add Symbol
     * button calls this with position 0, so its rank is 1.
     */
    private fun sensorsTrack(symbolName: String, position: Int, buttonName: String) {
        val properties = JSONObject()
        properties.put("module_id", "")
        properties.put("module_name", "")
        properties.put("module_rank", "")
        properties.put("symbol_id", symbolName)
        properties.put("symbol_name", symbolName)
        // The rank is one-based: position 2 is sent as 3.
        properties.put("symbol_rank", position + 1)
        properties.put("button_name", buttonName)
        SensorsDataUtils.track("App_TradesProduct_Click", properties)
    }

    /**
     * The timer is attached only while the fragment is visible, so hidden pages do not redraw on
     * each tick.
     */
    override fun onResume() {
        super.onResume()
        if (isVisible) {
            SDKIntervalUtil.getInstance().addCallBack(this)
        }
    }

    /**
     * Removing the callback on every pause stops ticks until the next visible resume adds it back.
     */
    override fun onPause() {
        super.onPause()
        SDKIntervalUtil.getInstance().removeCallBack(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Each tick takes the in-place, per-row path, not a full redraw.
     */
    override fun onTimerCallback() {
        refreshAdapter(false)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(tag: String) {
        when (tag) {
            "change_prod_my_optional" -> {
                mViewModel.getSTOptionalProdList()
            }
        }
    }

    companion object {
        /**
         * The index is stored under "index", a different key from the "index_deal" read by the
         * market pages.
         */
        fun newInstance(index: Int): StOrdersOptionalFragment {
            val fragment = StOrdersOptionalFragment()
            val args = Bundle()
            args.putInt("index", index)
            fragment.arguments = args
            return fragment
        }
    }
}
