/*
 * Lets the user pick a proof-of-address document: bank statement, utility bills or driving
 * licence. Each choice opens its activity for a result with request code 0, 1 or 2. The launch
 * passes the identity list received from the previous step, the isUploadAddressOnly flag and the
 * current address lists. An OK result replaces the address lists and records which code produced
 * them. Picking a different option later clears the lists first, so files chosen for one document
 * type are never sent to another.
 */
package cn.com.velsatro.page.common.fm.openAccountFifthS

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil
import cn.com.velsatro.page.common.fm.openAccountBankStatement.OpenAccountBankStatementActivity
import cn.com.velsatro.page.common.fm.openAccountDriveLicense.OpenAccountDriveLicenseActivity
import cn.com.velsatro.page.common.fm.openAccountUtilityBills.OpenAccountUtilityBillsActivity
import cn.com.velsatro.util.ButtonUtils
import kotlinx.android.synthetic.main.activity_open_account_fifth_s.*

class OpenAccountFifthSActivity : BaseFrameActivity<OpenAccountFifthSPresenter, OpenAccountFifthSModel>(), OpenAccountFifthSContract.View {
    // Read from the extras, false when absent, and forwarded unchanged to each document activity.
    private var isUploadAddressOnly = false
    // Request code of the last OK result: 0 is bank statement, 1 is utility bills and 2 is driving
    // licence. It starts at 0.
    var lastChooseRequestCode = 0

    // Received from the previous step and only forwarded here; this screen never changes its
    // contents.
    private var identityList = ArrayList<String>()
    var addressList = ArrayList<String>()
    var addressOSSList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_open_account_fifth_s)

        val intent  = intent
        val bundle = intent.extras
        // Replaced only when the extra is present; otherwise the list stays empty.
        if(bundle!=null&& bundle.getStringArrayList("identityList")!=null)
        identityList = bundle.getStringArrayList("identityList")!!

        if (bundle != null) {
            isUploadAddressOnly = bundle.getBoolean("isUploadAddressOnly")
        }
    }

    // Logs a page-view event for this step; exceptions are caught and ignored.
    override fun initParam() {
        super.initParam()
        try {
            val logMap = HashMap<String, String>()
            logMap["page_name"] = "cima step6"
            AppsFlyerEventUtil.getInstance().logEvent("live_page_view", logMap)
        }catch (e:Exception){}
    }
    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()

        tv_title.text = getString(R.string.active_real_account)


        iv_left.setOnClickListener(this)
        ll_bank_statement.setOnClickListener(this)
        ll_utility_bills.setOnClickListener(this)
        ll_drive_license.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Every click, including the back arrow, is dropped when the fast-click check reports true
        // for either the ll_photo_id or the ll_passport_photo id.
        if (ButtonUtils.isFastDoubleClick(R.id.ll_photo_id) || ButtonUtils.isFastDoubleClick(R.id.ll_passport_photo)) return
        // Built before the branch so all three document launches carry the same identity list and
        // flag.
        val bundle = Bundle()
        bundle.putStringArrayList("identityList",identityList)
        bundle.putBoolean("isUploadAddressOnly",isUploadAddressOnly)
        when (view.id) {
            R.id.iv_left -> {
                finish()
            }
            R.id.ll_bank_statement -> {
                ll_bank_statement.setBackgroundResource(R.drawable.shape_white_radiusx6)
                iv_bank_check.visibility = View.VISIBLE
                ll_utility_bills.setBackgroundResource(R.drawable.select_click_state_gray)
                iv_Utility_check.visibility = View.GONE
                ll_drive_license.setBackgroundResource(R.drawable.select_click_state_gray)
                iv_driver_license_check.visibility = View.GONE
                val intentStatement = Intent(this,OpenAccountBankStatementActivity::class.java)
                // Switching document type discards the previously chosen files
                if(lastChooseRequestCode!=0){
                    addressList.clear()
                    addressOSSList.clear()
                }
                bundle.putStringArrayList("addressList",addressList)
                bundle.putStringArrayList("addressOSSList",addressOSSList)
                intentStatement.putExtras(bundle)
                // Request code 0 marks bank statement.
                startActivityForResult(intentStatement,0)
            }
            R.id.ll_utility_bills -> {
                ll_bank_statement.setBackgroundResource(R.drawable.select_click_state_gray)
                iv_bank_check.visibility = View.GONE
                ll_utility_bills.setBackgroundResource(R.drawable.shape_white_radiusx6)
                iv_Utility_check.visibility = View.VISIBLE
                ll_drive_license.setBackgroundResource(R.drawable.select_click_state_gray)
                iv_driver_license_check.visibility = View.GONE
                val intent = Intent(this,OpenAccountUtilityBillsActivity::class.java)
                // Example: after an OK result from bank statement (code 0), clicking utility bills
                // clears both address lists, so that activity opens with none.
                if(lastChooseRequestCode!=1){
                    addressList.clear()
                    addressOSSList.clear()
                }
                bundle.putStringArrayList("addressList",addressList)
                bundle.putStringArrayList("addressOSSList",addressOSSList)
                intent.putExtras(bundle)
                startActivityForResult(intent,1)
            }
            R.id.ll_drive_license -> {
                ll_bank_statement.setBackgroundResource(R.drawable.select_click_state_gray)
                iv_bank_check.visibility = View.GONE
                ll_utility_bills.setBackgroundResource(R.drawable.select_click_state_gray)
                iv_Utility_check.visibility = View.GONE
                ll_drive_license.setBackgroundResource(R.drawable.shape_white_radiusx6)
                iv_driver_license_check.visibility = View.VISIBLE
                val intent = Intent(this, OpenAccountDriveLicenseActivity::class.java)
                // Request code 2 differs from the initial 0, so the first driving-licence click
                // clears the lists, which are still empty then.
                if(lastChooseRequestCode!=2){
                    addressList.clear()
                    addressOSSList.clear()
                }
                bundle.putStringArrayList("addressList",addressList)
                bundle.putStringArrayList("addressOSSList",addressOSSList)
                intent.putExtras(bundle)
                startActivityForResult(intent,2)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-OK results change nothing. An OK result must carry extras with both address lists,
        // because a missing intent, extras or list throws.
        if (resultCode == Activity.RESULT_OK){
            addressList = data?.extras!!.getStringArrayList("addressList")!!
            addressOSSList = data?.extras!!.getStringArrayList("addressOSSList")!!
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
