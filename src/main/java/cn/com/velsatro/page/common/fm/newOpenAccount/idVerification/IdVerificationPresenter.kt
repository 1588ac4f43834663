/*
 * Drives the ID verification step of account opening. It loads the ID type list and the saved step
 * data in parallel and merges them only after both responses have arrived. Each successful
 * response posts a message to MyHandler, which sets that response's completion flag and calls
 * setCurrentStepData; that method does nothing until both flags are true, so the two responses may
 * arrive in either order. goId3Process submits step 5 from currentStepData and then either opens
 * the audit result page through getAuditStatus or asks the view for the photo upload page.
 * isFromDeposit changes openAccountMethod and removes certain ID choices throughout.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount.idVerification

import android.os.Bundle
import android.os.Handler
import android.os.Message
import cn.com.velsatro.bean.login.AccountSelectItem
import cn.com.velsatro.bean.login.AccountSelectV2Bean
import cn.com.velsatro.bean.login.GoNextProcessBean
import cn.com.velsatro.bean.page.common.AuditStatusBean
import cn.com.velsatro.bean.page.common.newOpenAccount.CurrentPageDataBean
import cn.com.velsatro.bean.page.common.newOpenAccount.CurrentPageObj
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.page.common.fm.newOpenAccount.idPoaVerifiedResult.IdPoaVerifiedResultActivity
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.tracking.SensorsDataUtils
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

/**
 * Message code that MyHandler maps to the step data having loaded.
 */
private val GET_CURRENT_STEP_DATA_COMPLETE = 1

/**
 * Message code that MyHandler maps to the ID type list having loaded.
 */
private val GET_IDTYPE_DATA_COMPLETE = 2

class IdVerificationPresenter : IdVerificationContract.Presenter() {

    /**
     * Read once in init from shared preferences. It stays null if spUtils is null or holds no
     * token, and request maps then substitute a fallback value.
     */
    private var loginToken: String? = null

    /**
     * These flags are set to true only inside MyHandler.handleMessage, and setCurrentStepData
     * waits until both are true.
     */
    private var getCurrentStepDataComplete = false
    private var getIdTypeDataComplete = false

    //为了成员变量正常gc，防止因handler而引起的内存泄露
    private val idVerificationPresenter = WeakReference<IdVerificationPresenter>(this)

    /**
     * Because the handler holds the presenter only weakly, a message that is handled after the
     * presenter has been collected finds get() returning null and has no effect.
     */
    private val mMyHandler = MyHandler(idVerificationPresenter)
    var accountSelectItemList = ArrayList<AccountSelectItem>()

    var isFromDeposit = false
    //如果是从入金跳转过来，删除证件类型为Other的选项

    var currentStepData = CurrentPageObj()

    /**
     * The ID type entry whose id matches the saved currentStepData.idType, or null if there is no
     * match or the selection has been cleared.
     */
    var acc_idType: AccountSelectItem? = null

    /**
     * A copy of the saved document photo paths, refilled every time setCurrentStepData merges the
     * data.
     */
    var acc_idPhotoList = ArrayList<String>()

    init {
        loginToken = VFXSdkUtils.spUtils?.getString("token")
    }

    //获取身份证件类型
    override fun getAccountTitleAndIdTypeSelect() {
        mModel.getAccountTitleAndIdTypeSelect(object : BaseObserver<AccountSelectV2Bean>() {
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }

            override fun onNext(accountSelectBean: AccountSelectV2Bean) {
                // The response's own list is kept and edited in place, so entries removed here are
                // also removed from accountSelectItemList.
                if (accountSelectBean.resultCode == "V00000") {
                    accountSelectItemList = accountSelectBean.data.obj.accountIdTypeList
                    if (isFromDeposit) {
                        // The index advances only when nothing is removed, so neighbouring matches
                        // are still checked. For example, [A, Other, Other, B] becomes [A, B]:
                        // both removals happen at i = 1, and size drops from 4 to 2.
                        var i = 0
                        var size = accountSelectItemList.size
                        while (i < size) {
                            if (accountSelectItemList[i].valueName == "Other") {
                                accountSelectItemList.removeAt(i)
                                size--
                            } else {
                                i++
                            }
                        }
                    }
                    // The handler message is sent only on success. After an error response the ID
                    // type flag never becomes true, so the merged data is never shown to the view.
                    mMyHandler.sendEmptyMessage(GET_IDTYPE_DATA_COMPLETE)
                } else {
                    ToastUtils.showToast(accountSelectBean.msgInfo)
                }
            }
        })
    }

    override fun getCurrentStepData(step: String) {
        mView.showLoadingDialog()
        val map = HashMap<String, Any>()
        map["token"] = TypeValueUtils.ifNull(loginToken)
        map["step"] = step
        // openAccountMethod is 2 when arriving from deposit and 1 otherwise. goId3Process uses the
        // same rule.
        if (isFromDeposit) {
            map["openAccountMethod"] = 2
        } else {
            map["openAccountMethod"] = 1
        }
        mModel.getCurrentStepData(map, object : BaseObserver<CurrentPageDataBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
            }

            override fun onNext(currentPageDataBean: CurrentPageDataBean) {
                mView.hideLoadingDialog()
                if (currentPageDataBean.resultCode == "V00000") {
                    // Replacing currentStepData here is what setCurrentStepData and goId3Process
                    // later read from.
                    currentStepData = currentPageDataBean.data.obj
                    mMyHandler.sendEmptyMessage(GET_CURRENT_STEP_DATA_COMPLETE)
                } else {
                    ToastUtils.showToast(currentPageDataBean.msgInfo)
                }
            }
        })
    }

    /**
     * Sends every field from currentStepData, with null values turned into empty strings. The view
     * is expected to have written the user's edits into currentStepData before this is called.
     */
    override fun goId3Process() {
        val map = HashMap<String, Any>()
        map["token"] = loginToken ?: ""
        map["step"] = "5"
        map["type"] = 1
        if (isFromDeposit) {
            map["openAccountMethod"] = 2
        } else {
            map["openAccountMethod"] = 1
        }
        map["firstName"] = currentStepData.firstName ?: ""
        map["middleName"] = currentStepData.middleName ?: ""
        map["lastName"] = currentStepData.lastName ?: ""
        map["nationalityId"] = currentStepData.nationalityId ?: ""
        map["streetNumber"] = currentStepData.streetNumber ?: ""
        map["streetName"] = currentStepData.streetName ?: ""
        map["state"] = currentStepData.state ?: ""
        map["suburb"] = currentStepData.suburb ?: ""
        map["postcode"] = currentStepData.postcode ?: ""
        map["idType"] = currentStepData.idType ?: ""
        map["idNumber"] = currentStepData.idNumber ?: ""
        map["countryId"] = currentStepData.countryId ?: ""
        // poiMethod is sent only when specialCountry is 1 or 2. For any other value, including
        // null, the key is left out of the map.
        when (currentStepData.specialCountry) {
            1 -> map["poiMethod"] = 1
            2 -> map["poiMethod"] = 2
        }
        mView.showLoadingDialog()
        mModel.goNextProcess(map, object : BaseObserver<GoNextProcessBean>() {
            override fun onNext(goNextProcess: GoNextProcessBean) {
                mView.hideLoadingDialog()
                if (goNextProcess.resultCode == "V00000") {

                    // When isFlag is true, the audit status is fetched, the returned email event
                    // ID is bound for tracking, and the guide page is told to refresh through
                    // EventBus. When isFlag is false or missing, the view moves on to uploading
                    // photos instead.
                    if (goNextProcess.data?.obj?.isFlag == true) {
                        getAuditStatus()
                        SensorsDataUtils.bindBusinessIdForMerge(goNextProcess.data?.obj?.emailEventID)
                        EventBus.getDefault().post("refresh_open_account_guide")
                    } else {
                        mView.goUploadPhotoPage()
                    }
                } else {
                    ToastUtils.showToast(goNextProcess.msgInfo)
                }
            }

            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
            }
        })
    }

    /**
     * Runs only after a successful goId3Process. It opens IdPoaVerifiedResultActivity with
     * verifyType fixed to 1 and the server's poiAuditStatus as verifyStatus.
     */
    fun getAuditStatus() {
        val map = HashMap<String, Any>()
        map["token"] = loginToken ?: ""
        mModel.getAuditStatus(map, object : BaseObserver<AuditStatusBean>() {
            override fun onNext(auditStatusBean: AuditStatusBean) {
                mView.hideLoadingDialog()
                if (auditStatusBean.resultCode == "V00000") {
                    val bundle = Bundle()
                    bundle.putInt("verifyType", 1)
                    bundle.putInt("verifyStatus", auditStatusBean.data.obj.poiAuditStatus)
                    // This carries the presenter's isFromDeposit flag.
                    bundle.putBoolean("isFromDeposit", isFromDeposit)
                    bundle.putString("supervisionName", currentStepData?.supervisionName)
                    openActivity(IdPoaVerifiedResultActivity::class.java, bundle)
                } else {
                    ToastUtils.showToast(auditStatusBean.msgInfo)
                }
            }

            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
                ToastUtils.showToast(e.toString())
            }
        })
    }

    fun setCurrentStepData() {
        // Returns quietly until both handler messages have been processed. Whichever of the two
        // arrives second triggers the merge.
        if (getCurrentStepDataComplete && getIdTypeDataComplete) {
            if (currentStepData.idType != null) {
                acc_idType = accountSelectItemList.firstOrNull { it.id == currentStepData.idType }
            }
            acc_idPhotoList.clear()
            acc_idPhotoList.addAll(currentStepData.idDocFilePathList)
            if (isFromDeposit) {
                // Only in the deposit flow, a saved idType of 3 clears the selection, the ID
                // number and the photo lists, both here and in currentStepData. This happens
                // before the view reads them.
                if (currentStepData.idType != null && currentStepData.idType == 3) {
                    acc_idType = null
                    acc_idPhotoList.clear()
                    currentStepData.idType = null
                    currentStepData.idNumber = ""
                    currentStepData.idDocFilePathList.clear()
                }
            }
            // The view pulls acc_idType, acc_idPhotoList and currentStepData from the presenter in
            // this callback.
            mView.initCurrentStepData()
        }
    }

    /**
     * Drops any completion messages still queued, so they cannot reach setCurrentStepData after
     * this point.
     */
    fun removeHandler() {
        mMyHandler.removeMessages(GET_CURRENT_STEP_DATA_COMPLETE)
        mMyHandler.removeMessages(GET_IDTYPE_DATA_COMPLETE)
    }

    class MyHandler(private val idVerificationPresenter: WeakReference<IdVerificationPresenter>) :
        Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == GET_CURRENT_STEP_DATA_COMPLETE) {
                idVerificationPresenter.get()?.getCurrentStepDataComplete = true
                idVerificationPresenter.get()?.setCurrentStepData()
            } else if (msg.what == GET_IDTYPE_DATA_COMPLETE) {
                idVerificationPresenter.get()?.getIdTypeDataComplete = true
                idVerificationPresenter.get()?.setCurrentStepData()
            }
        }
    }
}
