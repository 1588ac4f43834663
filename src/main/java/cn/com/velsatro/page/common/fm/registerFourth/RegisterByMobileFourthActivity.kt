/*
 * Shows the last registration screen, where the user can close it or tap a finish button that asks
 * the presenter to check the trading account application and move on. On creation it finishes the
 * earlier registration activities through ActivityManagerUtil, so they are gone from the back
 * stack. Both title-bar and finish clicks go through the shared onClick handler.
 */
package cn.com.velsatro.page.common.fm.registerFourth

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil
import cn.com.velsatro.page.common.fm.register.RegisterByMobileActivity
import cn.com.velsatro.page.common.fm.registerThird.RegisterByMobileThirdActivity
import cn.com.velsatro.util.ActivityManagerUtil

/*
注册-第四步
 */
class RegisterByMobileFourthActivity : BaseFrameActivity<RegisterByMobileFourthPresenter, RegisterByMobileFourthModel>(), RegisterByMobileFourthContract.View {
    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_resister_by_mobile_fourth)

        //关闭之前的注册页面
        ActivityManagerUtil.getInstance().finishActivity(RegisterByMobileActivity::class.java)
        ActivityManagerUtil.getInstance().finishActivity(RegisterByMobileThirdActivity::class.java)
    }
    override fun initView() {
        super.initView()
        val tv_title = findViewById<TextView>(R.id.tv_title)
        tv_title.setText(getString(R.string.register))
        // The left icon is hidden and the right one becomes a delete icon that closes this screen.
        findViewById<ImageView>(R.id.iv_left).setVisibility(View.GONE)
        findViewById<ImageView>(R.id.iv_right).setImageResource(R.mipmap.icon_delete)
        findViewById<ImageView>(R.id.iv_right).setVisibility(View.VISIBLE)
        findViewById<ImageView>(R.id.iv_right).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_finish).setOnClickListener(this)
    }

    override fun onClick(v:View) {
        super.onClick(v)
        when(v.id) {
            R.id.iv_right -> finish()
            R.id.tv_finish -> {
                // The request starts first; the analytics event after it is sent with an empty
                // property map, and any exception it throws is swallowed, so tracking cannot stop
                // the flow.
                mPresenter.queryMT4AccountType()
                try {
                    val trackEvent = HashMap<String, Any>()
                    AppsFlyerEventUtil.getInstance().logEvent("live_button_click", trackEvent)
                } catch (e:Exception) {
                }
            }
            else -> {
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
