/*
 * Shows a disclaimer screen for two-factor auth. Its only interaction is the title bar's back
 * icon, which initView makes visible and initListener wires to close the activity.
 */
package cn.com.velsatro.page.mine.activity.twoFactorAuth.shared

import android.os.Bundle
import android.view.View
import cn.com.velsatro.base.BaseAct
import cn.com.velsatro.databinding.ActivityTfaDisclaimerBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class TFADisclaimerActivity : BaseAct<BaseViewModel, ActivityTfaDisclaimerBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleLayout.ivLeft.visibility = View.VISIBLE
    }

    override fun initListener() {
        mViewBind.titleLayout.ivLeft.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Left empty because this screen has nothing to observe.
     */
    override fun createObserver() {}
}
