/*
 * Connects each academy entry on this screen to a web page. initListener pairs each view with a
 * path relative to HttpUrl.baseHtmlUrl. A click joins the two into a full address, opens
 * DetailsPageActivity with it and then sends a click event through SensorsDataUtils. initView and
 * createObserver do nothing here.
 */
package cn.com.velsatro.page.discover.fragment

import android.content.Intent
import android.os.Bundle
import cn.com.velsatro.base.BaseFrag
import cn.com.velsatro.common.http.HttpUrl
import cn.com.velsatro.databinding.StFragmentAcademyBinding
import cn.com.velsatro.page.discover.activity.DetailsPageActivity
import cn.com.velsatro.util.ext.clickNoRepeat
import cn.com.velsatro.util.tracking.SensorsDataUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.putExtras
import org.json.JSONObject

class StAcademyFragment : BaseFrag<BaseViewModel, StFragmentAcademyBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {


    }

    override fun initListener() {

        val baseHtmlUrl = HttpUrl.baseHtmlUrl
        // A null or empty base address stops listener setup with an exception, so no entry is ever
        // bound to a bare relative path.
        if (baseHtmlUrl.isNullOrEmpty()) throw IllegalArgumentException("BaseHtmlUrl is not properly configured")

        mapOf(
            mViewBind.tvGlossary to "vt-h5/active/socialTrading/glossary/",
            mViewBind.tvFAQs to "vt-h5/active/socialTrading/faqs/",
            mViewBind.linIntroductionTitle to "vt-h5/active/socialTrading/academy/introduction/",
            mViewBind.linIntroduction1 to "vt-h5/active/socialTrading/academy/agreement/whatIsCopyTrading",
            mViewBind.linIntroduction2 to "vt-h5/active/socialTrading/academy/agreement/copyVsManual",
            mViewBind.linStrategiesTitle to "vt-h5/active/socialTrading/academy/strategies/",
            mViewBind.linStrategies1 to "vt-h5/active/socialTrading/academy/agreement/findTheRight",
            mViewBind.linStrategies2 to "vt-h5/active/socialTrading/academy/agreement/idealCopyMode",
            mViewBind.linAnalysisTitle to "vt-h5/active/socialTrading/academy/analysis/",
            mViewBind.linAnalysis1 to "vt-h5/active/socialTrading/academy/agreement/profitSharingRules",
            mViewBind.linAnalysis2 to "vt-h5/active/socialTrading/academy/agreement/buildAttractive"
        ).forEach { (view, url) ->
            view.clickNoRepeat { navigateToDetailsPage(url) }
        }
    }

    private fun navigateToDetailsPage(path: String) {
        // The base address is read again at click time, not taken from the value checked in
        // initListener.
        val url = HttpUrl.baseHtmlUrl + path
        // If the fragment is detached, activity is null and nothing opens, but the click is still
        // tracked below.
        activity?.let {
            it.startActivity(
                Intent(it, DetailsPageActivity::class.java)
                    .putExtras(
                        "url" to url,
                        "type" to 2,
                        "backToPrvPageBtn" to true
                    )
            )
        }
        // Tracking runs whether or not a page was opened.
        sensorsTrack(targetUrl = url)
    }

    private fun sensorsTrack(mktId: String = "", mktPos: Int = 0, targetUrl: String) {
        SensorsDataUtils.track(
            "App_DiscoverPage_Click",
            JSONObject().apply {
                put("belong_tab_name", "")
                put("module_id", "")
                put("module_name", "")
                put("module_rank", "")
                put("mkt_id", mktId)
                put("mkt_name", "")
                // The rank is one-based: the default mktPos of 0 is reported as 1.
                put("mkt_rank", mktPos + 1)
                put("target_url", targetUrl)
            }
        )
    }

}
