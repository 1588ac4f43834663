/*
 * Shows the details of one open position picked from a shared order list, and offers actions on
 * it: close, open another order, view the market, set stop loss, hedge close and batch close.
 * initParam reads the order id from the intent and looks it up in either the ST lists or the
 * non-ST list held by VFXSdkUtils. From that match it derives the buy/sell direction and builds
 * the OptionalIntentBean passed to follow-up screens, and initView then fills the layout once.
 * While the screen is resumed, a handler re-runs updateData every 400 ms to refresh price, profit,
 * swap and commission; onPause and onDestroy cancel that loop. Hedge and batch close go through
 * the presenter, whose results are posted on EventBus before the screen finishes.
 */
package cn.com.velsatro.page.market.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import cn.com.velsatro.R
import cn.com.velsatro.bean.models.responsemodels.BaseTradeBean
import cn.com.velsatro.bean.page.market.HedgeCloseBean
import cn.com.velsatro.bean.page.market.OptionalIntentBean
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.data.init.PositionOrdersData
import cn.com.velsatro.data.init.StShareOrderData
import cn.com.velsatro.databinding.ActivityOrderPositionDetailBinding
import cn.com.velsatro.page.market.model.OrderPositionDetailModel
import cn.com.velsatro.page.market.presenter.OrderPositionDetailContract
import cn.com.velsatro.page.market.presenter.OrderPositionDetailPresenter
import cn.com.velsatro.util.CommonUtil
import cn.com.velsatro.util.LanguageUtils
import cn.com.velsatro.util.ParamUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.view.popup.BottomCloseOrderListPopup
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Locale

class OrderPositionDetailActivity: BaseFrameActivity<OrderPositionDetailPresenter, OrderPositionDetailModel>(),
    OrderPositionDetailContract.View {

    /**
     * Order id taken from the intent extras. It is matched against orderId for ST accounts and
     * against order for other accounts.
     */
    private var selectedOrderId: String? = null
    /**
     * When true and the account is ST, positions come from the follow-strategy entry at clickPos
     * instead of the manual order list.
     */
    private var isCopyTrade = false
    /**
     * Index into VFXSdkUtils.stShareFollowStrategyList; it stays 0 when the extra is missing.
     */
    private var clickPos = 0

    /**
     * Inflated on first access, which is setContentView in onCreate, so every later use shares
     * that one instance.
     */
    private val binding: ActivityOrderPositionDetailBinding by lazy {
        ActivityOrderPositionDetailBinding.inflate(layoutInflater)
    }

    /**
     * Created on first use and shared by the hedge-close and batch-close flows; for non-ST
     * accounts updateData refreshes it on every tick.
     */
    private val bottomCloseOrderListPopup: BottomCloseOrderListPopup by lazy {
        BottomCloseOrderListPopup(this)
    }

    /**
     * 0 means buy and 1 means sell. It is set in initParam and read by initView, the hedge-close
     * filter and OptionalIntentBean, and it stays 0 when no order matches or the direction code is
     * not recognised.
     */
    private var mDirection = 0

    // 非ST账户的持仓单参数
    private var ordersList: MutableList<PositionOrdersData.ObjBean>? = null

    /**
     * The element of ordersList whose order equals selectedOrderId. It is null when nothing
     * matches, and then initView, updateData and onClick do nothing.
     */
    private var ordersBean: PositionOrdersData.ObjBean? = null

    // ST账户的持仓单参数
    private var stManualOrderList: MutableList<StShareOrderData>? = null

    /**
     * ST counterpart of ordersBean; when it is null the ST paths of initView, updateData and
     * onClick stop early.
     */
    private var stManualOrderBean: StShareOrderData? = null

    /**
     * Carries name, symbol, id, volume and direction, and is passed as "prod_param_optional" to
     * the close, new-order and stop-loss screens; both branches pass false as the last argument.
     */
    private var optionalIntentBean: OptionalIntentBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    /**
     * Must run before initView, because initView, onClick and the refresh loop all read the list,
     * the bean and mDirection chosen here.
     */
    override fun initParam() {
        super.initParam()

        // Without extras the defaults stay in place: a null id, isCopyTrade false and clickPos 0.
        intent.extras?.let {
            selectedOrderId = it.getString("selectedOrderId")
            isCopyTrade = it.getBoolean("isCopyTrade", false)
            clickPos = it.getInt("clickPos", clickPos)
        }

        // The ST login flag picks the source list and bean type. The same check is repeated in
        // initView, updateData, onClick and checkOrderPosition, so all of them work on the same
        // branch.
        if (DbManager.getInstance().userInfo.isStLogin) {
            stManualOrderList = VFXSdkUtils.stShareManualOrderList
            // clickPos has to be a valid index into the follow-strategy list, because the list is
            // read by direct indexing.
            if (isCopyTrade) stManualOrderList = VFXSdkUtils.stShareFollowStrategyList[clickPos].positions
            // The labelled run block lets return@breaking leave forEach at the first match, so
            // when ids are duplicated the earliest entry wins.
            run breaking@{
                stManualOrderList?.forEach {
                    if (it.orderId == selectedOrderId) {
                        stManualOrderBean = it
                        return@breaking
                    }
                }
            }
            // Even codes map to buy and odd codes to sell, e.g. "3" gives 1 and "4" gives 0. A
            // null bean or any other code leaves mDirection at 0.
            when(stManualOrderBean?.direction) {
                "0" -> mDirection = 0
                "1" -> mDirection = 1
                "2" -> mDirection = 0
                "3" -> mDirection = 1
                "4" -> mDirection = 0
                "5" -> mDirection = 1
            }

            // A missing volume becomes 0f.
            optionalIntentBean = OptionalIntentBean(
                stManualOrderBean?.productCN,
                stManualOrderBean?.product,
                stManualOrderBean?.orderId,
                stManualOrderBean?.volume?.toFloat() ?: 0f,
                mDirection,
                false)
        } else {
            // Non-ST accounts use the shared order list and the same first-match lookup, here on
            // the order field.
            ordersList = VFXSdkUtils.shareOrderList
            run breaking@{
                ordersList?.forEach {
                    if (it.order == selectedOrderId) {
                        ordersBean = it
                        return@breaking
                    }
                }
            }

            // Same parity rule as the ST branch, but on numeric cmd codes; values outside 0..5
            // keep direction 0.
            when(ordersBean?.cmd) {
                0, 2, 4 -> mDirection = 0
                1, 3, 5 -> mDirection = 1
            }

            // Blank volumes, the literal "null" and "-" become 0f before any parsing; for example
            // "-" gives 0f and "0.5" gives 0.5f.
            optionalIntentBean = OptionalIntentBean(
                ordersBean?.nameCn,
                ordersBean?.symbol,
                ordersBean?.order,
                if (ordersBean?.volume.isNullOrBlank() || ordersBean?.volume == "null" || ordersBean?.volume == "-") 0f else ordersBean?.volume?.toFloat() ?: 0f,
                mDirection,
                false)
        }
    }

    /**
     * Fills every field once from the bean chosen in initParam. Only the refresh loop updates the
     * values that change after that.
     */
    override fun initView() {
        super.initView()

        if (DbManager.getInstance().userInfo.isStLogin) {
            if (null == stManualOrderBean) {
                // Clears queued ticks and leaves the layout unfilled. onResume still posts one
                // tick, but updateData returns without rescheduling when the bean is null, so the
                // loop ends after that tick.
                mHandler.removeCallbacksAndMessages(null)
                return
            }

            // Hides the llMoreCloseFunction row for ST accounts; the non-ST branch leaves it as
            // laid out.
            binding.llMoreCloseFunction.visibility = View.GONE
            binding.tvOrdernumber.text = stManualOrderBean?.orderIdDisplay
            binding.tvSymbol.text = stManualOrderBean?.product
            binding.tvSymbolname.text = stManualOrderBean?.productCN
            // The Chinese product name shows only when the app locale equals Locale.CHINA exactly;
            // any other locale hides it.
            if (LanguageUtils.getSetLanguageLocale() == Locale.CHINA) {
                binding.tvSymbolname.visibility = View.VISIBLE
            } else {
                binding.tvSymbolname.visibility = View.GONE
            }

            binding.tvVolume.text = stManualOrderBean?.volume.toString() + " " + getString(R.string.lots)
            // Prices are formatted to the symbol's digits; a missing price or digits value falls
            // back to 0.0 or 0.
            binding.tvOpenprice.text = ParamUtils.format(
                stManualOrderBean?.openPrice?.toDouble() ?: 0.0,
                stManualOrderBean?.digits ?: 0, false)
            binding.tvCloseprice.text = ParamUtils.format(
                stManualOrderBean?.closePrice?.toDouble() ?: 0.0,
                stManualOrderBean?.digits ?: 0, false)

            binding.tvFloatingincome.text = CommonUtil.totalMoney(stManualOrderBean?.profit ?: 0.0)
            binding.tvCurrency.text = DbManager.getInstance().userInfo.accountCurrency

            // Elvis binds tighter than >=, so a null profit counts as 0.0. Zero or more is green
            // and anything below is red, e.g. -0.01 turns the three views red.
            if (stManualOrderBean?.profit ?: 0.0 >= 0.0) {
                binding.tvCloseprice.setTextColor(getColor(R.color.green_1fd187))
                binding.tvFloatingincome.setTextColor(getColor(R.color.green_1fd187))
                binding.tvCurrency.setTextColor(getColor(R.color.green_1fd187))
            } else {
                binding.tvCloseprice.setTextColor(getColor(R.color.red_e91545))
                binding.tvFloatingincome.setTextColor(getColor(R.color.red_e91545))
                binding.tvCurrency.setTextColor(getColor(R.color.red_e91545))
            }

            // A stop loss of exactly 0 shows as the plain text "0" rather than being padded to the
            // symbol's digits; any other value goes through getAskBidStr.
            if (stManualOrderBean?.stopLoss?.toFloat() == 0f) {
                binding.tvStoplossprice.text = "0"
            } else {
                binding.tvStoplossprice.text = CommonUtil.getAskBidStr(
                    stManualOrderBean?.stopLoss?.toFloat() ?: 0f,
                    stManualOrderBean?.digits ?: 0)
            }

            if (stManualOrderBean?.takeProfit?.toFloat() == 0f) {
                binding.tvTakeprofit.text = "0"
            } else {
                binding.tvTakeprofit.text = CommonUtil.getAskBidStr(
                    stManualOrderBean?.takeProfit?.toFloat() ?: 0f,
                    stManualOrderBean?.digits ?: 0)
            }

            // Swap and commission are passed to totalMoney as they are, null included.
            binding.tvSwap.text = CommonUtil.totalMoney(stManualOrderBean?.swap)
            binding.tvServiceCharge.text = CommonUtil.totalMoney(stManualOrderBean?.commission)
            binding.tvOpenTime.text = CommonUtil.getStrTime(stManualOrderBean?.openTime.toString(), "yyyy.MM.dd HH:mm:ss")
        } else {
            if (null == ordersBean) {
                mHandler.removeCallbacksAndMessages(null)
                return
            }

            // Non-ST accounts show the raw order field, while ST accounts show orderIdDisplay.
            binding.tvOrdernumber.text = ordersBean?.order
            binding.tvSymbol.text = ordersBean?.symbol
            binding.tvSymbolname.text = ordersBean?.nameCn
            if (LanguageUtils.getSetLanguageLocale() == Locale.CHINA) {
                binding.tvSymbolname.visibility = View.VISIBLE
            } else {
                binding.tvSymbolname.visibility = View.GONE
            }

            binding.tvVolume.text = ordersBean?.volume.toString() + " " + getString(R.string.lots)
            binding.tvOpenprice.text = ParamUtils.format(ordersBean?.openPrice ?: 0.0,
                ordersBean?.digits ?: 0, false)

            binding.tvCloseprice.text = ParamUtils.format(ordersBean?.closePrice ?: 0.0,
                ordersBean?.digits ?: 0, false)
            binding.tvFloatingincome.text = CommonUtil.totalMoney(ordersBean?.profit ?: 0.0)
            // Non-ST currency comes from the shared account bean; the ST branch reads it from the
            // stored user info.
            binding.tvCurrency.text = VFXSdkUtils.shareAccountBean.accountCurrency
            if (ordersBean?.profit ?: 0.0 >= 0.0) {
                binding.tvCloseprice.setTextColor(getColor(R.color.green_1fd187))
                binding.tvFloatingincome.setTextColor(getColor(R.color.green_1fd187))
                binding.tvCurrency.setTextColor(getColor(R.color.green_1fd187))
            } else {
                binding.tvCloseprice.setTextColor(getColor(R.color.red_e91545))
                binding.tvFloatingincome.setTextColor(getColor(R.color.red_e91545))
                binding.tvCurrency.setTextColor(getColor(R.color.red_e91545))
            }

            // Exact comparison with 0.0. A null stopLoss is not equal to 0.0, so it reaches
            // getAskBidStr as 0f.
            if (ordersBean?.stopLoss == 0.0) {
                binding.tvStoplossprice.text = "0"
            } else {
                binding.tvStoplossprice.text = CommonUtil.getAskBidStr(
                    ordersBean?.stopLoss?.toFloat() ?: 0f, ordersBean?.digits ?: 0)
            }

            if (ordersBean?.takeProfit == 0.0) {
                binding.tvTakeprofit.text = "0"
            } else {
                binding.tvTakeprofit.text = CommonUtil.getAskBidStr(
                    ordersBean?.takeProfit?.toFloat() ?: 0f, ordersBean?.digits ?: 0)
            }

            binding.tvSwap.text = CommonUtil.totalMoney(ordersBean?.swap)
            binding.tvServiceCharge.text = CommonUtil.totalMoney(ordersBean?.commission)
            // Non-ST open times are formatted and then shifted back by the hour count stored under
            // "season" in spUtils. The ST open time set above gets no such shift.
            binding.tvOpenTime.text = CommonUtil.getTimeReduceHour(
                CommonUtil.getStrTime(ordersBean?.openTime.toString(), "yyyy.MM.dd HH:mm:ss"),
                spUtils.getInt("season"), "yyyy.MM.dd HH:mm:ss")
        }

        // Runs for both account types, using the direction set in initParam.
        if (mDirection == 0) {
            binding.tvTradeType.text = getString(R.string.buy)
            binding.ivType.setImageResource(R.drawable.ic_buy_active)
        } else {
            binding.tvTradeType.text = getString(R.string.sell)
            binding.ivType.setImageResource(R.drawable.ic_sell_active)
        }

        // The depth-market entry is hidden for both account types.
        binding.llDepthMarket.visibility = View.GONE
    }

    /**
     * Every entry routes to this activity's onClick, which tells them apart by view id.
     */
    override fun initListener() {
        super.initListener()
        binding.ivBack.setOnClickListener(this)
        binding.llCloseAPosition.setOnClickListener(this)
        binding.llOneMore.setOnClickListener(this)
        binding.llLookMarket.setOnClickListener(this)
        binding.llSetStopLoss.setOnClickListener(this)
        binding.llCloseBy.setOnClickListener(this)
        binding.llCloseMultiple.setOnClickListener(this)
        binding.llDepthMarket.setOnClickListener(this)
    }

    /**
     * Refreshes only the values that change while a position is open, reading the bean found in
     * initParam without searching the list again. It then reschedules itself, which forms the loop
     * that onResume starts.
     */
    private fun updateData() {
        if (DbManager.getInstance().userInfo.isStLogin) {
            // Returning here skips the reschedule at the end, so the loop stops.
            if (null == stManualOrderBean) return
            binding.tvCloseprice.text = ParamUtils.format(stManualOrderBean?.closePrice?.toDouble() ?: 0.0,
                stManualOrderBean?.digits ?: 0, false)
            binding.tvFloatingincome.text = CommonUtil.totalMoney(stManualOrderBean?.profit)
            if (stManualOrderBean?.profit ?: 0.0 >= 0.0) {
                binding.tvCloseprice.setTextColor(getColor(R.color.green_1fd187))
                binding.tvFloatingincome.setTextColor(getColor(R.color.green_1fd187))
                binding.tvCurrency.setTextColor(getColor(R.color.green_1fd187))
            } else {
                binding.tvCloseprice.setTextColor(getColor(R.color.red_e91545))
                binding.tvFloatingincome.setTextColor(getColor(R.color.red_e91545))
                binding.tvCurrency.setTextColor(getColor(R.color.red_e91545))
            }
            binding.tvSwap.text = CommonUtil.totalMoney(stManualOrderBean?.swap)
            binding.tvServiceCharge.text = CommonUtil.totalMoney(stManualOrderBean?.commission)

        } else {
            if (null == ordersBean) return
            binding.tvCloseprice.text = ParamUtils.format(ordersBean?.closePrice ?: 0.0,
                ordersBean?.digits ?: 0, false)
            binding.tvFloatingincome.text = CommonUtil.totalMoney(ordersBean?.profit)
            if (ordersBean?.profit ?: 0.0 >= 0.0) {
                binding.tvCloseprice.setTextColor(getColor(R.color.green_1fd187))
                binding.tvFloatingincome.setTextColor(getColor(R.color.green_1fd187))
                binding.tvCurrency.setTextColor(getColor(R.color.green_1fd187))
            } else {
                binding.tvCloseprice.setTextColor(getColor(R.color.red_e91545))
                binding.tvFloatingincome.setTextColor(getColor(R.color.red_e91545))
                binding.tvCurrency.setTextColor(getColor(R.color.red_e91545))
            }
            binding.tvSwap.text = CommonUtil.totalMoney(ordersBean?.swap)
            binding.tvServiceCharge.text = CommonUtil.totalMoney(ordersBean?.commission)

            // Only non-ST accounts reach the popup flows, so only they refresh the popup.
            bottomCloseOrderListPopup.updateData()
        }

        // Queues the next tick in 400 ms; onPause and onDestroy remove it.
        mHandler.sendEmptyMessageDelayed(9, 400)
    }

    /**
     * Built during construction; a Handler created with no arguments uses the looper of the
     * current thread, so ticks run where the activity was constructed.
     */
    private val mHandler = MyHandler(this)

    /**
     * A nested class holding only a weak reference, so queued messages do not keep the activity
     * reachable.
     */
    class MyHandler(activity: OrderPositionDetailActivity) : Handler() {

        private val mActivityReference = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val activity = mActivityReference.get()
            // Only message 9 triggers a refresh, and only while the activity can still be reached
            // through the reference.
            if (msg.what == 9 && activity != null) {
                activity.updateData()
            }
        }
    }

    /**
     * When no position matched, a click is only reported to the analytics helper and is otherwise
     * ignored.
     */
    override fun onClick(view: View) {
        if (DbManager.getInstance().userInfo.isStLogin) {
            if (null == stManualOrderBean) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
        } else {
            if (null == ordersBean) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
        }

        when (view.id) {
            R.id.iv_Back -> {
                finish()
            }
            R.id.ll_CloseAPosition -> {
                // checkOrderPosition confirms that the position is still in the list; -1 means it
                // is gone and the click does nothing.
                val position = checkOrderPosition()

                if (position != -1) {
                    val intent = Intent(this, PartialWarehouseActivity::class.java)
                    // Each navigation starts the next screen and then finishes this one.
                    intent.putExtra("prod_param_optional", optionalIntentBean)
                    this.startActivity(intent)
                    finish()
                }
            }
            R.id.ll_OneMore -> {
                val intent = Intent(this, NewOrderActivity::class.java)
                intent.putExtra("prod_param_optional", optionalIntentBean)
                this.startActivity(intent)
                finish()
            }
            R.id.ll_LookMarket -> {
                val intent = Intent(this, ProductDetailsActivity::class.java)
                // Passes the text currently shown, which initView set from the bean.
                intent.putExtra("product_name_en", binding.tvSymbol.text)
                intent.putExtra("product_name_cn", binding.tvSymbolname.text)
                startActivity(intent)
                finish()
            }
            R.id.ll_SetStopLoss -> {
                val position = checkOrderPosition()

                if (position != -1) {
                    val intent = Intent(this, SetStopLossActivity::class.java)
                    intent.putExtra("prod_param_optional", optionalIntentBean)
                    startActivity(intent)
                    finish()
                }
            }
            // 点击对锁
            R.id.ll_closeBy -> {
                val position = checkOrderPosition()

                if (position != -1) {
                    // Collects opposite orders on the same symbol: for a buy, only cmd 1 entries
                    // qualify, and for a sell, only cmd 0. Codes 2 to 5 are never offered.
                    val closeList = ArrayList<PositionOrdersData.ObjBean>()
                    ordersList?.forEach {
                        if (ordersBean?.symbol == it.symbol) {
                            if (mDirection == 0 && it.cmd == 1) {
                                closeList.add(it)
                            } else if (mDirection == 1 && it.cmd == 0) {
                                closeList.add(it)
                            }
                        }
                    }

                    if (closeList.size > 0) {
                        // Mode 0 opens the popup with the candidates and the list element at the
                        // checked index, which is the current order.
                        ordersList?.getOrNull(position)?.let {
                            // 选择对锁弹框
                            bottomCloseOrderListPopup.setBottomListInitData(0, closeList, it)
                        }

                        bottomCloseOrderListPopup.showAtLocation(
                            binding.llOrderDetail, Gravity.BOTTOM, 0, 0
                        )
                        bottomCloseOrderListPopup.setOnSelectListener(object : BottomCloseOrderListPopup.OnSelectListener {
                            override fun onFinishSelect(selectItem: PositionOrdersData.ObjBean) {
                                ordersBean?.let {
                                    // The presenter closes the current order against the chosen
                                    // one; its result comes back through showCloseResult.
                                    mPresenter.hedgeClose(it, selectItem)
                                }
                                bottomCloseOrderListPopup.dismiss()
                            }

                            override fun onCloseMultipleSelect(selectItem: List<PositionOrdersData.ObjBean>) {

                            }
                        })
                    } else {
                        ToastUtils.showToast(getString(R.string.no_hedged_order_exist))
                    }
                }
            }
            // 点击批量平仓
            R.id.ll_closeMultiple -> {
                val position = checkOrderPosition()

                if (position != -1) {
                    ordersList?.let { list ->
                        list.forEach { it.isClicked = false }
                        list.getOrNull(position)?.let {
                            // 选择批量平仓弹框
                            bottomCloseOrderListPopup.setBottomListInitData(1, list, it)
                        }

                        bottomCloseOrderListPopup.showAtLocation(
                            binding.llOrderDetail, Gravity.BOTTOM, 0, 0
                        )
                        bottomCloseOrderListPopup.setOnSelectListener(object : BottomCloseOrderListPopup.OnSelectListener {
                            override fun onFinishSelect(selectItem: PositionOrdersData.ObjBean) {

                            }

                            override fun onCloseMultipleSelect(selectItem: List<PositionOrdersData.ObjBean>) {
                                // The chosen orders are closed in one request; the result comes
                                // back through showBatchCloseSuccessPopup.
                                mPresenter.batchClose(selectItem)
                                bottomCloseOrderListPopup.dismiss()
                            }
                        })
                    }
                }
            }
            R.id.ll_depthMarket -> { // 深度行情
                val intent = Intent(this, MarketDepthActivity::class.java)
                // Reads the symbol from ordersBean, so it is null for ST accounts.
                intent.putExtra("product_name_en", ordersBean?.symbol)
                startActivity(intent)
                finish()
            }
        }
        // Reached after any handled id, including the branches that finished the screen.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Posts the result to EventBus subscribers and closes this screen.
     */
    override fun showBatchCloseSuccessPopup(baseTradeBean: BaseTradeBean) {
        EventBus.getDefault().post(baseTradeBean)
        finish()
    }

    override fun showCloseResult(hedgeCloseBean: HedgeCloseBean) {
        EventBus.getDefault().post(hedgeCloseBean)
        finish()
    }

    //  当前的持仓单是否还存在
    private fun checkOrderPosition(): Int {
        var position = -1

        if (DbManager.getInstance().userInfo.isStLogin) {
            stManualOrderList?.forEachIndexed { index, stShareOrderData ->
                if (stManualOrderBean?.orderId == stShareOrderData.orderId) {
                    position = index
                    return position
                }
            }
        } else {
            ordersList?.forEachIndexed { index, item ->
                if (ordersBean?.order == item.order) {
                    position = index
                    return position
                }
            }
        }

        return position
    }

    /**
     * Starts the refresh loop, with the first tick 400 ms after each resume.
     */
    override fun onResume() {
        super.onResume()
        mHandler.sendEmptyMessageDelayed(9, 400)
    }

    /**
     * Removes all queued ticks so no refresh runs while the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Clears the presenter's subscriptions and any pending ticks.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenter.mCompositeSubscription.clear()
        mHandler.removeCallbacksAndMessages(null)
    }
}
