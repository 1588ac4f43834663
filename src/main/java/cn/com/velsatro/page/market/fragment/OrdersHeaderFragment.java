/*
 * Shows the account header above the orders screen: account number, live or demo label, floating
 * profit and equity, and shortcut buttons to the account, deposit, funds and coupon screens.
 * onCreateView sets the layout, then initParam keeps the parent OrdersFragment and registers on
 * EventBus. initView binds the views, fills them from stored preferences and the shared account
 * bean, and starts the balance-reset and PRO ECN queries. String events posted on EventBus later
 * rerun those queries, and a successful negativeReset posts "outIntoGold_refresh", which loops
 * back into checkBalanceReset. The Disposable from each of the three requests is collected in
 * mCompositeSubscription.
 */
package cn.com.velsatro.page.market.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import cn.com.velsatro.bean.page.common.DataObjIntBean;
import cn.com.velsatro.bean.page.market.CheckBalanceResetBean;
import cn.com.velsatro.common.Constants;
import cn.com.velsatro.common.Enums;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil;
import cn.com.velsatro.common.view.dialog.VFXDialog;
import cn.com.velsatro.page.common.fm.AcountManager.AccountManagerActivity;
import cn.com.velsatro.page.market.OrdersFragment;
import cn.com.velsatro.page.market.activity.MoreFunctionActivity;
import cn.com.velsatro.page.mine.activity.CouponManageActivity;
import cn.com.velsatro.page.mine.activity.FundManagementActivity;
import cn.com.velsatro.page.mine.activity.deposit.DepositFirstActivity;
import cn.com.velsatro.util.AttrResourceUtil;
import cn.com.velsatro.util.ButtonUtils;
import cn.com.velsatro.util.ParamUtils;
import cn.com.velsatro.util.SPUtils;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.util.VFXSdkUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 现货交易 头部title
 */
public class OrdersHeaderFragment extends BaseFragment implements View.OnClickListener {
    TextView tvProfit;
    TextView tvAccountState;
    TextView tvAccountNumber;
    TextView tv_reset_balance;
    TextView tv_equity;
    TextView profit_and_loss_title;
    private LinearLayout ll_Deposit, ll_Funds, ll_Coupon, ll_Accounts, ll_account_no;
    private ImageView iv_account, iv_upDown, iv_floating_pnl_info,ivUpdateToProEcn;
    TextView tv_account;

    /**
     * Whether profit and equity are shown or masked; initViewData stores each caller's value, so
     * initLoginView reuses the latest choice. It starts false, so the figures begin masked until a
     * caller passes true.
     */
    private boolean isShow = false;
    private OrdersFragment mParentFragment;
    /**
     * Receives the Disposable of every request made here through each observer's
     * onHandleSubscribe.
     */
    private  CompositeDisposable mCompositeSubscription=new CompositeDisposable();
    /**
     * Last value returned by toggleDisplayProEcn; showEcnState turns it into the icon's
     * visibility.
     */
    private int currentAccountUpdateState;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The content view must be set first, because initView looks up every view on
        // getMyContentView().
        setMyContentView(R.layout.fragment_orders_header);

        // initParam runs before the listeners are attached, so mParentFragment is already set when
        // onClick forwards the hint to it.
        initParam();
        initView();
        initListener();
        return getMyContentView();
    }

    private void initParam() {
        // The cast requires the parent to be an OrdersFragment; any other parent type throws
        // ClassCastException here.
        mParentFragment = (OrdersFragment) getParentFragment();
        // EventBus throws if the same subscriber registers twice, so recreating the view must skip
        // registration once it is done.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initView() {

        tvAccountNumber = getMyContentView().findViewById(R.id.tv_AccountNumber);
        tvAccountState = getMyContentView().findViewById(R.id.tv_account_state);
        tv_equity = getMyContentView().findViewById(R.id.tv_equity);
        tvProfit = getMyContentView().findViewById(R.id.tv_profit);
        iv_upDown = getMyContentView().findViewById(R.id.iv_up_down);
        ll_Deposit = getMyContentView().findViewById(R.id.ll_deposit);
        ll_Accounts = getMyContentView().findViewById(R.id.ll_accounts);
        ll_Funds = getMyContentView().findViewById(R.id.ll_funds);
        ll_Coupon = getMyContentView().findViewById(R.id.ll_coupon);
        iv_floating_pnl_info = getMyContentView().findViewById(R.id.iv_floating_pnl_info);
        profit_and_loss_title = getMyContentView().findViewById(R.id.profit_and_loss_title);
        iv_account = getMyContentView().findViewById(R.id.iv_account);
        tv_account = getMyContentView().findViewById(R.id.tv_account);
        tv_reset_balance = getMyContentView().findViewById(R.id.tv_reset_balance);

        ll_account_no = getMyContentView().findViewById(R.id.ll_account_no);
        ivUpdateToProEcn = getMyContentView().findViewById(R.id.ivUpdateToProEcn);

        // The header is filled only when an account is stored, but the balance-reset check runs
        // either way.
        initLoginView();
        checkBalanceReset();


        // queryAccountUpdateState repeats this login check itself, because onRefresh also calls
        // it.
        if (DbManager.getInstance().getUserInfo().isLogin()) {
            queryAccountUpdateState();
        }

    }

    private void initLoginView() {
        if (spUtils.contains("accountCd")) {
            initViewData(isShow);
        }
    }

    /**
     * Public so callers outside this fragment can toggle masking; the isAdded guard stops it
     * before getString or requireContext are used on a fragment that is not attached.
     */
    public void initViewData(boolean isShow) {
        if (!isAdded()) {
            return;
        }
        this.isShow = isShow;
        // Resolves the theme's main text color; only the masked branch below uses it to color the
        // "***" placeholder.
        TypedValue typedValue = new TypedValue();
        if (getContext() != null) {
            getContext().getTheme().resolveAttribute(R.attr.textColorMain, typedValue, true);
        }
        // An mt4State of "2" turns the Accounts shortcut into a More shortcut with its own icon
        // and label.
        if (spUtils.getString("mt4State").equals("2")) {
            iv_account.setImageResource(R.drawable.ic_more);
            tv_account.setText(R.string.more);
        } else {
            iv_account.setImageResource(R.drawable.ic_accounts);
            tv_account.setText(R.string.accounts);
        }
        tvAccountNumber.setText(spUtils.getString("accountCd"));
        // Only "2" and "4" show the live label; every other value, including the "3" that onClick
        // treats as demo, shows demo.
        tvAccountState.setText(("2".equals(spUtils.getString("mt4State"))||"4".equals(spUtils.getString("mt4State")) ? getString(R.string.live) : getString(R.string.demo)));
        String accountCurrency = DbManager.getInstance().getUserInfo().getAccountCurrency();
        if (isShow) {
            // During any maintenance type other than none, both figures become three dashes, the
            // profit turns gray and the arrow is hidden.
            if (Constants.CURRENT_MAINTENANCE_OBJ.getMaintenanceType() != Enums.MaintenanceType.NoMaintenanceType) {
                iv_upDown.setVisibility(View.GONE);
                tv_equity.setText(getString(R.string.three_dash));
                tvProfit.setText(getString(R.string.three_dash));
                tvProfit.setTextColor(getContext().getResources().getColor(R.color.gray_aaaaaf, null));

            } else {
                // Picks one of three styles. Zero uses the main text color with no sign and no
                // arrow. A positive value is green with a "+" prefix and an up arrow. A negative
                // value is red with no added prefix and a down arrow. For profit 12.5 in "USD",
                // the text is "+" + formatCurrency(12.5, 2, true, "USD") + " USD".
                double profit = VFXSdkUtils.shareAccountBean.getProfit();
                if (profit==0) {
                    tvProfit.setText(ParamUtils.formatCurrency(profit, 2, true, accountCurrency) + " " + accountCurrency);
                    tvProfit.setTextColor(AttrResourceUtil.getInstance().getColor(requireContext(),R.attr.textColorMain));
                    iv_upDown.setVisibility(View.GONE);
                } else if (VFXSdkUtils.shareAccountBean.getProfit() >= 0) {
                    tvProfit.setTextColor(getContext().getResources().getColor(R.color.green_1fd187));
                    tvProfit.setText("+" + ParamUtils.formatCurrency(profit, 2, true, accountCurrency) + " " + accountCurrency);
                    iv_upDown.setVisibility(View.VISIBLE);
                    iv_upDown.setImageResource(R.mipmap.up);
                } else {
                    tvProfit.setTextColor(getContext().getResources().getColor(R.color.red_e91545, null));
                    tvProfit.setText(ParamUtils.formatCurrency(profit, 2, true, accountCurrency) + " " + accountCurrency);
                    iv_upDown.setVisibility(View.VISIBLE);
                    iv_upDown.setImageResource(R.mipmap.down);
                }
                // Equity passes false as the third formatting argument and gets no currency
                // suffix, unlike the profit text.
                tv_equity.setText(ParamUtils.formatCurrency(VFXSdkUtils.shareAccountBean.getEquity(), 2, false, accountCurrency));
            }

        } else {
            // Fixed-length placeholders replace the figures, so the masked state shows nothing of
            // the real amounts.
            tvProfit.setTextColor(getContext().getColor(typedValue.resourceId));
            tvProfit.setText("***");
            iv_upDown.setVisibility(View.GONE);
            tv_equity.setText("*****");
        }
    }

    private void initListener() {
        // The info icon and the title share one case in onClick, and both open the same hint.
        iv_floating_pnl_info.setOnClickListener(this);
        profit_and_loss_title.setOnClickListener(this);
        ll_Deposit.setOnClickListener(this);
        ll_Accounts.setOnClickListener(this);
        ll_Funds.setOnClickListener(this);
        ll_Coupon.setOnClickListener(this);
        ll_account_no.setOnClickListener(this);
        tv_reset_balance.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.profit_and_loss_title:
            case R.id.iv_floating_pnl_info:
                // Delegates to the parent OrdersFragment kept in initParam.
                mParentFragment.showPopupHint(getString(R.string.profit_and_loss2),getString(R.string.floating_pnl_hint));
                break;
            case R.id.ll_account_no: //账户管理

                if (!ButtonUtils.isFastDoubleClick(R.id.ll_account_no)) {
                    bundle = new Bundle();
                    // A user_type of "V10016" sends ibOrdinaryType 2 and any other type sends 1.
                    // The same three extras are built in the demo branch of ll_accounts.
                    bundle.putInt("ibOrdinaryType", TextUtils.equals(spUtils.getString("user_type"), "V10016") ? 2 : 1);
                    bundle.putInt("isFrom", 2);
                    bundle.putString("userId", spUtils.getString("userId"));
                    showSkipActivity(AccountManagerActivity.class, bundle);
                }
                break;
            case R.id.ll_accounts://账户信息
                if (!ButtonUtils.isFastDoubleClick(R.id.ll_accounts)) {
                    bundle = new Bundle();
                    // A demo account ("3") goes to account management, and every other state goes
                    // to MoreFunctionActivity. This matches the More label that initViewData sets
                    // for state "2".
                    if (spUtils.getString("mt4State").equals("3")) {//如果是demo账户
                        bundle.putInt("ibOrdinaryType", TextUtils.equals(spUtils.getString("user_type"), "V10016") ? 2 : 1);
                        bundle.putInt("isFrom", 2);
                        bundle.putString("userId", spUtils.getString("userId"));
                        showSkipActivity(AccountManagerActivity.class, bundle);
                    } else {//真实账户
                        showSkipActivity(MoreFunctionActivity.class);
                    }
                }

                break;

            case R.id.ll_deposit://充值
                if (!ButtonUtils.isFastDoubleClick(R.id.ll_deposit)) {
                    // Deposit and funds both refuse demo accounts with a short message and open
                    // nothing.
                    if (spUtils.getString("mt4State").equals("3")) {//如果是demo账户
                        showMsgShort(getString(R.string.only_support_live_account));
                    } else {
                        showSkipActivity(DepositFirstActivity.class);
                        // The screen has already been started, so wrapping the analytics call in
                        // try/catch keeps a tracking failure from affecting the tap.
                        try {
                            Map<String, String> userInfo = new HashMap<>();
                            AppsFlyerEventUtil.getInstance().logEvent("deposit_button_click", userInfo);
                        } catch (Exception exception) {
                        }
                    }
                }
                break;

            case R.id.ll_funds://资金管理
                if (!ButtonUtils.isFastDoubleClick(R.id.ll_funds)) {
                    if (spUtils.getString("mt4State").equals("3")) {//如果是demo账户
                        showMsgShort(getString(R.string.only_support_live_account));
                    } else {
                        showSkipActivity(FundManagementActivity.class);
                    }
                }
                break;
            case R.id.tv_reset_balance://重置账户
                // checkCredit may ask for confirmation before the reset request is sent.
                checkCredit();
                break;
            case R.id.ll_coupon://代金券管理
                if(!ButtonUtils.isFastDoubleClick(R.id.ll_coupon)){
                    showSkipActivity(CouponManageActivity.class);
                }
                break;
        }

        // Runs after the switch for every click, including ids that have no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Asks the server whether the reset-balance button applies to the stored account. A success
     * code with obj true shows it and false hides it. A non-success code leaves its visibility
     * unchanged, and a request error hides it.
     */
    private void checkBalanceReset() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", spUtils.getString("token"));
        params.put("accountNo", spUtils.getString("accountCd"));
        HttpUtils.loadData(RetrofitHelper.getHttpService().checkBalanceReset(params), new BaseObserver<CheckBalanceResetBean>(){
            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeSubscription.add(d);
            }

            @Override
            public void onNext(CheckBalanceResetBean checkBalanceResetBean) {
                // "00000000" is the only success code this class accepts; negativeReset uses the
                // same check.
                if(checkBalanceResetBean.getResultCode().equals("00000000")){
                  if(checkBalanceResetBean.getData().getObj()){
                      tv_reset_balance.setVisibility(View.VISIBLE);
                  }else{
                      tv_reset_balance.setVisibility(View.GONE);
                  }

                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Hiding on error keeps the button from staying visible after a failed check.
                tv_reset_balance.setVisibility(View.GONE);
            }

        });
    }

    /**
     * Delivered on the main thread, so the queries' callbacks can touch views.
     * "switch_account_vfx" reruns both queries, "account_update_pro_ecn" reruns only the ECN
     * query, and "outIntoGold_refresh" reruns only the reset check. "refresh_order_data" reruns
     * the reset check only when the balance is below zero: -3.2 triggers it, while 0 does not.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String str) {
        if ("switch_account_vfx".equals(str)) {
            checkBalanceReset();
            Log.e("onRefresh", "SWITCH_ACCOUNT_VFX");
            //切换登录用户后重新调用接口，查询ECN转换状态
            queryAccountUpdateState();
        }
        if ("account_update_pro_ecn".equals(str)) {
            queryAccountUpdateState();
        }
        if ("outIntoGold_refresh".equals(str)) {
            checkBalanceReset();
        }
        if ("refresh_order_data".equals(str)) {
            Double balance=VFXSdkUtils.shareAccountBean.getBalance();
            if(balance<0){
                checkBalanceReset();
            }
        }
    }

    private void checkCredit() {

        // With positive credit, a warning dialog appears and its button runs negativeReset. Credit
        // of zero or less resets at once without asking.
        if (VFXSdkUtils.shareAccountBean.getCredit() > 0) {
            new VFXDialog(requireContext())
                    .setMsg(getString(R.string.reset_balance_warning))
                    .setButtonListener(this::negativeReset)
                    .show();
        }
        else{
            negativeReset();
        }

    }


    //查询是否开启PRO  ECN
    private void queryAccountUpdateState() {

        // The token is read from the "UserUID" preferences first, falling back to the stored login
        // token. The method returns without a request when the user is logged out or both tokens
        // are empty. An exception inside the try is only printed, and the request is still sent
        // with whatever params were filled.
        HashMap<String, Object> params = new HashMap<>();
        try {
            if (!DbManager.getInstance().getUserInfo().isLogin()) {
                return;
            }
            String token = SPUtils.getInstance("UserUID").getString("token");
            if (TextUtils.isEmpty(token)) {
                token = DbManager.getInstance().getUserInfo().getLoginToken();
            }
            if (TextUtils.isEmpty(token)) {
                return;
            }
            params.put("token", token);
            params.put("accountNo", DbManager.getInstance().getUserInfo().getAccountCd());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.loadData(RetrofitHelper.getHttpService().toggleDisplayProEcn(params), new BaseObserver<DataObjIntBean>() {
            @Override
            public void onNext(DataObjIntBean response) {
                // A success with a non-null obj stores and renders the state. A success with no
                // data leaves the icon as it was, and a failure only shows the server message.
                if (response.isSuccess()) {
                    if (response.getData() != null && response.getData().getObj() != null) {
                        currentAccountUpdateState = response.getData().getObj();
                        showEcnState(currentAccountUpdateState);
                    }

                } else {
                    ToastUtils.showToast(response.getMsgInfo());
                }
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeSubscription.add(d);
            }

        });
    }

    private void showEcnState( int currentAccountUpdateState){

        // Only state 2 shows the PRO ECN icon; any other value hides it.
        if (currentAccountUpdateState == 2) {
            ivUpdateToProEcn.setVisibility(View.VISIBLE);
            ivUpdateToProEcn.setImageResource(R.mipmap.icon_pro_ecn);
        } else {
            ivUpdateToProEcn.setVisibility(View.GONE);

        }
    }

    private void negativeReset(){
    // The progress dialog is hidden in both onNext and onError, so each outcome closes it.
    showNetProgressDialog();
    HashMap<String, Object> params = new HashMap<>();
    params.put("token", spUtils.getString("token"));
    params.put("accountNo", spUtils.getString("accountCd"));
    HttpUtils.loadData(RetrofitHelper.getHttpService().negativeReset(params), new BaseObserver<BaseBean>() {
        @Override
        protected void onHandleSubscribe(Disposable d) {
            mCompositeSubscription.add(d);
        }

        @Override
        public void onNext(BaseBean baseBean) {
            hideNetProgressDialog();
            ToastUtils.showCustomToast(getActivity(), baseBean.getMsgInfo());
            // The server message is shown whatever the code. On success, posting
            // "outIntoGold_refresh" makes onRefresh rerun checkBalanceReset, which updates the
            // reset button.
            if(baseBean.getResultCode().equals("00000000")) {
                EventBus.getDefault().post("outIntoGold_refresh");
            }
            // The analytics event is logged after every response, whether or not the reset
            // succeeded, tagged with the stored account number.
            try{
                Map<String, String> userInfo = new HashMap<>();

                userInfo.put("accountId",spUtils.getString("accountCd"));

                AppsFlyerEventUtil.getInstance().logEvent("reset_negative_balance", userInfo);
            }catch (Exception exception){

            }
        }
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            hideNetProgressDialog();
        }

    });
}
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
