/*
 * Loads the proof-of-address step of account opening. One request fetches the selectable POA
 * document types and another fetches the data saved for a step. The view is filled only after both
 * have succeeded. Each successful response stores its result in a field and posts a message to
 * MyHandler. The handler sets the matching completion flag and calls setCurrentStepData, which
 * does nothing until both flags are true. Binding resolves the saved poaType id against the type
 * list and copies the saved document paths before the view is initialised.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount.poaVerification

import android.os.Handler
import android.os.Message
import cn.com.velsatro.bean.login.AccountSelectItem
import cn.com.velsatro.bean.login.AccountSelectV2Bean
import cn.com.velsatro.bean.page.common.newOpenAccount.CurrentPageDataBean
import cn.com.velsatro.bean.page.common.newOpenAccount.CurrentPageObj
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

class POAVerificationPresenter : POAVerificationContract.Presenter() {

    //绑定新页面数据
    var currentStepData = CurrentPageObj()
    var poiPageData: CurrentPageObj? = null
    //同时加载数据
    private val mMyHandler: MyHandler
    var accountSelectItemList: List<AccountSelectItem>? = null
    /**
     * Set only by MyHandler and never cleared here. Once both flags are true, every later
     * completion message rebinds the view.
     */
    private var getCurrentStepDataComplete: Boolean = false
    private var getPoaTypeDataComplete: Boolean = false

    var acc_poaType: AccountSelectItem? = null
    var acc_poaPhotoList = ArrayList<String>()
    private var loginToken: String? = null
    private val poaVerificationPresenter: WeakReference<POAVerificationPresenter>
    var isFromDeposit:Boolean = false

    init {
        // The token is read once, at construction. Every later getCurrentStepData call sends this
        // same value.
        loginToken = VFXSdkUtils.spUtils?.getString("token")
        poaVerificationPresenter = WeakReference(this)
        // The handler holds the presenter only weakly. A message handled after the presenter is
        // gone finds null and does nothing.
        mMyHandler = MyHandler(poaVerificationPresenter)
    }

    //获取下拉选项框数据
    override fun getAccountTitleAndIdTypeSelect() {
        mModel.getAccountTitleAndIdTypeSelect(object : BaseObserver<AccountSelectV2Bean>() {
            override fun onHandleSubscribe(d: Disposable) {
                // The subscription is handed to mRxManager, which owns its lifetime.
                mRxManager.add(d)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }

            override fun onNext(accountSelectBean: AccountSelectV2Bean) {
                // Only resultCode V00000 counts as success. Any other code shows msgInfo and posts
                // no message, so the view never binds.
                if (accountSelectBean.resultCode == "V00000") {
                    accountSelectItemList = accountSelectBean.data.obj.accountPoaTypeList
                    mMyHandler.sendEmptyMessage(GET_POATYPE_DATA_COMPLETE)
                } else {
                    ToastUtils.showToast(accountSelectBean.msgInfo)
                }
            }
        })
    }

    //获取当前页面数据接口
    override fun getCurrentStepData(step: String) {
        mView.showLoadingDialog()
        val map = HashMap<String, Any>()
        map["token"] = TypeValueUtils.ifNull(loginToken)
        map["step"] = step
        // Example: with isFromDeposit true, the map sent is token, step and openAccountMethod=2;
        // otherwise openAccountMethod is 1.
        if(isFromDeposit){
            map["openAccountMethod"] = 2
        }else{
            map["openAccountMethod"] = 1
        }
        mModel.getCurrentStepData(
            map,
            object : BaseObserver<CurrentPageDataBean>() {
                override fun onHandleSubscribe(d: Disposable) {
                    mRxManager.add(d)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mView.hideLoadingDialog()
                }

                override fun onNext(currentPageDataBean: CurrentPageDataBean) {
                    // The loading dialog is hidden on success, on a failed result code and in
                    // onError.
                    mView.hideLoadingDialog()
                    if (currentPageDataBean.resultCode == "V00000") {
                        currentStepData = currentPageDataBean.data.obj
                        mMyHandler.sendEmptyMessage(GET_CURRENT_STEP_DATA_COMPLETE)
                    } else {
                        ToastUtils.showToast(currentPageDataBean.msgInfo)
                    }
                }
            })
    }

    //绑定页面数据
    fun setCurrentStepData() {
        // This is reached from either completion message, and it waits until the other request has
        // also finished.
        if (getCurrentStepDataComplete && getPoaTypeDataComplete) {
            //设置页面poaType下拉选选中文本
            currentStepData.poaType?.let {
                // Takes the first item whose id equals the saved poaType, or null if none matches.
                // When poaType is null, acc_poaType keeps its previous value.
                acc_poaType = accountSelectItemList?.firstOrNull { it1 ->
                    it == it1.id
                }
            }
            //设置页面上传的图片
            acc_poaPhotoList.clear()
            acc_poaPhotoList.addAll(currentStepData.poaDocFilePathList)
            mView.initCurrentStepData()
        }
    }

    fun removeHandler() {
        // Discards completion messages still queued, so a response that arrived but was not yet
        // handled will not bind the view.
        mMyHandler.removeMessages(GET_CURRENT_STEP_DATA_COMPLETE)
        mMyHandler.removeMessages(GET_POATYPE_DATA_COMPLETE)
    }

    class MyHandler(private val poaVerificationPresenter: WeakReference<POAVerificationPresenter>) :
        Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                GET_CURRENT_STEP_DATA_COMPLETE -> {
                    poaVerificationPresenter.get()?.getCurrentStepDataComplete = true
                    poaVerificationPresenter.get()?.setCurrentStepData()
                }
                GET_POATYPE_DATA_COMPLETE -> {
                    poaVerificationPresenter.get()?.getPoaTypeDataComplete = true
                    poaVerificationPresenter.get()?.setCurrentStepData()
                }
            }
        }
    }

}
