/*
 * Drives the first account-opening step. It loads the saved step data and the title and ID-type
 * lists separately, merges them into the acc_ and select fields once both have arrived, and asks
 * the view to show them. Each network callback posts message 1 or 2 to MyHandler, which sets a
 * completion flag and calls setCurrentStepData. Only the later of the two passes its both-flags
 * check. When the saved place of birth is missing or 0, a default is looked up from the stored
 * country name. goNext checks the form and then calls goNextProcess, which saves step 1 and opens
 * the second screen.
 */
package cn.com.velsatro.page.common.fm.openAccountFirst

import android.os.Handler
import android.os.Message
import android.text.TextUtils

import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.login.bean.AccountSelectBean
import cn.com.velsatro.login.bean.AccountSelectItemDetial
import cn.com.velsatro.login.bean.AccountSelectObj
import cn.com.velsatro.login.bean.CurrentStepDataBean
import cn.com.velsatro.bean.login.GoNextProcessBean
import cn.com.velsatro.bean.login.checkEmailExistBean
import cn.com.velsatro.bean.models.eventbus.event.AddressEvent
import cn.com.velsatro.page.common.bean.SelectNationalityObjDetail
import cn.com.velsatro.page.common.fm.openAccountSecond.OpenAccountSecondActivity
import cn.com.velsatro.bean.page.discover.SelectAddBean
import cn.com.velsatro.util.LanguageUtils
import cn.com.velsatro.util.LogUtils
import cn.com.velsatro.util.RegexUtil
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils

import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference
import java.util.Locale

/**
 * These values match the message codes MyHandler switches on: 2 when the select lists are loaded,
 * 1 when the saved step is loaded.
 */
private const val GET_ACCOUNT_TITLE_COMPLETE = 2
private const val GET_CURRENT_STEP_DATA_COMPLETE = 1


/**
 * 類  名：OpenAccountFirstPresenter
 */
class OpenAccountFirstPresenter : OpenAccountFirstContract.Presenter() {
    private val DEBUGTAG = "DEBUGLOG"
    var currentStepData: CurrentStepDataBean?=null
    /**
     * Holds the title and ID-type lists; setCurrentStepData matches saved values against them.
     */
    var listDara: AccountSelectObj?=null
    var acc_email:String?=null
    var acc_firstName:String?=null
    var acc_lastName:String?=null
    var acc_middleName:String?=null
    var acc_placeOfBirthId:String?=null
    var acc_placeOfBirthName:String?=null
    var acc_nationalityId:String?=null
    var acc_nationalityName:String?=null
    var acc_birth:String?=null
    var acc_id_num:String?=null
    var selectRankName: AccountSelectItemDetial?=null
    var selectCardType: AccountSelectItemDetial?=null
    /**
     * A place or nationality the user picks overrides acc_placeOfBirthId or acc_nationalityId when
     * goNextProcess builds the request.
     */
    var selectPlaceOfBirthAdd: AddressEvent?=null
    var selectNationalityData: SelectNationalityObjDetail?=null
    /*
    登入token
     */
    private var loginToken: String? = VFXSdkUtils.spUtils?.getString("token")
    /**
     * The handler holds only this weak reference, so a pending message does not keep the presenter
     * alive.
     */
    private val openAccountThirdPresenter: WeakReference<OpenAccountFirstPresenter>
    private val mMyHandler: MyHandler
    /**
     * Both flags must be true before setCurrentStepData fills any field; they are never reset
     * here.
     */
    private var getCurrentStepDataComplete: Boolean = false
    private var getAccountTitleDataComplete: Boolean = false

    init {
        openAccountThirdPresenter= WeakReference(this)
        mMyHandler = MyHandler(openAccountThirdPresenter)
    }

    /**
     * 獲取開戶帳戶下拉選單
     */
    override fun getAccountTitleAndIdTypeSelect() {
        // On success the lists are stored before message 2 is posted, so setCurrentStepData reads
        // them on the main thread. Any other result code only shows the server's message.
        mModel.getAccountTitleAndIdTypeSelect(object :BaseObserver<AccountSelectBean>(){
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }

            override fun onNext(t: AccountSelectBean) {
                if (t.resultCode=="V00000") {
                    listDara=t.data?.obj
                    mMyHandler.sendEmptyMessage(2)
                }else{
                    ToastUtils.showToast(t.msgInfo)
                }
            }

        })
    }

    /**
     * 出生地
     */
    override fun getPlaceOfBirthData(){
        // Picks a default place of birth from the stored country name.
        mModel.getAddress(object : BaseObserver<SelectAddBean>(){
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }

            override fun onNext(t: SelectAddBean) {
                if (t.resultCode=="V00000"){
                    val countryName=VFXSdkUtils.spUtils.getString("country_name")
                    // Scans every group's entries for one whose English or Chinese name equals
                    // country_name. The first match, found while acc_placeOfBirthId is still null,
                    // sets the id and a name in the app language and ends the scan. If no entry
                    // matches, nothing changes and the view is not refreshed.
                    for (d in t.data.obj){
                        for(k in d.list.indices) {
                            if(d.list[k].countryNameEn.equals(countryName)||d.list[k].countryNameCn.equals(countryName)){
                                if (acc_placeOfBirthId==null) {
                                    acc_placeOfBirthId = d.list[k].id.toString()
                                    // The Chinese name is used only when the app locale equals
                                    // Locale.CHINA; any other locale gets the English name.
                                    acc_placeOfBirthName=if (LanguageUtils.getSetLanguageLocale()== Locale.CHINA){
                                        d.list[k].countryNameCn
                                    }else{
                                        d.list[k].countryNameEn
                                    }
                                    mView.initCurrentStepData()
                                    return
                                }
                            }
                        }
                    }
                }
            }

        })
    }
    /**
     * 获取当前注册步骤step
     */
    override fun getCurrentStepData(step:String) {
            mModel.getCurrentStepData(loginToken, step, object : BaseObserver<CurrentStepDataBean>() {
                override fun onHandleSubscribe(d: Disposable) {
                    mRxManager.add(d)
                }
                override fun onError(e: Throwable) {
                    LogUtils.d(DEBUGTAG, "getCurrentStep Fail 獲取當前註冊頁失敗")
                    super.onError(e)
                }
                override fun onNext(t: CurrentStepDataBean) {
                    LogUtils.d(DEBUGTAG, "getCurrentStep 獲取當前註冊頁 resultCode: ${t.resultCode}")
                    // The step data is stored before message 1 is posted, so the handler-driven
                    // merge sees it.
                    if (t.resultCode=="V00000") {
                        currentStepData = t
                        mMyHandler.sendEmptyMessage(1)
                    }else{
                        ToastUtils.showToast(t.msgInfo)
                    }
                }

            })
    }
    /**
     * 檢查信箱是否存在
     */
    override fun checkEmailIsExist(email:String) {
        // Sends the token and email, and opens the dialog only when the server reports the email
        // as taken. A free email gives no feedback.
        val hashMap = HashMap<String, String>()
        hashMap["token"] = loginToken.toString()
        hashMap["email"] = email
        mModel.checkEmailIsExist(hashMap, object : BaseObserver<checkEmailExistBean>() {
            override fun onNext(t: checkEmailExistBean) {
                if (t.resultCode == "V00000") {
                    if (t.data.obj.isEmailStatus) {
                        mView.showEmailExistDialog()
                    }
                }else{
                    ToastUtils.showToast(t.msgInfo)
                }

            }

            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // An error is left to the base observer; the check is not sent again here.
            }

        })
    }
    /*
    下一步 驗證資料
     */
    override fun goNext(tvRankName: String, lastName: String, middleName: String, firstName: String, email: String, cardType: String, cardNumber: String, birth: String, nation: String, placeOfBirth: String) {
        // Checks run top to bottom, and the first failing one shows its message and returns. For
        // example, a 21-character last name fails the length check even when every field after it
        // is filled in. The middle name is never checked.
        when {
            selectRankName==null -> {
                ToastUtils.showToast(context.getString(R.string.select_rank_name))
                return
            }
            TextUtils.isEmpty(email) -> {
                ToastUtils.showToast(context.getString(R.string.pls_insert_email))
                return
            }
            !TextUtils.isEmpty(email)&&!RegexUtil.isEmail(email)-> {
                ToastUtils.showToast(context.getString(R.string.pls_insert_correct_email))
                return
            }
            TextUtils.isEmpty(lastName) || lastName.length > 20 -> {
                ToastUtils.showToast(context.getString(R.string.pls_insert_correct_last_name))
                return
            }
            TextUtils.isEmpty(firstName) || firstName.length > 20 -> {
                ToastUtils.showToast(context.getString(R.string.pls_insert_correct_first_name))
                return
            }
            // Passes when the user picked a nationality or one was restored from the saved step.
            selectNationalityData==null&&acc_nationalityId==null-> {
                ToastUtils.showToast(context.getString(R.string.select_nation))
                return
            }
            TextUtils.isEmpty(birth) -> {
                ToastUtils.showToast(context.getString(R.string.select_birthday))
                return
            }
            selectPlaceOfBirthAdd==null&&acc_placeOfBirthId==null -> {
                ToastUtils.showToast(context.getString(R.string.select_birth_place))
                return
            }
            selectCardType==null-> {
                ToastUtils.showToast(context.getString(R.string.select_id_type))
                return
            }
            TextUtils.isEmpty(cardNumber) || cardNumber.length > 30 -> {
                ToastUtils.showToast(context.getString(R.string.pls_insert_correct_id))
                return
            }
            else -> {
                // The values are copied only after every check passes, so goNextProcess can rely
                // on them being set.
                acc_lastName=lastName
                acc_firstName=firstName
                acc_middleName=middleName
                acc_email=email
                acc_id_num=cardNumber
                acc_birth=birth

            }
        }
        goNextProcess()
    }

    /**
     * 儲存開戶進度第一步 post
     */
    override fun goNextProcess() {
        // Relies on goNext or setCurrentStepData having set every field read below; each !! throws
        // if its value is still null.
        val hashMap = HashMap<String, String>()
        hashMap.put("token", loginToken.toString())
        hashMap.put("step", "1")
        hashMap.put("title", selectRankName?.valueName!!)
        hashMap.put("lastName", acc_lastName!!)
        hashMap.put("firstName", acc_firstName!!)
        hashMap.put("middleName", acc_middleName!!)
        hashMap.put("email", acc_email!!)
        hashMap.put("idType", selectCardType!!.id.toString())
        hashMap.put("idNumber", acc_id_num!!)
        hashMap.put("dob", acc_birth!!)
        // A fresh selection wins over the restored id, and the same applies to the place of birth
        // below.
        if(selectNationalityData==null) {
            hashMap.put("nationalityId", acc_nationalityId!!)
        }else{
            hashMap.put("nationalityId", selectNationalityData!!.id.toString())
        }
        if(selectPlaceOfBirthAdd==null) {
            hashMap.put("placeOfBirth", acc_placeOfBirthId!!)
        }else{
            hashMap.put("placeOfBirth", selectPlaceOfBirthAdd!!.countryId.toString())
        }
        // The loading dialog is hidden on success, on a rejected result and on error.
        mView.showLoadingDialog()
        mModel.goNextProcess(hashMap, object : BaseObserver<GoNextProcessBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onNext(t: GoNextProcessBean) {
                if (t.resultCode=="V00000"){
                    mView.hideLoadingDialog()
                    openActivity(OpenAccountSecondActivity::class.java)
                    // left_minute is set to 3 unless the stored current_step is 6. The activity is
                    // finished after the second screen is opened, so back does not return here.
                    if (VFXSdkUtils.spUtils.getInt("current_step",0)!=6){
                        VFXSdkUtils.spUtils.put("left_minute",3)
                    }
                    mView.activity.finish()
                }else{
                    mView.hideLoadingDialog()
                    ToastUtils.showToast(t.msgInfo)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
                // The step-1 save is not sent again after an error; the user can submit again.
            }
        })
    }
    /**
     * Drops pending merge messages so none runs after the screen goes away.
     */
    fun removeHandler() {
            mMyHandler.removeMessages(1)
            mMyHandler.removeMessages(2)
    }
    /**
     * 設置當前註冊頁
     */
     fun setCurrentStepData() {
        // Returns without effect until both loads have finished. Whichever arrives second does the
        // merge: if the step data comes first, its call returns here, and the list message that
        // follows fills the fields.
        if (getCurrentStepDataComplete&&getAccountTitleDataComplete) {
            if (currentStepData?.data?.obj?.title !=null){
                // firstOrNull() gives null if no list entry's valueName equals the saved title,
                // or if the list itself is null.
                selectRankName = listDara?.cima?.listAccountTitle?.firstOrNull { it -> TextUtils.equals(currentStepData?.data?.obj?.title, it.valueName)  }
            }
            acc_email = currentStepData?.data?.obj?.email
            acc_lastName = currentStepData?.data?.obj?.lastName
            acc_middleName = currentStepData?.data?.obj?.middleName
            acc_firstName = currentStepData?.data?.obj?.firstName
            // A nationality id of 0 is treated as unset and keeps any previous value.
            if (currentStepData?.data?.obj?.nationalityId !=null) {
                if (currentStepData?.data?.obj?.nationalityId != 0) {
                    acc_nationalityId = currentStepData?.data?.obj?.nationalityId.toString()
                    acc_nationalityName = currentStepData?.data?.obj?.nationalityName
                }
            }
            acc_birth = currentStepData?.data?.obj?.dob
            // A place of birth that is null or 0 triggers the country-name lookup; otherwise the
            // saved id and name are used.
            if (currentStepData?.data?.obj?.placeOfBirth != null) {
                if (currentStepData?.data?.obj?.placeOfBirth == 0) {
                    getPlaceOfBirthData()
                } else {
                    acc_placeOfBirthId = currentStepData?.data?.obj?.placeOfBirth.toString()
                    acc_placeOfBirthName = currentStepData?.data?.obj?.placeOfName
                }
            }else{
                getPlaceOfBirthData()
            }


            if (currentStepData?.data?.obj?.idType !=null) {
                if (currentStepData?.data?.obj?.idType != 0) {
                    // The saved ID type is matched by id text against the loaded list; unlike the
                    // title lookup, first() throws when nothing matches.
                    selectCardType = listDara?.cima?.listAccountIdType?.first { TextUtils.equals(currentStepData?.data?.obj?.idType.toString(), it.id.toString()) }
                }
            }
            acc_id_num = currentStepData?.data?.obj?.idNumber
            // The view is refreshed even when the place of birth is still being looked up. That
            // lookup refreshes it again if it finds a match.
            mView.initCurrentStepData()
        }
    }

    /**
     * Runs on the thread whose Looper was current at construction. Each message marks its load as
     * done and retries the merge, and does nothing once the presenter has been collected.
     */
    class MyHandler(private val openAccountFirstPresenter: WeakReference<OpenAccountFirstPresenter>) : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    openAccountFirstPresenter.get()?.getCurrentStepDataComplete = true
                    openAccountFirstPresenter.get()?.setCurrentStepData()
                }
                2 -> {
                    openAccountFirstPresenter.get()?.getAccountTitleDataComplete = true
                    openAccountFirstPresenter.get()?.setCurrentStepData()
                }
            }
        }
    }
}
