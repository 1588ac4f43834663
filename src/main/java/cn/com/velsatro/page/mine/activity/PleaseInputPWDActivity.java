/*
 * Collects the fund password and submits either a transfer between trading accounts or a
 * withdrawal request, depending on the "type" extra read at creation. onCreate copies the order
 * details from the launching intent into string fields. The two request builders later read those
 * fields, together with the token and IDs stored in spUtils and the typed password. When the
 * result code matches, each request opens ApplySuccessActivity with a reference number; otherwise
 * the server message is shown. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy, so one of two finish events posted elsewhere can close it.
 */
package cn.com.velsatro.page.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.models.responsemodels.ResOutGoldResultModel;
import cn.com.velsatro.bean.models.responsemodels.ResTransferResultModel;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.databinding.ActivityPleaseInputPwdBinding;
import cn.com.velsatro.view.MyLoadingView;
import cn.com.velsatro.view.TimeSelection.utils.TextUtil;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PleaseInputPWDActivity extends BaseActivity implements View.OnClickListener {
    private ActivityPleaseInputPwdBinding binding;
    /**
     * These start as empty strings, but onCreate overwrites them from the Bundle when extras
     * exist, so a key missing from the extras leaves the field null rather than "".
     */
    private String amount = "", tomt4Account = "", frommt4Account = "", type = "";
    private String bankCardNum = "", rate = "", rmbAmount = "";
    private String uid = "";
    /**
     * Toggled by the eye icon; false means the input is masked.
     */
    private boolean flagSwitchPwd = false;//密码是否明文

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPleaseInputPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered here so onFinishEvent can receive events; this must stay paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this);
        initTitleLeft(getString(R.string.enter_fund_password), R.drawable.ic_back);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
            // Both known types set the same submit label; any other type keeps the layout's
            // default text.
            if (type.equals("transfer")) {
                binding.tvFinish.setText(getString(R.string.submit));
            } else if (type.equals("outGold")) {
                binding.tvFinish.setText(getString(R.string.submit));
            }
            amount = bundle.getString("amount");
            tomt4Account = bundle.getString("tomt4Account");
            frommt4Account = bundle.getString("frommt4Account");
            bankCardNum = bundle.getString("bankCardNum");
            rate = bundle.getString("rate");
            rmbAmount = bundle.getString("rmbAmount");
            uid = bundle.getString("uid");
        }
        initListener();
    }

    private void initListener() {
        binding.tvFinish.setOnClickListener(this);
        binding.tvForgotPassword.setOnClickListener(this);
        binding.ivShowPwd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A new Bundle is built on every click, but only the forgot-password branch fills it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_show_pwd:
                // Each tap flips the state, and the icon shows the state after the flip: ic_view
                // while the password is visible, ic_hide while it is masked.
                if (flagSwitchPwd) {
                    binding.ivShowPwd.setImageResource(R.drawable.ic_hide);
                    binding.etInputMoneyPWD.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    flagSwitchPwd = false;
                } else {
                    binding.ivShowPwd.setImageResource(R.drawable.ic_view);
                    binding.etInputMoneyPWD.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    flagSwitchPwd = true;
                }
                break;
            case R.id.tv_ForgotPassword:
                // Opens the password recovery screen, passing these tag and type values as they
                // stand.
                bundle.putString("tag", "2");
                bundle.putString("type", "outGold");
                showSkipActivity(AddOrForgotMoneyPWDActivity.class, bundle);
                break;
            case R.id.tv_finish:
                // An empty password only shows a prompt and sends no request; with a non-empty
                // password, a type other than the two known values does nothing.
                if (TextUtil.isEmpty(binding.etInputMoneyPWD.getText().toString())) {
                    showMsgShort(getString(R.string.insert_security_password));
                } else {
                    if (type.equals("transfer")) {
                        FromMT4ToTransferAccount();
                    } else if (type.equals("outGold")) {
                        OutGold();
                    }
                }
                break;
        }
        // The click is reported to analytics after every branch, including the empty-password
        // case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 提现申请
     */
    private void OutGold() {
        // The dialog shown here is closed in both the onNext and onError paths.
        MyLoadingView.showProgressDialog(this);
        HashMap<String, String> map = new HashMap<>();
        // The token and account ID come from shared preferences; the amount, card, rate and RMB
        // amount are the values passed in by the launching screen, sent unchanged.
        map.put("userToken", spUtils.getString("token"));
        map.put("accountId", spUtils.getString("accountCd"));
        map.put("amount", amount);
        map.put("bankCardNum", bankCardNum);
        map.put("rate", rate);
        map.put("rmbAmount", rmbAmount);
        map.put("fundSafePwd", binding.etInputMoneyPWD.getText().toString());

        HttpUtils.loadData(RetrofitHelper.getHttpService().outOfGold(map), new BaseObserver<ResOutGoldResultModel>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResOutGoldResultModel resModel) {
                MyLoadingView.closeProgressDialog();
                // Only a match with this fixed code forwards the returned obj as "number" to the
                // success screen.
                if (resModel.getResultCode().equals("00000000")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("number", resModel.getData().getObj());
                    bundle.putString("type", "outGold");
                    showSkipActivity(ApplySuccessActivity.class, bundle);
                } else {
                    showMsgShort(resModel.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                MyLoadingView.closeProgressDialog();
                // The user sees the throwable's toString text, not a localized message.
                showMsgShort(e.toString());
            }
        });
    }

    /**
     * 划转
     */
    private void FromMT4ToTransferAccount() {
        MyLoadingView.showProgressDialog(this);
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", spUtils.getString("token"));
        map.put("transferAmount", amount);
        map.put("toMt4Account", tomt4Account);
        map.put("formMt4Account", frommt4Account);
        map.put("loginUserId", spUtils.getString("userId"));
        // optType is always "1", and confirmPwd and applicationNotes are always sent as empty
        // strings.
        map.put("optType", "1");
        map.put("fundPwd", binding.etInputMoneyPWD.getText().toString());
        map.put("confirmPwd", "");
        map.put("uid",uid);
        map.put("applicationNotes","");

        //转让模式
        if(!TextUtils.isEmpty(getIntent().getStringExtra("transferCreditType"))){
            map.put("transferCreditType",getIntent().getStringExtra("transferCreditType"));
        }

        HttpUtils.loadData(RetrofitHelper.getHttpService().transferAccounts(map), new BaseObserver<ResTransferResultModel>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResTransferResultModel resTransferResultModel) {
                MyLoadingView.closeProgressDialog();
                // This check uses a different success code string from the withdrawal call; on
                // success, the trading code inside the response obj becomes the "number" that is
                // passed on.
                if (resTransferResultModel.getResultCode().equals("V00000")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("number", resTransferResultModel.getData().getObj().getTradingCode());
                    bundle.putString("type", "TransferAccounts");
                    showSkipActivity(ApplySuccessActivity.class, bundle);
                } else {
                    showMsgShort(resTransferResultModel.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                MyLoadingView.closeProgressDialog();
                showMsgShort(e.toString());
            }
        });
    }


    @Override
    protected void leftBtnClick() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(String event) {
        // Only these two strings close the screen; any other String posted on the bus is ignored.
        // Delivery happens on the main thread.
        if ("finish_TransferAccounts_Success".equals(event) || "finish_OutGold_Success".equals(event)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this unregister, EventBus would keep a reference to the destroyed activity and
        // keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
