/*
 * Lets the user move money from one of their trading accounts to another. onCreate reads the
 * source account id from the intent extras and sends three requests. The account-list request
 * fills the source list and the target list, and the other two load any withdrawal-limit notice
 * and the unpaid performance fee. A TextWatcher keeps the amount field within the source balance
 * and to two decimals. Next runs local checks, then a credit check with optional confirmation
 * dialogs, then the fund-password lookups. These end on the password screen, the set-password
 * screen, or a direct transfer request. Every subscription goes into one CompositeDisposable that
 * onDestroy clears.
 */
package cn.com.velsatro.page.mine.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.com.velsatro.MyApplication;
import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import cn.com.velsatro.bean.models.responsemodels.ResTransferAccountsModel;
import cn.com.velsatro.bean.models.responsemodels.ResTransferResultModel;
import cn.com.velsatro.bean.models.responsemodels.ResWhetherPWDModel;
import cn.com.velsatro.bean.page.mine.CheckFollowerResultObj;
import cn.com.velsatro.bean.page.mine.CheckSTFollowerResultBean;
import cn.com.velsatro.bean.page.mine.CheckUserTradeLotBean;
import cn.com.velsatro.bean.page.mine.NeedFundPwdBean;
import cn.com.velsatro.bean.page.mine.TradeLotObj;
import cn.com.velsatro.bean.page.mine.TransferCreditChkBean;
import cn.com.velsatro.bean.page.mine.TransferCreditChkObj;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.kchart.DataUtils;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.common.view.dialog.GenericDialog;
import cn.com.velsatro.common.view.dialog.VFXDialog;
import cn.com.velsatro.databinding.ActivityTransferAccountsBinding;
import cn.com.velsatro.util.ParamUtils;
import cn.com.velsatro.util.ScreenUtils;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.view.TimeSelection.utils.TextUtil;
import cn.com.velsatro.view.popup.CommonPopupWindow;
import cn.com.velsatro.view.popup.TransferAccountsPopup;
import cn.com.velsatro.view.popup.TransferCreditBottomPopup;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for the five views registered in initListener, and subscribes to
 * EventBus string events so another screen can close it.
 */
public class TransferAccountsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Accounts returned by the transfer-list request; addAll appends to it and it is never cleared
     * here. It supplies balances for the amount clamp, the selected currency, and the candidates
     * for the target list.
     */
    private List<ResTransferAccountsModel.DataBean.ObjBean.FromMT4AccountListBean> fromMT4AccountListBeanList = new ArrayList<>();
    /**
     * Source account codes as strings, in the same order as the bean list; a non-empty list is
     * what lets the source drop-down open.
     */
    private List<String> fromList = new ArrayList<>();
    /**
     * Target account codes; getToMT4AccountList rebuilds this whenever the source account changes.
     */
    private List<String> toList = new ArrayList<>();
    private TransferAccountsPopup transferAccountsPopup;
    /**
     * Last account-list response, kept even when it reports failure; its uid is read later by the
     * password and transfer steps.
     */
    private ResTransferAccountsModel mResTransferAccountsModel;
    /**
     * accountId is the source account currently chosen, set from the extras or from the drop-down
     * and sent with every account-specific request; selectedAccountCurrency is that account's
     * currency, filled in by getToMT4AccountList.
     */
    private String accountId = "", selectedAccountCurrency = "";


    /**
     * Re-entry guard for the amount watcher: setText inside onTextChanged runs the watcher again
     * at once, and while this is true the inner run skips the toast-and-reset branches.
     */
    private boolean flag = false;
    // 网络请求的订阅管理
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    //是否存在跟单
    private boolean isNeedShowPerformanceFee = false;
    /**
     * Unpaid fee as sent by the server; it is compared as a float in checkReachMinPerformanceFee
     * and shown verbatim in the hint text.
     */
    private String outstandingPerformanceFee = "";
    // drop down type 0: fromMT4Account, 1: toMT4Account
    private int mType = 0;
    /**
     * View binding created in onCreate; every view is reached through it.
     */
    private ActivityTransferAccountsBinding binding;
    /**
     * Becomes true the first time the amount field gains focus and nothing shown sets it back to
     * false, so from then on the fee hint depends only on whether the account has a follow.
     */
    private boolean isAmountTextViewFocus = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransferAccountsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registration must happen before any event can arrive; onDestroy undoes it.
        EventBus.getDefault().register(this);
        initTitleLeft(getString(R.string.transfer_account), R.drawable.ic_back);
        Bundle bundle = getIntent().getExtras();

        // Without extras no request is made, so both account lists stay empty and the source
        // drop-down never opens.
        if (bundle != null) {
            accountId = bundle.getString("accountId");
            binding.etFromMT4Account.setText(accountId);
            // The three requests run at the same time and may finish in any order. The fee hint
            // uses selectedAccountCurrency, which is only filled once the account list has been
            // handled.
            QueryTransferAccounts();
            checkUserTradeLot();
            checkSTFollowerResult();
        }
        // Listeners are attached after the lists are requested, but they work on whatever the
        // lists hold at click time.
        initListener();
        initMoneyTextWatcher();
    }

    /**
     * The input type follows the logged-in user's stored account currency, not the currency of the
     * selected source account. For JPY the keyboard allows digits only.
     */
    private void initMoneyTextWatcher() {
        if (TextUtils.equals(DbManager.getInstance().getUserInfo().getAccountCurrency(), "JPY")) {
            //判断币种如果为 日元 使用数字输入法 但是不能输入小数点
            binding.etTransferAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {//判断币种如果不是 日元 使用小数输入法输入法
            binding.etTransferAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        // All clamping happens in onTextChanged. Each setText call re-enters this method before
        // the outer call goes on, so later steps see the changed sequence.
        binding.etTransferAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence sequence, int start, int count, int after) {
                // Forces the cursor to the end so each rewrite below leaves it after the last
                // character.
                binding.etTransferAmount.setSelection(sequence.length());
                // With no source account the amount cannot be judged, so the field is emptied. The
                // flag stops the nested run caused by setText("") from showing the toast a second
                // time.
                if (binding.etFromMT4Account.getText().toString().length() <= 0) {
                    if (!flag) {
                        flag = true;
                        ToastUtils.showCustomToast(MyApplication.getContext(), getString(R.string.pls_select_withdraw_account));
                        //将输入框内容设为未输入状态
                        binding.etTransferAmount.setText("");
                        flag = false;
                    }
                } else {
                    // Cuts input to two decimals. For example, "12.345": the dot is at index 2 and
                    // 6 - 1 - 2 = 3 > 2, so it becomes subSequence(0, 5) = "12.34".
                    if (sequence.toString().contains(".") && sequence.length() - 1 - sequence.toString().indexOf(".") > 2) {
                        sequence = sequence.toString().subSequence(0, sequence.toString().indexOf(".") + 2 + 1);
                        binding.etTransferAmount.setText(sequence);
                        binding.etTransferAmount.setSelection(sequence.length());
                    }
                    // substring(0) is the whole trimmed text, so this matches only a lone ".";
                    // that becomes "0." with the cursor after the dot.
                    if (sequence.toString().trim().substring(0).equals(".")) {
                        sequence = "0" + sequence;
                        binding.etTransferAmount.setText(sequence);
                        binding.etTransferAmount.setSelection(2);
                    }
                    // Removes digits typed after a leading zero unless a dot follows it. For
                    // example, "07" is cut back to "0" and the method returns; "0.5" is left
                    // alone.
                    if (sequence.toString().startsWith("0") && sequence.toString().trim().length() > 1) {
                        if (!sequence.toString().substring(1, 2).equals(".")) {
                            binding.etTransferAmount.setText(sequence.subSequence(0, 1));
                            binding.etTransferAmount.setSelection(1);
                            return;
                        }
                    }

                    //输入金额不能超过转出账户的可用余额
                    String accountId = binding.etFromMT4Account.getText().toString();
                    // Holds the source account's available balance. Entries with a non-positive
                    // balance leave it at 0, and if two entries share the code, the later positive
                    // one wins.
                    float aFloat = 0;   //转出账户的可用余额，即当前最大金额
                    for (int i = 0; i < fromMT4AccountListBeanList.size(); i++) {
                        // Account codes are ints, so the field text is parsed before comparing.
                        if (fromMT4AccountListBeanList.get(i).getCode() == DataUtils.parseStringToInt(accountId, null)) {
                            float stringToFloat = stringToFloat(fromMT4AccountListBeanList.get(i).getAvailableBalance());
                            if (stringToFloat > 0) {
                                aFloat = stringToFloat;
                            }
                        }
                    }
                    // A zero balance rejects any edit. The field is set to String.valueOf(0f),
                    // which is "0.0", and the method returns; the nested run passes every check
                    // because the flag is set.
                    if (aFloat == 0) {
                        if (!flag) {
                            flag = true;
                            ToastUtils.showCustomToast(MyApplication.getContext(), getString(R.string.price_out_of_range));
                            //将输入框内容设为当前最大金额
                            binding.etTransferAmount.setText(String.valueOf(aFloat));
                            flag = false;
                            return;
                        }
                    }
                    // Example: with a balance of 100 and "150" typed, the toast shows and the
                    // field is rewritten to 100 formatted with two decimals for the user's
                    // currency. The nested run no longer exceeds the balance, so it leaves the
                    // text alone.
                    if (sequence.toString().length() > 0 && stringToFloat(sequence.toString()) > aFloat) {
                        if (!flag) {
                            flag = true;
                            ToastUtils.showCustomToast(MyApplication.getContext(), getString(R.string.price_out_of_range));
                            //将输入框内容设为当前最大金额
                            binding.etTransferAmount.setText(ParamUtils.formatCurrency(aFloat, 2, false, DbManager.getInstance()
                                    .getUserInfo().getAccountCurrency()));
                            flag = false;
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    //查询持仓
    private void QueryAccountPosition() {
        showLoadingDialog();
        HashMap<String, String> objectMap = new HashMap<>();
        objectMap.put("userToken", spUtils.getString("token"));
        objectMap.put("mt4AccountId", accountId);
        // Each request registers its Disposable through onHandleSubscribe, so clearing the
        // composite in onDestroy cancels it.
        HttpUtils.loadData(RetrofitHelper.getHttpService().queryAccountPosition(objectMap), new BaseObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                hideLoadingDialog();
                if (!TextUtil.isEmpty(baseBean.getMsgInfo())) {
                    showWarringDialog(baseBean.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingDialog();
                showMsgShort(e.toString());
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

        });
    }

    /**
     * Loads the user's accounts; only onCreate calls it, which is why the lists it appends to are
     * not cleared first.
     */
    @SuppressWarnings("unchecked")
    private void QueryTransferAccounts() {
        showLoadingDialog();
        HashMap<String, String> objectMap = new HashMap<>();
        objectMap.put("token", spUtils.getString("token"));
        objectMap.put("mt4AccountId", accountId);
        objectMap.put("loginUserId", spUtils.getString("userId"));

        HttpUtils.loadData(RetrofitHelper.getHttpService().queryTransferAccountList(objectMap), new BaseObserver<ResTransferAccountsModel>() {
            @Override
            public void onNext(ResTransferAccountsModel resTransferAccountsModel) {
                hideLoadingDialog();
                mResTransferAccountsModel = resTransferAccountsModel;
                // This endpoint signals success with "V00000", while the limit, follower, password
                // and fund-password requests check "00000000".
                if (resTransferAccountsModel.getResultCode().equals("V00000")) {
                    //获取可转出的账户列表
                    fromMT4AccountListBeanList.addAll(resTransferAccountsModel.getData().getObj().getFromMT4AccountList());
                    for (int i = 0; i < fromMT4AccountListBeanList.size(); i++) {
                        fromList.add(String.valueOf(fromMT4AccountListBeanList.get(i).getCode()));
                    }
                    // The target list is derived from the accounts just added and the current
                    // accountId, so it has to follow them; the position query then uses the same
                    // source.
                    getToMT4AccountList();
                    QueryAccountPosition();
                } else {
                    showMsgShort(resTransferAccountsModel.getMsgInfo());
                }

            }

            @Override
            public void onError(Throwable e) {
                hideLoadingDialog();
                showMsgShort(e.toString());
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

        });
    }

    /**
     * Derives the selectable target accounts from the loaded accounts and the current source.
     */
    private void getToMT4AccountList() {
        toList.clear();
        //选择的from账户币种
        for (int i = 0; i < fromMT4AccountListBeanList.size(); i++) {
            // If accountId matches no account, selectedAccountCurrency keeps its previous value,
            // which is "" before the first match.
            if (String.valueOf(fromMT4AccountListBeanList.get(i).getCode()).equals(accountId)) {
                selectedAccountCurrency = fromMT4AccountListBeanList.get(i).getCurrency();
                break;
            }
        }

        for (int i = 0; i < fromMT4AccountListBeanList.size(); i++) {
            String currency = fromMT4AccountListBeanList.get(i).getCurrency();//当前循环的账户币种
            String mt4AccountType = fromMT4AccountListBeanList.get(i).getMt4AccountType();//账户类型
            // A target must not be of account type "3" and must not be the source itself. It then
            // qualifies if its currency equals the source currency, or if both currencies are in
            // {USD, USC}. Example: for a USD source, a USC account qualifies, a EUR account does
            // not, and a USD account of type "3" does not.
            if (!mt4AccountType.equals("3") && !TextUtils.equals(fromMT4AccountListBeanList.get(i).getCode() + "", accountId)) {        //选择的from账户币种，为美元和美分中的一个  to账户币种，为美元和美分中的一个 支持互相转账
                if (currency.equals(selectedAccountCurrency)) {
                    toList.add(String.valueOf(fromMT4AccountListBeanList.get(i).getCode()));
                } else {
                    //当选择的from 币种，为美元和美分中的一个，则to账户币种，也支持美元和美分中的一个
                    if ((selectedAccountCurrency.equals("USD") || selectedAccountCurrency.equals("USC"))
                            && (currency.equals("USD") || currency.equals("USC"))) {
                        toList.add(String.valueOf(fromMT4AccountListBeanList.get(i).getCode()));
                    }
                }
            }

        }
        // Changing the source can make the chosen target ineligible, so it is cleared rather than
        // left stale.
        if (!toList.contains(binding.etToMT4Account.getText().toString().trim())) {
            binding.etToMT4Account.setText("");
        }

    }

    /**
     * 获取限制出金
     */
    private void checkUserTradeLot() {
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("userToken", spUtils.getString("token"));
        objectMap.put("mt4AccountId", accountId);
        objectMap.put("optFlag", 2);
        HttpUtils.loadData(RetrofitHelper.getHttpService().checkUserTradeLot(objectMap), new BaseObserver<CheckUserTradeLotBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(CheckUserTradeLotBean t) {
                if (t.getResultCode().equals("00000000")) {
                    //无限制出金信息时则不显示限制出金信息，正常出金申请提交即可；
                    if (t.getData() == null || t.getData().getObj() == null
                            || (DataUtils.parseStringToDouble(t.getData().getObj().getTotalLimitedAmount()) == 0)) {
                        binding.llLimitFundInfo.setVisibility(View.GONE);
                    } else {
                        showLimitFundInfo(t.getData().getObj());
                    }
                }
            }
        });
    }


    /**
     * 转账 金额校验 方法
     */
    private void transferCreditChk() {
        showLoadingDialog();
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("transferAmount", binding.etTransferAmount.getText().toString());
        objectMap.put("toMt4Account", binding.etToMT4Account.getText().toString());
        objectMap.put("fromMt4Account", binding.etFromMT4Account.getText().toString());
        objectMap.put("userToken", spUtils.getString("token"));
        objectMap.put("currency", selectedAccountCurrency);

        HttpUtils.loadData(RetrofitHelper.getHttpService().transferCreditChk(objectMap), new BaseObserver<TransferCreditChkBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
            }

            @Override
            public void onNext(TransferCreditChkBean t) {

                if (t.isSuccess()) {

                    if (t.getData() != null) {
                        List<TransferCreditChkObj> resultObj = t.getData().getObj();
                        //数据为空时，直接进入资金密码校验
                        if (resultObj == null || resultObj.isEmpty()) {
                            // false is passed because this method's loading dialog is still
                            // showing; QueryWhetherPWD hides it when its own reply arrives.
                            QueryWhetherPWD(false, "");
                            return;
                        }

                        // One entry always gets the centre dialog. With two entries that are both
                        // credit-restricted, the centre dialog shows the first one whose type is
                        // "1", trying index 0 before index 1; if neither is "1", only the spinner
                        // is hidden and the flow stops. Otherwise the bottom popup gets both, with
                        // the type-"1" entry passed as the second argument.
                        if (resultObj.size() == 1) {
                            //只有一笔 直接弹出中间弹窗
                            showCenterCreditCommonPop(resultObj.get(0));

                        } else if (resultObj.size() == 2) {
                            // 两个账户都受信用额限制时弹出中间弹窗，否则弹出底部弹窗

                            if (Boolean.TRUE.equals(resultObj.get(0).isCreditRestrictAccount()) && Boolean.TRUE.equals(resultObj.get(1).isCreditRestrictAccount())) {
                                //两笔都冲抵
                                //来源账户冲抵
                                if (TextUtils.equals(resultObj.get(0).getTransferCreditType(), "1")) {
                                    showCenterCreditCommonPop(resultObj.get(0));
                                } else if (TextUtils.equals(resultObj.get(1).getTransferCreditType(), "1")) {
                                    showCenterCreditCommonPop(resultObj.get(1));
                                } else {
                                    hideLoadingDialog();
                                }

                            } else {
                                //弹出底部
                                //来源账户冲抵
                                if (TextUtils.equals(resultObj.get(0).getTransferCreditType(), "1")) {
                                    showBottomCreditCommonPop(resultObj.get(1), resultObj.get(0));
                                } else {
                                    showBottomCreditCommonPop(resultObj.get(0), resultObj.get(1));
                                }
                            }
                        }

                    } else {
                        //没有数据 允许走下一步
                        QueryWhetherPWD(false, "");
                    }
                } else {
                    // A rejected check ends the flow here with the server message.
                    ToastUtils.showToast(t.getMsgInfo());
                    hideLoadingDialog();
                }
            }
        });
    }

    //获取冲抵信息的Str
    private String getNeedStr(String deductCredit, String currency) {
        switch (currency) {
            case "JPY":
            case "HKD":
            case "USC":
                return DataUtils.format(TextUtils.isEmpty(deductCredit) ? "0" : deductCredit, 0, true);
            default:
                return DataUtils.format(TextUtils.isEmpty(deductCredit) ? "0" : deductCredit, 2, true);
        }
    }

    /**
     * The spinner is hidden because the dialog now waits on the user. OK continues with credit
     * type "1" and a new spinner; cancel or close ends the flow, and nothing is sent.
     */
    private void showCenterCreditCommonPop(TransferCreditChkObj list) {
        hideLoadingDialog();
        new GenericDialog.Builder()
                .setDetail(getString(R.string.for_this_account_calculation_result, list.getSourceAccount(),
                        selectedAccountCurrency,
                        getNeedStr(list.getDeductCredit(), selectedAccountCurrency)))
                .setShowCloseIcon(true)
                .setRightButtonText(getString(R.string.ok))
                .setLeftButtonText(getString(R.string.cancel))
                .setRightClick(() -> {
                    // The callback type requires a return value, hence the null after starting the
                    // password check.
                    QueryWhetherPWD(true, "1");
                    return null;
                })
                .setOneButtonText(getString(R.string.ok))
                .show(this);
    }

    /**
     * The source argument is the first check entry passed in, and the destination is the second.
     * The credit type the user picks in the popup is passed on unchanged to the password check and
     * from there to the transfer.
     */
    private void showBottomCreditCommonPop(TransferCreditChkObj sourceChk, TransferCreditChkObj destinationChk) {
        hideLoadingDialog();
        // requireNonNull turns a null popup from build into an immediate NullPointerException
        // instead of a later one on sureListener.
        Objects.requireNonNull(TransferCreditBottomPopup
                        .build(this, sourceChk, destinationChk, selectedAccountCurrency))
                .sureListener(creditType -> {
                    QueryWhetherPWD(true, creditType);
                    return null;
                }).show();
    }

    /**
     * 查询跟单信息及未付绩效费
     */
    private void checkSTFollowerResult() {
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("userToken", spUtils.getString("token"));
        objectMap.put("mt4AccountId", accountId);
        HttpUtils.loadData(RetrofitHelper.getHttpService().checkSocialTradingFollowerResult(objectMap), new BaseObserver<CheckSTFollowerResultBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(CheckSTFollowerResultBean t) {
                if (t.getResultCode().equals("00000000")) {
                    CheckFollowerResultObj obj = t.getData().getObj();
                    isNeedShowPerformanceFee = obj.getHasFollow();
                    outstandingPerformanceFee = obj.getOutstandingPerformanceFee();
                    showPerformanceFeeInfo();
                }
            }

        });
    }

    /**
     * 展示限制出金信息
     */
    private void showLimitFundInfo(TradeLotObj obj) {
        binding.llLimitFundInfo.setVisibility(View.VISIBLE);
        //组装展示信息
        String limitFundInfo1 = String.format(getResources().getString(R.string.limit_fund_info1),
                ParamUtils.pricePrecisionFormat(obj.getTotalLimitedAmount(), 0, obj.getCurrency()), obj.getCurrency(), obj.getTotalTradeLotRequired());
        List<String> highlightList = new ArrayList<>();
        highlightList.add(ParamUtils.pricePrecisionFormat(obj.getTotalLimitedAmount(), 0, obj.getCurrency()));
        highlightList.add(obj.getCurrency());
        highlightList.add(obj.getTotalTradeLotRequired());
        binding.tvLimitFundInfo1.setText(getSpannableStringBuilder(highlightList, limitFundInfo1));

        String limitFundInfo2 = String.format(getResources().getString(R.string.limit_fund_info2), obj.getCurrentUnlockMt4AccountId(),
                ParamUtils.pricePrecisionFormat(obj.getCurrentUnlockAmount(), 0, obj.getCurrentUnlockCurrency()),
                obj.getCurrentUnlockCurrency(), obj.getCurrentTradeLotRequired());
        highlightList.clear();
        highlightList.add(obj.getCurrentUnlockMt4AccountId());
        highlightList.add(ParamUtils.pricePrecisionFormat(obj.getCurrentUnlockAmount(), 0, obj.getCurrentUnlockCurrency()));
        highlightList.add(obj.getCurrentUnlockCurrency());
        highlightList.add(obj.getCurrentTradeLotRequired());
        binding.tvLimitFundInfo2.setText(getSpannableStringBuilder(highlightList, limitFundInfo2));

    }

    //合并共用
    private SpannableStringBuilder getSpannableStringBuilder(List<String> spanList, String allStr) {
        int position = 0;
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.textColorSecondary, typedValue, true);
        //高亮文字列表可能重复，需要从前一位置之后再查找
        SpannableStringBuilder spannableString = new SpannableStringBuilder(allStr);
        for (int i = 0; i < spanList.size(); i++) {
            if (i == 0) {
                position = allStr.indexOf(spanList.get(i));
            } else {
                // Each search starts after the previous match, so a repeated value highlights its
                // next occurrence. For example, with the list ["100","USD","100"], the third
                // search starts after "USD" and finds the second "100". Every value must appear,
                // in list order, or indexOf returns -1 and setSpan rejects the negative start.
                position = allStr.indexOf(spanList.get(i), position + spanList.get(i - 1).length());
            }
            spannableString.setSpan(new ForegroundColorSpan(getColor(typedValue.resourceId)),
                    position, position + spanList.get(i).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 展示绩效费
     */
    private void showPerformanceFeeInfo() {
        if (isNeedShowPerformanceFee && isAmountTextViewFocus) {
            binding.tvLimitPerformanceFeeInfo.setVisibility(View.VISIBLE);
            binding.tvLimitPerformanceFeeInfo.setText(String.format(getString(R.string.limit_performance_fee), selectedAccountCurrency, outstandingPerformanceFee));
        } else {
            binding.tvLimitPerformanceFeeInfo.setVisibility(View.GONE);
        }
    }


    /**
     * 检查转账金额是否大于未付绩效费
     */
    private boolean checkReachMinPerformanceFee() {
        if (TextUtil.isEmpty(binding.etTransferAmount.getText().toString()) || TextUtil.isEmpty(outstandingPerformanceFee)
                || stringToFloat(binding.etTransferAmount.getText().toString()) <= stringToFloat(outstandingPerformanceFee)) {
            String formatStr = String.format(getString(R.string.limit_performance_toast),
                    selectedAccountCurrency, outstandingPerformanceFee, selectedAccountCurrency, outstandingPerformanceFee);
            ToastUtils.showCustomToast(getActivity(), formatStr);
            return false;
        }
        return true;
    }

    /**
     * 弹窗展示
     */
    private void showWarringDialog(String msg) {
        new VFXDialog(this)
                .setMsg(msg)
                .setSingleButton()
                .show();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        binding.imgTransferTips.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        binding.etFromMT4Account.setOnClickListener(this);
        binding.etToMT4Account.setOnClickListener(this);
        binding.ivCloseHint.setOnClickListener(this);
        // Gaining focus can reveal the fee hint. Losing focus runs the fee check only to show its
        // toast; the result is ignored, and Next repeats the check before sending.
        binding.etTransferAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isAmountTextViewFocus = true;
                    showPerformanceFeeInfo();
                } else {
                    if (isNeedShowPerformanceFee) {
                        checkReachMinPerformanceFee();
                    }
                }
            }
        });
        // Returning false lets the scroll view handle the touch normally; clearing focus here
        // triggers the lose-focus fee check.
        binding.svParent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //取消输入框焦点
                binding.etTransferAmount.clearFocus();
                return false;
            }
        });
    }


    /**
     * Handles touches that no view consumed, giving the same focus clearing as the scroll view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //取消输入框焦点
        binding.etTransferAmount.clearFocus();
        return super.onTouchEvent(event);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_Next://下一步
                if (TextUtil.isEmpty(binding.etFromMT4Account.getText().toString())) {
                    ToastUtils.showCustomToast(this, getString(R.string.pls_select_withdraw_account));
                    break;
                }
                if (TextUtil.isEmpty(binding.etToMT4Account.getText().toString())) {
                    ToastUtils.showCustomToast(this, getString(R.string.pls_select_deposit_account));
                    break;
                }
                if (TextUtil.isEmpty(binding.etTransferAmount.getText().toString())) {
                    ToastUtils.showCustomToast(this, getString(R.string.pls_insert_transfer_amount));
                    break;
                }
                if (stringToFloat(binding.etTransferAmount.getText().toString()) == 0) {
                    ToastUtils.showCustomToast(this, getString(R.string.transfer_amount_greater_than_0));
                    break;
                }

                if (binding.etFromMT4Account.getText().toString().equals(binding.etToMT4Account.getText().toString())) {
                    ToastUtils.showCustomToast(this, getString(R.string.d_and_w_accounts_cannot_be_the_same));
                    break;
                }
                if (isNeedShowPerformanceFee) {
                    if (!checkReachMinPerformanceFee()) {
                        // This path returns early and so skips the trailing call, which is why
                        // tracking is done here first.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                }
                //转账前置检查
                transferCreditChk();
                break;
            case R.id.iv_close_hint://关闭提示框
                binding.rlHint.setVisibility(View.GONE);
                //取消输入框焦点
                binding.etTransferAmount.clearFocus();
                break;
            case R.id.img_TransferTips://提示
                binding.rlHint.setVisibility(View.VISIBLE);
                //取消输入框焦点
                binding.etTransferAmount.clearFocus();
                break;
            case R.id.et_FromMT4Account://转出账号
                ScreenUtils.closeKeyboard(this);
                //取消输入框焦点
                binding.etTransferAmount.clearFocus();
                // An empty source list means the account request has not succeeded, so the tap
                // does nothing.
                if (fromList.size() != 0) {
                    showCommonPop(0, fromList, binding.etFromMT4Account);
                }
                break;
            case R.id.et_ToMT4Account://转入账号
                ScreenUtils.closeKeyboard(this);
                //取消输入框焦点
                binding.etTransferAmount.clearFocus();
                if (toList.size() != 0) {
                    showCommonPop(1, toList, binding.etToMT4Account);
                } else {
                    ToastUtils.showCustomToast(this, getString(R.string.no_deposit_account_option));
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 查询是否已设置资金密码
     */
    private void QueryWhetherPWD(boolean needLoading, String creditType) {
        if (needLoading) {
            showLoadingDialog();
        }
        final HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", spUtils.getString("token"));
        HttpUtils.loadData(RetrofitHelper.getHttpService().judgeHasSetFundPWD(params), new BaseObserver<ResWhetherPWDModel>() {
            @Override
            public void onNext(ResWhetherPWDModel model) {
                // Hiding here also ends the spinner left by transferCreditChk, or the one shown
                // above; queryIsOpenFundPWD shows none of its own.
                hideLoadingDialog();
                if (model.getResultCode().equals("00000000")) {
                    if (model.getData().getObj().equals("YES")) {
                        //已经设置了密码，查询是否开启了资金密码校验
                        queryIsOpenFundPWD(creditType);
                    } else if (model.getData().getObj().equals("NO")) {
                        if (!spUtils.getBoolean("never_show_fund_pwd_dialog", false)) {
                            showSetFundPWDialog(creditType);
                        } else {
                            fundTransferWithoutPW(creditType);
                        }
                    }
                } else {
                    showMsgShort(model.getMsgInfo());
                }

            }

            @Override
            public void onError(Throwable e) {
                hideLoadingDialog();
                showMsgShort(e.toString());
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }
        });
    }

    /**
     * Decides whether the transfer needs the fund password. Only an obj equal to "1" opens the
     * password screen; any other non-null value transfers at once. A null obj or a failure code
     * ends the flow.
     */
    private void queryIsOpenFundPWD(String creditType) {
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("userToken", spUtils.getString("token"));
        HttpUtils.loadData(RetrofitHelper.getHttpService().needFundPwdValidation(objectMap), new BaseObserver<NeedFundPwdBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(NeedFundPwdBean t) {
                hideLoadingDialog();
                //等于1时需要输入资金密码
                if (t.getResultCode().equals("00000000")) {
                    if (t.getData().getObj() == null) return;
                    if (t.getData().getObj().equals("1")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("amount", binding.etTransferAmount.getText().toString());
                        bundle.putString("tomt4Account", binding.etToMT4Account.getText().toString());
                        bundle.putString("frommt4Account", binding.etFromMT4Account.getText().toString());
                        // Relies on the account-list response stored at creation; its uid
                        // identifies the user on the password screen.
                        bundle.putString("uid", mResTransferAccountsModel.getData().getObj().getUid() + "");
                        bundle.putString("type", "transfer");
                        bundle.putString("transferCreditType", creditType);
                        showSkipActivity(PleaseInputPWDActivity.class, bundle);
                    } else {
                        fundTransferWithoutPW(creditType);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingDialog();
            }
        });
    }

    //无需校验资金密码
    private void fundTransferWithoutPW(String transferCreditType) {
        showLoadingDialog();
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("token", spUtils.getString("token"));
        objectMap.put("transferAmount", binding.etTransferAmount.getText().toString());
        objectMap.put("toMt4Account", binding.etToMT4Account.getText().toString());
        objectMap.put("formMt4Account", binding.etFromMT4Account.getText().toString());
        objectMap.put("loginUserId", spUtils.getString("userId"));
        objectMap.put("optType", "1");
        objectMap.put("confirmPwd", "");
        objectMap.put("transferCreditType", transferCreditType);
        // The uid again comes from the stored account-list response.
        objectMap.put("uid", mResTransferAccountsModel.getData().getObj().getUid() + "");
        objectMap.put("applicationNotes", "");
        HttpUtils.loadData(RetrofitHelper.getHttpService().transferAccounts(objectMap), new BaseObserver<ResTransferResultModel>() {
            @Override
            public void onNext(ResTransferResultModel resTransferResultModel) {
                hideLoadingDialog();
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
                hideLoadingDialog();
                showMsgShort(e.toString());
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }
        });
    }


    //设置资金密码
    private void showSetFundPWDialog(String fundPwType) {
        new VFXDialog(this)
                .setMsg(getString(R.string.fund_password_dialog_title) + " " + getString(R.string.fund_password_dialog_title2))
                .setConfirm(getString(R.string.yes))
                .setCancelStr(getString(R.string.no))
                .setButtonListener(new VFXDialog.CancelButtonListener() {
                    @Override
                    public void onCancelButtonListener() {
                        spUtils.put("never_show_fund_pwd_dialog", true);
                        fundTransferWithoutPW(fundPwType);
                    }

                    @Override
                    public void onConfirmButtonListener() {
                        Bundle bundle = new Bundle();
                        bundle.putString("tag", "1");
                        bundle.putString("type", "transfer");
                        bundle.putString("amount", binding.etTransferAmount.getText().toString());
                        bundle.putString("tomt4Account", binding.etToMT4Account.getText().toString());
                        bundle.putString("frommt4Account", binding.etFromMT4Account.getText().toString());
                        bundle.putString("uid", mResTransferAccountsModel.getData().getObj().getUid() + "");
                        showSkipActivity(AddOrForgotMoneyPWDActivity.class, bundle);
                    }
                })
                .show();
    }


    /**
     * Shared parser for balances, amounts and fees, so all comparisons in this screen use the same
     * conversion.
     */
    private float stringToFloat(String mString) {
        return DataUtils.parseString2Float(mString);
    }


    /**
     * mType is saved in a field and read inside the callback to tell a source pick (0) from a
     * target pick (1). The field's current text is passed to the popup together with the list.
     */
    void showCommonPop(final int type, List<String> list, TextView et) {
        if (list == null)
            return;
        mType = type;
        final CommonPopupWindow popview = new CommonPopupWindow(this, list, et.getText().toString(), type);
        popview.showAsDropDown(et);

        popview.setOnSelectListener(new CommonPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(String item, int i) {
                if (mType == 0) {//转出账号选择
                    binding.etFromMT4Account.setText(item);
                    accountId = item;
                    // A new source re-runs every query that depends on accountId, including
                    // getToMT4AccountList, which also clears a target that is no longer eligible.
                    QueryAccountPosition();
                    checkUserTradeLot();
                    getToMT4AccountList();
                    checkSTFollowerResult();
                } else if (mType == 1) {//收款账号选择
                    binding.etToMT4Account.setText(item);
                }
                popview.dismiss();
            }
        });
    }


    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(String event) {
        if ("finish_TransferAccounts_Success".equals(event)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests so that no callback touches the binding after destruction.
        mCompositeDisposable.clear();
        EventBus.getDefault().unregister(this);
    }
}
