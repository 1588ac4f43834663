/*
 * Runs the second step of a password reset. It reads the phone number, country code and code
 * passed in by the launching screen, and lets the user request an SMS code, with a 60-second
 * countdown on the button. It then checks the SMS code and a new password typed twice, and submits
 * them. onCreate reads the extras and starts the countdown. onClick routes each tap: validation,
 * then getForgetPwd, whose success closes both ForgotPasswordX1Activity and this screen. The same
 * three extras feed both network requests, under different map keys.
 */
package cn.com.velsatro.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.models.responsemodels.ResBaseBean;
import cn.com.velsatro.bean.models.responsemodels.ResForgotPwdModel;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.databinding.ActivityForgotPasswordX2Binding;
import cn.com.velsatro.util.ActivityManagerUtil;
import cn.com.velsatro.util.TimeCountUtil;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.view.MyLoadingView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/*
 * 忘记密码第二步
 *
 *
 * */
public class ForgotPasswordX2Activity extends BaseActivity implements View.OnClickListener {

    /**
     * Inflated in onCreate before initListener runs; every view access in this class goes through
     * it.
     */
    private ActivityForgotPasswordX2Binding binding;

    /**
     * Filled from the intent extras. uerTel keeps its empty default only when no extras bundle
     * arrives; a bundle missing a key yields null instead. The values are sent unchanged in both
     * requests.
     */
    private String uerTel = "";
    private String countryCode, code;

    /**
     * Countdown tied to the get-code button; restarted after each successful SMS request.
     */
    private TimeCountUtil mTimeCountUtil;
    private ResForgotPwdModel resForgotPwdModel;
    private ResBaseBean resBaseModel;

    /**
     * Password visibility states for the two fields. False means masked, and each click flips the
     * flag together with the icon and the transformation.
     */
    private boolean flagSwitchPwd = false;
    private boolean flagSwitchPwdAgain = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgotPasswordX2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initTitleLeft(getString(R.string.forget_password), R.drawable.ic_back);

        binding.titleLayout.titleBar.setBackgroundColor(getResources().getColor(R.color.transparent));
        binding.titleLayout.ivLeft.setImageResource(R.drawable.ic_back);
        binding.titleLayout.tvTitle.setTextColor(getResources().getColor(R.color.black_26));

        // 60000 ms total with 1000 ms ticks, so the countdown runs 60 ticks.
        mTimeCountUtil = new TimeCountUtil(binding.btnGetVerificationCode, 60000L, 1000L, ForgotPasswordX2Activity.this);


        // The countdown starts only when extras exist, so a launch without them leaves the button
        // in its initial state.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            uerTel = bundle.getString("uerTel");
            countryCode = bundle.getString("countryCode");
            code = bundle.getString("code");
            mTimeCountUtil.start();
        }

        initListener();

    }

    private void initListener() {
        binding.tvNext.setOnClickListener(this);
        binding.btnGetVerificationCode.setOnClickListener(this);
        binding.ivShowPwd.setOnClickListener(this);
        binding.ivShowPwdAgain.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Every id, including unhandled ones, reaches the tracking call after the switch unless a
        // validation branch returns early.
        switch (v.getId()) {
            case R.id.btn_get_verification_code:  //验证码
                getValidationCode();

                break;
            case R.id.iv_show_pwd:  //显示密码
                if (flagSwitchPwd) {

                    binding.ivShowPwd.setImageResource(R.drawable.ic_hide);
                    binding.etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());

                    flagSwitchPwd = false;
                } else {
                    binding.ivShowPwd.setImageResource(R.drawable.ic_view);
                    // HideReturnsTransformationMethod shows the password as plain text;
                    // PasswordTransformationMethod masks it again.
                    binding.etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                    flagSwitchPwd = true;
                }

                break;
            case R.id.iv_show_pwd_again:  //显示确认新密码
                if (flagSwitchPwdAgain) {

                    binding.ivShowPwdAgain.setImageResource(R.drawable.ic_hide);
                    binding.etNewPwdAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());

                    flagSwitchPwdAgain = false;
                } else {
                    binding.ivShowPwdAgain.setImageResource(R.drawable.ic_view);
                    binding.etNewPwdAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());


                    flagSwitchPwdAgain = true;
                }

                break;
            case R.id.tv_Next:  //下一步
                // The code must be exactly 6 characters after trimming. For example, "12345" (5)
                // and "1234567" (7) both fail.
                String verificationCode = binding.etVerificationCode.getText().toString().trim();
                if (TextUtils.isEmpty(verificationCode) || verificationCode.length() != 6) {
                    ToastUtils.showToast(getString(R.string.pls_insert_verification_code));
                    // Tracking is called before each return because returning skips the shared
                    // tracking call at the end of onClick.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                String newPwd = binding.etNewPwd.getText().toString().trim();
                // The length range is 8 to 16 inclusive after trimming. "abcdefg" (7) fails and a
                // 16-character password passes.
                if (TextUtils.isEmpty(newPwd) || newPwd.length() < 8 || newPwd.length() > 16) {
                    ToastUtils.showToast(getString(R.string.pls_insert_correct_password_8_16));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                String newPwdAgain = binding.etNewPwdAgain.getText().toString().trim();
                if (TextUtils.isEmpty(newPwdAgain)) {
                    ToastUtils.showToast(getString(R.string.pls_insert_new_password_again));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // The confirmation gets its own length check, so the mismatch message is reached
                // only when both entries have a valid length.
                if (newPwdAgain.length() < 8 || newPwdAgain.length() > 16) {
                    ToastUtils.showToast(getString(R.string.pls_insert_correct_password_8_16));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // TextUtils.equals compares the two trimmed strings by content.
                if (!TextUtils.equals(newPwdAgain, newPwd)) {
                    ToastUtils.showToast(getString(R.string.password_check_fail));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                getForgetPwd();

                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /* 判断是否是 crm 用户*/
    private void judgeIsCrm() {
        MyLoadingView.showProgressDialog(ForgotPasswordX2Activity.this);
        Map<String, Object> map = new HashMap<>();

    }

    /* 忘记密码*/
    private void getForgetPwd() {
        // The fields are re-read and trimmed here, giving the same values that passed validation
        // in onClick. The SMS code goes under "randStr" and the phone number under "userTel".
        Map<String, Object> map = new HashMap<>();
        map.put("userTel", uerTel);
        map.put("phoneCountryCode", countryCode);
        map.put("code", code);
        map.put("randStr", binding.etVerificationCode.getText().toString().trim());
        map.put("userNewPassword", binding.etNewPwd.getText().toString().trim());
        map.put("userPasswordConfirm", binding.etNewPwdAgain.getText().toString().trim());

        Observable<ResBaseBean> observable = RetrofitHelper.getHttpService().forgotPWD(map);
        // HttpUtils.loadData subscribes the observer to the request; onHandleSubscribe does
        // nothing with the Disposable.
        HttpUtils.loadData(observable, new BaseObserver<ResBaseBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResBaseBean data) {
                MyLoadingView.closeProgressDialog();
                // "V00000" is handled as success. Finishing ForgotPasswordX1Activity through
                // ActivityManagerUtil and then this activity keeps Back from returning into the
                // reset flow.
                if (data.getResultCode().equals("V00000")) {
                    showMsgShort(getString(R.string.change_password_succeed));
                    // 关闭验证码界面
                    ActivityManagerUtil.getInstance().finishActivity(ForgotPasswordX1Activity.class);
                    ForgotPasswordX2Activity.this.finish();
                } else if (TextUtils.equals(data.getResultCode(), "V50007")) {
                    ToastUtils.showCustomToastAlignStart(ForgotPasswordX2Activity.this, data.getMsgInfo());
                } else {
                    showMsgShort(data.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                MyLoadingView.closeProgressDialog();
                // The user sees the Throwable's toString, which includes its class name.
                showMsgShort(e.toString());
            }
        });
    }

    /* ============================================ 获取短信验证码====================================*/
    private void getValidationCode() {
        // Here the phone number is sent under "count", unlike the "userTel" key used by the reset
        // request.
        Map<String, Object> map = new HashMap<>();
        map.put("count", uerTel);
        map.put("countryCode", countryCode);
        map.put("code", code);

        Observable<ResForgotPwdModel> observable = RetrofitHelper.getHttpService().forgotPWDSMS(map);
        HttpUtils.loadData(observable, new BaseObserver<ResForgotPwdModel>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResForgotPwdModel data) {
                // The countdown restarts only on "V00000", but the server's message is shown
                // whatever the result code.
                if (data.resultCode.equals("V00000")) {
                    mTimeCountUtil.start();
                }
                showMsgShort(data.msgInfo);
            }

            @Override
            public void onError(Throwable e) {
                showMsgShort(e.toString());
            }
        });
    }

/*=========================================         左侧关闭按钮             =========================================*/
    @Override
    protected void leftBtnClick() {
        // The base handling runs first, and then this screen is closed.
        super.leftBtnClick();
        finish();
    }


}
