/*
 * Shows one of two panels depending on the Step5Type extra: a success panel when it is 1, or
 * otherwise a choice between photo ID and passport. Choosing an option highlights it and opens the
 * matching activity for a result, passing in the current identity lists. An OK result replaces
 * both lists and records which option produced them. Choosing the other option later clears those
 * lists before launching, so files chosen for one document type never reach the other. The finish
 * button opens AccountManagerActivity and closes this screen.
 */
package cn.com.velsatro.page.common.fm.openAccountFifth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil
import cn.com.velsatro.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.velsatro.page.common.fm.openAccountPassport.OpenAccountPassportActivity
import cn.com.velsatro.page.common.fm.openAccountPhotoId.OpenAccountPhotoIdActivity
import cn.com.velsatro.util.ButtonUtils
import kotlinx.android.synthetic.main.activity_open_account_fifth.*

class OpenAccountFifthActivity : BaseFrameActivity<OpenAccountFifthPresenter, OpenAccountFifthModel>(), OpenAccountFifthContract.View {

    private var Step5Info: String? = ""
    // Only the value 1 selects the success panel; 0, a missing bundle or any other value shows the
    // choice panel.
    private var Step5Type: Int? = 0
    // Request code of the last result accepted with RESULT_OK: 0 is photo ID and 1 is passport. It
    // starts at 0, so the first passport click clears the lists, which are still empty then.
    var lastChooseRequestCode = 0

    // Sent to the chosen activity and replaced by the lists it returns, so choosing the same
    // option again reopens it with the earlier picks.
    var identityList = ArrayList<String>()
    var identityOSSList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_open_account_fifth)

        val intent = intent
        val bundle = intent.extras
        if (bundle != null) {
            // getInt returns 0 when the key is absent, which leads to the choice panel.
            Step5Type = bundle.getInt("Step5Type")
            Step5Info = bundle.getString("Step5Info")
        }
        if (Step5Type == 1) {
            ll_fifth_page.visibility = View.GONE
            ll_succeed_page.visibility = View.VISIBLE
        } else {
            ll_fifth_page.visibility = View.VISIBLE
            ll_succeed_page.visibility = View.GONE
        }
    }
    // Logs a page-view event; any exception is caught and ignored so a logging failure cannot stop
    // the page from opening.
    override fun initParam() {
        super.initParam()
        try {
            val logMap = HashMap<String, String>()
            logMap["page_name"] = "cima step5"
            AppsFlyerEventUtil.getInstance().logEvent("live_page_view", logMap)
        }catch (e:Exception){}
    }
    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()

        tv_title.text = getString(R.string.active_real_account)
        // The back arrow is hidden; the system back key is handled in onBackPressed.
        iv_left.visibility = View.GONE


        ll_photo_id.setOnClickListener(this)
        ll_passport_photo.setOnClickListener(this)
        tv_finish.setOnClickListener(this)

    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Every click, including the finish button, is dropped when the fast-click check reports
        // true for either option id.
        if (ButtonUtils.isFastDoubleClick(R.id.ll_photo_id) || ButtonUtils.isFastDoubleClick(R.id.ll_passport_photo)) return

        when (view.id) {
            R.id.ll_photo_id -> {
                ll_photo_id.setBackgroundResource(R.drawable.shape_white_radiusx6)
                iv_photo_id_check.visibility = View.VISIBLE
                ll_passport_photo.setBackgroundResource(R.drawable.select_click_state_gray)
                iv_passport_check.visibility = View.GONE
                val intentPhotoId = Intent(this,OpenAccountPhotoIdActivity::class.java)
                // Switching document type discards the previously chosen files
                if(lastChooseRequestCode!=0){
                    identityList.clear()
                    identityOSSList.clear()
                }

                val bundle = Bundle()
                bundle.putStringArrayList("identityList",identityList)
                bundle.putStringArrayList("identityOSSList",identityOSSList)
                intentPhotoId.putExtras(bundle)
                // Request code 0 marks photo ID. For example, if the last OK result came from
                // passport (code 1), this click cleared both lists before the launch.
                startActivityForResult(intentPhotoId,0)
            }
            R.id.ll_passport_photo -> {
                ll_photo_id.setBackgroundResource(R.drawable.select_click_state_gray)
                iv_photo_id_check.visibility = View.GONE
                ll_passport_photo.setBackgroundResource(R.drawable.shape_white_radiusx6)
                iv_passport_check.visibility = View.VISIBLE
                // Same rule with code 1. With the initial value 0, the first passport click clears
                // the lists.
                if(lastChooseRequestCode!=1){
                    identityList.clear()
                    identityOSSList.clear()
                }

                val bundle = Bundle()
                bundle.putStringArrayList("identityList",identityList)
                bundle.putStringArrayList("identityOSSList",identityOSSList)
                val intent = Intent(this, OpenAccountPassportActivity::class.java)
                intent.putExtras(bundle)
                startActivityForResult(intent,1)
            }
            R.id.tv_finish -> {
                val bundle = Bundle()
                // isFrom is 2 when the stored accountCd is non-empty, and 1 when it is null or
                // empty.
                if (!TextUtils.isEmpty(spUtils.getString("accountCd"))) {
                    bundle.putInt("isFrom", 2);
                } else {
                    bundle.putInt("isFrom", 1);
                }
                openActivity(AccountManagerActivity::class.java,bundle)
                // Closes this step, so back from AccountManagerActivity does not return here.
                finish()
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or other non-OK results leave the lists and lastChooseRequestCode unchanged.
        // An OK result must carry extras with both lists, because a missing intent, extras or list
        // throws.
        if (resultCode == Activity.RESULT_OK){
            identityList = data?.extras!!.getStringArrayList("identityList")!!
            identityOSSList = data?.extras!!.getStringArrayList("identityOSSList")!!
            lastChooseRequestCode = requestCode
        }
    }
    // Closes the screen without setting a result.
    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
