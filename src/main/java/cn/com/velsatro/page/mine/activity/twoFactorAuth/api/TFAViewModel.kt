/*
 * Drives the two-factor authentication screens: each request method shows loading, calls the HTTP
 * service through HttpUtils with the token and phone values read from spUtils, then hides loading
 * and publishes the response into a LiveData that the UI observes. The login password given to
 * verifyTfaPassword is kept once a response arrives and is reused by getTelSms and bindTwoFactor,
 * so that call has to come first. Errors are mostly shown as a toast and leave the LiveData
 * unchanged. A lazily started coroutine counts down a given number of seconds into
 * remainingSeconds, and cancelCountdownJob stops the most recently created one.
 */
package cn.com.velsatro.page.mine.activity.twoFactorAuth.api

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.models.responsemodels.BaseTFABean
import cn.com.velsatro.bean.models.responsemodels.ResBaseBean
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFAPage
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFASettingsBean
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFASettingsBeanObj
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFAType
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFAUnbindBeanObj
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.page.mine.activity.twoFactorAuth.CountDownTimer
import cn.com.velsatro.util.ParseUtil
import cn.com.velsatro.util.ServiceGsonUtil
import cn.com.velsatro.util.ToastUtils
import io.reactivex.disposables.Disposable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class TFAViewModel : BaseVM() {

    /**
     * Holds a Bundle with the single key "fromPage", replaced as a whole on every setBundle call.
     */
    private val _tfaType = MutableLiveData<Bundle>()
    val entryFromLiveData = MutableLiveData<String>()

    val tfaType: LiveData<Bundle>
        get() = _tfaType

    //倒计时时间
    var remainingSeconds = MutableLiveData<Int>()

    /**
     * Starts as an empty Job, so cancelCountdownJob can be called before any countdown exists and
     * simply cancels a job that has no work.
     */
    private var job: Job = Job()

    //当前页面
    private val _currentPageLiveData = MutableLiveData<TFAPage>()
    val currentPageLiveData: LiveData<TFAPage>
        get() = _currentPageLiveData
    val tfaSettingsLiveData = MutableLiveData<TFASettingsBean>()

    //用户登录密码
    private val _userPasswordLiveData = MutableLiveData<String>()
    /**
     * Stays null until verifyTfaPassword receives a response.
     */
    private val userPasswordLiveData: LiveData<String>
        get() = _userPasswordLiveData

    //双因素认证-绑定/开启结果
    val bindEnableResult = MutableLiveData<BaseTFABean<Any>>()

    //双因素认证-解绑
    private val _unbindResult = MutableLiveData<BaseTFABean<TFAUnbindBeanObj>>()
    val unbindResult: LiveData<BaseTFABean<TFAUnbindBeanObj>>
        get() = _unbindResult

    //双因素认证-验证密码
    val tfaCheckPwdLiveData = MutableLiveData<BaseBean>()


    //短信验证
    val smsResultLiveData = MutableLiveData<ResBaseBean>()

    //校验谷歌口令
    val validateOtpLiveData = MutableLiveData<BaseTFABean<Any>>()

    //重置谷歌口令
    val resetTfaResultLiveData = MutableLiveData<BaseTFABean<TFAUnbindBeanObj>>()

    //勾选状态
    val checkBoxState = MutableLiveData<Boolean>()

    fun setCurrentPage(page: TFAPage) {
        _currentPageLiveData.value = page
    }

    /**
     * Stores the enum's value string, for example the value of whichever TFAType the caller
     * passes, under "fromPage" in a fresh Bundle.
     */
    fun setBundle(tfaType: TFAType) {
        val bundle = Bundle()
        bundle.putString("fromPage", tfaType.value)
        _tfaType.value = bundle
    }

    //获取双因素认证配置
    fun getTfaSettings() {
        showLoading()
        val observable =
            RetrofitHelper.getHttpService().getTfaSettings(spUtils.getString("token"))
        HttpUtils.loadData(
            observable,
            object : BaseObserver<BaseTFABean<TFASettingsBeanObj>>() {
                override fun onNext(tfaSettings: BaseTFABean<TFASettingsBeanObj>) {
                    hideLoading()
                    // Only the result code "V00000" counts as success; any other code shows
                    // msgInfo and posts nothing.
                    if ("V00000" == tfaSettings.resultCode) {
                        tfaSettings.data?.let {
                            it.obj?.let {
                                // The settings arrive as an encrypted string in data.obj: it is
                                // AES-128 decrypted with a fixed key and parsed as JSON into
                                // TFASettingsBean. If data or obj is null, observers get no update
                                // at all.
                                val decrypt = ParseUtil.aes128Decrypt(
                                    TypeValueUtils.ifNull(it),
                                    "REPLACE_WITH_KEY"
                                )
                                val data =
                                    ServiceGsonUtil.fromJson(decrypt, TFASettingsBean::class.java)
                                tfaSettingsLiveData.value = data
                            }
                        }
                    } else {
                        ToastUtils.showToast(tfaSettings.msgInfo)
                    }
                }

                // On failure the settings LiveData keeps its previous value.
                override fun onError(e: Throwable) {
                    hideLoading()
                    ToastUtils.showToast(e.message)
                }

                override fun onHandleSubscribe(d: Disposable) {

                }

            },
        )
    }

    //双因素认证页面-验证用户密码
    fun verifyTfaPassword(password: String) {
        showLoading()
        HttpUtils.loadData(
            RetrofitHelper.getHttpService()
                .verifyTfaPassword(spUtils.getString("token"), password),
            object : BaseObserver<BaseBean>() {
                override fun onNext(baseBean: BaseBean) {
                    hideLoading()
                    // The raw response is posted whatever its result code, so observers must check
                    // it themselves.
                    tfaCheckPwdLiveData.value = baseBean
                    // The password is kept after any response, accepted or not, and is later sent
                    // by getTelSms and bindTwoFactor.
                    _userPasswordLiveData.value = password
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    ToastUtils.showToast(e.message)
                }

                override fun onHandleSubscribe(d: Disposable) {

                }

            },
        )
    }

    //双因素认证-发送短信验证码
    private var otpSendType = Enums.OTPSendType.UnknownOTPSendType
    /**
     * A null otpSendType keeps the type from the previous call, which starts as
     * UnknownOTPSendType. For example, a first call with an SMS type followed by a resend with
     * null sends the SMS type's id again.
     */
    fun getTelSms(
        recaptcha: String = "",
        otpSendType: Enums.OTPSendType?
    ) {
        showLoading()
        otpSendType?.let {
            this.otpSendType = otpSendType
        }
        // Clearing the countdown value lets observers see null before a new countdown is started
        // for this request.
        remainingSeconds.value = null
        // The request always sends type "16" and takes the phone number and country fields from
        // spUtils.
        val map = hashMapOf(
            "userPassword" to userPasswordLiveData.value.toString(),
            "userTel" to spUtils.getString("tel"),
            "smsSendType" to this.otpSendType.id,
            "recaptcha" to "",
            "type" to "16",
            "phoneCountryCode" to spUtils.getString("country_code"),
            "code" to spUtils.getString("country_tel_num")
        )
        // The empty recaptcha default in the map is replaced only when the caller passes a
        // non-empty token.
        if (recaptcha.isNotEmpty()) map["recaptcha"] = recaptcha
        HttpUtils.loadData(RetrofitHelper.getHttpService().getTelSMS(map),
            object : BaseObserver<ResBaseBean>() {
                override fun onNext(baseBean: ResBaseBean) {
                    hideLoading()
                    smsResultLiveData.value = baseBean
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    ToastUtils.showToast(e.message)
                }

                override fun onHandleSubscribe(d: Disposable) {
                }

            })
    }

    //绑定/开启双因素认证
    fun validateSmsCode(otpCode: String) {
        // Checks the entered code against the phone number under type "16". No token is sent,
        // unlike the bind, unbind and settings calls.
        showLoading()
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().validateSmsCode(otpCode, "16", spUtils.getString("country_tel_num"), spUtils.getString("tel")),
            object : BaseObserver<BaseTFABean<Any>>() {
                override fun onNext(baseBean: BaseTFABean<Any>) {
                    hideLoading()
                    validateOtpLiveData.value = baseBean
                }

                override fun onError(e: Throwable) {
                    // Error handling is left to BaseObserver's own onError rather than the toast
                    // the other methods show.
                    super.onError(e)
                    hideLoading()
                }

                override fun onHandleSubscribe(d: Disposable) {
                }
            })
    }

    /**
     * Binds the authenticator using the code plus the stored password; orEmpty sends an empty
     * password when none is stored.
     */
    fun bindTwoFactor(verifyCode: String) {
        showLoading()
        HttpUtils.loadData(
            RetrofitHelper.getHttpService()
                .bindTwoFactor(
                    spUtils.getString("token"),
                    authCode = verifyCode,
                    password = userPasswordLiveData.value.orEmpty()
                ),
            object : BaseObserver<BaseTFABean<Any>>() {
                override fun onNext(baseBean: BaseTFABean<Any>) {
                    hideLoading()
                    bindEnableResult.value = baseBean
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    ToastUtils.showToast(e.message)
                }

                override fun onHandleSubscribe(d: Disposable) {
                }

            },
        )
    }

    //解除双因素认证
    fun unbindTwoFactor(verifyCode: String, smsValidateCode: String) {
        // Needs both the authenticator code and an SMS code. The result is exposed only through
        // the read-only unbindResult.
        showLoading()
        HttpUtils.loadData(
            RetrofitHelper.getHttpService()
                .unbindTwoFactor(
                    spUtils.getString("token"),
                    authCode = verifyCode,
                    smsValidateCode = smsValidateCode
                ),
            object : BaseObserver<BaseTFABean<TFAUnbindBeanObj>>() {
                override fun onNext(baseBean: BaseTFABean<TFAUnbindBeanObj>) {
                    hideLoading()
                    _unbindResult.value = baseBean
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    ToastUtils.showToast(e.message)
                }

                override fun onHandleSubscribe(d: Disposable) {
                }

            },
        )
    }

    //重置谷歌口令
    fun resetTwoFactor(otpCode: String) {
        // Resets the authenticator binding using the OTP together with the stored country code,
        // phone number and token.
        showLoading()
        HttpUtils.loadData(
            RetrofitHelper.getHttpService()
                .resetTwoFactor(
                    otpCode,
                    spUtils.getString("country_tel_num"),
                    spUtils.getString("tel"),
                    spUtils.getString("token")
                ),
            object : BaseObserver<BaseTFABean<TFAUnbindBeanObj>>() {
                override fun onNext(baseBean: BaseTFABean<TFAUnbindBeanObj>) {
                    hideLoading()
                    resetTfaResultLiveData.value = baseBean
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    ToastUtils.showToast(e.message)
                }

                override fun onHandleSubscribe(d: Disposable) {
                }

            },
        )
    }

    /**
     * The coroutine is created with LAZY start, so nothing counts until the caller starts or joins
     * the returned job. The field is overwritten without cancelling an earlier job, so
     * cancelCountdownJob reaches only the latest one. viewModelScope runs on the main thread,
     * which lets each emitted value be assigned with setValue.
     */
    fun countdown(seconds: Int): Job {
        job = viewModelScope.launch(CoroutineName("CountdownCoroutine"), start = CoroutineStart.LAZY) {
            val countDownTimer = CountDownTimer()
            countDownTimer.startCourtDown(seconds).collect{
                remainingSeconds.value = it
            }

        }

        // The completion handler logs only when the job ended through cancellation; normal
        // completion is silent.
        job.invokeOnCompletion {
            if (it is CancellationException) {
                Timber.d("Calculation job get cancelled : ${job.isActive}")
            }
        }
        return job
    }

    /**
     * Cancels only the job most recently stored by countdown, or the initial empty job if
     * countdown was never called.
     */
    fun cancelCountdownJob(){
        job.cancel()
    }
}
