/*
 * A landscape, full-screen activity that shows a TradingView chart page from the app assets in a
 * WebView and keeps it in sync with native quote, order and settings data. Intent extras are read
 * into dataBean and symbolData, and those values plus the stored account feed the query string of
 * the page URL. TradingViewInterface is registered as the JavaScript bridge, and the three side
 * popups share it. A periodic timer refreshes the header and pushes quotes into the chart, while
 * EventBus strings refresh the symbol and the order list. Dragging or deleting take profit or stop
 * loss lines asks for confirmation before an order operation is posted, and onDestroy saves
 * drawings and chart settings.
 */
package cn.com.velsatro.common.kchart.tradingview

import cn.com.velsatro.base.BaseFragment
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import cn.com.velsatro.R
import cn.com.velsatro.bean.models.eventbus.event.KLineEvent
import cn.com.velsatro.bean.page.common.ShareGoodsBean
import cn.com.velsatro.bean.page.market.HKLineChartNetBean
import cn.com.velsatro.bean.view.TradingViewSettingData
import cn.com.velsatro.bean.view.popup.TradingViewQuoteData
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.kchart.DataUtils
import cn.com.velsatro.common.mvpframe.common.BaseActivity
import cn.com.velsatro.common.mvpframe.common.ILoading
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.common.view.dialog.GenericDialog
import cn.com.velsatro.data.init.PositionOrdersData
import cn.com.velsatro.data.init.StShareOrderData
import cn.com.velsatro.databinding.ActivityChartCandleLandscapeBinding
import cn.com.velsatro.page.common.SDKIntervalCallback
import cn.com.velsatro.page.market.adapter.ChartTypeRecyclerAdapter
import cn.com.velsatro.page.market.klinechart.KLineDataUtils
import cn.com.velsatro.page.market.klinechart.dialog.PositionSelectOrderDialog
import cn.com.velsatro.page.market.model.ChartLandscapeModel
import cn.com.velsatro.util.LanguageUtils
import cn.com.velsatro.util.ParamUtils
import cn.com.velsatro.util.SDKIntervalUtil
import cn.com.velsatro.util.StringToNumberUtil
import cn.com.velsatro.util.SystemUtils
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.view.popup.bean.DragAction
import com.blankj.utilcode.util.BarUtils
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import kotlin.math.pow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Receives timer ticks through SDKIntervalCallback and exposes the loading dialog through
 * ILoading, so other code can show or hide the network progress dialog around the WebView load.
 */
class ChartCandleLandscapeActivity : BaseActivity(), SDKIntervalCallback, ILoading {

    /**
     * The binding is created lazily on first use, which is the setContentView call at the end of
     * onCreate.
     */
    private val mBinding by lazy { ActivityChartCandleLandscapeBinding.inflate(layoutInflater) }

    /**
     * Created in initData and shared by the WebView bridge and every popup; it stays null until
     * initData runs.
     */
    private var tradingViewInterface: TradingViewInterface? = null
    private var symbolData: ShareGoodsBean.DataBean? = null
    /**
     * Holds the chart parameters (name, digits, period position, season) that initParam copies
     * from the intent, and that initView and onDestroy read back.
     */
    private val dataBean: HKLineChartNetBean by lazy { HKLineChartNetBean() }
    var tradingViewInterval = ""      // 记录K线的周期，比如 4H、1D 等的缩写
    private var orderDialog: PositionSelectOrderDialog? = null
    /**
     * Set from the intent; when true, initListener opens the drawing toolbar on its own without a
     * click.
     */
    private var isOpenDrawingPopup = false

    private val model: ChartLandscapeModel by viewModels()

    /**
     * Captures tradingViewInterface when first shown, so it must not be touched before initData
     * has assigned the interface, or the popup keeps a null bridge for good.
     */
    private val drawingPopup: TradingViewDrawingPopup by lazy {
        XPopup.Builder(this)
            .isViewMode(true)
            .popupPosition(PopupPosition.Right)
            .asCustom(TradingViewDrawingPopup(this, tradingViewInterface)) as TradingViewDrawingPopup
    }

    /**
     * Same lazy pattern as the drawing popup; onClick and showQuotaDialog set stillOpenTabIndex on
     * it before each show.
     */
    private val quotaPopup:TradingViewQuotaPopup by lazy {
        XPopup.Builder(this)
            .isViewMode(true)
            .popupPosition(PopupPosition.Right)
            .asCustom(TradingViewQuotaPopup(this, tradingViewInterface)) as TradingViewQuotaPopup
    }

    /**
     * Built on first click of the settings icon and reused after that, so its state survives
     * between openings.
     */
    private val settingPopup:TradingViewSettingPopup by lazy {
        XPopup.Builder(this)
            .isViewMode(true)
            .popupPosition(PopupPosition.Right)
            .asCustom(TradingViewSettingPopup(this, tradingViewInterface)) as TradingViewSettingPopup
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to be called before setContentView, which is why it comes first
        // and setContentView comes last in this method.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 在应用程序层面隐藏状态栏
        val window = window
        window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            240
        )

        // These flags hide both the status bar and the navigation bar and let the layout extend
        // under them, giving the chart the whole screen.
        window!!.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 隐藏底部指示条
                or View.SYSTEM_UI_FLAG_FULLSCREEN // 隐藏状态栏
                or View.SYSTEM_UI_FLAG_IMMERSIVE)


        //适配刘海屏
        if (Build.VERSION.SDK_INT >= 28) { //否则 getDisplayCutout() 为 null
            val layoutParams = window!!.attributes
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES //设置延伸进刘海区
            window!!.attributes = layoutParams
        }

        // Keeps the display awake while the chart is open.
        window!!.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // 强制横屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE


        enableEdgeToEdge()
        // The content is set only after the window flags, cutout mode and orientation are
        // configured.
        setContentView(mBinding.root)
    }

    @SuppressLint("SetJavaScriptEnabled")  // 让App允许webView自带代码
    override fun initView() {
        // Reads tradingViewInterface with !! further down, so initData must already have created
        // it, or this method throws a NullPointerException.
        super.initView()
        showLoadDialog()
        // The placeholder view takes the status bar height as its width.
        val height = BarUtils.getStatusBarHeight()
        val params = mBinding.viewStatusbar.layoutParams
        params.width = height
        mBinding.viewStatusbar.layoutParams = params

        // dataBean.nameEn comes from initParam, so the title is empty unless the intent carried
        // product_name_en.
        mBinding.tvName.text = dataBean.nameEn

        val webSettings: WebSettings = mBinding.mWebView.settings
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.loadWithOverviewMode = true
        webSettings.textZoom = 100

        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccessFromFileURLs = true
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true

        // 实现H5页面不同域名下也允许加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }

        mBinding.mWebView.webChromeClient = object : WebChromeClient() {}

        // The chart page reaches the native side through the name vfx_android, and every call from
        // the page lands on this shared TradingViewInterface.
        mBinding.mWebView.addJavascriptInterface(tradingViewInterface!!, "vfx_android")
        mBinding.mWebView.webViewClient = object : BridgeWebViewClient(mBinding.mWebView) {
            // 页面加载完成后关闭加载框
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Closes the dialog that showLoadDialog opened at the start of initView, once the
                // asset page finishes loading.
                hideLoadDialog()
            }
        }

        // Turns the stored period position into the chart interval, for example the default
        // position 1 gives "1" and position 6 gives "4H"; an unknown position such as 12 falls
        // back to "30".
        tradingViewInterval = positionToInterval(dataBean.periodPosition)
        Log.d(
            "kline_debug",
            "mWebView【position:${dataBean.periodPosition}】 【tradingViewInterval: $tradingViewInterval】"
        )

        // A null name becomes an empty string before encoding, and spaces or symbols in the
        // product name are percent-encoded so the query string stays valid.
        val symbol = Uri.encode(dataBean.nameEn.orEmpty())
        val utc = dataBean.season
        // Copy-trading (ST) logins take the currency from the ST account info, and other logins
        // take it from the user's account currency; a null value becomes an empty string.
        val currency = if (DbManager.getInstance().userInfo.isStLogin) DbManager.getInstance().stAccountInfo.currencyType?.orEmpty() ?: "" else DbManager.getInstance().userInfo.accountCurrency?.orEmpty() ?: ""
        val language = LanguageUtils.getLanguageLocaleForH5Page()
        val tvInterval = tradingViewInterval
        // Gives the price scale from the digit count, for example digits 3 gives 10^3 = 1000.0,
        // which goes into the URL as "1000.0".
        val priceScale = 10.0.pow(dataBean.digits.toDouble())
        // Any saved theme other than THEME_LIGHT, including a missing entry only when THEME_LIGHT
        // is the default, maps to "Dark".
        val theme =
            if (VFXSdkUtils.spUtils.getInt("saved_theme", Constants.THEME_LIGHT) == Constants.THEME_LIGHT) {
                "Light"
            } else {
                "Dark"
            }

        val loginToken = DbManager.getInstance().userInfo.loginToken.orEmpty()
        val xToken = DbManager.getInstance().userInfo.xToken.orEmpty()
        val serverId = getServerId()

        val accountCd = DbManager.getInstance().userInfo.accountCd.orEmpty()
        val model = SystemUtils.getSystemModel()?.replace(" ", "")?.ifEmpty { "Android" }
        // userType is "mts" for ST logins, "mt5" when platform equals "5", and "mt4" otherwise;
        // every other parameter comes from the values computed above.
        val url = "file:///android_asset/tradingView/index.html?symbol=$symbol&chartType=Candles&timezone=Asia/Shanghai&product=vt&currency=$currency&locale=$language&interval=${tvInterval}&priceScale=${priceScale}&theme=$theme&token=$loginToken&xtoken=$xToken&serverId=${serverId}&login=${accountCd}&mobileType=${model}&userType=${if (DbManager.getInstance().userInfo.isStLogin)"mts" else if (DbManager.getInstance().userInfo.platform == "5")"mt5" else "mt4"}&utc=${utc}"
        // 日志中不输出登录凭证
        Log.d("kline_log", "mWebView.loadUrl: ${url.substringBefore("&token=")}")
        mBinding.mWebView.loadUrl(url)
    }

    override fun initData() {
        super.initData()
        // Needs dataBean and symbolData to be filled by initParam first, because the interface
        // receives them here.
        tradingViewInterface = TradingViewInterface(this, dataBean, mBinding.mWebView, symbolData)
        // Fills the interface's order list and picks the selected order before the orders icon
        // visibility is worked out from that list.
        initOrderData()
        // The orders icon is hidden when the list has at most one entry, since there is nothing to
        // choose between.
        mBinding.ivOrders.visibility = if ((tradingViewInterface?.shareOrderList?.size).ifNull() <= 1) View.GONE else View.VISIBLE
        // A missing symbol shows an open value formatted from 0.0.
        mBinding.tvOpenValue.text = ParamUtils.format(symbolData?.open?.toDouble() ?: 0.0, dataBean.digits, false)
    }

    override fun initParam() {
        // 全屏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Registers for the String events handled in onMsgEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        // Removing before adding keeps this activity from being registered twice for timer
        // callbacks if initParam runs again.
        SDKIntervalUtil.instance.removeCallBack(this)
        SDKIntervalUtil.instance.addCallBack(this)

        // 读取传递的参数
        dataBean.nameEn = intent?.getStringExtra("product_name_en")
        // Digits default to 2 and period position to 1 when the extras are missing.
        dataBean.digits = intent?.getIntExtra("chart_digits", 2) ?: 2
        dataBean.periodPosition = intent.getIntExtra("chart_period_position", 1)
        dataBean.season = intent.getIntExtra("chart_season", 1)
        isOpenDrawingPopup = intent.getBooleanExtra("isOpenDrawingPopup", false)

        // Looks up the live symbol by English name; it stays null if the symbol list has no match,
        // and every later use of symbolData is null-guarded.
        symbolData = VFXSdkUtils.symbolList.find { it.nameEn == dataBean.nameEn }

        // Loads saved TradingView settings only when none are cached; onDestroy saves them and
        // clears the cache again.
        if (KLineDataUtils.userDataTV == null) {
            val data = TradingViewSettingData.getHistoryData()
            KLineDataUtils.userDataTV = data
        }
    }

    override fun initListener() {
        super.initListener()
        mBinding.ivBack.setOnClickListener(this)
        mBinding.ivDrawing.setOnClickListener(this)
        mBinding.ivQuota.setOnClickListener(this)
        mBinding.ivSetting.setOnClickListener(this)
        mBinding.ivOrders.setOnClickListener(this)

        // true asks for a socket order refresh through EventBus, while false only sends the
        // current selection to the chart again.
        model.notifyLiveData.observe(this) {
            if (it) {
                EventBus.getDefault().post("order_change_socket")
            } else {
                tradingViewInterface?.sendSelectedOrder()
            }
        }

        orderDialog = PositionSelectOrderDialog(context)
        // 打开画线工具栏
        if (isOpenDrawingPopup){
            // The drawing toolbar is opened 2000 ms later on the main thread rather than right
            // away, and the chart's indicator selection is closed at the same time, as in the
            // click path.
            Handler(Looper.getMainLooper()).postDelayed({
                drawingPopup.show()
                tradingViewInterface?.closeIndicatorSelection()
            }, 2000)
        }

    }

    /**
     * Rebuilds the order list for this symbol from the shared SDK lists; clearing first prevents
     * duplicates on repeated refreshes.
     */
    private fun initOrderData(orderUpdated: Boolean = false){
        tradingViewInterface?.shareOrderList?.clear()
        // A logged-out user ends with an empty list, and the selection is not touched.
        if (!DbManager.getInstance().userInfo.isLogin) {
            return
        }

        if (DbManager.getInstance().userInfo.isStLogin) {
            // ST orders are matched on product and converted to the MT order type, while other
            // orders are matched on symbol and added as they are.
            VFXSdkUtils.stShareManualOrderList.filter { it.product == symbolData?.nameEn }
                .forEach { item ->
                    tradingViewInterface?.shareOrderList?.add(item.convert())
                }
        } else {
            VFXSdkUtils.shareOrderList.filter { it.symbol == symbolData?.nameEn }
                .forEach { item ->
                    tradingViewInterface?.shareOrderList?.add(item)
                }
        }
        setOrderData()

        // Only refreshes triggered by an order update push the selection to the chart; the first
        // load in initData does not.
        if (orderUpdated) {
            tradingViewInterface?.sendSelectedOrder()
        }
    }

    /**
     * Picks which order the chart highlights: the stored selectedOrderNo if it is in the list,
     * otherwise index 0; "0" means nothing is stored yet, so the first order's number is saved.
     */
    private fun setOrderData() {

        // For example, with orders [101, 205] and selectedOrderNo "205", the index is 1; with "0"
        // the index is 0 and selectedOrderNo becomes "101".
        val index = if (tradingViewInterface?.shareOrderList?.isNotEmpty() == true) {
            if (KLineDataUtils.selectedOrderNo != "0") {
                findIndexForOrderNo()
            } else {
                KLineDataUtils.selectedOrderNo = tradingViewInterface?.shareOrderList?.getOrNull(0)?.order.ifNull("0")
                0
            }
        } else 0

        // An empty list gives index 0, and getOrNull(0) then returns null, which clears the
        // selection.
        val order = tradingViewInterface?.shareOrderList?.getOrNull(index)
        if (order != null) {
            //初始化订单数据
            tradingViewInterface?.selectedOrder = order
        } else {
            tradingViewInterface?.selectedOrder = null
        }
    }

    /**
     * Linear search by order number; returns 0 when there is no match or the list is missing, so
     * the first order is used.
     */
    private fun findIndexForOrderNo(): Int {
        tradingViewInterface?.shareOrderList?.let {
            if (it.isNotEmpty()) {
                for (i in it.indices) {
                    if (KLineDataUtils.selectedOrderNo == it[i].order) {
                        return i
                    }
                }
            }
        }
        return 0
    }

    /**
     * ST logins always get "8"; other logins send their serverId only when an account code exists,
     * and an empty string otherwise.
     */
    private fun getServerId():String {
        return if (DbManager.getInstance().userInfo.isStLogin) {
                "8"
            } else if (DbManager.getInstance().userInfo.accountCd.ifNull().isNotEmpty()){
                DbManager.getInstance().userInfo.serverId.ifNull()
            }else {
                ""
            }
    }

    /**
     * 获取positon
     * @param interval String
     * @return Int
     */
    private fun intervalToPosition(interval: String) : Int{
        // Inverse of positionToInterval, and also accepts "240" as another spelling of 4H; any
        // unknown string maps to position 4, the same position that "30" gives.
        val position : Int =
            when(interval) {
                "0" -> {
                    0
                }
                "1" -> {
                    1
                }
                "5" -> {
                    2
                }
                "15" -> {
                    3
                }
                "30" -> {
                    4
                }
                "60" -> {
                    5
                }
                "4H", "240" -> {
                    6
                }
                "1D" -> {
                    7
                }
                "1W" -> {
                    8
                }
                "1M" -> {
                    9
                }
                else -> { 4 }
            }
        return position
    }

    /** 获取key */
    private fun positionToInterval(position: Int) : String{
        // Positions 0 to 9 map in order to the chart intervals, and any other position falls back
        // to "30", so a round trip such as 6 → "4H" → 6 stays stable.
        val interval = when(position) {
            0 -> {
                "0"
            }
            1 -> {
                "1"
            }
            2 -> {
                "5"
            }
            3 -> {
                "15"
            }
            4 -> {
                "30"
            }
            5 -> {
                "60"
            }
            6 -> {
                "4H"
            }
            7 -> {
                "1D"
            }
            8 -> {
                "1W"
            }
            9 -> {
                "1M"
            }
            else -> {
                "30"
            }
        }
        return interval
    }

    /**
     * 保存K线的周期打点
     */
    fun intervalBuryPoint(interval: String) {
        when(interval) {
            "0" -> {

            }
            "1" -> {

            }
            "5" -> {

            }
            "15" -> {

            }
            "30" -> {

            }
            "60" -> {

            }
            "1D", "4H" -> {

            }
            "1W" -> {

            }
            "1M" -> {

            }
        }
    }

    /**
     * 实体转化
     * 订单st->mt 订单
     */
    private fun StShareOrderData.convert(): PositionOrdersData.ObjBean {
        // A null take profit or stop loss becomes 0.0, and the ST direction string is parsed into
        // cmd, so a non-numeric direction makes toInt throw.
        val objBean = PositionOrdersData.ObjBean()
        objBean.symbol = product
        objBean.stOrderIdDisplay = orderIdDisplay.ifNull()
        objBean.order = orderId
        objBean.takeProfit = takeProfit?.toDouble() ?: 0.0
        objBean.stopLoss = stopLoss?.toDouble() ?: 0.0
        objBean.volume = volume
        objBean.ask = ask
        objBean.bid = bid
        objBean.digits = digits.ifNull()
        objBean.askType = askType.ifNull()
        objBean.bidType = bidType.ifNull()
        objBean.openPrice = openPrice?.toDouble().ifNull()
        objBean.openTime = openTime.ifNull()
        objBean.openTimeStr = openTimeMT4.ifNull()
        objBean.cmd = direction.toInt().ifNull()
        return objBean
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Opening any of the three popups also closes the chart's own indicator selection, so only
        // one panel is active at a time.
        when (v?.id) {
            R.id.ivBack -> {
                finish()
            }
            R.id.ivDrawing -> {
                drawingPopup.show()
                tradingViewInterface?.closeIndicatorSelection()
            }
            R.id.ivQuota -> {
                // The indicator popup always opens on its first tab from the icon; showQuotaDialog
                // is the path that can choose another tab.
                quotaPopup.stillOpenTabIndex = 0
                quotaPopup.show()
                tradingViewInterface?.closeIndicatorSelection()
            }
            R.id.ivSetting -> {
                settingPopup.show()
                tradingViewInterface?.closeIndicatorSelection()
            }
            R.id.ivOrders -> {
                // Skipped while the dialog is already visible; each opening passes the current
                // list and selection and attaches a new item listener.
                if (orderDialog != null && !orderDialog!!.isShowing) {
                    //持仓订单列表
                    orderDialog?.setDataList(tradingViewInterface?.shareOrderList, KLineDataUtils.selectedOrderNo)
                    orderDialog?.show()
                    orderDialog?.setPopupWidth(true)

                    orderDialog?.setOnItemClickListener(object : ChartTypeRecyclerAdapter.OnItemClickListener {
                        override fun onItemClick(position: Int) {
                            // An out-of-range position stores "0"; setOrderData then falls back to
                            // the first order and saves its number.
                            KLineDataUtils.selectedOrderNo = tradingViewInterface?.shareOrderList?.getOrNull(position)?.order.ifNull("0")
                            setOrderData()
                            tradingViewInterface?.sendSelectedOrder()
                        }

                        override fun onMoreItemClick(position: Int, isOpened: Boolean) {}
                    })
                }
            }
        }
    }



    /** 更新止盈止损 */
    fun onPositionMoveOver(bean: DragAction) {
        //订单类型
        val order = tradingViewInterface?.shareOrderList?.firstOrNull{ it.order == bean.ordernumber }
        // A price that parses to zero or less, or an order not in the list, ends the method with
        // no dialog.
        val price = StringToNumberUtil.StringToDouble(bean.price)
        if (order != null && price > 0) {
            // cmd values 0, 2 and 4 count as the buy side; every other value counts as sell.
            val optType = if (order.cmd == 0 || 2 == order.cmd || 4 == order.cmd) {
                "Buy"
            } else {
                "Sell"
            }
            // The dragged price is compared with the current bid: for a buy at bid 1.2000, 1.2100
            // is a take profit and 1.1900 a stop loss, and for a sell it is the other way round; a
            // missing symbol compares against 0.
            var isProfit = if (optType == "Buy") {
                price >= (symbolData?.bid ?: 0f)
            }  else {
                price <= (symbolData?.bid ?: 0f)
            }
            var mPrice = DataUtils.format(price, dataBean.digits, true)
            GenericDialog.Builder()
                .setTitle(getString(R.string.set_stop))
                .setDetail(
                    if (isProfit)
                        "${getString(R.string.confirm_to_take_profit)}\n${getString(R.string.take_profit_price)}:$mPrice"
                    else
                        "${getString(R.string.confirm_to_stop_loss)}\n${getString(R.string.stop_loss_price_title)}:$mPrice"
                )
                .setLeftButtonText(getString(R.string.no))
                .setRightButtonText(getString(R.string.yes))
                .setRightClick {
                    // Confirming posts a modify operation with opType 14 and zero amount and
                    // price, leaving the order open.
                    EventBus.getDefault().post(MessageEvent(OrderOpEntity.fromOrder(order).apply {
                        this.amount = "0.0"
                        this.price = "0.0"
                        this.isCloseOrder = false
                        this.opType = 14
                        // Only the dragged side changes: a new take profit keeps the existing stop
                        // loss, while a new stop loss keeps the existing take profit.
                        this.optTp = if (isProfit) price  else order.takeProfit
                        this.optSl = if (isProfit) order.stopLoss else price
                        this.orderOptType = 0
                    }))
                }
                .setLeftClick { tradingViewInterface?.sendSelectedOrder()}
                .show(context)
        }
    }

    /**
     * 删除止盈或者止损
     */
    fun onDeleteTpOrSl(bean: DragAction) {
        val order = tradingViewInterface?.shareOrderList?.firstOrNull{ it.order == bean.ordernumber }
        order?.let {
            // Only the type "profit" removes the take profit; any other type removes the stop
            // loss.
            val isProfit = "profit" == bean.type
            GenericDialog.Builder()
                .setDetail(
                    getString( if (isProfit) R.string.cancel_take_profit else R.string.cancel_stop_loss)
                )
                .setLeftButtonText(getString(R.string.no))
                .setRightButtonText(getString(R.string.yes))
                .setRightClick {
                    EventBus.getDefault().post(
                        MessageEvent(
                            OrderOpEntity.fromOrder(it)
                                .setIsPopClose(BaseFragment.POP_ACTION_TYPE_CLOSE)
                                .setIsCloseOrder(false)
                                .setOrderOptType(0)
                                .setOpType(14)
                                .setOptTp(if (isProfit) 0.0 else order.takeProfit)
                                .setOptSl(if (isProfit) order.stopLoss else 0.0)
                        )
                    )
                }
                .show(context)
        }
    }

    /**
     * 打开历史tab
     */
    fun showQuotaDialog(stillOpenTabIndex: Int = -1) {
        // -1 means keep whichever tab the popup last had.
        if (stillOpenTabIndex != -1) quotaPopup.stillOpenTabIndex = stillOpenTabIndex
        quotaPopup.show()
    }

    /** 通知TradingView刷新指标设置 */
    fun updateIndicatorTradingView() {
        Log.d("kline_log", "209更新------------------------")
        // Asks the chart to reload its indicator settings through the bridge; does nothing before
        // the interface exists.
        tradingViewInterface?.callSettings()
    }

    override fun showLoadDialog() {
        showNetProgressDialog()
    }

    override fun hideLoadDialog() {
        hideNetProgressDialog()
    }

    /** 定时刷新行情数据 */
    override fun onTimerCallback() {
        // Runs on every timer tick but does nothing while no symbol has been found.
        symbolData?.let {
            //涨幅
            mBinding.tvTrendValue.text = "${ParamUtils.format(it.rose.toDouble(), 2, false)}%"
            //最新价
            mBinding.tvCloseValue.text = ParamUtils.format(it.bid.toDouble(), it.digits, false)
            //最高值
            mBinding.tvHighValue.text = ParamUtils.format(it.maxPrice.toDouble(), dataBean.digits, false)
            //最低值
            mBinding.tvLowValue.text = ParamUtils.format(it.minPrice.toDouble(), dataBean.digits, false)
            // The change sent to the chart is bid minus the day's open, for example 1.2050 −
            // 1.2000 = 0.0050.
            val change = it.bid - it.open

            // 注入实时行情数据
            tradingViewInterface?.updateQuotes(
                TradingViewQuoteData(
                    it.ask, it.bid, change, it.lastTime.toString()
                )
            )

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(tag: String?) {
        // The strings posted on EventBus select the action; unknown tags are ignored.
        when (tag) {
            "refresh_data_goods" -> {
                //刷新商品数据
                symbolData = VFXSdkUtils.symbolList.find { it.nameEn == dataBean.nameEn }
            }
            "refresh_order_data" -> {
                // 处理订单数据更新事件
                initOrderData(true)
            }
            "app_on_pause" -> {
                // The chart closes as soon as the app reports a pause.
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drawings are saved for this symbol before the timer callback is removed.
        tradingViewInterface?.saveDrawingData(dataBean.nameEn)
        SDKIntervalUtil.instance.removeCallBack(this)

        // 保存设置
        EventBus.getDefault().post(
            KLineEvent(
                intervalToPosition(tradingViewInterval),
                "",
                "",
                KLineDataUtils.userDataTV
            )
        )
        KLineDataUtils.isFrontPortrait = true
        // Saves the settings and then clears the cache, so the next initParam loads them again
        // from history.
        KLineDataUtils.userDataTV?.save()
        KLineDataUtils.userDataTV = null
        KLineDataUtils.isJumpToHKLine = false
        // Unregistering comes last, after every event this method posts.
        EventBus.getDefault().unregister(this)
    }
}
