/*
 * Runs the ID verification step of account opening. It asks the presenter for the saved step data
 * and the ID type choices, fills the form when the presenter calls back initCurrentStepData, and
 * checks the input when Next is tapped. Form values go into the presenter's currentStepData, which
 * this screen and the presenter share, and that object is handed whole to UploadPhotoActivity.
 * Once the checks pass, the screen either calls the presenter's goId3Process or opens the photo
 * upload page. The isFromDeposit flag from the intent changes both that choice and whether the
 * extra address fields show.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount.idVerification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil
import cn.com.velsatro.common.view.dialog.CustomEventDialog
import cn.com.velsatro.databinding.ActivityIdVerificationBinding
import cn.com.velsatro.databinding.LayoutOpenAcountStepBinding
import cn.com.velsatro.page.common.fm.newOpenAccount.uploadIdPoaPhoto.UploadPhotoActivity
import cn.com.velsatro.util.ButtonUtils
import cn.com.velsatro.util.RegexUtil
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.tracking.SensorsDataUtils
import cn.com.velsatro.view.popup.CommonPopupWindow
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.json.JSONObject

class IdVerificationActivity :
    BaseFrameActivity<IdVerificationPresenter, IdVerificationModel>(), IdVerificationContract.View {

    /**
     * Nationality ids that onClick compares with currentStepData.nationalityId to turn on the
     * extra ID number format checks.
     */
    companion object {
        private const val HONG_KONG_NATIONALITY_ID = "103"
        private const val MACAU_NATIONALITY_ID = "132"
    }

    private val binding: ActivityIdVerificationBinding by lazy {
        ActivityIdVerificationBinding.inflate(
            layoutInflater
        )
    }
    //记录最后选择的requestCode
    private var lastChooseRequestCode = 0
    /**
     * Built in initView, so initView must run before a tap on ivTypeIdTips can show it.
     */
    private lateinit var customEventDialog: CustomEventDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    /**
     * 初始化参数
     */
    override fun initParam() {
        super.initParam()
        // With no extras, isFromDeposit keeps whatever value the presenter already holds.
        val bundle = this.intent.extras
        bundle?.apply {
            mPresenter.isFromDeposit = getBoolean("isFromDeposit", false)
        }
    }

    override fun initData() {
        super.initData()
        // Both requests start here. The Next and card-type handlers send them again if their
        // results are still missing when tapped.
        mPresenter.getCurrentStepData("5")
        mPresenter.getAccountTitleAndIdTypeSelect()
    }

    override fun initView() {
        binding.apply {
            titleLayout.ivLeft.visibility = View.VISIBLE
            val commonTitle = LayoutOpenAcountStepBinding.inflate(
                layoutInflater,
                (llOpenAcountCommonTitle as ViewGroup), false
            )
            // Inflated with attachToRoot false and then added by hand, so the parent's layout
            // params apply to the step header.
            llOpenAcountCommonTitle.addView(commonTitle.root)

            commonTitle.rlStep1.visibility = View.VISIBLE
            commonTitle.rlStep2.visibility = View.GONE
            //设置页面标题
            commonTitle.tvPageTitle.text = this@IdVerificationActivity.getString(R.string.id_verification_title)
            //初始化选择类别的提示
            customEventDialog = CustomEventDialog(this@IdVerificationActivity).apply {
                setCustomView(R.layout.layout_id_type_tips)
                // Joins four tip strings into one bulleted text, each line starting with "- ".
                customView.findViewById<TextView>(R.id.tvTipsDesc).text = "- ${getString(R.string.id_type_tips2)}\n" +
                        "- ${getString(R.string.id_type_tips3)}\n- ${getString(R.string.id_type_tips4)}\n" +
                        "- ${getString(R.string.id_type_tips5)}"
            }
            tvDesc.text = getString(R.string.id_verification_desc)
            // The trailing " *" marks each of these fields as required; onClick enforces the ID
            // fields and, when shown, the address fields.
            tvFirstNameTitle.text = getString(R.string.first_name) + " *"
            tvLastNameTitle.text = getString(R.string.last_name) + " *"
            tvNationTitle.text = getString(R.string.nation_s) + " *"
            tvStreetNumTitle.text = getString(R.string.street_number) + " *"
            tvStreetNameTitle.text = getString(R.string.street_name) + " *"
            tvProvinceStateTitle.text = getString(R.string.province_state) + " *"
            tvCitySuburbTitle.text = getString(R.string.city_suburb) + " *"
            tvPostCodeTitle.text = getString(R.string.postcode_s) + " *"
            tvTypeId.text = getString(R.string.id_card_type_s) + " *"
            tvIdNumber.text = getString(R.string.id_num_s) + " *"
        }
    }

    override fun initListener() {
        super.initListener()
        binding.apply {
            titleLayout.ivLeft.setOnClickListener(this@IdVerificationActivity)
            tvNext.setOnClickListener(this@IdVerificationActivity)
            tvCardType.setOnClickListener(this@IdVerificationActivity)
            ivTypeIdTips.setOnClickListener(this@IdVerificationActivity)
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // A fast repeat tap is ignored but still reported to the auto-track helper, like every
        // other exit path of this method.
        if (ButtonUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        when (v.id) {
            R.id.ivTypeIdTips -> {
                //展示id信息提示
                customEventDialog.show()
            }
            R.id.iv_left -> finish()
            R.id.tvCardType -> {
                //账户类别
                val data = mPresenter.accountSelectItemList
                // The ID type list has not loaded yet, so the load is sent again and no popup
                // opens; the user has to tap again.
                if (data == null) {
                    mPresenter.getAccountTitleAndIdTypeSelect()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                showCommonPop(1, data.map { it.displayName }, binding.tvCardType)
            }
            R.id.tv_Next -> {
                // An empty firstName is taken to mean the step data never loaded, so it is fetched
                // again and nothing else runs.
                if (TextUtils.isEmpty(mPresenter.currentStepData.firstName)) {
                    mPresenter.getCurrentStepData("5")
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }

                // Photos already stored for the account are reused only when the chosen ID type is
                // the account's stored type; any other type starts with an empty list.
                if (mPresenter.currentStepData.idType == mPresenter.acc_idType?.id) {
                    mPresenter.currentStepData.idDocFilePathList.clear()
                    mPresenter.currentStepData.idDocFilePathList.addAll(mPresenter.acc_idPhotoList)
                } else {
                    mPresenter.currentStepData.idDocFilePathList.clear()
                }
                // Fields are copied into currentStepData before any check, so the typed values are
                // kept even when a check below fails.
                mPresenter.currentStepData.idNumber = binding.etCardNumber.text.toString()
                mPresenter.currentStepData.streetNumber = binding.etStreetNum.text.toString()
                mPresenter.currentStepData.streetName = binding.etStreetName.text.toString()
                mPresenter.currentStepData.state = binding.etProvinceState.text.toString()
                mPresenter.currentStepData.suburb = binding.etCitySuburb.text.toString()
                mPresenter.currentStepData.postcode = binding.etPostCode.text.toString()
                // The address fields are required only while checkID3Verify shows their section;
                // when it is hidden, empty values pass.
                if (binding.llExtraVerify.visibility == View.VISIBLE) {
                    if (TextUtils.isEmpty(mPresenter.currentStepData.streetNumber)) {
                        ToastUtils.showToast(context.getString(R.string.please_enter_street_number))
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    if (TextUtils.isEmpty(mPresenter.currentStepData.streetName)) {
                        ToastUtils.showToast(context.getString(R.string.pls_enter_street_name))
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    if (TextUtils.isEmpty(mPresenter.currentStepData.state)) {
                        ToastUtils.showToast(context.getString(R.string.pls_enter_province_state))
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    if (TextUtils.isEmpty(mPresenter.currentStepData.suburb)) {
                        ToastUtils.showToast(context.getString(R.string.pls_enter_city_suburb))
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    if (TextUtils.isEmpty(mPresenter.currentStepData.postcode)) {
                        ToastUtils.showToast(context.getString(R.string.pls_insert_postcode))
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                }
                //判断id逻辑操作
                if (mPresenter.currentStepData.idType == null) {
                    ToastUtils.showToast(context.getString(R.string.select_id_type))
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                if (TextUtils.isEmpty(mPresenter.currentStepData.idNumber)) {
                    ToastUtils.showToast(context.getString(R.string.pls_insert_correct_id))
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }

                // Allows at most 30 characters: a 31-character number is rejected and a
                // 30-character one passes. A null length counts as 0.
                if ((mPresenter.currentStepData.idNumber?.length ?: 0) > 30) {
                    ToastUtils.showToast(
                        getString(R.string.invalid_id_number)
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }

                if (mPresenter.currentStepData.nationalityId == HONG_KONG_NATIONALITY_ID || mPresenter.currentStepData.nationalityId == MACAU_NATIONALITY_ID) {
                    // Hong Kong and Macau ID numbers get an extra format check depending on the ID type.
                    val idType = mPresenter.currentStepData.idType
                    // A type other than 1 must pass isNotContainSpecialChar, and type 1 must pass
                    // isMatchSpecialId. Each failure shows a different message. For example,
                    // nationality "103" with type 2 is checked only by isNotContainSpecialChar.
                    if (idType == null || idType != 1) {
                        if (!RegexUtil.isNotContainSpecialChar(mPresenter.currentStepData.idNumber)) {
                            ToastUtils.showToast(
                                getString(R.string.invalid_id_number)
                            )
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            return
                        }
                    } else if (!RegexUtil.isMatchSpecialId(mPresenter.currentStepData.idNumber)) {
                        ToastUtils.showToast(
                            getString(R.string.id_contains_special_char)
                        )
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                }
                val idType = mPresenter.currentStepData.idType
                // goId3Process runs only outside the deposit flow, with a nonzero specialCountry
                // and ID type 1. Any other case, including every deposit-flow case, goes straight
                // to the upload page.
                if ((!mPresenter.isFromDeposit) && (mPresenter.currentStepData.specialCountry != 0) && (idType != null) && (idType == 1)) {
                    //请求id3验证
                    mPresenter.goId3Process()
                } else {
                    //跳转上传照片页面
                    goUploadPhotoPage()
                }
                // Reached only after every check has passed, so the Next click event counts only
                // submissions that passed.
                sensorsTrackClick()
            }
        }
        // Each path through this method ends with exactly one trackViewOnClick call, either here
        // or just before an early return.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 跳转上传照片页面
     */
    override fun goUploadPhotoPage() {
        // Sends verifyType 1, the deposit flag and the whole currentStepData. putSerializable
        // needs that object to be Serializable.
        val bundle = Bundle()
        bundle.putInt("verifyType", 1)
        bundle.putBoolean("isFromDeposit", mPresenter.isFromDeposit)
        bundle.putSerializable("poiPageData", mPresenter.currentStepData)
        openActivity(UploadPhotoActivity::class.java, bundle)
    }

    /**
     * 显示popupWindow
     */
    override fun showCommonPop(type: Int, listData: List<String>, tvType: TextView) {
        val popView = CommonPopupWindow(this, listData, tvType.text.toString(), type)
        popView.showAsDropDown(tvType)
        popView.setOnSelectListener(object : CommonPopupWindow.OnSelectListener {
            override fun onSelect(select: String, position: Int) {
                binding.tvCardType.text = select
                // Maps the chosen label back to its id through the first item whose displayName
                // matches. With no match, idType becomes null, which the Next check then rejects.
                mPresenter.currentStepData.idType = mPresenter.accountSelectItemList?.firstOrNull { TextUtils.equals(select, it.displayName) }?.id
                // Changing the ID type can show or hide the extra address section, so visibility
                // is worked out again on every selection.
                checkID3Verify()
                popView.dismiss()
            }
        })
    }

    override fun initCurrentStepData() {
        binding.apply {
            tvLastName.setText(mPresenter?.currentStepData?.lastName)
            tvMiddleName.hint = ""
            tvMiddleName.setText(mPresenter?.currentStepData?.middleName)
            tvFirstName.setText(mPresenter?.currentStepData?.firstName)
            tvNation.setText(mPresenter?.currentStepData?.nationalityName)
            /***
             * cardType
             */
            binding.tvCardType.text = mPresenter.acc_idType?.displayName
            // The saved ID number is filled in only when the account has a stored ID type label to
            // show next to it.
            if (!TextUtils.isEmpty(tvCardType.text)) {
                etCardNumber.setText(mPresenter?.currentStepData?.idNumber)
            }
            checkID3Verify()
            // Any error while building or sending these page-view events is swallowed, so it
            // cannot stop the form from being filled.
            try {
                val eventValues = HashMap<String, Any>()
                if (mPresenter.isFromDeposit) {
                    eventValues["page_name"] = "Lvl2-1"
                    AppsFlyerEventUtil.getInstance().logEventToBackEnd("deposit_bank_wire_transfer_verify_page_view", eventValues)
                } else {
                    eventValues["page_name"] = "${mPresenter.currentStepData.supervisionName}-Lvl2-1"
                    AppsFlyerEventUtil.getInstance().logEventToBackEnd("register_live_page_view", eventValues)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Shows the extra address section only outside the deposit flow, with specialCountry exactly 1
     * and ID type 1. For example, specialCountry 1 with type 2 hides it, and isFromDeposit true
     * always hides it.
     */
    fun checkID3Verify() {
        if ((!mPresenter.isFromDeposit) && (mPresenter.currentStepData.specialCountry == 1)) {
            val idType = mPresenter.currentStepData.idType
            if ((idType != null) && (idType == 1)) {
                //显示额外的地址验证信息
                binding.llExtraVerify.visibility = View.VISIBLE
                return
            }
        }
        binding.llExtraVerify.visibility = View.GONE
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            lastChooseRequestCode = requestCode
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.removeHandler()
    }


    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back from the upload page records another page view.
        sensorsTrackPageView()
    }

    private fun sensorsTrackPageView() {
        val prop = JSONObject()
        prop.put("openidentity_level", "Lv2.ID Authentication")
        SensorsDataUtils.track("OpenIdentityPage_View", prop)
    }

    private fun sensorsTrackClick() {
        val prop = JSONObject()
        prop.put("openidentity_level", "Lv2.ID Authentication")
        prop.put("openidentity_step", "Lv2-ID Information")
        prop.put("button_name", "Lv2-Next")
        SensorsDataUtils.track("OpenIdentityPage_Click", prop)
    }
}
