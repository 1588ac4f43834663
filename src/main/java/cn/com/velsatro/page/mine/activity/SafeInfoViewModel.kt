/*
 * ViewModel for a security settings screen: it reads whether a fund password is set and whether
 * password-free mode is on, toggles that mode, loads and switches data-collection settings,
 * fetches two-factor status and requests phone unbinding. Each request goes through
 * HttpUtils.loadData with an anonymous BaseObserver, and results are written to LiveData fields
 * that the screen observes. The two fund-password flags feed mediatorLiveData, which emits a pair
 * whenever either flag changes. checkHasFundPwd must run before the password-free state is known,
 * because checkOpenFundPwd is only reached from its "YES" branch.
 */
package cn.com.velsatro.page.mine.activity

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.com.velsatro.MyApplication
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.bean.common.http.socket.SocketTokenErrorDataBean
import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.models.responsemodels.BaseTFABean
import cn.com.velsatro.bean.models.responsemodels.ResBaseBean
import cn.com.velsatro.bean.models.responsemodels.ResWhetherPWDModel
import cn.com.velsatro.bean.page.common.DataEvent
import cn.com.velsatro.bean.page.home.CollectDataBean
import cn.com.velsatro.bean.page.mine.NeedFundPwdBean
import cn.com.velsatro.bean.page.mine.NeedFundPwdDataBean
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFAStatusBean
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFAStatusBeanObj
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.util.ToastUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class SafeInfoViewModel : BaseVM() {
    // 是否设置了资金密码
    private val _hasFundPwd = MutableLiveData<Boolean>(false)
    /**
     * Exposes the backing field itself as MutableLiveData, so a write from outside also reaches
     * mediatorLiveData through its source.
     */
    val hasFundPwd: MutableLiveData<Boolean> = _hasFundPwd

    // 是否开启资金免密状态
    private val _isFundPwdOpen = MutableLiveData<Boolean>(false)
    val isFundPwdOpen: MutableLiveData<Boolean> = _isFundPwdOpen

    /**
     * Result carries either the bean from onNext or the Throwable from onError, so one observer
     * handles both outcomes.
     */
    private var _userCollectDataDisplayLiveData = MutableLiveData<Result<CollectDataBean>>()  // 数据展示
    val userCollectDataDisplayLiveData : LiveData<Result<CollectDataBean>> get() = _userCollectDataDisplayLiveData

    private var _userCollectDataSwitchLiveData = MutableLiveData<Result<CollectDataBean>>() // 数据收集
    val userCollectDataSwitchLiveData: LiveData<Result<CollectDataBean>> get() = _userCollectDataSwitchLiveData

    /**
     * 关联 hasFundPwd 和 isFundPwdOpen，当任一值变化时，更新关联的 pair
     */
    val mediatorLiveData: MediatorLiveData<Pair<Boolean?, Boolean?>> = MediatorLiveData<Pair<Boolean?, Boolean?>>().apply {
        // Recomputes the pair from the new hasFundPwd value and the current isFundPwdOpen. For
        // example, checkHasFundPwd sets hasFund to true while isOpen is still false, giving (true,
        // false); once checkOpenFundPwd sets isOpen to true, the other source gives (true, true).
        addSource(hasFundPwd, SafeInfoViewModelObserverAdapter { hasFund: Boolean? ->
            val isOpen = isFundPwdOpen.value
            value = Pair(hasFund, isOpen)
        })
        addSource(isFundPwdOpen, SafeInfoViewModelObserverAdapter { isOpen: Boolean? ->
            val hasFund = hasFundPwd.value
            value = Pair(hasFund, isOpen)
        })
    }

    /**
     * Holds the subscriptions that observers add in onHandleSubscribe, so they can be disposed
     * together; the requestTfaStatus and requestUnbindPhone observers leave theirs out.
     */
    var disposables = CompositeDisposable()

    private val _tfaStatus = MutableLiveData<TFAStatusBean>()
    val tfaStatus: MutableLiveData<TFAStatusBean> get() = _tfaStatus

    /**
     * Passed only to the coroutine in callApiConcurrently, where it receives uncaught exceptions
     * from that coroutine's child jobs.
     */
    val exceptionHandler: CoroutineExceptionHandler = SafeInfoViewModelToastExceptionHandler(
        CoroutineExceptionHandler.Key
    )

    /**
     * 开启或关闭免密
     */
    fun updateFundSwitch(isOpen: String) {
        showLoading()
        // Sends the setting code with the caller's isOpen string as its value, plus the stored
        // token.
        val params = hashMapOf<String, Any>(
            "code" to "us0010",
            "value" to isOpen,
            "userToken" to spUtils.getString("token")
        )

        HttpUtils.loadData(
            RetrofitHelper.getHttpService().updateUserSet(params),
            object : BaseObserver<BaseBean>() {
                override fun onHandleSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(baseBean: BaseBean) {
                    hideLoading()
                    // A null resultCode is treated as no error; only a non-null code other than
                    // "00000000" shows msgInfo. Neither branch writes isFundPwdOpen, so the
                    // mediator pair keeps its previous value after the call.
                    if (baseBean.resultCode != null && baseBean.resultCode != "00000000") {
                        ToastUtils.showToast(baseBean.msgInfo)
                    }
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    showToast(e.toString())
                }
            })

    }


    /**
     * 是否需要免密
     */
    private fun checkOpenFundPwd() {
        // Shows no loading indicator and overrides no onError, so failures get only the default
        // handling of BaseObserver.
        val params = hashMapOf<String, Any>(
            "userToken" to spUtils.getString("token")
        )

        HttpUtils.loadData(RetrofitHelper.getHttpService().needFundPwdValidation(params),
            object : BaseObserver<NeedFundPwdBean?>() {
                override fun onHandleSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(needfundPwdBean: NeedFundPwdBean) {
                    if (needfundPwdBean.resultCode == "00000000") {
                        val needFundPwdDataBean: NeedFundPwdDataBean? = needfundPwdBean.data
                        if (needFundPwdDataBean != null) {
                            // Becomes true only when obj is exactly "1"; null, empty or any other
                            // string gives false. When data is null, the previous value is kept.
                            _isFundPwdOpen.value = !needFundPwdDataBean.obj.isNullOrEmpty() &&
                                    needFundPwdDataBean.obj == "1"
                        }
                    }
                }
            })
    }

    /**
     * 检查是否设置了資金密碼
     */
    fun checkHasFundPwd() {
        showLoading()
        val params = hashMapOf<String, Any>(
            "userToken" to spUtils.getString("token")
        )

        // The loading shown above is hidden in the "YES" and "NO" branches and in onError.
        HttpUtils.loadData(RetrofitHelper.getHttpService().judgeHasSetFundPWD(params),
            object : BaseObserver<ResWhetherPWDModel?>() {
                override fun onHandleSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(resWhetherPWDModel: ResWhetherPWDModel) {

                    if (resWhetherPWDModel.resultCode.equals("00000000")) {
                        // 根据返回参数判断是否设置了資金密碼：YES 已设置，NO 未设置
                        if (resWhetherPWDModel.data.obj.equals("YES")) {
                            _hasFundPwd.value = true
                            // The free-of-password flag is only queried once a fund password is
                            // known to exist; the loading indicator is hidden here because
                            // checkOpenFundPwd itself never hides it.
                            hideLoading()
                            checkOpenFundPwd()
                        } else if (resWhetherPWDModel.data.obj.equals("NO")) {
                            hideLoading()
                            // Writes the pair straight to the mediator as (false, false) without
                            // changing either source. hasFundPwd keeps its old value, and a later
                            // change to either source rebuilds the pair from the two source
                            // values.
                            mediatorLiveData.value = Pair(false, false)
                        }

                    } else {
                        // A non-success code only shows the server's message, using an empty
                        // string when msgInfo is null.
                        showToast(resWhetherPWDModel.msgInfo.orEmpty())
                    }
                }

                // Loading is hidden on error too, so the indicator from checkHasFundPwd does not
                // remain visible.
                override fun onError(e: Throwable) {
                    hideLoading()
                    showToast(e.toString())
                }
            })
    }

    fun userCollectDataDisplay() {
        val map = HashMap<String, Any>()
        // The token is added only when a non-empty accountCd is stored; otherwise the request goes
        // out with an empty map.
        if (!TextUtils.isEmpty(spUtils.getString("accountCd"))) {
            map["userToken"] = spUtils.getString("token")
        }
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().userCollectDataDisplay(map),
            object : BaseObserver<CollectDataBean?>() {
                override fun onHandleSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(dataBean: CollectDataBean) {
                    // Wraps the bean in Result.success so the observer can tell it apart from a
                    // failure.
                    _userCollectDataDisplayLiveData.value = Result.success(dataBean)
                }

                override fun onError(e: Throwable) {
                    // Runs the base error handling first and then publishes the failure to the
                    // display LiveData.
                    super.onError(e)
                    _userCollectDataDisplayLiveData.value = Result.failure(e)
                }
            })
    }

    // 数据收集
    fun userCollectDataSwitch() {
        // Builds its parameters the same way as userCollectDataDisplay: the token is sent only
        // when accountCd is non-empty.
        val map = HashMap<String, Any>()
        if (!TextUtils.isEmpty(spUtils.getString("accountCd"))) {
            map["userToken"] = spUtils.getString("token")
        }
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().userCollectDataSwitch(map),
            object : BaseObserver<CollectDataBean?>() {
                override fun onHandleSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(dataBean: CollectDataBean) {
                    // Success and failure go to the switch LiveData, which is separate from the
                    // display LiveData, so the two responses cannot overwrite each other.
                    _userCollectDataSwitchLiveData.value = Result.success(dataBean)
                }

                override fun onError(e: Throwable) {
                    // Base error handling runs before the failure is recorded, as in
                    // userCollectDataDisplay.
                    super.onError(e)
                    _userCollectDataSwitchLiveData.value = Result.failure(e)
                }
            })
    }


    // 查询双重因子验证会话状态
    fun requestTfaStatus() {
        showLoading()
        // The token is passed directly to the service call rather than in a parameter map.
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().getTfaStatus(spUtils.getString("token")),
            object : BaseObserver<BaseTFABean<TFAStatusBeanObj>>() {
                override fun onNext(tfaStatusBean: BaseTFABean<TFAStatusBeanObj>) {
                    hideLoading()
                    // This endpoint signals success with "V00000", not the "00000000" the
                    // fund-password calls check. If data is null, _tfaStatus is set to null.
                    if (tfaStatusBean.resultCode == "V00000") {
                        _tfaStatus.value = tfaStatusBean.data?.obj
                    } else {
                        showToast(tfaStatusBean.msgInfo.orEmpty())
                    }
                }

                // Empty, so this subscription is not added to disposables.
                override fun onHandleSubscribe(d: Disposable) {}

                override fun onError(e: Throwable) {
                    // Loading is hidden on error here, as on the success path.
                    hideLoading()
                    showToast(e.toString())
                }
            })
    }

    /**
     * 同时请求资金密码状态和双重认证状态
     */
    fun callApiConcurrently() {
        // requestTfaStatus and checkHasFundPwd show loading again, so this adds a third show for the
        // same screen.
        showLoading()
        // The two requests are only started in order here: checkHasFundPwd and requestTfaStatus
        // return as soon as their calls are handed to HttpUtils, so each join completes before its
        // response arrives and the replies can come back in either order.
        viewModelScope.launch(SupervisorJob() + exceptionHandler) {
            // 请求資金密碼状态
            val fundPwdJob = launch {
                // Only hands the request to HttpUtils; its own showLoading runs here.
                checkHasFundPwd()
            }
            fundPwdJob.join()

            // 请求双重认证状态
            val twoFactorAuthJob = launch {
                // Likewise only starts the request, and the TFA result arrives later through
                // onNext or onError.
                requestTfaStatus()
            }
            twoFactorAuthJob.join()
        }
    }

    fun requestUnbindPhone() {
        // The loading indicator is hidden in both onNext and onError.
        showLoading()

        // The map allows a null value, so a missing stored userId is sent as null instead of
        // failing here.
        val params = HashMap<String, String?>().apply {
            put("userId", spUtils.getString("userId"))
        }

        HttpUtils.loadData(
            RetrofitHelper.getHttpService().unbindPhone(params),
            object : BaseObserver<ResBaseBean>() {
                override fun onHandleSubscribe(d: Disposable) {}

                override fun onNext(data: ResBaseBean) {
                    hideLoading()

                    // Success is "V00000", as in requestTfaStatus.
                    if (data.resultCode == "V00000") {
                        // Posts a "force_logout" DataEvent on the default EventBus, carrying the
                        // unbind-phone force-logout type id and a message from string resources;
                        // this ViewModel does not clear its own state.
                        EventBus.getDefault().post(
                            DataEvent(
                                "force_logout", SocketTokenErrorDataBean(
                                    Enums.ForceLogOutType.UnbindPhoneNumberForceLogOutType.getId(),
                                    MyApplication.getContext().getString(
                                        R.string.delete_account_success_msg
                                    )
                                )
                            )
                        )
                    } else {
                        // Failures show the server message, or an empty string when msgInfo is
                        // null.
                        showToast(data.msgInfo.orEmpty())
                    }
                }

                override fun onError(e: Throwable) {
                    // The base error handling runs before loading is hidden and the exception text
                    // is shown.
                    super.onError(e)
                    hideLoading()
                    showToast(e.toString())
                }
            }
        )

    }

}
