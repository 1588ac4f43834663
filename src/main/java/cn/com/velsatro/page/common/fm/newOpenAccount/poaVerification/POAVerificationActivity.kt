/*
 * Collects the proof-of-address details (country, address, city and POA type) for account opening
 * and passes them on to UploadPhotoActivity. initParam copies the launch extras onto the
 * presenter, and initView asks the presenter for the step data and the selectable POA types.
 * initCurrentStepData fills the fields from presenter state, the type popup writes the chosen id
 * back into currentStepData, and Next checks the fields before forwarding. The presenter holds all
 * the shared state: currentStepData, accountSelectItemList, acc_poaType and acc_poaPhotoList.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount.poaVerification

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.newOpenAccount.CurrentPageObj
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil
import cn.com.velsatro.common.view.dialog.CustomEventDialog
import cn.com.velsatro.databinding.ActivityPoaVerificationBinding
import cn.com.velsatro.databinding.LayoutOpenAcountStepBinding
import cn.com.velsatro.page.common.fm.newOpenAccount.uploadIdPoaPhoto.UploadPhotoActivity
import cn.com.velsatro.util.ButtonUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.tracking.SensorsDataUtils
import cn.com.velsatro.view.popup.CommonPopupWindow
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.json.JSONObject

class POAVerificationActivity : BaseFrameActivity<POAVerificationPresenter, POAVerificationModel>(),
    POAVerificationContract.View {
    private val binding by lazy { ActivityPoaVerificationBinding.inflate(layoutInflater) }
    /**
     * This is assigned in initView, so the tips icon's click handler throws if it runs before
     * initView.
     */
    private lateinit var customEventDialog: CustomEventDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initParam() {
        super.initParam()
        // With no extras, isFromDeposit and poiPageData keep the presenter's defaults.
        val extras = intent.extras
        if (extras != null) {
            mPresenter.isFromDeposit = extras.getBoolean("isFromDeposit", false)
            // On API 33 and later the typed getSerializable is used. Older versions use a safe
            // cast, so a value of the wrong type becomes null instead of crashing.
            mPresenter.poiPageData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getSerializable("poiPageData", CurrentPageObj::class.java)
            } else {
                extras.getSerializable("poiPageData") as? CurrentPageObj
            }
        }
    }

    override fun initView() {
        binding.titleLayout.ivLeft.visibility = View.VISIBLE

        val layoutOpenAcountStepBinding =
            LayoutOpenAcountStepBinding.inflate(layoutInflater, binding.llOpenAcountCommonTitle, false)
        binding.llOpenAcountCommonTitle.addView(layoutOpenAcountStepBinding.root)
        layoutOpenAcountStepBinding.rlStep1.visibility = View.VISIBLE
        layoutOpenAcountStepBinding.rlStep2.visibility = View.GONE
        layoutOpenAcountStepBinding.tvPageTitle.text = getString(R.string.poa_verification_title)

        customEventDialog = CustomEventDialog(this).apply {
            setCustomView(R.layout.layout_poa_type_tips)
        }

        binding.tvDesc.text = getString(R.string.poa_verification_desc)
        // The step data and the type list are both requested up front. Next and the type field
        // each request them again if they still have not arrived.
        mPresenter.getCurrentStepData("5")
        mPresenter.getAccountTitleAndIdTypeSelect()

        // The trailing " *" marks each of these four fields as required.
        binding.tvCountryResidenceTitle.text = getString(R.string.country_of_main_residency_v2) + " " + "*"
        binding.tvAddressTitle.text = getString(R.string.address) + " " + "*"
        binding.tvCityOfResidenceTitle.text = getString(R.string.city_of_residence) + " " + "*"
        binding.tvTypePOATitle.text = getString(R.string.type_of_poa) + " " + "*"
    }

    override fun initListener() {
        super.initListener()
        binding.titleLayout.ivLeft.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)
        binding.tvTypePOA.setOnClickListener(this)
        binding.ivTypePOATips.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // A rapid second tap is dropped but still reported to the tracker. Every early return does
        // the same, because the final trackViewOnClick call is skipped.
        if (ButtonUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        when (view.id) {
            R.id.iv_left -> {
                this.finish()
            }

            R.id.tv_Next -> {
                // An empty countryName is taken to mean the step data has not loaded yet. The
                // click only triggers a reload and does nothing else.
                if (TextUtils.isEmpty(mPresenter.currentStepData.countryName)) {
                    mPresenter.getCurrentStepData("5")
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }

                // Keep the previously uploaded documents only while the POA type is unchanged
                if (mPresenter.currentStepData.poaType == mPresenter.acc_poaType?.id) {
                    // The list is cleared before the copy so that repeated taps on Next do not add
                    // the same photos twice.
                    mPresenter.currentStepData.poaDocFilePathList.clear()
                    mPresenter.currentStepData.poaDocFilePathList.addAll(mPresenter.acc_poaPhotoList)
                } else {
                    mPresenter.currentStepData.poaDocFilePathList.clear()
                }

                // The typed values are stored on the presenter before validation, so they persist
                // even when a check below fails.
                mPresenter.currentStepData.address = binding.tvAddress.text.toString()
                mPresenter.currentStepData.suburb = binding.tvCityOfResidence.text.toString()
                if (TextUtils.isEmpty(mPresenter.currentStepData.address)) {
                    ToastUtils.showToast(context.getString(R.string.pls_enter_your_address))
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                if (TextUtils.isEmpty(mPresenter.currentStepData.suburb)) {
                    ToastUtils.showToast(context.getString(R.string.pls_enter_city_of_residence))
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                // poaType stays null until a popup selection succeeds or the loaded step data
                // supplies one.
                if (mPresenter.currentStepData.poaType == null) {
                    ToastUtils.showToast(context.getString(R.string.pls_select_type_of_poa))
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                // Both the POI and the POA page data go to the upload screen, along with
                // verifyType 2 and the deposit flag. The screen is started with request code 0.
                val intent = Intent(this, UploadPhotoActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("poiPageData", mPresenter.poiPageData)
                bundle.putSerializable("poaPageData", mPresenter.currentStepData)
                bundle.putInt("verifyType", 2)
                bundle.putBoolean("isFromDeposit", mPresenter.isFromDeposit)
                intent.putExtras(bundle)
                startActivityForResult(intent, 0)
                sensorsTrackClick()
            }

            R.id.tvTypePOA -> {
                // A null list means the types have not been fetched. This tap only starts the
                // fetch, and the user must tap again to see the popup.
                if (mPresenter.accountSelectItemList == null) {
                    mPresenter.getAccountTitleAndIdTypeSelect()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                val list = mPresenter.accountSelectItemList
                list?.let { list1 ->
                    val poaList: MutableList<String> = ArrayList()
                    list1.forEach { data ->
                        poaList.add(data.displayName)
                    }
                    showCommonPop(1, poaList, binding.tvTypePOA)
                }
            }

            R.id.ivTypePOATips -> {
                customEventDialog.show()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun showCommonPop(type: Int, listData: MutableList<String>, tvType: TextView) {
        val popView = CommonPopupWindow(this, listData, tvType.text.toString(), type)
        popView.showAsDropDown(tvType)
        popView.setOnSelectListener(object : CommonPopupWindow.OnSelectListener {
            override fun onSelect(select: String, position: Int) {
            // The result always goes into tvTypePOA, whatever view was passed as tvType. The name
            // is mapped back to an id through the first item whose displayName matches, and if no
            // item matches, poaType becomes null.
            binding.tvTypePOA.text = select
            mPresenter.currentStepData.poaType =
                mPresenter.accountSelectItemList?.find { TextUtils.equals(select, it.displayName) }?.id
            popView.dismiss()
            }
        })
    }

    override fun initCurrentStepData() {
        binding.tvCountryResidence.setText(mPresenter.currentStepData.countryName)
        binding.tvAddress.setText(mPresenter.currentStepData.address)
        binding.tvCityOfResidence.setText(mPresenter.currentStepData.suburb)
        // The type field shows the previously saved POA type, which is the same one the Next
        // handler compares against to keep or drop uploaded photos.
        binding.tvTypePOA.text = mPresenter.acc_poaType?.displayName


        try {
            val params = HashMap<String, Any>()
            // A deposit flow logs a fixed page name. Otherwise the supervision name is prefixed,
            // so "X" becomes "X-Lvl3-1".
            if (mPresenter.isFromDeposit) {
                params["page_name"] = "Lvl3-1"
                AppsFlyerEventUtil.getInstance().logEventToBackEnd("deposit_bank_wire_transfer_verify_page_view", params)
            } else {
                params["page_name"] = mPresenter.currentStepData.supervisionName+"-Lvl3-1"
                AppsFlyerEventUtil.getInstance().logEventToBackEnd("register_live_page_view", params)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Back simply closes the screen, the same as the title bar's back icon.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter's handler is released when the screen is destroyed.
        mPresenter.removeHandler()
    }

    override fun onResume() {
        super.onResume()
        // A page view is logged on every resume, including when returning from the upload screen.
        sensorsTrackPageView()
    }

    //埋点
    private fun sensorsTrackPageView() {
        val params = JSONObject()
        params.put("openidentity_level", "Lv3.POA Authentication")
        SensorsDataUtils.track("OpenIdentityPage_View", params)
    }

    //埋点
    private fun sensorsTrackClick() {
        val params = JSONObject()
        params.put("openidentity_level", "Lv3.POA Authentication")
        params.put("openidentity_step", "Lv3-POA Information")
        params.put("button_name", "Lv3-Next")
        SensorsDataUtils.track("OpenIdentityPage_Click", params)
    }

}
