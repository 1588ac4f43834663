/*
 * Drives the second step of account opening. It loads saved step data, keeps the address fields as
 * presenter state, checks the user's input and submits it as step "2". getCurrentStepData fills
 * currentStepData and the acc_* fields when the result code is "V00000", then asks the view to
 * initialise itself from them. The view reads and writes those fields through the plain accessors.
 * goNext checks the input, applies any selected AddressEvent, then calls goNextProcess, which
 * posts the values and opens OpenAccountThirdActivity on success. Each request's Disposable is
 * added to mRxManager.
 */
package cn.com.velsatro.page.common.fm.openAccountSecond

import android.text.TextUtils

import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.login.bean.CurrentStepDataBean
import cn.com.velsatro.bean.login.GoNextProcessBean
import cn.com.velsatro.bean.models.eventbus.event.AddressEvent
import cn.com.velsatro.page.common.fm.openAccountThird.OpenAccountThirdActivity
import cn.com.velsatro.util.LogUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils

import io.reactivex.disposables.Disposable

class OpenAccountSecondPresenter : OpenAccountSecondContract.Presenter() {

    private val DEBUGTAG = "DEBUGLOG"

    // 當前進度資料Bean
    private var currentStepData: CurrentStepDataBean ? = null

    fun getCurrentStepData(): CurrentStepDataBean? {
        return currentStepData
    }
    fun setCurrentStepData(newData: CurrentStepDataBean?) {
        currentStepData = newData
    }

    // 上傳地址資訊
    private var selectAddress: AddressEvent ? = null

    /**
     * selectAddress stays null until the view sets it; goNext uses it only when non-null.
     */
    fun getSelectAddress(): AddressEvent? {
        return selectAddress
    }
    fun setSelectAddress(newData: AddressEvent?) {
        selectAddress = newData
    }

    // 完成下步需要資料時 暫存資料
    private var acc_countryId: Int? = null
    private var acc_state: String? = null
    private var acc_suburb: String? = null
    private var acc_address: String? = null
    private var acc_postcode: String? = null
    private var acc_usCitizen: Boolean? = null // 是否為美國公民

    // 選取縣市用 之縣市名
    private var acc_countryName: String? = null
    private var acc_stateName: String? = null
    private var acc_suburbName: String? = null

    /**
     * The token is read from shared preferences once, when the presenter is created, and every
     * request from this presenter sends that same value.
     */
    private var loginToken: String? = VFXSdkUtils.spUtils?.getString("token")

    /**
     * On "V00000" the step object is copied field by field into the acc_* fields, so earlier
     * answers reappear when the view calls initCurrentStepData. Any other code shows msgInfo as a
     * toast and leaves the state unchanged.
     */
    override fun getCurrentStepData(step: String) {
        mModel.getCurrentStepData(loginToken, step, object : BaseObserver<CurrentStepDataBean>() {
            override fun onHandleSubscribe(d: Disposable?) {
                mRxManager.add(d)
            }
            override fun onError(e: Throwable) {
                LogUtils.d(DEBUGTAG, "getCurrentStep Fail \u7372\u53d6\u7576\u524d\u8a3b\u518a\u9801\u5931\u6557")
                super.onError(e)
            }
            override fun onNext(currentStepDataBean: CurrentStepDataBean) {
                LogUtils.d(DEBUGTAG, "getCurrentStep \u7372\u53d6\u7576\u524d\u8a3b\u518a\u9801 resultCode: ${currentStepDataBean.resultCode}")
                mView.hideLoadingDialog()
                if (currentStepDataBean.resultCode == "V00000") {
                    setCurrentStepData(currentStepDataBean)
                    // Safe calls mean a missing data or obj writes null into each of these fields,
                    // replacing any value they held.
                    acc_countryId = currentStepData?.data?.obj?.countryId
                    acc_state = currentStepData?.data?.obj?.state
                    acc_suburb = currentStepData?.data?.obj?.suburb
                    acc_address = currentStepData?.data?.obj?.address
                    acc_postcode = currentStepData?.data?.obj?.postcode
                    acc_usCitizen = currentStepData?.data?.obj?.isUsCitizen
                    acc_countryName = currentStepData?.data?.obj?.countryName
                    acc_stateName = currentStepData?.data?.obj?.stateName
                    acc_suburbName = currentStepData?.data?.obj?.suburbName
                    mView.initCurrentStepData()
                } else {
                    ToastUtils.showToast(currentStepDataBean.msgInfo)
                }
            }
        })
    }

    /**
     * These accessors have no side effects; the view uses them to read and edit the state that
     * goNextProcess later sends.
     */
    fun getAcc_countryId(): Int? {
        return acc_countryId
    }
    fun setAcc_countryId(newData: Int?) {
        acc_countryId = newData
    }
    fun getAcc_state(): String? {
        return acc_state
    }
    fun setAcc_state(newData: String?) {
        acc_state = newData
    }
    fun getAcc_suburb(): String? {
        return acc_suburb
    }
    fun setAcc_suburb(newData: String?) {
        acc_suburb = newData
    }
    fun getAcc_address(): String? {
        return acc_address
    }
    fun setAcc_address(newData: String?) {
        acc_address = newData
    }
    fun getAcc_postcode(): String? {
        return acc_postcode
    }
    fun setAcc_postcode(newData: String?) {
        acc_postcode = newData
    }
    fun getAcc_countryName(): String? {
        return acc_countryName
    }

    fun setAcc_countryName(newData: String?) {
        acc_countryName = newData
    }

    fun getAcc_stateName(): String? {
        return acc_stateName
    }

    fun setAcc_stateName(newData: String?) {
        acc_stateName = newData
    }

    fun getAcc_suburbName(): String? {
        return acc_suburbName
    }

    fun setAcc_suburbName(newData: String?) {
        acc_suburbName = newData
    }

    fun getAcc_usCitizen(): Boolean? {
        return acc_usCitizen
    }

    fun setAcc_usCitizen(newData: Boolean?) {
        acc_usCitizen = newData
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty region, empty or
     * over-100-character address, empty postcode, and finally a postcode made only of spaces and
     * hyphens. For example "12-34" passes, while " - " becomes "-" and then "", so it fails the
     * last check.
     */
    override fun goNext(region: String, detailAddress: String, postCode: String, isAmerican: Boolean) {
        if (TextUtils.isEmpty(region)) {
            ToastUtils.showToast(context.getString(R.string.select_region))
            return
        }
        if (TextUtils.isEmpty(detailAddress) || detailAddress!!.length > 100) {
            ToastUtils.showToast(context.getString(R.string.pls_insert_correct_address))
            return
        }
        if (TextUtils.isEmpty(postCode)) {
            ToastUtils.showToast(context.getString(R.string.pls_insert_postcode))
            return
        }
        // Spaces are stripped only for the check; the postcode stored below is postCode as typed.
        val postcode = postCode.replace(" ", "")
        if (TextUtils.isEmpty(postcode.replace("-", ""))) {
            ToastUtils.showToast(context.getString(R.string.please_enter_correct_postcode))
            return
        }

        // A picked region replaces the loaded countryId, state and suburb with its country id and
        // province and city codes as strings. Otherwise the values from getCurrentStepData are
        // kept, and the name fields are not touched either way.
        if (selectAddress != null) {
            acc_countryId = selectAddress!!.countryId
            acc_state = selectAddress!!.provinceCode.toString()
            acc_suburb = selectAddress!!.cityCode.toString()
        }
        acc_address = detailAddress
        acc_postcode = postCode
        acc_usCitizen = isAmerican
        goNextProcess()
    }

    /**
     * countryId, postcode, address and usCitizen are asserted non-null, so goNext or
     * getCurrentStepData must have set them first. state and suburb fall back to empty strings,
     * and usCitizen is sent as "1" or "0".
     */
    override fun goNextProcess() {
        val params = HashMap<String, Any>()
        params["token"] = loginToken.toString()
        params["step"] = "2"
        params["countryId"] = acc_countryId!!
        params["postcode"] = acc_postcode!!
        params["state"] = acc_state?: ""
        params["suburb"] = acc_suburb?: ""
        params["address"] = acc_address!!
        params["usCitizen"] = if (acc_usCitizen!!) "1" else "0"
        mView.showLoadingDialog()
        mModel.goNextProcess(params, object : BaseObserver<GoNextProcessBean>(){
            override fun onNext(bean: GoNextProcessBean) {
                if (bean.resultCode == "V00000") {
                    mView.hideLoadingDialog()
                    // 目前步驟不為 6 時 更新剩餘分鐘數與目前步驟
                    if (VFXSdkUtils.spUtils.getInt("current_step", 0) != 6) {
                        // A missing current_step reads as 0, so it is also overwritten with step 3
                        // and a left_minute of 2.
                        VFXSdkUtils.spUtils.put("left_minute", 2)
                        VFXSdkUtils.spUtils.put("current_step", 3)
                    }

                    // The next activity opens first and then this one finishes, so step two leaves
                    // the flow once step three starts.
                    openActivity(OpenAccountThirdActivity::class.java)
                    mView.activity.finish()
                } else {
                    mView.hideLoadingDialog()
                    ToastUtils.showToast(bean.msgInfo)
                }
            }
            override fun onHandleSubscribe(d: Disposable?) {
                mRxManager.add(d)
            }
            override fun onError(e: Throwable) {
                // Only this error path and the onNext branches hide the loading dialog shown
                // before the request.
                super.onError(e)
                mView.hideLoadingDialog()
                // onError does not re-send the step-2 request; the user submits again to retry.
            }
        })
    }
}
