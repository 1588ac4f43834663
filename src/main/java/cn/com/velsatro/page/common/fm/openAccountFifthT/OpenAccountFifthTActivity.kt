/*
 * Shows the last screen of the account-opening flow. On creation it stores 0 under "left_minute"
 * and posts "refresh_optionAccount_data" on EventBus so that subscribers can reload. The header
 * hides its back icon and onBackPressed does nothing, so the finish button is the only way out.
 * That button calls finishReg, which trims the activity stack, opens AccountManagerActivity with
 * an "isFrom" flag and closes this screen.
 */
package cn.com.velsatro.page.common.fm.openAccountFifthT

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.velsatro.MainActivity
import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.velsatro.util.ActivityManagerUtil

import org.greenrobot.eventbus.EventBus

class OpenAccountFifthTActivity : BaseFrameActivity<OpenAccountFifthTPresenter, OpenAccountFifthTModel>(),
    OpenAccountFifthTContract.View {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_account_fifth_t)
        spUtils.put("left_minute", 0)
        EventBus.getDefault().post("refresh_optionAccount_data")

    }

    override fun initParam() {
        super.initParam()
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.active_real_account)
        findViewById<ImageView>(R.id.iv_left).visibility = View.GONE
        // This activity is the click listener, so taps arrive in onClick below.
        findViewById<TextView>(R.id.tv_finish).setOnClickListener(this)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tv_finish //完成
            -> {
                finishReg()
            }
        }
    }



    override fun finishReg() {
        // Keeps only MainActivity and this screen on the stack, so AccountManagerActivity opens
        // straight above MainActivity.
        ActivityManagerUtil.getInstance()
            .remainTwoActivity(MainActivity::class.java, OpenAccountFifthTActivity::class.java)
        val bundle = Bundle()
        // A non-empty stored "accountCd" gives isFrom 2, and a missing or empty one gives 1,
        // because TextUtils.isEmpty treats null and "" alike.
        if (!TextUtils.isEmpty(spUtils.getString("accountCd"))) bundle.putInt(
            "isFrom",
            2
        ) else bundle.putInt("isFrom", 1)
        openActivity(AccountManagerActivity::class.java, bundle)
        // Finishing after the launch takes this screen off the stack, leaving MainActivity
        // directly under AccountManagerActivity.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The back key is consumed without calling super, so the user cannot go back to earlier steps
     * from here.
     */
    override fun onBackPressed() {

    }
}
