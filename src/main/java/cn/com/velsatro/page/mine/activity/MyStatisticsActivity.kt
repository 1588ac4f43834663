/*
 * Shows a statistics menu and opens a chart, journey or details screen depending on which entry is
 * tapped. initParam reads an integer list from the launching intent into maxIndex, and the chart
 * entry passes it on to ChartsActivity under the same key. The header and the three entries all
 * route their clicks to the one onClick handler on this activity.
 */
package cn.com.velsatro.page.mine.activity

import android.os.Build
import android.os.Bundle
import android.view.View

import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.common.BaseActivity
import cn.com.velsatro.databinding.ActivityMyStatisticsBinding
import cn.com.velsatro.page.discover.activity.DetailsPageActivity
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.ButtonUtils

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class MyStatisticsActivity:BaseActivity() {

    /**
     * Built lazily, once, so setContentView and every later view access share the same inflated
     * hierarchy.
     */
    private val binding by lazy { ActivityMyStatisticsBinding.inflate(layoutInflater) }
    /**
     * Starts empty, so ChartsActivity still gets a list (an empty one) when the intent carried no
     * "maxIndex" extra.
     */
    private var maxIndex = arrayListOf<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initParam() {
        super.initParam()
        val bundle = intent.extras
        if (bundle != null) {
            // From API 33 the typed getSerializable overload is used, and older versions fall back
            // to the untyped one with a safe cast. Either way only the ArrayList type is checked:
            // the final cast to ArrayList<Int>? is unchecked, so the element types are never
            // verified.
            val index = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("maxIndex", ArrayList::class.java)
            } else {
                bundle.getSerializable("maxIndex") as? ArrayList<*>
            } as ArrayList<Int>?
            if (index != null) {
                maxIndex = index
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.apply {
            titleLayout.titleBar.setBackgroundColor(AttrResourceUtil.getInstance().getColor(this@MyStatisticsActivity, R.attr.bgColorFour))
            titleLayout.tvTitle.text = getString(R.string.my_statistics)
            titleLayout.ivLeft.visibility = View.VISIBLE
        }
    }

    override fun initListener() {
        super.initListener()
        binding.apply {
            titleLayout.ivLeft.setOnClickListener(this@MyStatisticsActivity)
            tvCharts.setOnClickListener(this@MyStatisticsActivity)
            tvAccountSummery.setOnClickListener(this@MyStatisticsActivity)
            tvWeeklySummery.setOnClickListener(this@MyStatisticsActivity)
        }
    }
    override fun onClick(v: View?) {
        super.onClick(v)
        // A fast repeat click is still reported to click tracking before returning, so every path
        // through this method makes exactly one trackViewOnClick call.
        if (ButtonUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        when (v?.id) {
            R.id.iv_left -> {
                finish()
            }
            R.id.tv_charts -> {
                val bundle = Bundle()
                // Forwards the list under the same "maxIndex" key it was read from.
                bundle.putSerializable("maxIndex",maxIndex)
                openActivity(ChartsActivity::class.java,bundle)
            }
            R.id.tv_account_summery -> {
                openActivity(MyJourneyActivity::class.java)
            }
            R.id.tv_weekly_summery -> {
                val bundle = Bundle()
                // The fixed value 5 under "type" is what DetailsPageActivity receives from this
                // entry.
                bundle.putInt("type", 5)
                openActivity(DetailsPageActivity::class.java, bundle)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
