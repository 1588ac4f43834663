/*
 * Drives the two-factor verification screens: it holds the current page and entry source, and
 * sends requests for the two-factor code check, SMS sending (plain and captcha-backed), the SMS
 * code check and password login. Each request goes through HttpUtils.loadData with a BaseObserver:
 * loading is shown first, hidden in onNext (and in onError where overridden), and the response is
 * posted to its own LiveData for the view to observe. Phone and country values come from spUtils
 * keys "tel", "country_tel_num" and "country_code", plus the session "token". A lazily started
 * countdown coroutine writes ticks to remainingSeconds, and its Job is kept in one field so
 * cancelCountdownJob can stop it.
 */
package cn.com.velsatro.page.mine.activity.twoFactorAuth.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.com.velsatro.base.BaseVM
import cn.com.velsatro.bean.models.responsemodels.BaseTFABean
import cn.com.velsatro.bean.models.responsemodels.ForgetPwdVerificationCodeBean
import cn.com.velsatro.bean.models.responsemodels.LoginBean
import cn.com.velsatro.bean.models.responsemodels.ResBaseBean
import cn.com.velsatro.bean.page.mine.twoFactorAuth.TFAPage
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.page.mine.activity.twoFactorAuth.CountDownTimer
import cn.com.velsatro.util.ToastUtils
import io.reactivex.disposables.Disposable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class TFAVerifyViewModel : BaseVM() {
    /**
     * Mutable backing field, exposed read-only through currentPageLiveData; setCurrentPage is the
     * only writer in this class.
     */
    private val _currentPageLiveData: MutableLiveData<TFAPage> = MutableLiveData()

    val currentPageLiveData: LiveData<TFAPage> get() = _currentPageLiveData

    /**
     * FROM_LOGIN-表示从登录进入
     * FROM_WITHDRAWALS-表示从提现验证进入
     */
    val entryFromLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Result of validateTwoFactor; SMS code results go to validateOtpLiveData instead.
     */
    val validateCodeResultLiveData = MutableLiveData<BaseTFABean<Any>>()

    val smsResultLiveData: MutableLiveData<ResBaseBean> = MutableLiveData()

    /** 用于存储获取短信验证码的请求结果UI状态 */
    val smsBindingResultLiveData: MutableLiveData<ForgetPwdVerificationCodeBean> = MutableLiveData()

    /** 用于存储短信验证结果UI状态 */
    val validateOtpLiveData: MutableLiveData<BaseTFABean<Any>> = MutableLiveData()

    /** 用于存储短信验证模块剩余倒计时的UI状态 */
    var remainingSeconds: MutableLiveData<Int> = MutableLiveData()

    val loginLiveData: MutableLiveData<LoginBean> = MutableLiveData()

    /**
     * Starts as a plain placeholder Job and is replaced on each countdown call, so cancelling
     * before any countdown only cancels this placeholder.
     */
    private var job: Job = Job()


    fun setCurrentPage(page: TFAPage) {
        _currentPageLiveData.value = page
    }


    /**
     * 校验双重验证码
     *
     * @param code
     */
    fun validateTwoFactor(code: String?) {
        showLoading()

        // The stored session token is sent with the code; a null code is sent as an empty string.
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().twoFactorValidateCode(
                code.orEmpty(),
                spUtils.getString("token")
            ),
            object : BaseObserver<BaseTFABean<Any>>() {
                override fun onNext(baseBean: BaseTFABean<Any>) {
                    // 数据解析
                    hideLoading()
                    validateCodeResultLiveData.value = baseBean
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    ToastUtils.showToast(e.message)
                }

                override fun onHandleSubscribe(d: Disposable?) {
                }
            })
    }

    /**
     * Requests an SMS code for the stored phone with type "16"; the raw response lands in
     * smsResultLiveData.
     */
    fun getTelSms(recaptcha: String = "") {
        showLoading()
        // Clears the countdown state so observers drop any stale remaining time before a new send.
        remainingSeconds.value = null
        val map = hashMapOf(
            "userPassword" to "PLACEHOLDER_PASSWORD",
            "userTel" to spUtils.getString("tel"),
            "smsSendType" to "1",
            "recaptcha" to "",
            "type" to "16",
            "phoneCountryCode" to spUtils.getString("country_code"),
            "code" to spUtils.getString("country_tel_num")
        )
        // The map already holds an empty "recaptcha" entry, which is replaced only when a
        // non-empty captcha is passed in.
        if (recaptcha.isNotEmpty()) {
            map["recaptcha"] = recaptcha
        }

        HttpUtils.loadData(
            RetrofitHelper.getHttpService().getTelSMS(map),
            object : BaseObserver<ResBaseBean>() {
                override fun onNext(baseBean: ResBaseBean) {
                    // 数据解析
                    hideLoading()
                    smsResultLiveData.value = baseBean
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    ToastUtils.showToast(e.message)
                }

                override fun onHandleSubscribe(d: Disposable?) {
                }
            })
    }

    /**
     * Sends an SMS code for caller-supplied phone data, optionally with a captcha, and publishes
     * the response with the chosen send type attached.
     */
    fun getTelBindingSms(
        userTel: String,
        userPassword: String,
        phoneCountryCode: String,
        code: String,
        type: String,
        validateCode: String?,
        smsSendType:Enums.OTPSendType,
    ) {
        // 发送验证码【图形验证式】
        showLoading()
        val map = HashMap<String, String>()
        // The stored captcha id pairs with the captcha answer, so both keys are sent only when
        // validateCode is present.
        if (!validateCode.isNullOrEmpty()) {
            map["recaptcha"] = validateCode
            map["smsCodeId"] = spUtils.getString("smsCodeId", "")
        }
        map["userTel"] = userTel
        map["type"] = type
        map["phoneCountryCode"] = phoneCountryCode
        map["smsSendType"] = smsSendType.id
        map["userPassword"] = userPassword
        map["code"] = code

        HttpUtils.loadData(
            RetrofitHelper.getHttpService().getTelBindingSms(map),
            object : BaseObserver<ForgetPwdVerificationCodeBean>() {
                override fun onNext(forgetPwdVerifyBean: ForgetPwdVerificationCodeBean) {
                    // 数据解析
                    hideLoading()
                    // 防止是图形验证的数据请求一次后,下次短信验证码携带的图形验证id无效
                    spUtils.put("smsCodeId", "")
                    // Records on the response which channel was requested; this is skipped when
                    // data or obj is null.
                    forgetPwdVerifyBean.data?.obj?.smsSendType = smsSendType
                    smsBindingResultLiveData.value = forgetPwdVerifyBean
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    ToastUtils.showToast(e.message)
                }

                override fun onHandleSubscribe(d: Disposable?) {
                }
            })
    }

    /**
     * Uses type "16" and the same "tel" and "country_tel_num" keys as getTelSms, so it checks a
     * code sent by that request.
     */
    fun validateSmsCode(otpCode: String) {
        showLoading()
        HttpUtils.loadData(RetrofitHelper.getHttpService().validateSmsCode(
            otpCode,
            "16",
            spUtils.getString("country_tel_num"),
            spUtils.getString("tel"),
        ),
            object : BaseObserver<BaseTFABean<Any>>() {
                override fun onNext(baseBean: BaseTFABean<Any>) {
                    hideLoading()
                    validateOtpLiveData.value = baseBean
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    ToastUtils.showToast(e.message)
                }

                override fun onHandleSubscribe(d: Disposable?) {
                }
            })
    }

    /**
     * Password login; only onNext is overridden here, so the result reaches loginLiveData only on
     * success.
     */
    fun pwdLogin(
        count: String?,
        userPassword: String?,
        type: String?,
        validateCode: String?,
        countryCode: String?,
        code: String?
    ) {
        showLoading()
        //1、处理好业务逻辑，获得请求参数
        val map: MutableMap<String, Any> = HashMap()
        // Each nullable argument goes through TypeValueUtils.ifNull before being put in the
        // request map.
        map["count"] = TypeValueUtils.ifNull(count)
        map["userPassword"] = TypeValueUtils.ifNull(userPassword)
        map["type"] = TypeValueUtils.ifNull(type)
        map["validateCode"] = TypeValueUtils.ifNull(validateCode)
        map["countryCode"] = TypeValueUtils.ifNull(countryCode)
        map["code"] = TypeValueUtils.ifNull(code)
        HttpUtils.loadData(RetrofitHelper.getHttpService().login(map),
            object : BaseObserver<LoginBean>() {
                override fun onHandleSubscribe(d: Disposable?) {
                }

                override fun onNext(loginBean: LoginBean) {
                    // 数据解析
                    hideLoading()
                    loginLiveData.value = loginBean
                }
            })
    }

    /**
     * For example, seconds = 3 posts 3, 2, 1, 0 about one second apart, then one more delay runs
     * before completion, about four seconds in total.
     */
    fun countdown(seconds: Int): Job {
        // With LAZY start, nothing runs until the caller starts or joins the returned Job.
        job = viewModelScope.launch(
            CoroutineName("CountdownCoroutine"),
            start = CoroutineStart.LAZY
            ) {
            val timer = CountDownTimer()
            timer
                .startCourtDown(seconds)
                .collect { seconds ->
                    remainingSeconds.value = seconds
                }
        }
        // Logs only on cancellation; on normal completion the throwable is null and nothing is
        // logged.
        job.invokeOnCompletion { throwable ->
            if (throwable is CancellationException) {
                Timber.d("Calculation job get cancelled : ${job.isActive}")
            }
        }
        return job
    }

    fun cancelCountdownJob() {
        // Cancels only the Job stored by the latest countdown call; earlier countdown jobs are not
        // reached through this field.
        job.cancel()
    }

    companion object {
        private const val KEY_FROM_TYPE = "from_type"
        /**
         * Values for entryFromLiveData, one for entry from login and one for entry from withdrawal
         * verification.
         */
        const val FROM_LOGIN = "login"
        const val FROM_WITHDRAWALS = "withdrawals"
    }
}
