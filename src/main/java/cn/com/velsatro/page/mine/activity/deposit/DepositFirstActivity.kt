/*
 * Shows the deposit start screen: the selected trading account with its balance and the payment
 * methods to choose from. When the view model supplies an H5 deposit address, a web view replaces
 * that native layout instead. The view model owns the account list, the selection and the
 * payment-method lists; this activity observes its LiveData and redraws. Payment-method clicks
 * follow one rule: methods that passed ID/POA open DepositSecondActivity, methods with isSumsub
 * equal to 1 go through face verification, and the rest ask the view model to validate. Results
 * come back through the activity-result launcher, EventBus events and JavaScript calls into the
 * page.
 */
package cn.com.velsatro.page.mine.activity.deposit

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.velsatro.MyApplication
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseActivity
import cn.com.velsatro.bean.common.js.JavaScriptInterface
import cn.com.velsatro.bean.page.common.DataEvent
import cn.com.velsatro.bean.page.common.NoviceWelfareAccountBean
import cn.com.velsatro.bean.page.mine.deposit.DepositPayTypesBean
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUrl
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil
import cn.com.velsatro.common.view.dialog.GenericDialog
import cn.com.velsatro.databinding.ActivityDepositFirstBinding
import cn.com.velsatro.page.discover.activity.DetailsPageActivity
import cn.com.velsatro.page.mine.activity.CustomerServiceActivity
import cn.com.velsatro.page.mine.adapter.PaymentMethodAdapter
import cn.com.velsatro.page.mine.viewModel.DepositViewModel
import cn.com.velsatro.page.sumsub.SumsubPromptActivity
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.CommonUtil
import cn.com.velsatro.util.LanguageUtils
import cn.com.velsatro.util.LogUtils
import cn.com.velsatro.util.SPUtil
import cn.com.velsatro.util.StringToNumberUtil
import cn.com.velsatro.util.SystemUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.ext.numCurrencyFormat
import cn.com.velsatro.util.tracking.SensorsDataUtils
import cn.com.velsatro.view.popup.CommonTwoActionsPopup
import cn.com.velsatro.view.popup.PaymentMethodMorePopup
import cn.com.velsatro.view.popup.SwitchAccountBottomListPopup
import com.appsflyer.AppsFlyerLib
import com.blankj.utilcode.util.TimeUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.google.gson.JsonObject
import com.lxj.xpopup.util.KeyboardUtils
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * The native layout and the web view share one screen and are switched by visibility.
 * onBackPressed and onMsgEvent both read that visibility to decide which branch they are in.
 */
class DepositFirstActivity : BaseActivity() {
    /**
     * Lazy, so the layout is inflated on first access, which is the setContentView call in
     * onCreate.
     */
    private val binding by lazy {
        ActivityDepositFirstBinding.inflate(layoutInflater)
    }

    /**
     * The factory receives a weak reference to the context and the launching intent, so the view
     * model can read the intent's extras. Its first use is in setUpObserver.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            DepositViewModel.ViewModelFactory(WeakReference(context), intent)
        )[DepositViewModel.VM::class.java]
    }

    /**
     * Stays null until initView runs, which is after the observers are registered. Observers still
     * see it set, because LiveData only delivers once the activity is started, after onCreate
     * returns.
     */
    private var adapter: PaymentMethodAdapter? = null
    /**
     * Replaced on every btnMoreOnClicked. It is kept so the result callback and the ID/POA dialog
     * can reach whichever popup is currently open.
     */
    private var paymentMethodMorePopup: PaymentMethodMorePopup? = null
    /**
     * Built on first need in showBankIdPoaDialog and reused afterwards, so its listeners are
     * attached only once.
     */
    private var bankIdPoaDialog: CommonTwoActionsPopup? = null

    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the activity reaches STARTED.
     */
    private val startActivityForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 1001) {
            result.data?.extras?.let { bundle ->
                viewModel.updateDepositInfo(bundle)
                // While the deposit is unfinished, the open popup is dismissed first and a fresh
                // one is built. This avoids stacking two copies and lets the user pick again with
                // the updated info.
                if (viewModel.isFinishDeposit.not()) {
                    paymentMethodMorePopup?.dismiss()
                    btnMoreOnClicked()
                }
            }
        }
    }

    /**
     * Order matters: observers first, then views and listeners, then EventBus registration, so
     * Sumsub events only arrive once the UI exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setUpObserver()
        initView()
        initListener()
        initParam()
    }

    fun initParam() {
        // The guard keeps this idempotent, because EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun setUpObserver() {
        viewModel.accountList.observe(this) { accountList ->
            accountList?.let { list ->
                val selected = list.find { it.accountId == viewModel.selectedAccount.accountId }
                if (selected != null) {
                    viewModel.updateSelectedAccount(selected)
                } else {
                    list.firstOrNull()?.let { viewModel.updateSelectedAccount(it) }
                }
                updateAccountInfo()
            }
        }

        viewModel.isRefreshPaymentMethodList.observe(this) { bool ->
            if (bool == true) {
                // The More button depends on the full paymentMethodList, while the adapter shows
                // firstLevelPaymentMethodList.
                binding.tvMoreBtn.visibility = if (viewModel.paymentMethodList.size > 0) View.VISIBLE else View.GONE

                adapter?.notifyDataSetChanged()
            }
        }

        viewModel.isShowIdPoaDialog.observe(this) { bool ->
            if (bool == true) {
                showBankIdPoaDialog()
            }
        }

        viewModel.showLoadingView.observe(this) { bool ->
            bool?.let { b ->
                if (b) showLoadingDialog() else hideLoadingDialog()
            }
        }

        viewModel.toastMessage.observe(this) { message ->
            if (message.isNullOrEmpty().not()) {
                showMsgShort(message)
            }
        }

        viewModel.h5DepositErrorLiveData.observe(this) {
            // Any H5 error falls back to the native layout.
            showOrigin()
        }

        viewModel.h5DepositLiveData.observe(this) {
            // A null or empty address also falls back to native; any other value switches to the
            // web view.
            if (it.isNullOrEmpty()) {
                showOrigin()
            } else {
                initWebView(it)
            }
        }
    }

    private fun initView() {
        binding.titleLayout.apply {
            tvTitle.text = getString(R.string.deposit)
            ivLeft.visibility = View.VISIBLE
            // Colours come from theme attributes, so the title bar and the support icon follow the
            // current theme.
            titleBar.setBackgroundColor(AttrResourceUtil.getInstance().getColor(this@DepositFirstActivity, R.attr.color_ffffff_1b1b24))
            ivRight.visibility = View.VISIBLE
            ivRight.setImageResource(R.drawable.ic_customer_support)
            ivRight.drawable.setTint(AttrResourceUtil.getInstance().getColor(this@DepositFirstActivity, R.attr.color_252525_ffffff))
        }

        adapter = PaymentMethodAdapter(this, viewModel.firstLevelPaymentMethodList, object : PaymentMethodAdapter.OnItemClicked {
            override fun onPaymentMethodClicked(objBean: DepositPayTypesBean.DataBean.ObjBean) {
                // The adapter and the More popup route clicks with the same three-way rule. A
                // validation request shows nothing by itself; the dialog appears when
                // isShowIdPoaDialog turns true.
                when {
                    objBean.isPassIdPoa -> routeToDepositSecondActivity(objBean)
                    objBean.isSumsub == 1 -> gotoFaceAuth(objBean)
                    else -> viewModel.requestValidateBankIdPoa()
                }
            }
        })
        // Set here for the first draw and set again in updateAccountInfo whenever the account
        // changes.
        adapter?.currency = viewModel.selectedAccount.currencyType
        binding.rvPaymentMethod.apply {
            layoutManager = LinearLayoutManager(this@DepositFirstActivity, LinearLayoutManager.VERTICAL, false)
            adapter = this@DepositFirstActivity.adapter
        }

        val jObj = JSONObject()
        jObj.put("tab_name", "Deposit")
        SensorsDataUtils.track("App_TabPage_View", jObj)
    }

    private fun initListener() {
        binding.titleLayout.ivLeft.setOnClickListener {
            btnLeftOnClicked()
        }

        binding.titleLayout.ivRight.setOnClickListener {
            btnCustomerSupportOnClicked()
        }

        binding.tvMoreBtn.setOnClickListener{
            btnMoreOnClicked()
        }

        binding.ivSwitchAccount.setOnClickListener {
            showSwitchAccountDialog()
        }
    }

    private fun updateAccountInfo() {
        binding.apply {
            // A non-empty mtsAccount shows the copy-trading label instead of the account id.
            if (viewModel.selectedAccount.mtsAccount.isNullOrEmpty()) {
                tvAccount.text = "${getString(R.string.account2)}: ${viewModel.selectedAccount.accountId}"
            } else {
                tvAccount.text = "${getString(R.string.account2)}: ${getString(R.string.copy_trading_account)}"
            }
            tvAccountType.text = viewModel.selectedAccount.accountTypeName
            val currencyType = viewModel.selectedAccount.currencyType
            // A null updateTime becomes "0", which formats as the time at millisecond zero.
            tvUpdateTime.text = getString(
                R.string.last_update_at,
                TimeUtils.millis2String(StringToNumberUtil.StringToLong(viewModel.selectedAccount.updateTime ?: "0"))
            )
            tvBalance.text = viewModel.selectedAccount.balance.numCurrencyFormat(currencyType)
            tvCurrency.text = currencyType
            adapter?.currency = currencyType
        }
    }

    private fun showSwitchAccountDialog() {
        // The popup receives the current list and the selected id as text so it can mark the
        // current account.
        val popup = SwitchAccountBottomListPopup(this, viewModel.accountList.value, viewModel.selectedAccount.accountId.toString(), object : SwitchAccountBottomListPopup.OnItemClicked {
            override fun onAccountClicked(listAccountBean: NoviceWelfareAccountBean.DataBean.ObjBean.ListAccountBean) {
                // Uses equality, so tapping the account that is already selected causes no update.
                if (viewModel.selectedAccount != listAccountBean) {
                    viewModel.updateSelectedAccount(listAccountBean)
                    updateAccountInfo()
                }
            }
        })

        popup.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
    }

    private fun showBankIdPoaDialog() {
        if (bankIdPoaDialog == null) {
            bankIdPoaDialog = CommonTwoActionsPopup(context)
            bankIdPoaDialog?.setDescStyle(
                resources.getDimensionPixelSize(R.dimen.sp_12).toFloat(),
                resources.getColor(R.color.gray_868686, null),
                R.style.regular_font
            )
            bankIdPoaDialog?.setUpDialog(
                getString(R.string.deposit_verification_title),
                getString(R.string.deposit_verification_msg),
                getString(R.string.cancel),
                getString(R.string.verify),
                true
            )
            // The verify action opens a web page under baseHtmlUrl in DetailsPageActivity, logs an
            // AppsFlyer event and closes the dialog. Cancel only closes it.
            bankIdPoaDialog?.setOnClickListener(object : CommonTwoActionsPopup.OnClickListener {
                override fun positiveBtnOnClick() {
                    val bundle = Bundle().apply {
                        putInt("type", 2)
                        putString("title", "")
                        putString(
                            "url",
                            "${HttpUrl.baseHtmlUrl}vt-h5/noTitle/bankChannelAuth/financInfo/"
                        )
                    }
                    showSkipActivity(DetailsPageActivity::class.java, bundle)
                    AppsFlyerEventUtil.getInstance().logEvent("deposit_bank_wire_transfer_verify_button_click", HashMap<String, String>())
                    bankIdPoaDialog?.dismiss()
                }

                override fun negativeBtnOnClick() {
                    bankIdPoaDialog?.dismiss()
                }
            })
        }

        // The dialog is never shown twice. If the More popup is open, the dialog is layered over
        // it with both backgrounds dimmed; otherwise it is centred on the root.
        bankIdPoaDialog?.takeIf { it.isShowing.not() }?.let { dialog ->
            paymentMethodMorePopup?.takeIf { it.isShowing }?.let {
                dialog.showPopupWithMultipleDimmedBackground(binding.root, Gravity.CENTER, 0, 0, it)
            } ?: run {
                dialog.showAtLocation(binding.root, Gravity.CENTER, 0, 0)
            }
        }
    }

    private fun btnMoreOnClicked() {
        // A new popup is built on every call, so its list and currency reflect the current
        // selection.
        paymentMethodMorePopup = PaymentMethodMorePopup(this, viewModel.paymentMethodList, viewModel.selectedAccount.currencyType, object : PaymentMethodMorePopup.OnItemClicked {
            override fun paymentMethodOnClicked(objBean: DepositPayTypesBean.DataBean.ObjBean) {
                when {
                    objBean.isPassIdPoa -> routeToDepositSecondActivity(objBean)
                    objBean.isSumsub == 1 -> gotoFaceAuth(objBean)
                    else -> viewModel.requestValidateBankIdPoa()
                }
            }

            override fun customerServiceOnClicked() {
                btnCustomerSupportOnClicked()
            }

            // When the deposit is finished, the popup's back action just closes it. Otherwise it
            // returns to the previously chosen payment method, if there is one.
            override fun btnLeftOnClicked() {
                if (viewModel.isFinishDeposit) {
                    paymentMethodMorePopup?.dismiss()
                } else {
                    viewModel.selectedPaymentMethod?.let { route ->
                        routeToDepositSecondActivity(route)
                    }
                }
            }

        })

        // Prevents showing a window on an activity that is finishing or destroyed, which Android
        // rejects.
        if (context is Activity && isFinishing.not() && isDestroyed.not()) {
            paymentMethodMorePopup?.let { popup ->
                if (!popup.isShowing) {
                    popup.showAtLocation(binding.root, Gravity.CENTER, 0, 0)
                }
            }
        }
    }

    private fun btnCustomerSupportOnClicked() {
        showSkipActivity(CustomerServiceActivity::class.java)
    }

    /**
     * The four extras carry the account, coupon, method and entered amount into the second step.
     * Its result comes back through the launcher declared above.
     */
    private fun routeToDepositSecondActivity(selectedPaymentMethod: DepositPayTypesBean.DataBean.ObjBean) {
        val intent = Intent(this, DepositSecondActivity::class.java).apply {
            putExtra("deposit_selected_account", viewModel.selectedAccount)
            putExtra("coupon_obj_bean", viewModel.couponDetail)
            putExtra("deposit_selected_payment_method", selectedPaymentMethod)
            putExtra("deposit_entered_amount", viewModel.enteredAmount)
        }

        startActivityForResult.launch(intent)
    }

    private fun btnLeftOnClicked() {
        onBackPressed()
    }

    private fun showOrigin() {
        binding.llMainView.visibility = View.VISIBLE
        binding.mWebView.visibility = View.GONE
    }

    /**
     * Hides the native layout and switches the screen to web mode. onBackPressed then drives web
     * history instead of finishing the activity.
     */
    private fun initWebView(webUrl: String) {
        binding.llMainView.visibility = View.GONE
        binding.mWebView.visibility = View.VISIBLE
        binding.mWebView.settings.apply {
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            // Scales the page to fit the screen.
            loadWithOverviewMode = true //缩放至屏幕的大小
            textZoom = 100
            // JavaScript is enabled so the page can run scripts.
            javaScriptEnabled = true///支持js
            // Enables DOM Storage for the page.
            domStorageEnabled = true // 开启DOM Storage
            databaseEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Attached before the first load, so the opening page has the interface. Later navigations
        // add or remove it through exposeInterfaceFor.
        jsInterface = JavaScriptInterface(this)
        binding.mWebView.addJavascriptInterface(jsInterface, "vfx_android")
        val webSettings = binding.mWebView.settings
        webSettings.allowFileAccess = false
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        binding.mWebView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // Cancelling the handler stops the load on any certificate error, so no page with
                // an SSL error is shown.
                handler.cancel()
                super.onReceivedSslError(view, handler, error)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    // The loading dialog opened here is hidden in onPageFinished.
                    showLoadingDialog()
                    // This is a substring match anywhere in the URL. A match is handed to another
                    // app through ACTION_VIEW instead of loading in the web view.
                    if (url.contains("item.m.jd.com") || url.contains("play.google.com")) {
                        // 执行跳转
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } else {
                        //设置当前的WebView加载 url
                        exposeInterfaceFor(url)
                        // The analytics hook is given each URL before the web view loads it. The
                        // same pairing appears at every loadUrl in this activity.
                        JSHookAop.loadUrl(view, url)
                        view.loadUrl(url)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Always returns true, so the web view never loads the URL itself; the branch
                // above has already chosen how to handle it.
                return true
            }

            override fun doUpdateVisitedHistory(
                view: WebView,
                url: String,
                isReload: Boolean
            ) {
                super.doUpdateVisitedHistory(view, url, isReload)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                hideLoadingDialog()
            }

        }

        binding.mWebView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Returning true means the page waits on this callback. It is answered exactly
                // once in onActivityResult and then cleared.
                uploadMessageAboveL = filePathCallback
                openImageChooserActivity()
                return true
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }
        }

        // WebPage 返回事件
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        onBackPressedDispatcher.addCallback(this, callback)

        val url = makeUrl(webUrl)
        // The host recorded here lets exposeInterfaceFor treat the opening page's host as the
        // app's own.
        startHost = Uri.parse(url).host
        JSHookAop.loadUrl(binding.mWebView, url)
        binding.mWebView.loadUrl(url)
    }

    private lateinit var jsInterface: JavaScriptInterface

    /** Host of the deposit page the web view was opened with; with the app's own hosts, its pages get the native interface. */
    private var startHost: String? = null

    /**
     * Gives the native interface to the page about to load at [url] only when it is one of the app's own pages (the
     * host of the H5 or API base, or of the deposit page opened); pages of other hosts load without it.
     */
    private fun exposeInterfaceFor(url: String?) {
        val host = Uri.parse(url.orEmpty()).host
        if (host != null && (host == startHost || host == Uri.parse(HttpUrl.baseHtmlUrl).host || host == Uri.parse(HttpUrl.baseUrl).host)) {
            binding.mWebView.addJavascriptInterface(jsInterface, "vfx_android")
        } else {
            binding.mWebView.removeJavascriptInterface("vfx_android")
        }
    }

    private fun makeUrl(htmlRawUrl: String): String {
        var htmlUrl = htmlRawUrl
        val language = LanguageUtils.getLanguageLocaleForH5Page()
        val url = htmlUrl
        htmlUrl += if (url.contains("?")) "" else "?"
        htmlUrl += "&appsflyerid=" + AppsFlyerLib.getInstance().getAppsFlyerUID(this)

        if (htmlUrl.contains("?&appsflyerid")) {
            htmlUrl = htmlUrl.replace("?&appsflyerid", "?appsflyerid")
        }
        // When no advertising id has been saved, the literal default is sent.
        htmlUrl += "&promoteId=" + SPUtil.getData(
            MyApplication.getContext(),
            "AdvertisingId",
            "1234"
        )

        htmlUrl += "&uuid=" + SystemUtils.getUUID()

        //语言
        if (!htmlUrl.contains("lang=")) {
            htmlUrl += "&lang=$language"
        }

        //时区
        if (!htmlUrl.contains("timeZone=")) {
            htmlUrl += ("&timeZone=" + SystemUtils.getTimeZoneRawOffsetToHour())
        }

        //时区
        if (!htmlUrl.contains("zone=")) {
            htmlUrl += ("&zone=" + SystemUtils.getTimeZoneRawOffsetToHour())
        }

        //appVersion
        if (!htmlUrl.contains("appVersion=")) {
            htmlUrl += "&appVersion=" + CommonUtil.getVersionName(this)
        }

        //设备
        if (!htmlUrl.contains("device=")) {
            htmlUrl += "&device=android"
        }

        //主题
        val theme = spUtils.getInt("saved_theme", Constants.THEME_LIGHT)
        if (!htmlUrl.contains("theme=")) {
            htmlUrl += "&theme=$theme"
        }

        if (!htmlUrl.contains("debug=")) {
            htmlUrl += "&debug=" + HttpUrl.isH5Debug
        }

        //token
        val userInfo = DbManager.getInstance().userInfo

        // User parameters are added only when logged in; the token and userToken parameters both
        // carry loginToken.
        if (userInfo.isLogin) {
            //登录token
            if (!htmlUrl.contains("token=")) {
                htmlUrl += "&token=" + userInfo.loginToken
            }
            if (!htmlUrl.contains("userToken=")) {
                htmlUrl += "&userToken=" + userInfo.loginToken
            }
            if (!htmlUrl.contains("xtoken=")) {
                htmlUrl += "&xtoken=" + userInfo.xToken
            }
            //当前账号
            if (!htmlUrl.contains("userAccount=")) {
                htmlUrl += "&userAccount=" + userInfo.getAccountCd()
            }
            if (!htmlUrl.contains("mt4=")) {
                htmlUrl += "&mt4=" + userInfo.getAccountCd()
            }
            //userId
            if (!htmlUrl.contains("userId=")) {
                htmlUrl += "&userId=" + userInfo.userId
            }
            if (!htmlUrl.contains("userid=")) {
                htmlUrl += "&userid=" + userInfo.userId
            }
            //stUserId
            if (!htmlUrl.contains("stUserId=")) {
                htmlUrl += "&stUserId=" + DbManager.getInstance().stAccountInfo.stUserId
            }

            if (!htmlUrl.contains("type=")) {
                htmlUrl += "&type=" + this.intent.extras?.getString("supervisorType")
            }
        }

        var ipAddress = CommonUtil.getIpAddress(MyApplication.context)
        // A null address lookup is sent as 0.0.0.0.
        if (ipAddress == null) {
            ipAddress = "0.0.0.0"
        }
        if (!htmlUrl.contains("ip=")) {
            htmlUrl += "&ip=$ipAddress"
        }

        // Outside the official environment, the API base address is passed along too.
        if (!HttpUrl.official) {
            htmlUrl += "&servertype=" + HttpUrl.baseUrl
        }
        // 只记录地址部分，不记录含 token 的参数
        LogUtils.i("htmlUrl: ${htmlUrl.substringBefore("?")}")
        return htmlUrl
    }

    private var uploadMessage: ValueCallback<Uri>? = null
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * The request code that ties openImageChooserActivity to the branch in onActivityResult.
     */
    val FILE_CHOOSER_RESULT_CODE = 10000

    private fun openImageChooserActivity() {
        val i = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            // Any file type can be picked, despite the chooser's title.
            type = "*/*"
        }
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE)
    }

    fun getWebView(): BridgeWebView {
        return binding.mWebView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // With no pending callback, the chooser result is dropped.
            if (null == uploadMessage && null == uploadMessageAboveL) return
            val result = if (intent == null || resultCode != RESULT_OK) {
                null
            } else {
                intent.data
            }
            // The array callback takes priority; the single-Uri path is used only when it is
            // absent.
            if (uploadMessageAboveL != null) {
               onActivityResultAboveL(requestCode, resultCode, intent)
            } else if (uploadMessage != null) {
                uploadMessage!!.onReceiveValue(result)
                uploadMessage = null
            }
        } else {
            // For any other request code, a pending chooser callback is answered with null and
            // cleared, so the page does not keep waiting.
            if (uploadMessage != null) {
                uploadMessage!!.onReceiveValue(null)
                uploadMessage = null
            } else if (uploadMessageAboveL != null) {
                uploadMessageAboveL!!.onReceiveValue(null)
                uploadMessageAboveL = null
            }
        }
    }

    @SuppressLint("NewApi")
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return
        // Stays null on cancel or a missing intent, and the page receives null. A multi-pick with
        // three items and no data string yields three Uris. When a data string is present, it
        // replaces the clip list with a single Uri.
        var results: Array<Uri>? = null
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                if (clipData != null) {
                    results = Array(clipData.itemCount) { clipData.getItemAt(it).uri }
                }
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }
            }
        }
        uploadMessageAboveL!!.onReceiveValue(results)
        uploadMessageAboveL = null
    }

    /**
     * @description 复写系统返回键 返回键
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The keyboard is hidden first, in every branch.
        KeyboardUtils.hideSoftInput(window)
        // In native mode, back simply finishes the activity.
        if (View.VISIBLE != binding.mWebView.visibility) {
            finish()
        } else {
            if (binding.mWebView.canGoBack()) {
                binding.mWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                val history = binding.mWebView.copyBackForwardList()
                // The interface is set for the page being returned to before going back. For
                // example, with history [A, B, C] at index 2, B's host is checked. Caching is off,
                // so the previous page reloads fresh.
                exposeInterfaceFor(history.getItemAtIndex(history.currentIndex - 1).url)
                binding.mWebView.goBack()
            } else {
                // 返回退出充值H5调用
                retrieveExitDepositStatus()
            }
        }
    }

    private fun retrieveExitDepositStatus() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("shouldPop", "YES")
        // Produces javascript:retrieveExitDepositStatus({"shouldPop":"YES"}), leaving the page to
        // decide whether to close; the activity is not finished here.
        val urlH5 = "javascript:retrieveExitDepositStatus($jsonObject)"
        JSHookAop.loadUrl(binding.mWebView, urlH5)
        binding.mWebView.loadUrl(urlH5)
    }

    private fun gotoFaceAuth(payMethod: DepositPayTypesBean.DataBean.ObjBean) {
        // 拒绝后，提示无法验证调整充值通道
        if (payMethod.isSumsubFinalReject) {
            ToastUtils.showToast(getString(R.string.unable_to_verify_please_more_information))
            return
        }
        GenericDialog.Builder()
            .setTitle(getString(R.string.verification_equireds))
            .setDetail(getString(R.string.this_deposit_method_tap_to_proceed))
            .setRightButtonText(getString(R.string.verify))
            .setLeftButtonText(getString(R.string.cancel))
            .isLeftDismiss(true)
            .setRightClick {
                // The method is remembered so the Sumsub result event can continue to the second
                // step.
                faceAuthPayMethod = payMethod
                SumsubPromptActivity.openActivity(this, "5")
            }
            .show(this)
    }

    private var faceAuthPayMethod: DepositPayTypesBean.DataBean.ObjBean? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(dataEvent: DataEvent) {
        when (dataEvent.tag) {
            "notice_h5_sumsub_result" -> {
                // In native mode, a pending method moves on only when the event data is true. It
                // is then cleared, and the payment methods are refreshed whatever the outcome.
                if (binding.llMainView.visibility == View.VISIBLE) {
                    faceAuthPayMethod?.let {
                        if ((dataEvent.data as? Boolean) == true) {
                            routeToDepositSecondActivity(it)
                        }
                        faceAuthPayMethod = null
                        viewModel.performGetPaymentMethod(viewModel.selectedAccount)
                    }
                } else {
                    val jsonObject = JsonObject()
                    // In web mode, the event data must be a Boolean or this cast throws. The
                    // outcome is passed to the page's retrieveSumsubStatus.
                    jsonObject.addProperty("isSuccess", dataEvent.data as Boolean)
                    val urlH5 = "javascript:retrieveSumsubStatus($jsonObject)"
                    JSHookAop.loadUrl(binding.mWebView, urlH5)
                    binding.mWebView.loadUrl(urlH5)
                }
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initParam.
        EventBus.getDefault().unregister(this)
    }
}
