/*
 * Shows two IBLevelFragment pages in a ViewPager linked to a TabLayout, with the tab labels and
 * the screen title chosen from values in the launching intent. initParam copies the levelType,
 * mt4Acoount and agentName extras into fields, and initView reads those fields to build the title,
 * both fragments and both tab labels. initView therefore depends on initParam having filled the
 * fields first.
 */
package cn.com.velsatro.page.common.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.common.BaseActivity
import cn.com.velsatro.page.common.adapter.MsgFragmentPagerAdapter
import cn.com.velsatro.page.common.fm.ibLevel.IBLevelFragment
import cn.com.velsatro.util.CommonUtil

import com.google.android.material.tabs.TabLayout

class IBLevelActivity : BaseActivity() {
    /**
     * 1 selects the "my" tab titles and any other value selects the "ta" titles. It stays 1 when
     * the intent has no levelType extra.
     */
    var levelType = 1
    var mt4Acoount: String? = null
    var agentName: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_iblevel)
    }

    override fun initParam() {
        super.initParam()

        if (intent.extras?.containsKey("levelType") == true) {
            // The cast expects the extra to have been stored as an Int.
            levelType = intent.extras?.get("levelType") as Int
        }

        if (intent.extras?.containsKey("mt4Acoount") == true) {
            mt4Acoount = intent.extras?.get("mt4Acoount") as String?
        }
        if (intent.extras?.containsKey("agentName") == true) {
            agentName = intent.extras?.get("agentName") as String?
        }
    }

    override fun initView() {
        super.initView()
        findViewById<ImageView>(R.id.iv_left).visibility = View.VISIBLE
        // Falls back to the ib_level string when agentName is null or empty.
        findViewById<TextView>(R.id.tv_title).text =
            if (TextUtils.isEmpty(agentName)) getString(R.string.ib_level) else agentName
        findViewById<ImageView>(R.id.iv_left).setOnClickListener {
            finish()
        }
        val fragments = ArrayList<IBLevelFragment>()
        // The pages differ only in the first argument (1 here, 0 next). Adapter position 0 pairs
        // with title1 and position 1 with title2.
        fragments.add(IBLevelFragment.newInstance(1, levelType, mt4Acoount))
        fragments.add(IBLevelFragment.newInstance(0, levelType, mt4Acoount))
        findViewById<ViewPager>(R.id.viewPager).adapter =
            MsgFragmentPagerAdapter(supportFragmentManager, fragments)
        // For example, levelType 1 gives my_proxy and my_customer, while levelType 2 gives
        // ta_proxy and ta_customer.
        val title1 = if (levelType == 1) getString(R.string.my_proxy) else getString(R.string.ta_proxy)
        val title2 = if (levelType == 1) getString(R.string.my_customer) else getString(R.string.ta_customer)
        findViewById<TabLayout>(R.id.tabLayout).addTab(findViewById<TabLayout>(R.id.tabLayout).newTab().setText(title1)) //设置tab名称
        findViewById<TabLayout>(R.id.tabLayout).addTab(findViewById<TabLayout>(R.id.tabLayout).newTab().setText(title2)) //设置tab名称
        // Posted so the indicator call runs on a later main-loop pass, after the tabs have been
        // attached and laid out.
        findViewById<TabLayout>(R.id.tabLayout).post {
            CommonUtil.setIndicator(this, findViewById<TabLayout>(R.id.tabLayout), 35, 35)
        }

        // setupWithViewPager removes the tabs added above and creates one tab per adapter page
        // from the adapter's titles. That is why the two tab texts are set again below, and why
        // getTabAt(0) and getTabAt(1) are non-null with two fragments.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager)) //将TabLayout和ViewPager关联起来
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.text = title1
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.text = title2

    }
}
