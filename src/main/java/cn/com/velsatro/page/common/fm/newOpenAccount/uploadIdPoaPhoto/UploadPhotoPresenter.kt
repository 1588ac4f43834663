/*
 * Submits the collected identity (POI) and address (POA) data for account opening, then checks the
 * audit status and opens the verification result screen. goNextProcess and goIBTNextProcess each
 * flatten the fields and file paths of poiPageData and poaPageData into an indexed key map and
 * send it through mModel. A success code leads to getAuditStatus, which picks the result screen's
 * extras from acc_isFromDeposit and acc_verify_type. The caller must set those two flags and fill
 * the page data before calling a submit method.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount.uploadIdPoaPhoto

import android.os.Bundle

import cn.com.velsatro.bean.login.GoNextProcessBean
import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.page.common.AuditStatusBean
import cn.com.velsatro.bean.page.common.newOpenAccount.CurrentPageObj
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.page.common.fm.newOpenAccount.idPoaVerifiedResult.IdPoaVerifiedResultActivity
import cn.com.velsatro.page.sumsub.SumSubJumpHelper
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.tracking.SensorsDataUtils

import io.reactivex.disposables.Disposable

/**
 * 上传照片
 */
class UploadPhotoPresenter : UploadPhotoContract.Presenter() {

    /**
     * Read once when the presenter is built, so a token saved later is not picked up; a missing
     * token is sent as an empty string.
     */
    private var loginToken: String? = null
    var acc_isFromDeposit: Boolean = false
    /**
     * Type 1 means POI and 2 means POA in goIBTNextProcess and getAuditStatus; goNextProcess
     * treats every value other than 1, including 0 and null, as POA.
     */
    var acc_verify_type:Int? = 0

    /**
     * Both start as empty objects; null fields, or a null object, are sent as empty strings.
     */
    var poiPageData: CurrentPageObj? = CurrentPageObj()
    var poaPageData: CurrentPageObj? = CurrentPageObj()
    init {
        loginToken = VFXSdkUtils.spUtils?.getString("token")
    }
    override fun goNextProcess() {
        val mContentMap = HashMap<String, Any>()
        mContentMap["token"] = loginToken ?: ""
        mContentMap["step"] = "5"
        // A null type is sent as -1.
        mContentMap["type"] = acc_verify_type ?: -1

        if (acc_isFromDeposit){
            mContentMap["openAccountMethod"] = 2
        } else {
            mContentMap["openAccountMethod"] = 1
        }

        // For example, type 2 or 0 sends the address fields and POA files, while type 1 sends the
        // name, address and ID fields with the ID files.
        if (acc_verify_type!=1) {
            mContentMap["countryId"] = poaPageData?.countryId ?: ""
            mContentMap["address"] = poaPageData?.address ?: ""
            mContentMap["suburb"] = poaPageData?.suburb ?: ""
            mContentMap["poaType"] = poaPageData?.poaType ?: ""

            // Each path gets its own indexed key, such as "poaDocFilePathList[0]" and
            // "poaDocFilePathList[1]" for two files; a null list adds no keys.
            poaPageData?.poaDocFilePathList?.forEachIndexed { index, s ->
                mContentMap["poaDocFilePathList[$index]"] =  s
            }
        } else {
            mContentMap["firstName"] = poiPageData?.firstName ?: ""
            mContentMap["middleName"] = poiPageData?.middleName ?: ""
            mContentMap["lastName"] = poiPageData?.lastName ?: ""
            mContentMap["nationalityId"] = poiPageData?.nationalityId ?: ""
            mContentMap["streetNumber"] = poiPageData?.streetNumber ?: ""
            mContentMap["streetName"] = poiPageData?.streetName ?: ""
            mContentMap["state"] = poiPageData?.state ?: ""
            mContentMap["suburb"] = poiPageData?.suburb ?: ""
            mContentMap["postCode"] = poiPageData?.postcode ?: ""
            mContentMap["idType"] = poiPageData?.idType ?: ""
            mContentMap["idNumber"] = poiPageData?.idNumber ?: ""
            mContentMap["countryId"] = poiPageData?.countryId ?: ""
            // The POI method is always sent as 3 on this path.
            mContentMap["poiMethod"] =  3

            poiPageData?.idDocFilePathList?.forEachIndexed { index, s ->
                mContentMap["idDocFilePathList[$index]"] =  s
            }
        }

        // On success the dialog stays up through the audit status request, and that request's
        // callbacks hide it; failures hide it here.
        mView.showLoadingDialog()
        mModel.goNextProcess(mContentMap, object : BaseObserver<GoNextProcessBean>(){
            override fun onNext(bean: GoNextProcessBean) {
                if (bean.resultCode =="V00000") {
                    getAuditStatus()
                    // Runs after the audit request has started, so tracking does not hold up
                    // navigation.
                    SensorsDataUtils.bindBusinessIdForMerge(bean.data?.obj?.emailEventID)
                } else {
                    mView.hideLoadingDialog()
                    ToastUtils.showToast(bean.msgInfo)
                }
            }

            override fun onHandleSubscribe(d: Disposable) {
                // Registers the subscription with mRxManager so it is tied to this presenter's
                // lifetime.
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
                // Shows the exception's text as the toast message.
                ToastUtils.showToast("" + e)
            }
        })
    }

    /**
     * Type 1 hands off to the SumSub flow with no request made here, type 2 sends ID and address
     * proof in one request, and any other type does nothing.
     */
    override fun goIBTNextProcess() {
        if (acc_verify_type==1){
            val bundle = Bundle()
            bundle.putBoolean("isFromDeposit", true)
            bundle.putSerializable("poiPageData", poiPageData)
            SumSubJumpHelper().isJumpSumSub(mView.activity, "3", bundle)
        } else if (acc_verify_type==2){
            val params = HashMap<String, Any>()
            params["token"] = loginToken ?: ""
            // Entry 0 is the ID proof with fileType 12, and entry 1 is the address proof with
            // fileType 11.
            params["identityProofList[0].fileType"]  =  12    //身份证
            params["identityProofList[0].idType"]    =  poiPageData?.idType ?: ""
            params["identityProofList[0].idNumber"]  =  poiPageData?.idNumber ?: ""
            // Keys nest the file index inside the proof index, such as
            // "identityProofList[0].filePathList[1]" for the second ID file.
            poiPageData?.idDocFilePathList?.forEachIndexed { index, s ->
                params["identityProofList[0].filePathList[$index]"] =  s
            }
            params["identityProofList[1].fileType"]   = 11 // POA
            params["identityProofList[1].poaType"]    = poaPageData?.poaType ?: ""
            params["identityProofList[1].address"]    = poaPageData?.address ?: ""
            params["identityProofList[1].suburb"]     = poaPageData?.suburb ?: ""
            poaPageData?.poaDocFilePathList?.forEachIndexed { index, s ->
                params["identityProofList[1].filePathList[$index]"] =  s
            }

            mView.showLoadingDialog()
            mModel.goIBTNextProcess(params, object : BaseObserver<BaseBean>() {
                override fun onNext(baseBean: BaseBean) {
                    if (baseBean.resultCode == "V00000") {
                        getAuditStatus()
                    } else {
                        mView.hideLoadingDialog()
                        ToastUtils.showToast(baseBean.msgInfo)
                    }
                }

                override fun onHandleSubscribe(d: Disposable) {
                    mRxManager.add(d)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView.hideLoadingDialog()
                    ToastUtils.showToast("" + e)
                }
            })
        }
    }

    /**
     * 获取审核状态
     */
    fun getAuditStatus() {
        // Asks for the POI and POA audit status with the token, then opens the result screen with
        // the matching status and closes the upload page.
        val parmasMap = HashMap<String, Any>()
        parmasMap["token"] = loginToken ?: ""
        mModel.getAuditStatus(parmasMap, object : BaseObserver<AuditStatusBean>() {
            override fun onNext(auditStatusBean: AuditStatusBean) {
                // Hides the loading dialog before the result code is checked, so it closes on both
                // success and failure.
                mView.hideLoadingDialog()
                if (auditStatusBean.resultCode == "V00000") {
                    val bundle = Bundle()
                    // The deposit path always reports POA, using poaAuditStatus, whatever
                    // acc_verify_type holds.
                    if (acc_isFromDeposit) {
                        bundle.putBoolean("isFromDeposit", true)
                        bundle.putInt("verifyType", 2)
                        bundle.putInt("verifyStatus", auditStatusBean.data.obj.poaAuditStatus)
                        bundle.putString("supervisionName", poaPageData?.supervisionName)
                        openActivity(IdPoaVerifiedResultActivity::class.java, bundle)
                        mView.activity.finish()
                    } else {
                        // A type other than 1 or 2 adds no verifyType or verifyStatus, so the
                        // result screen gets only isFromDeposit.
                        when (acc_verify_type){
                            1 -> { //poi
                                bundle.putInt("verifyType", 1)
                                bundle.putInt("verifyStatus",  auditStatusBean.data.obj.poiAuditStatus)
                                bundle.putString("supervisionName", poiPageData?.supervisionName)
                            }
                            2 -> {//poa
                                bundle.putInt("verifyType", 2)
                                bundle.putInt("verifyStatus",  auditStatusBean.data.obj.poaAuditStatus)
                                bundle.putString("supervisionName", poaPageData?.supervisionName)
                            }
                        }
                        bundle.putBoolean("isFromDeposit", false)
                        openActivity(IdPoaVerifiedResultActivity::class.java, bundle)
                        // Closing the upload page after starting the result screen keeps Back from
                        // returning to a form that was already submitted.
                        mView.activity.finish()
                    }
                } else {
                    // On a failure code the user stays on the upload page and only sees the server
                    // message.
                    ToastUtils.showToast(auditStatusBean.msgInfo)
                }
            }

            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
                ToastUtils.showToast("" + e)
            }
        })
    }


}
