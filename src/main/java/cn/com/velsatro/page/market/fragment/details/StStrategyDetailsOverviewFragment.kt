/*
 * Shows a strategy chart web page in a WebView and lets that page open native bottom popups.
 * initParam reads the strategy id that newInstance put in the arguments. initView sets up the
 * WebView and registers StStrategyDetailsOverviewInterface under the name "vfx_android". initData
 * builds the query string and loads the page. When the page asks for a year, chartSelectedYear
 * shows a shared list popup, dims the activity and sends the chosen year back to the page as
 * JavaScript; onDestroy tears down the WebView.
 */
package cn.com.velsatro.page.market.fragment.details

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import cn.com.velsatro.R
import cn.com.velsatro.bean.view.popup.HintLocalData
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.http.HttpUrl
import cn.com.velsatro.common.mvpframe.common.BaseFragment
import cn.com.velsatro.databinding.FragmentStStrategyDetailsOverviewBinding
import cn.com.velsatro.util.LanguageUtils
import cn.com.velsatro.util.ServiceGsonUtil
import cn.com.velsatro.util.ext.setAlpha
import cn.com.velsatro.view.popup.BaseListBottomPopupWindow
import cn.com.velsatro.view.popup.BottomSelectPopup
import cn.com.velsatro.view.popup.adapter.PlatAdapter
import java.util.StringJoiner

class StStrategyDetailsOverviewFragment : BaseFragment() {

	companion object {
		/**
		 * A null id is still stored, and the string templates in initData then render it as the
		 * text "null".
		 */
		fun newInstance(strategyId: String?): StStrategyDetailsOverviewFragment = StStrategyDetailsOverviewFragment().apply {
			this.arguments = Bundle().apply {
				putString("strategy_id", strategyId)
			}
		}
	}

	private var strategyId: String? = null

	/**
	 * Lazy, so every call to onCreateView returns the same root view for this fragment instance.
	 */
	internal val mBinding: FragmentStStrategyDetailsOverviewBinding by lazy { FragmentStStrategyDetailsOverviewBinding.inflate(layoutInflater) }


	/**
	 * A single popup is reused for every year selection; it is created lazily because
	 * requireContext needs an attached fragment.
	 */
	private val chartYearsPpw: BaseListBottomPopupWindow by lazy {
		BaseListBottomPopupWindow(requireContext())
	}


	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return mBinding.root
	}

	override fun initParam() {
		arguments?.let {
			strategyId = it.getString("strategy_id")
		}
	}

	override fun initView() {
		// Undoes the 0.2 dimming that chartSelectedYear applies when it shows the popup.
		chartYearsPpw.setOnDismissListener {
			requireActivity().setAlpha(1f)
		}

		initWebView()

	}

	override fun initData() {

		// Light gives 0 and any other saved theme gives 1.
		val theme = if (spUtils.getInt("saved_theme", Constants.THEME_LIGHT) == Constants.THEME_LIGHT) 0 else 1

		// A missing token is sent as an empty value, for example "token=".
		val stToken = DbManager.getInstance().stAccountInfo.stToken ?: ""

		val lang = LanguageUtils.getLanguageLocaleForH5Page()

		val xtoken = DbManager.getInstance().userInfo.xToken ?: ""

		val stringJoiner = StringJoiner("&")

		// Values are joined without URL encoding, e.g.
		// "theme=0&token=abc&accountId=42&strategyId=42&lang=en&xtoken=x"; the same id fills both
		// accountId and strategyId.
		stringJoiner
			.add("theme=$theme")
			.add("token=$stToken")
			.add("accountId=$strategyId")
			.add("strategyId=$strategyId")
			.add("lang=$lang")
			.add("xtoken=$xtoken")

		// The path ends in "?" so that the joined parameters form the query string.
		var path = HttpUrl.getBaseHtmlUrl() + "vt-h5/active/socialTrading/strategyChart?"
		path += stringJoiner.toString()

		mBinding.webView.loadUrl(path)

	}


	private fun initWebView() {
		val webSettings: WebSettings = mBinding.webView.settings

		webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
		//自适应屏幕
		webSettings.loadWithOverviewMode = true
		//字体大小
		webSettings.textZoom = 100
		//开启javascript
		webSettings.javaScriptEnabled = true
		webSettings.databaseEnabled = true
		webSettings.useWideViewPort = true
		val fragInterface = StStrategyDetailsOverviewInterface(this)
		// The page script must use this exact name to reach the @JavascriptInterface methods of
		// the interface object.
		mBinding.webView.addJavascriptInterface(fragInterface, "vfx_android")
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
		}
		// File URLs may load, but the two flags below stop them from reading other files or
		// cross-origin content.
		webSettings.allowFileAccess = true
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			webSettings.allowFileAccessFromFileURLs = false
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			webSettings.allowUniversalAccessFromFileURLs = false
		}
		// DOM storage and third-party cookies are turned on only from Lollipop onward.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			val cookieManager: CookieManager = CookieManager.getInstance()
			webSettings.domStorageEnabled = true
			cookieManager.setAcceptThirdPartyCookies(mBinding.webView, true)
		}

		mBinding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
	}

	override fun onDestroy() {
		try {
			// The WebView is detached from its parent before it is destroyed; any error is ignored
			// so that super.onDestroy is still reached.
			if (mBinding.webView.parent != null) {
				(mBinding.webView.parent as ViewGroup).removeView(mBinding.webView)
			}
			mBinding.webView.stopLoading()
			mBinding.webView.settings.javaScriptEnabled = false
			mBinding.webView.clearHistory()
			mBinding.webView.clearView()
			mBinding.webView.removeAllViews()
			mBinding.webView.destroy()
		} catch (ignore: Throwable) {
		}
		super.onDestroy()
	}


	/**
	 * If build returns null, nothing is shown.
	 */
	fun showBtoPpw(list: List<HintLocalData>, title: String? = null) {
		BottomSelectPopup.build(requireContext())?.apply {
			setTitle(title)
			setAdapter(PlatAdapter().apply {
				setList(list)
			})
		}?.show()
	}


	/**
	 * Code 6 gets the monthly return title and any other code gets the risk band title. The UI
	 * work is posted to the main thread because bridge calls arrive on another thread.
	 */
	fun chartSelectedYear(code: Int, yearList: List<String>, selectedPosition: Int) {
		val title = if (code == 6) getString(R.string.monthly_return) else getString(R.string.monthly_risk_band)
		requireActivity().runOnUiThread {
			chartYearsPpw
				.setData(yearList, selectedPosition, title)
				.setOnPopClickListener(object : BaseListBottomPopupWindow.OnPopClickListener {
					override fun onItemClick(position: Int) {
						// The chosen year string is parsed to an Int and wrapped with the same
						// code, so the page can tell which chart to update.
						yearList[position].let {
							val data = H5ChartJSData(selectedYear = it.toInt())
							val bean = H5ChartJSResBean(code, data)

							val jsonStr = ServiceGsonUtil.toJson(bean)

							// The script's return value is ignored.
							mBinding.webView.evaluateJavascript("window.vfx_android.selectYearEvent($jsonStr)") {}
						}
					}
				})
				.showAtLocation(mBinding.rootView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)

			// The dimming lasts until the dismiss listener set in initView restores the alpha.
			requireActivity().setAlpha(0.2f)
		}


	}


}
