/*
 * Drives the first open-account step from two requests whose answers can arrive in either order:
 * the title and gender option lists, and the saved data for the current step. Each success posts a
 * message to MyHandler, which sets a completion flag and calls setCurrentStepData(). That method
 * waits until both flags are true, matches the saved gender against the gender list and asks the
 * view to initialise the form. goNext validates the typed fields and copies them into
 * currentStepData, and goNextProcess submits everything as step "1", opening
 * OpenAccountSecondActivity on success. removeHandler drops queued messages.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount

import android.os.Handler
import android.os.Message
import android.text.TextUtils

import cn.com.velsatro.R
import cn.com.velsatro.bean.login.AccountSelectItem
import cn.com.velsatro.bean.login.AccountSelectV2Bean
import cn.com.velsatro.bean.login.GoNextProcessBean
import cn.com.velsatro.bean.login.checkEmailExistBean
import cn.com.velsatro.bean.models.eventbus.event.AddressEvent
import cn.com.velsatro.bean.page.common.newOpenAccount.CurrentPageDataBean
import cn.com.velsatro.bean.page.common.newOpenAccount.CurrentPageObj
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.util.LogUtils
import cn.com.velsatro.util.RegexUtil
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.tracking.SensorsDataUtils

import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * Message id posted once the title and gender lists are stored; MyHandler pairs it with
 * GET_CURRENT_STEP_DATA_COMPLETE.
 */
private const val GET_ACCOUNT_TITLE_COMPLETE = 0X002

class OpenAccountFirstPresenter: OpenAccountFirstContract.Presenter() {
    private val DEBUGTAG = "DEBUGLOG"
    private var accountTitleList: MutableList<AccountSelectItem>?=null
    private var accountGenderList: MutableList<AccountSelectItem>?=null
    /**
     * Step data shown in and submitted from the form; it starts as an empty CurrentPageObj until
     * the server answer replaces it, and goNext writes the typed values back into it.
     */
    @JvmField var currentStepData: CurrentPageObj=  CurrentPageObj()
    /**
     * Chosen gender item, set from the saved step data in setCurrentStepData() or from outside
     * through the setter; goNext refuses to continue while it is null.
     */
    @JvmField var selectGender: AccountSelectItem?=null
    private var selectAddress: AddressEvent?=null
    /**
     * Read once when the presenter is constructed, so a token stored later is not seen by this
     * instance.
     */
    private var loginToken: String? = VFXSdkUtils.spUtils?.getString("token")
    /**
     * Weak self-reference handed to MyHandler so that queued messages do not keep the presenter
     * reachable.
     */
    private val openAccountFirstPresenter: WeakReference<OpenAccountFirstPresenter> =
        WeakReference(this)
    /**
     * Readiness flags set only by MyHandler; setCurrentStepData() proceeds only when both are
     * true, and nothing resets them.
     */
    private var getAccountTitleDataComplete = false
    private var getCurrentStepDataComplete = false
    private val mMyHandler: MyHandler = MyHandler(openAccountFirstPresenter)

    fun getAccountTitleList(): MutableList<AccountSelectItem>?{
        return accountTitleList
    }

    fun getAccountGenderList(): MutableList<AccountSelectItem>?{
        return accountGenderList
    }

    fun getCurrentStepData(): CurrentPageObj{
        return currentStepData
    }

    fun getSelectGender(): AccountSelectItem?{
        return selectGender
    }

    fun setSelectGender(gender: AccountSelectItem?){
        this.selectGender = gender
    }

    fun getSelectAddress(): AddressEvent?{
        return selectAddress
    }

    fun setSelectAddress(address: AddressEvent?){
        this.selectAddress = address
    }

    fun setCurrentStepData(currentStepData: CurrentPageObj){
        this.currentStepData =  currentStepData
    }

    fun setAccountTitleList(accountTitle: MutableList<AccountSelectItem>?){
        this.accountTitleList = accountTitle
    }

    fun setAccountGenderList(accountGender: MutableList<AccountSelectItem>?){
        this.accountGenderList = accountGender
    }

    /**
     * Shows the loading dialog and hides it on both success and error. On result code V00000 both
     * option lists are stored before the completion message is posted, so setCurrentStepData() can
     * rely on them; any other code only shows msgInfo.
     */
    override fun getAccountTitleAndIdTypeSelect() {
        mView.showLoadingDialog()
        val accountTitleAndIdTypeSelect =
            object: BaseObserver<AccountSelectV2Bean>(){
                override fun onHandleSubscribe(d: Disposable) {
                    mRxManager.add(d)
                }

                override fun onNext(accountSelectBean: AccountSelectV2Bean) {
                    mView.hideLoadingDialog()
                    if (accountSelectBean.resultCode == "V00000"){
                        setAccountTitleList(accountSelectBean.data.obj.accountTitleList)
                        setAccountGenderList(accountSelectBean.data.obj.accountGenderList)
                        mMyHandler.sendEmptyMessage(GET_ACCOUNT_TITLE_COMPLETE)
                    } else {
                        ToastUtils.showToast(accountSelectBean.msgInfo)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView.hideLoadingDialog()
                }
            }
        mModel.getAccountTitleAndIdTypeSelect(accountTitleAndIdTypeSelect)
    }

    /**
     * Requests the saved data for the given step; a null token is sent as an empty string. No
     * loading dialog is used here. On V00000 the data replaces currentStepData and the step-data
     * message is posted; any other code only shows msgInfo, so initCurrentStepData() is never
     * reached.
     */
    override fun getCurrentStepData(step: String) {
        val map = HashMap<String, Any>()
        map["token"] = loginToken?: ""
        map["step"] = step
        map["openAccountMethod"] = 1
        val getCurrentStepDataObserver =
            object : BaseObserver<CurrentPageDataBean>(){
                override fun onHandleSubscribe(d: Disposable) {
                    mRxManager.add(d)
                }

                override fun onNext(currentPageDataBean: CurrentPageDataBean) {
                    LogUtils.d(DEBUGTAG, "getCurrentStep 獲取當前註冊頁 resultCode: ${currentPageDataBean.resultCode}")
                    if (currentPageDataBean.resultCode == "V00000"){
                        setCurrentStepData(currentPageDataBean.data.obj)
                        mMyHandler.sendEmptyMessage(GET_CURRENT_STEP_DATA_COMPLETE)
                    } else {
                        ToastUtils.showToast(currentPageDataBean.msgInfo)
                    }
                }

                override fun onError(e: Throwable) {
                    LogUtils.d(DEBUGTAG, "getCurrentStep Fail 獲取當前註冊頁失敗")
                    super.onError(e)
                }
            }
        mModel.getCurrentStepData(map, getCurrentStepDataObserver)
    }

    /**
     * Asks whether the email is taken; the view's dialog appears only when the call succeeds and
     * isEmailStatus is true, and nothing happens when it is false.
     */
    override fun checkEmailIsExist(email: String) {
        val map = HashMap<String, Any>()
        map["token"] = loginToken.toString()
        map["email"] = email
        val checkEmailExist =
            object : BaseObserver<checkEmailExistBean>(){
                override fun onHandleSubscribe(d: Disposable) {
                    mRxManager.add(d)
                }

                override fun onNext(checkEmailIsExistBean: checkEmailExistBean) {
                    if (checkEmailIsExistBean.resultCode == "V00000"){
                        if (checkEmailIsExistBean.data.obj.isEmailStatus){
                            mView.showEmailExistDialog()
                        }
                    }else{
                        ToastUtils.showToast(checkEmailIsExistBean.msgInfo)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            }
        mModel.checkEmailIsExist(map, checkEmailExist)
    }

    /**
     * Called from MyHandler after each completion message; it does nothing until both flags are
     * set, so whichever answer arrives second triggers initCurrentStepData(). Because the flags
     * stay true, any later completion message runs it again.
     */
    fun setCurrentStepData(){
        if (getCurrentStepDataComplete && getAccountTitleDataComplete){
            // A null saved gender keeps the current selection. Otherwise the selection is cleared
            // and replaced by the list item whose valueName equals it; for example, a saved gender
            // equal to the second item's valueName selects that item, and no match leaves it null.
            if (currentStepData.gender != null) {
                selectGender = null
                for (gender in accountGenderList?: mutableListOf()) {
                    if (TextUtils.equals(currentStepData.gender, gender.valueName)) {
                        selectGender = gender
                        break
                    }
                }
            }
            //setPageData
            mView.initCurrentStepData()
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns without a
     * request. The order is: email present and well formed; last and first name non-empty and at
     * most 20 characters (a 21-character last name fails); gender chosen; birthday; region; then
     * nationality, read from currentStepData.nationalityId. Middle name is not checked.
     */
    override fun goNext(
        lastName: String,
        middleName: String,
        firstName: String,
        email: String,
        birth: String,
        nation: String,
        region: String
    ) {
        if (TextUtils.isEmpty(email)){
            ToastUtils.showToast(context.getString(R.string.pls_insert_email))
            return
        }
        if (!TextUtils.isEmpty(email)){
            if (!RegexUtil.isEmail(email)) {
                ToastUtils.showToast(context.getString(R.string.pls_insert_correct_email))
                return
            }
        }
        if (TextUtils.isEmpty(lastName) || lastName.length > 20){
            ToastUtils.showToast(context.getString(R.string.pls_insert_correct_last_name))
            return
        }
        if (TextUtils.isEmpty(firstName) || firstName.length > 20){
            ToastUtils.showToast(context.getString(R.string.pls_insert_correct_first_name))
            return
        }
        if (selectGender == null){
            ToastUtils.showToast(context.getString(R.string.pls_select_gender))
            return
        }
        if (TextUtils.isEmpty(birth)){
            ToastUtils.showToast(context.getString(R.string.select_birthday))
            return
        }
        if (TextUtils.isEmpty(region)){
            ToastUtils.showToast(context.getString(R.string.pls_select_region))
            return
        }
        if (TextUtils.isEmpty(currentStepData.nationalityId)) {
            ToastUtils.showToast(context.getString(R.string.select_nation))
            return
        }
        // The values are written into currentStepData only after every check passes, so a failed
        // attempt leaves it unchanged.
        currentStepData.lastName = lastName
        currentStepData.firstName = firstName
        currentStepData.middleName = middleName
        currentStepData.email = email
        currentStepData.dob = birth
        // Without a picked address, the country, state and suburb already in currentStepData from
        // the server are kept.
        selectAddress?.let {
            currentStepData.countryId = it.countryId.toString()
            currentStepData.state = it.provinceCode.toString()
            currentStepData.suburb = it.cityCode.toString()
        }
        goNextProcess()
    }

    /**
     * Builds the submission from currentStepData and selectGender, so goNext must have filled them
     * first; every field passes through TypeValueUtils.ifNull.
     */
    override fun goNextProcess() {
        val map = HashMap<String, Any>()
        map["token"] = loginToken.toString()
        map["step"] = "1"
        map["gender"] = TypeValueUtils.ifNull(selectGender?.valueName)
        map["lastName"] = TypeValueUtils.ifNull(currentStepData.lastName)
        map["firstName"] = TypeValueUtils.ifNull(currentStepData.firstName)
        map["middleName"] = TypeValueUtils.ifNull(currentStepData.middleName)
        map["email"] = TypeValueUtils.ifNull(currentStepData.email)
        map["countryId"] = TypeValueUtils.ifNull(currentStepData.countryId)
        map["state"] = TypeValueUtils.ifNull(currentStepData.state)
        map["suburb"] = TypeValueUtils.ifNull(currentStepData.suburb)
        map["dob"] = TypeValueUtils.ifNull(currentStepData.dob)
        map["nationalityId"] = TypeValueUtils.ifNull(currentStepData.nationalityId)
        map["openAccountMethod"] = 1
        mView.showLoadingDialog()
        val goNextProcess =
            object: BaseObserver<GoNextProcessBean>(){
                override fun onHandleSubscribe(d: Disposable) {
                    mRxManager.add(d)
                }

                // On V00000 it opens OpenAccountSecondActivity, passes emailEventID to
                // SensorsDataUtils and finishes the current activity. Any other code keeps the
                // user on this page with msgInfo shown. The loading dialog is hidden on every
                // path, errors included.
                override fun onNext(bean: GoNextProcessBean) {
                    if (bean.resultCode == "V00000"){
                        mView.hideLoadingDialog()
                        openActivity(OpenAccountSecondActivity::class.java)
                        SensorsDataUtils.bindBusinessIdForMerge(bean.data?.obj?.emailEventID)
                        mView.activity.finish()
                    }else{
                        mView.hideLoadingDialog()
                        ToastUtils.showToast(bean.msgInfo)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView.hideLoadingDialog()
                }
            }
        mModel.goNextProcess(map, goNextProcess)
    }

    /**
     * Drops both kinds of queued completion message so none is handled after this call.
     */
    fun removeHandler() {
        mMyHandler.removeMessages(GET_CURRENT_STEP_DATA_COMPLETE)
        mMyHandler.removeMessages(GET_ACCOUNT_TITLE_COMPLETE)
    }

    /**
     * Handler() takes the Looper of the thread that builds the presenter, so flag updates and
     * setCurrentStepData() run on that thread one message at a time. If the presenter has been
     * collected, get() returns null and the message is ignored.
     */
    class MyHandler(private val openAccountFirstPresenter: WeakReference<OpenAccountFirstPresenter>) :
        Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                GET_CURRENT_STEP_DATA_COMPLETE -> {
                    openAccountFirstPresenter.get()?.getCurrentStepDataComplete = true
                    openAccountFirstPresenter.get()?.setCurrentStepData()
                }
                GET_ACCOUNT_TITLE_COMPLETE -> {
                    openAccountFirstPresenter.get()?.getAccountTitleDataComplete = true
                    openAccountFirstPresenter.get()?.setCurrentStepData()
                }
            }
        }
    }
}
