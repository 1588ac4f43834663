/*
 * Shows one withdrawal coupon passed in through the intent extras, lets the user choose a trading
 * account, and submits the withdrawal. onCreate binds the views first, then reads the coupon
 * extras and starts the account query, which fills mList and picks a default account and currency.
 * The account popup rebuilds dataList from mList and can change the chosen account and its
 * currency. Submitting sends the shown amount, the chosen account, its currency and the coupon
 * ids, and on success posts an EventBus string and closes the screen.
 */
package cn.com.velsatro.page.mine.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.bean.page.common.BasicBean;
import cn.com.velsatro.bean.page.common.NoviceWelfareAccountBean;
import cn.com.velsatro.page.discover.activity.DetailsPageActivity;
import cn.com.velsatro.util.ButtonUtils;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.util.LogUtils;
import cn.com.velsatro.util.ScreenUtils;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.view.MyLoadingView;
import cn.com.velsatro.view.popup.TransferAccountsPopup;
import cn.com.velsatro.view.TimeSelection.utils.TextUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 提现活动优惠券
 */

public class WithdrawCouponActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_expire_day)
    TextView tv_expire_day;
    @BindView(R.id.tv_coupon_title)
    TextView tv_coupon_title;
    @BindView(R.id.tv_expire_date)
    TextView tv_expire_date;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_currency)
    TextView tv_currency;

    @BindView(R.id.rl_SelectBankCard)
    RelativeLayout rl_SelectBankCard;
    @BindView(R.id.tv_MT4Account)
    TextView tv_MT4Account;
    @BindView(R.id.tv_submit)
    TextView tv_Submit;



    private TransferAccountsPopup transferAccountsPopup;
    /**
     * Accounts from the most recent account query; the popup's labels and the currency lookups are
     * both derived from this list.
     */
    private List<NoviceWelfareAccountBean.DataBean.ObjBean.ListAccountBean> mList = new ArrayList<>();
    //弹框中显示的账号列表
    private List<String> dataList = new ArrayList<>();

    private String detailUrl;
    private Bundle bundle;
    /**
     * Set by the default pick after the account query or by a popup confirmation, and sent as
     * "currency" on submit; it stays null until one of those runs.
     */
    private String currentAccountCurrency; //提现账号的币种
    private String couponId;
    private String userCouponId;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_withdraw_coupon);
        // Binding has to happen before initParam, because initParam writes straight into the bound
        // TextViews.
        ButterKnife.bind(this);

        initParam();
        initView();
        initData();
        initListener();
    }

    /**
     * 读取传入的优惠券参数
     */
    private void initParam() {
        bundle = this.getIntent().getExtras();
        if (null != bundle) {
            // getInt returns 0 when "money" is absent, so the amount shows "0" rather than staying
            // empty.
            tv_money.setText(bundle.getInt("money") + "");

            // The font shrinks as the number grows so it fits: 1000 has 4 characters and gets
            // 23dip, 500 gets 28dip, 50 gets 30dip; "-50" counts the sign and gets 28dip.
            if (tv_money.length() > 3){
                tv_money.setTextSize(TypedValue.COMPLEX_UNIT_DIP,23);
            }else if (tv_money.length() > 2){
                tv_money.setTextSize(TypedValue.COMPLEX_UNIT_DIP,28);
            }else {
                tv_money.setTextSize(TypedValue.COMPLEX_UNIT_DIP,30);
            }

            tv_expire_day.setText(bundle.getString("expire_day"));
            tv_coupon_title.setText(bundle.getString("coupon_title"));
            tv_expire_date.setText(bundle.getString("expire_date"));
            detailUrl = bundle.getString("detail_url");
            couponId = bundle.getString("couponId");
            userCouponId = bundle.getString("userCouponId");
        }

        // The account query runs even with no extras, because the account list does not depend on
        // the coupon.
        getWelfareAccount();
    }

    private void initView() {
        initTitleLefImgtOrRightTxt(getString(R.string.coupon_management),R.mipmap.detail_nav_black_icon, "");

        setFontStyle();
    }

    private void setFontStyle() {
        tv_money.setTypeface(LanguageUtils.setTextFontStyle(this,"medium"));
        tv_expire_day.setTypeface(LanguageUtils.setTextFontStyle(this,"medium"));
        tv_coupon_title.setTypeface(LanguageUtils.setTextFontStyle(this,"medium"));
        tv_expire_date.setTypeface(LanguageUtils.setTextFontStyle(this,"medium"));
        tv_detail.setTypeface(LanguageUtils.setTextFontStyle(this,"medium"));
        tv_currency.setTypeface(LanguageUtils.setTextFontStyle(this,"bold"));
        tv_MT4Account.setTypeface(LanguageUtils.setTextFontStyle(this,"medium"));
        tv_Submit.setTypeface(LanguageUtils.setTextFontStyle(this,"medium"));
    }

    private void initListener() {
        iv_left.setOnClickListener(this);
        tv_detail.setOnClickListener(this);
        rl_SelectBankCard.setOnClickListener(this);
        tv_Submit.setOnClickListener(this); //提现
    }

    private void initData() {
    }

    public void refreshAdapter() {
    }

    // 获取活动用户的账号
    private void getWelfareAccount() {
        MyLoadingView.showProgressDialog(this, getString(R.string.loading));
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", spUtils.getString("userId"));

        // A loading dialog stays up until onNext or onError closes it; onComplete does nothing.
        HttpUtils.getData(RetrofitHelper.getHttpService().queryWelfareAccount(map), new Observer<NoviceWelfareAccountBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(NoviceWelfareAccountBean bean) {
                MyLoadingView.closeProgressDialog();
                if (bean.getResultCode().equals("V00000")) {
                    // Accounts are only loaded when the response type is 1; any other type leaves
                    // mList and the account field as they were.
                    if (bean.getData().getObj().getType() == 1) {  //默认选中当前账号，没有则选第一个
                        mList.clear();
                        mList.addAll(bean.getData().getObj().getListAccount());
                        for (int i = 0; i < mList.size(); i++) {
                            // Account ids are compared as strings against the stored "accountCd",
                            // so the stored account is preselected when it is in the list.
                            if (String.valueOf(mList.get(i).getAccountId()).equals(spUtils.getString("accountCd"))){

                                tv_MT4Account.setText(String.valueOf(mList.get(i).getAccountId()));
                                currentAccountCurrency = mList.get(i).getCurrencyType();
                                break;
                            }
                        }
                        // Falls back to the first account only when no match filled the field and
                        // the list has at least one entry; an empty list leaves the account blank.
                        if (TextUtil.isEmpty(tv_MT4Account.getText().toString()) && !mList.isEmpty()) {
                            tv_MT4Account.setText(String.valueOf(mList.get(0).getAccountId()));
                            currentAccountCurrency = mList.get(0).getCurrencyType();
                        }
                    }
                } else {
                    LogUtils.d("okhttp--", "获取活动用户账号失败" + bean.getResultCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                MyLoadingView.closeProgressDialog();
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * 提现优惠券
     */
    private void withdrawCoupon() {
        MyLoadingView.showProgressDialog(this, getString(R.string.loading));
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", spUtils.getString("token"));
        // The amount and account are read back from the displayed text, so the request carries
        // whatever the screen currently shows.
        map.put("login", tv_MT4Account.getText().toString());  //提现的账户
        map.put("money", tv_money.getText().toString());
        map.put("currency", currentAccountCurrency);    //币种
        map.put("couponId", couponId);
        map.put("userCouponId", userCouponId);
        HttpUtils.getData(RetrofitHelper.getHttpService().withdrawCoupon(map), new Observer<BasicBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(final BasicBean data) {
                MyLoadingView.closeProgressDialog();
                // This success code differs from the "V00000" code checked by the account query;
                // any other code shows the server's message.
                if (data.getResultCode().equals("00000000")) {
                    // The toast is posted through runOnUiThread, and finish() runs right after it
                    // is posted.
                    WithdrawCouponActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(data.getMsgInfo());
                        }
                    });

                    // Other screens subscribed to EventBus can react to this plain string to
                    // refresh their coupon state.
                    EventBus.getDefault().post("withdraw_coupon_success");
                    WithdrawCouponActivity.this.finish();
                } else {
                    LogUtils.d("okhttp--", "提现优惠券失败" + data.getResultCode());
                    ToastUtils.showToast(data.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                MyLoadingView.closeProgressDialog();
            }

            @Override
            public void onComplete() {
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left: //返回
                finish();
                break;

            case R.id.tv_detail: //优惠券详情
                // The fast double click check keeps rapid taps from opening the details page
                // twice.
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_detail)) {
                    // This local bundle hides the field of the same name and only carries the
                    // details page arguments: type 3, an empty title and the coupon's detail URL.
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    bundle.putString("title", "");
                    bundle.putString("url", detailUrl);
                    showSkipActivity(DetailsPageActivity.class, bundle);
                }
                break;

            case R.id.rl_SelectBankCard:  // 选择交易账户
                ScreenUtils.closeKeyboard(this);
                dataList.clear();
                for (int i = 0; i < mList.size(); i++) {
                    dataList.add(String.valueOf(mList.get(i).getAccountId()));
                }
                    // The current account text is passed to the popup so it can mark the existing
                    // choice.
                    transferAccountsPopup = new TransferAccountsPopup(this, dataList, tv_MT4Account.getText().toString(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The popup is dismissed on any click, but only the OK button changes
                            // the selection.
                            transferAccountsPopup.dismiss();
                            switch (view.getId()) {
                                case R.id.tv_OK: //确认选择
                                    tv_MT4Account.setText(transferAccountsPopup.getmTpye());
                                    for (int i = 0; i < mList.size(); i++) {
                                        // The currency is looked up by matching the chosen id
                                        // string against mList; if nothing matches, the previous
                                        // currency is kept.
                                        if (String.valueOf(mList.get(i).getAccountId()).equals(transferAccountsPopup.getmTpye())) {
                                            currentAccountCurrency = mList.get(i).getCurrencyType();
                                            break;
                                        }
                                    }
                                    break;
                            }
                        }
                    });
                    // The popup is anchored at the bottom centre, using the layout's ll_Current
                    // view as the anchor.
                    transferAccountsPopup.showAtLocation((View) findViewById(R.id.ll_Current), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;


            case R.id.tv_submit:  //提现
                withdrawCoupon();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        // The title bar's left button closes the screen after the base class handling runs.
        finish();
    }


}
