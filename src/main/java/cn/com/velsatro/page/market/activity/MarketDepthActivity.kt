/*
 * Shows one product's market depth and an order ticket. The product name comes from the intent
 * extras. It is used to pick the first matching open order from the shared order list and a symbol
 * config that supplies the volume bounds. While the screen is resumed, a Handler loop redraws the
 * order details every 400 ms through message 9. Tapping the details panel swaps it for the order
 * list, and picking a row there switches the displayed order by id. The buy, sell and close
 * buttons pass the field values to the presenter.
 */
package cn.com.velsatro.page.market.activity

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.velsatro.R
import cn.com.velsatro.common.http.socket.WsManager
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.databinding.ActivityMarketDepthBinding
import cn.com.velsatro.page.market.adapter.MarketDepthOrdersRecyclerAdapter
import cn.com.velsatro.page.market.model.MarketDepthModel
import cn.com.velsatro.page.market.presenter.MarketDepthContract
import cn.com.velsatro.page.market.presenter.MarketDepthPresenter
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.CommonUtil
import cn.com.velsatro.util.ParamUtils
import cn.com.velsatro.util.ScreenUtils
import cn.com.velsatro.util.StringToNumberUtil
import cn.com.velsatro.util.VFXSdkUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.lang.ref.WeakReference

class MarketDepthActivity: BaseFrameActivity<MarketDepthPresenter, MarketDepthModel>(), MarketDepthContract.View{

    /**
     * True while the order list panel replaces the details panel. The back button checks this flag
     * so it returns to the details panel instead of finishing the activity.
     */
    var showRecycleView = false

    internal val binding: ActivityMarketDepthBinding by lazy { ActivityMarketDepthBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initData() {
        super.initData()
        mPresenter.getPendingOrder()
        mPresenter.filterOrders()
        WsManager.getInstance().init()
        // Picks the first shared order whose symbol equals the product name. If there is none,
        // orderData is null and updateData later hides the details panel.
        mPresenter.orderData = VFXSdkUtils.shareOrderList.firstOrNull {
            it.symbol == mPresenter.productName
        }
        initDealDigitsFormatText()
        // Runs after the volume watcher is attached, so the minimum volume written into edVolume
        // here passes through that watcher.
        resetProductParam()
    }

    override fun initParam() {
        super.initParam()
        intent.extras?.let {
            // A missing "product_name_en" key gives an empty name. A null extras bundle leaves
            // productName as the presenter already had it.
            mPresenter.productName = it.getString("product_name_en") ?:""
        }
    }

    override fun initView() {
        super.initView()
        binding.titleLayout.titleBar.setBackgroundColor(AttrResourceUtil.getInstance().getColor(this, R.attr.bgColorThird))
        binding.titleLayout.tvTitle.text = mPresenter.productName
        binding.layoutdetails.visibility = View.GONE
        val layoutManager = LinearLayoutManager(this@MarketDepthActivity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = layoutManager

        // The adapter is handed mPresenter.dataDepthList. refreshAdapter loops over that same
        // list's size to notify rows.
        adapterDepthOrders = MarketDepthOrdersRecyclerAdapter(context, mPresenter.dataDepthList)
        binding.recyclerView.adapter = adapterDepthOrders
    }

    override fun initListener() {
        super.initListener()
        binding.titleLayout.ivLeft.setOnClickListener(this)
        binding.layoutdetails.setOnClickListener(this)

        binding.ivSlSub.setOnClickListener(this)
        binding.ivSlAdd.setOnClickListener(this)
        binding.ivVolumeSub.setOnClickListener(this)
        binding.ivVolumeAdd.setOnClickListener(this)
        binding.ivTpSub.setOnClickListener(this)
        binding.ivTpAdd.setOnClickListener(this)

        binding.tvBuy.setOnClickListener(this)
        binding.tvClose.setOnClickListener(this)
        binding.tvSell.setOnClickListener(this)
    }

    /**
     * Redraws the details panel from orderData and then reschedules itself through message 9. The
     * loop ends when orderData is null, which also clears any pending message.
     */
    private fun updateData() {
        if (mPresenter.orderData == null) {
            binding.layoutdetails.visibility = View.GONE
            mHandler.removeCallbacksAndMessages(null)
            return
        }
        binding.layoutdetails.visibility = View.VISIBLE
        binding.layoutDetails.apply {
            tvOrderId.text = "#" + mPresenter.orderData?.order
            tvFloatingincome.text = CommonUtil.totalMoney(mPresenter.orderData?.profit ?: 0.0)
            tvCloseprice.text  = ParamUtils.format(mPresenter.orderData?.closePrice ?: 0.0, mPresenter.orderData?.digits ?: 0, false)
            tvOpenprice.text = ParamUtils.format(mPresenter.orderData?.openPrice ?: 0.0,  mPresenter.orderData?.digits ?: 0, false)
            // cmd values 0, 2, 4 and 6 are labelled buy. Every other value, including a null cmd,
            // is labelled sell.
            when (mPresenter.orderData?.cmd) {
                0, 2, 4, 6 -> { tvTradeType.text = getString(R.string.buy) }
                else -> { tvTradeType.text = getString(R.string.sell) }
            }
            // A null profit is treated as 0, and zero profit counts as green.
            if ((mPresenter.orderData?.profit ?: 0.0) >= 0) {
                tvCloseprice.setTextColor(getColor(R.color.green_1fd187))
                tvFloatingincome.setTextColor(getColor(R.color.green_1fd187))
            } else {
                tvCloseprice.setTextColor(getColor(R.color.red_e91545))
                tvFloatingincome.setTextColor(getColor(R.color.red_e91545))
            }
            tvVolume.text = "${mPresenter.orderData?.volume} ${getString(R.string.lot_s)}"
        }
        // Passing false makes refreshAdapter send a "vfx" payload change for each row instead of
        // rebuilding the whole list.
        refreshAdapter(false)
        // Each run queues the next one. The visible order therefore refreshes about every 400 ms
        // until orderData becomes null or onPause clears the queue.
        mHandler.sendEmptyMessageDelayed(9, 400)
    }


    /**
     * 商品参数 获取
     */
    private fun resetProductParam() {
        // Tries three matches in turn, all requiring enable == 2: exact nameEn, then a nameEn that
        // contains the product name, then a product name that contains nameEn. For example,
        // product "EURUSD" with a symbol "EURUSD." fails the first test and matches the second.
        mPresenter.productData = VFXSdkUtils.symbolList.firstOrNull {
            it.nameEn == mPresenter.productName && it.enable == 2
        } ?: VFXSdkUtils.symbolList.firstOrNull {
            it.nameEn?.contains(mPresenter.productName) == true && it.enable == 2
        } ?: VFXSdkUtils.symbolList.firstOrNull {
            mPresenter.productName.contains(TypeValueUtils.ifNull(it.nameEn)) && it.enable == 2
        }
        // With no matching symbol, the volume field and the min and max bounds keep their previous
        // values.
        if (mPresenter.productData != null) {
            binding.edVolume.setText(mPresenter.productData!!.minvolume.toString())
            mPresenter.minVolume = mPresenter.productData!!.minvolume
            mPresenter.maxVolume = mPresenter.productData!!.maxvolume
        }
    }


    private fun initDealDigitsFormatText() {
        // The watcher is given 2 as its digits argument for the volume field.
        binding.edVolume.addTextChangedListener(MarketDepthActivityVolumeDigitsTextWatcher(2, this))
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_left -> {
                if (showRecycleView) {
                    showRecycleView = false
                    binding.layoutdetails.visibility = View.VISIBLE
                    binding.layoutrecycle.visibility = View.GONE
                } else {
                    ScreenUtils.closeKeyboard(this@MarketDepthActivity)
                    finish()
                }
            }
            R.id.layout_details -> {
                showRecycleView()
            }
            R.id.ivSlSub -> {
                editStopLossPoints(0)
            }
            R.id.ivSlAdd -> {
                editStopLossPoints(1)
            }

            R.id.ivVolumeSub -> {
                volumeChange(0)
            }
            R.id.ivVolumeAdd -> {
                volumeChange(1)
            }

            R.id.ivTpSub -> {
                editTakeProfitPoints(0)
            }
            R.id.ivTpAdd -> {
                editTakeProfitPoints(1)
            }
            R.id.tvSell -> {
                // The first argument is 1 for sell and 0 for buy. The volume, take-profit and
                // stop-loss texts go to the presenter unparsed.
                mPresenter.tradeOrdersOpen(1, binding.edVolume.text.toString(), binding.edTp.text.toString(), binding.edSl.text.toString(), 0)
            }
            R.id.tvBuy -> {
                mPresenter.tradeOrdersOpen(0, binding.edVolume.text.toString(), binding.edTp.text.toString(), binding.edSl.text.toString(), 0)
            }
            R.id.tvClose -> {
                mPresenter.tradeOrdersClose(0)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    /**
     * 止盈点数调整
     */
    private fun editTakeProfitPoints(type: Int) {
        val sl: Int = StringToNumberUtil.StringToInt(binding.edTp.text.toString())
        val data = if (type == 0) {
            sl - 1
        } else {
            sl + 1
        }
        // A result of zero or less empties the field. For example, subtracting from 1 gives 0,
        // which shows as blank rather than "0".
        binding.edTp.setText(if (data <= 0) "" else data.toString())
    }

    /**
     * 止损点数调整
     */
    private fun editStopLossPoints(type: Int) {
        val sl = StringToNumberUtil.StringToInt(binding.edSl.text.toString())
        val data = if (type == 0) {
            sl - 1
        } else {
            sl + 1
        }
        binding.edSl.setText(if (data <= 0) "" else data.toString())
    }

    /**
     * Steps the volume by minVolume within [minVolume, maxVolume]. With min 0.01, pressing add on
     * 0.05 gives 0.06. Pressing subtract on 0.01 gives 0, which is below the minimum, so it
     * returns early and the field stays unchanged. An unparsable field counts as 0. On an early
     * return, stepVolume still holds the rejected value.
     */
    private fun volumeChange(type: Int) {
        mPresenter.stepVolume = binding.edVolume.text.toString().toFloatOrNull() ?: 0f
        if (type == 0) {
            mPresenter.stepVolume -= mPresenter.minVolume
            if (mPresenter.stepVolume < mPresenter.minVolume) {
                return
            }
        } else {
            mPresenter.stepVolume += mPresenter.minVolume
            if (mPresenter.stepVolume > mPresenter.maxVolume) {
                return
            }
        }
        binding.edVolume.setText(CommonUtil.totalMoney(mPresenter.stepVolume))
    }


    /**
     * Drops the current order and looks for another order on the same product with a different id.
     * If none is found, updateData hides the panel and stops the refresh loop.
     */
    override fun deletePastOrder() {
        val id = mPresenter.orderData?.order
        mPresenter.orderData = null
        mPresenter.orderData = VFXSdkUtils.shareOrderList.firstOrNull {
            it.symbol == mPresenter.productName && it.order != id
        }
        updateData()
    }

    /**
     * true rebuilds every row with the presenter's selected index. false sends a per-row "vfx"
     * payload change over dataDepthList.
     */
    override fun refreshAdapter(state: Boolean) {
        if (state) {
            adapterDepthOrders?.setSelectOrderIndex(mPresenter.selectOrderIndex)
            adapterDepthOrders?.notifyDataSetChanged()
        } else {
            for (i in 0 until mPresenter.dataDepthList.size) {
                adapterDepthOrders?.notifyItemChanged(i, "vfx")
            }
        }

    }

    private var adapterDepthOrders: MarketDepthOrdersRecyclerAdapter? = null

    /**
     * Switches to the list panel and installs the row click handler. Picking a row restores the
     * details panel and loads that row's order.
     */
    private fun showRecycleView() {
        showRecycleView = true
        binding.layoutdetails.visibility = View.GONE
        binding.layoutrecycle.visibility = View.VISIBLE
        adapterDepthOrders?.setOnItemClickListener(object : MarketDepthOrdersRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Tapping the row that is already selected leaves orderId unchanged, so
                // resetOrderView finds the same order and does nothing.
                if (mPresenter.selectOrderIndex != position) {
                    mPresenter.selectOrderIndex = position
                    mPresenter.orderId = TypeValueUtils.ifNull(mPresenter.dataDepthList.getOrNull(position)?.order)
                }
                adapterDepthOrders?.notifyDataSetChanged()
                showRecycleView = false

                binding.layoutdetails.visibility = View.VISIBLE
                binding.layoutrecycle.visibility = View.GONE

                resetOrderView()
            }
        })
    }

    private fun resetOrderView() {
        // The order is looked up again only when the selected id differs from the shown one. If
        // the new id has no match in the shared list, orderData becomes null and the panel hides.
        if (mPresenter.orderId != mPresenter.orderData?.order) {
            mPresenter.orderData = VFXSdkUtils.shareOrderList.firstOrNull {
                it.order == mPresenter.orderId
            }
            updateData()
        }
    }


    private val mHandler = MyHandler(this)

    /**
     * Holds the activity through a WeakReference, so queued messages do not keep a finished
     * activity reachable. Messages arriving after it is collected are dropped. The no-argument
     * Handler constructor binds to the looper of the thread that builds the field.
     */
    class MyHandler(activity: MarketDepthActivity) : Handler() {

        private var mActivityReference: WeakReference<MarketDepthActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // 9 is the only handled message and drives the periodic updateData loop.
                9 -> {
                    mActivityReference.get()?.updateData()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the refresh loop on resume. The first redraw comes 400 ms later.
        mHandler.sendEmptyMessageDelayed(9, 400)
    }

    override fun onPause() {
        super.onPause()
        // Passing null removes every pending message and callback, which stops the loop while the
        // screen is not visible.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * The three dialog callbacks required by the view contract are empty here, so these presenter
     * results show nothing on this screen.
     */
    override fun showDealSuccessDialog(msgContent: String) {
    }

    override fun showFundLackDialog() {
    }

    override fun showHintDataDialog(hintMsg: String) {
    }
}
