/*
 * Lets the user move money from one MT4 account to another. On creation it shows the saved account
 * as the source and fetches the source and destination account lists. It then narrows the
 * destination choices to accounts in the source's currency whose mt4AccountType is not "3". A text
 * watcher keeps the amount to two decimals and caps it at the source account's available balance.
 * Tapping Next checks the fields in order, asks the server whether a fund password exists, and
 * opens either the password entry screen or the password setup screen with the transfer details in
 * a Bundle.
 */
package cn.com.velsatro.page.mine.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.http.HttpReqUrl;
import cn.com.velsatro.http.NetCallBack;
import cn.com.velsatro.http.OkHttpManager;
import cn.com.velsatro.bean.models.responsemodels.ResTransferAccountsModel;
import cn.com.velsatro.bean.models.responsemodels.ResWhetherPWDModel;
import cn.com.velsatro.page.mine.activity.AddOrForgotMoneyPWDActivity;
import cn.com.velsatro.page.mine.activity.PleaseInputPWDActivity;
import cn.com.velsatro.page.mine.activity.TransferTipsActivity;
import cn.com.velsatro.util.GsonUtil;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.util.ScreenUtils;
import cn.com.velsatro.view.MyLoadingView;
import cn.com.velsatro.view.popup.TransferAccountsPopup;
import cn.com.velsatro.view.TimeSelection.utils.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Views are injected by ButterKnife in onCreateView. The two account fields are TextViews filled
 * from popups; only the amount is typed by the user.
 */
public class TransferAccountsFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.img_TransferTips)
    ImageView img_TransferTips;
    @BindView(R.id.tv_Next)
    TextView tv_Next;
    @BindView(R.id.rl_FromMT4Account)
    RelativeLayout rl_FromMT4Account;
    @BindView(R.id.et_FromMT4Account)
    TextView et_FromMT4Account;
    @BindView(R.id.rl_ToMT4Account)
    RelativeLayout rl_ToMT4Account;
    @BindView(R.id.et_ToMT4Account)
    TextView et_ToMT4Account;
    @BindView(R.id.et_TransferAmount)
    EditText et_TransferAmount;
    @BindView(R.id.tv_FromMT4Account_title)
    TextView tv_FromMT4Account_title;
    @BindView(R.id.tv_ToMT4Account_title)
    TextView tv_ToMT4Account_title;
    @BindView(R.id.tv_TransferAmount_title)
    TextView tv_TransferAmount_title;

    /**
     * One field serves both pickers. Each click replaces it, and the item callbacks read the
     * chosen value back through it, so it must still point at the popup that fired.
     */
    private TransferAccountsPopup transferAccountsPopup;
    /**
     * Kept after the list query because QueryWhetherPWD reads the uid from it; it stays null until
     * that query succeeds.
     */
    private ResTransferAccountsModel resTransferAccountsModel;
    private ResWhetherPWDModel resWhetherPWDModel;
    /**
     * Raw account beans from the list query. The amount watcher looks up the available balance
     * here by code, and getToMT4AccountList reads currencies from both lists.
     */
    private List<ResTransferAccountsModel.DataBean.ObjBean.FromMT4AccountListBean> fromMT4AccountListBeanList = new ArrayList<>();
    private List<ResTransferAccountsModel.DataBean.ObjBean.ToMT4AccountListBean> toMT4AccountListBeanList = new ArrayList<>();
    /**
     * Display strings for the popups: fromList holds every source code, while toList holds only
     * the destination codes that getToMT4AccountList rebuilds.
     */
    private List<String> fromList = new ArrayList<>();
    private List<String> toList = new ArrayList<>();

    /**
     * Code of the current source account. It starts from the saved "accountCd" preference and is
     * replaced when the user picks from the source popup.
     */
    private String newAccountCd = "";//mt4AccountId
    /**
     * Currency last used to filter toList. It starts empty, so the first getToMT4AccountList call
     * with a matching account builds the list unless that account's currency is also empty.
     */
    private String selectedAccountCurrency = "";
    /**
     * Set while the watcher calls setText itself, so the nested onTextChanged call that setText
     * triggers skips the toast and rewrite branches that check it.
     */
    private boolean flag = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before initParam, which writes to et_FromMT4Account and attaches the
        // amount watcher.
        setMyContentView(R.layout.fragment_transfer_accounts);
        ButterKnife.bind(this, getMyContentView());
        initParam();
        setFontStyle();
        initListener();
        return getMyContentView();
    }

    private void setFontStyle() {
        tv_Next.setTypeface(LanguageUtils.setTextFontStyle(getContext(), "medium"));
        et_FromMT4Account.setTypeface(LanguageUtils.setTextFontStyle(getContext(), "medium"));
        et_ToMT4Account.setTypeface(LanguageUtils.setTextFontStyle(getContext(), "medium"));
        et_TransferAmount.setTypeface(LanguageUtils.setTextFontStyle(getContext(), "medium"));
        tv_FromMT4Account_title.setTypeface(LanguageUtils.setTextFontStyle(getContext(), "medium"));
        tv_ToMT4Account_title.setTypeface(LanguageUtils.setTextFontStyle(getContext(), "medium"));
        tv_TransferAmount_title.setTypeface(LanguageUtils.setTextFontStyle(getContext(), "medium"));
    }

    private void initParam() {
        // The source field is filled before the list query, so that request carries this account
        // id.
        newAccountCd = spUtils.getString("accountCd");
        et_FromMT4Account.setText(newAccountCd);
        // Runs asynchronously. Until it returns the lists are empty, so the source picker does
        // nothing and the amount watcher finds no balance.
        QueryTransferAccounts();
        initMoneyTextWatcher();
    }

    private void initListener() {
        img_TransferTips.setOnClickListener(this);
        tv_Next.setOnClickListener(this);
        rl_FromMT4Account.setOnClickListener(this);
        rl_ToMT4Account.setOnClickListener(this);
    }

    private void initMoneyTextWatcher() {
        et_TransferAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Keeps the cursor at the end after every change.
                et_TransferAmount.setSelection(charSequence.length());
                // The amount rules apply only once a source account is shown; otherwise the field
                // is cleared.
                if (et_FromMT4Account.getText().toString().length() > 0) {
                    if (charSequence.toString().contains(".")) {
                        // More than two digits after the first dot are cut. For "12.345", 6 - 1 -
                        // 2 = 3 > 2, so it becomes subSequence(0, 5) = "12.34".
                        if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                            charSequence = charSequence.toString().subSequence(0,
                                    charSequence.toString().indexOf(".") + 2 + 1);
                            et_TransferAmount.setText(charSequence);
                            et_TransferAmount.setSelection(charSequence.length());
                        }
                    }
                    // A lone "." becomes "0.", with the cursor placed after the dot.
                    if (charSequence.toString().trim().substring(0).equals(".")) {
                        //屏蔽首个字符为'.'
                        //第一个.前面加上"0"
                        charSequence = "0" + charSequence;
                        et_TransferAmount.setText(charSequence);
                        et_TransferAmount.setSelection(2);
                    }
                    // A leading zero followed by anything but a dot collapses to "0": "05" becomes
                    // "0", while "0.5" is left alone.
                    if (charSequence.toString().startsWith("0")
                            && charSequence.toString().trim().length() > 1) {
                        //屏蔽0开头并且第二个字符不为'.'.
                        if (!charSequence.toString().substring(1, 2).equals(".")) {
                            et_TransferAmount.setText(charSequence.subSequence(0, 1));
                            et_TransferAmount.setSelection(1);
                            return;
                        }
                    }
                    // Finds the balance by matching each bean's code against the source text
                    // parsed as an integer. If codes repeat the last match wins; with no match the
                    // balance stays 0.
                    String inputString = et_FromMT4Account.getText().toString();
                    float availableBalance = 0;
                    for (int i3 = 0; i3 < fromMT4AccountListBeanList.size(); i3++) {
                        if (fromMT4AccountListBeanList.get(i3).getCode() == Integer.valueOf(inputString)) {
                            availableBalance = Float.valueOf(fromMT4AccountListBeanList.get(i3).getAvailableBalance());
                        }
                    }
                    // A zero balance, or no matching account, rejects any input: a toast is shown
                    // and the field is reset to "0".
                    if (availableBalance == 0) {
                        if (!flag) {
                            flag = true;
                            showMsgShort(getString(R.string.price_out_of_range));
                            if (availableBalance > 0) {
                                et_TransferAmount.setText(String.valueOf(availableBalance));
                            } else {
                                et_TransferAmount.setText("0");
                            }
                            flag = false;
                        }
                        return;
                    }
                    // An amount above the balance is replaced by the balance. With 100.5
                    // available, typing 200 shows the toast and sets "100.5". The comparison is
                    // done in float.
                    if (charSequence.toString().length() > 0 && Float.valueOf(charSequence.toString()) > availableBalance) {
                        if (!flag) {
                            flag = true;
                            showMsgShort(getString(R.string.price_out_of_range));
                            if (availableBalance > 0) {
                                et_TransferAmount.setText(String.valueOf(availableBalance));
                            } else {
                                et_TransferAmount.setText("0");
                            }
                            flag = false;
                        }
                        return;
                    }
                } else {
                    // With no source account, the field is emptied and the user is asked to choose
                    // one first.
                    if (!flag) {
                        flag = true;
                        showMsgShort(getString(R.string.pls_select_withdraw_account));
                        et_TransferAmount.setText("");
                        flag = false;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 获取转账账户列表
     */
    private void QueryTransferAccounts() {
        // The query is keyed by the current source account id plus the token and user id from
        // preferences.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", spUtils.getString("token"));
        map.put("mt4AccountId", newAccountCd);
        map.put("loginUserId", spUtils.getString("userId"));
        OkHttpManager.requestAsyn(HttpReqUrl.queryTransferAccountList, 2, map, new NetCallBack<Object>() {
            @Override
            public void onSuccess(Object model) {
                resTransferAccountsModel = GsonUtil.GsonToBean(GsonUtil.GsonString(model), ResTransferAccountsModel.class);
                // Only "V00000" counts as success here; any other code shows the server message.
                if (resTransferAccountsModel.getResultCode().equals("V00000")) {
                    // Both bean lists are appended to, and fromList is built from the source codes
                    // for the popup.
                    fromMT4AccountListBeanList.addAll(resTransferAccountsModel.getData().getObj().getFromMT4AccountList());
                    toMT4AccountListBeanList.addAll(resTransferAccountsModel.getData().getObj().getToMT4AccountList());
                    for (int i = 0; i < fromMT4AccountListBeanList.size(); i++) {
                        fromList.add(String.valueOf(fromMT4AccountListBeanList.get(i).getCode()));
                    }
                    // Builds the destination list for the preselected source account now that the
                    // beans are loaded.
                    getToMT4AccountList();
                } else {
                    showMsgShort(resTransferAccountsModel.getMsgInfo());
                }
            }

            @Override
            public void onFailure(String msg) {
                showMsgShort(msg);
            }
        });
    }

    /**
     * Finds the bean whose code equals newAccountCd. If its currency matches
     * selectedAccountCurrency it returns early, keeping both the list and the chosen destination.
     * Otherwise it clears the destination field and rebuilds toList from accounts in the new
     * currency whose type is not "3". If no bean matches, nothing changes. For example, switching
     * between two USD sources keeps the destination, while switching to a EUR source empties it.
     */
    private void getToMT4AccountList() {
        for (int i = 0; i < fromMT4AccountListBeanList.size(); i++) {
            if (String.valueOf(fromMT4AccountListBeanList.get(i).getCode()).equals(newAccountCd)) {
                if (fromMT4AccountListBeanList.get(i).getCurrency().equals(selectedAccountCurrency)) {
                    return;
                }
                et_ToMT4Account.setText("");
                selectedAccountCurrency = fromMT4AccountListBeanList.get(i).getCurrency();
                toList.clear();
                for (int j = 0; j < toMT4AccountListBeanList.size(); j++) {
                    if (!toMT4AccountListBeanList.get(j).getMt4AccountType().equals("3")) {
                        if (toMT4AccountListBeanList.get(j).getCurrency().equals(selectedAccountCurrency))
                            toList.add(String.valueOf(toMT4AccountListBeanList.get(j).getCode()));
                    }
                }
                break;
            }
        }
    }

    /**
     * 判断是否设置了资金密码
     */
    private void QueryWhetherPWD() {
        // The progress dialog is closed in both callbacks.
        MyLoadingView.showProgressDialog(getContext(), getString(R.string.loading));
        HashMap<String, String> map = new HashMap<>();
        map.put("userToken", spUtils.getString("token"));
        OkHttpManager.requestAsyn(HttpReqUrl.judgeHasSetFundPWD, 2, map, new NetCallBack<Object>() {
            @Override
            public void onSuccess(Object model) {
                MyLoadingView.closeProgressDialog();
                resWhetherPWDModel = GsonUtil.GsonToBean(GsonUtil.GsonString(model), ResWhetherPWDModel.class);
                // This endpoint signals success with "00000000", not the list query's "V00000".
                if (resWhetherPWDModel.getResultCode().equals("00000000")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("amount", et_TransferAmount.getText().toString());
                    bundle.putString("tomt4Account", et_ToMT4Account.getText().toString());
                    bundle.putString("frommt4Account", et_FromMT4Account.getText().toString());
                    // The uid comes from the list response. Reaching this point needs a chosen
                    // destination, which in turn comes from a successful list query.
                    bundle.putString("uid", "" + resTransferAccountsModel.getData().getObj().getUid());
                    // "YES" opens password entry, and "NO" opens password setup with tag "1". Any
                    // other value opens nothing.
                    if (resWhetherPWDModel.getData().getObj().equals("YES")) {
                        bundle.putString("type", "transfer");
                        showSkipActivity(PleaseInputPWDActivity.class, bundle);
                    } else if (resWhetherPWDModel.getData().getObj().equals("NO")) {
                        bundle.putString("tag", "1");
                        bundle.putString("type", "transfer");
                        showSkipActivity(AddOrForgotMoneyPWDActivity.class, bundle);
                    }
                } else {
                    showMsgShort(resWhetherPWDModel.getMsgInfo());
                }
            }

            @Override
            public void onFailure(String msg) {
                MyLoadingView.closeProgressDialog();
                showMsgShort(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_TransferTips:
                //转账指引
                showSkipActivity(TransferTipsActivity.class);
                break;

            case R.id.rl_FromMT4Account:
                //选择转出账户
                ScreenUtils.closeKeyboard(getActivity());
                // Nothing happens while the source list is empty.
                if (fromMT4AccountListBeanList.size() != 0) {
                    transferAccountsPopup = new TransferAccountsPopup(getContext(), fromList, "", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The popup is dismissed first, then the selection is read back from
                            // it.
                            transferAccountsPopup.dismiss();
                            switch (view.getId()) {
                                case R.id.rl_transferList:
                                    // getmTpye gives the picked string, which becomes both the
                                    // shown source and newAccountCd. The destination list is then
                                    // refiltered for that account's currency.
                                    et_FromMT4Account.setText(transferAccountsPopup.getmTpye());
                                    newAccountCd = transferAccountsPopup.getmTpye();
                                    getToMT4AccountList();
                                    break;
                            }
                        }
                    });
                    // The popup is shown at the bottom centre over the ll_transferAccount view.
                    transferAccountsPopup.showAtLocation((View) getMyContentView()
                            .findViewById(R.id.ll_transferAccount), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;

            case R.id.rl_ToMT4Account:
                //选择转入账户
                ScreenUtils.closeKeyboard(getActivity());
                // This checks the unfiltered destination beans, not toList, so a popup can open
                // with an empty toList.
                if (toMT4AccountListBeanList.size() != 0) {
                    transferAccountsPopup = new TransferAccountsPopup(getContext(), toList, "", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            transferAccountsPopup.dismiss();
                            switch (view.getId()) {
                                case R.id.rl_transferList:
                                    et_ToMT4Account.setText(transferAccountsPopup.getmTpye());
                                    break;
                            }
                        }
                    });
                    transferAccountsPopup.showAtLocation((View) getMyContentView()
                            .findViewById(R.id.ll_transferAccount), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    showMsgShort(getString(R.string.no_deposit_account_option));
                }
                break;

            case R.id.tv_Next:
                //下一步
                if (TextUtil.isEmpty(et_FromMT4Account.getText().toString())) {
                    showMsgShort(getString(R.string.pls_select_withdraw_account));
                } else if (TextUtil.isEmpty(et_ToMT4Account.getText().toString())) {
                    showMsgShort(getString(R.string.pls_select_deposit_account));
                } else if (TextUtil.isEmpty(et_TransferAmount.getText().toString())) {
                    showMsgShort(getString(R.string.pls_insert_transfer_amount));
                } else if (Float.valueOf(et_TransferAmount.getText().toString()) == 0) {
                    showMsgShort(getString(R.string.transfer_amount_greater_than_0));
                } else if (et_FromMT4Account.getText().toString().equals(et_ToMT4Account.getText().toString())) {
                    showMsgShort(getString(R.string.d_and_w_accounts_cannot_be_the_same));
                } else {
                    //判断是否设置了资金密码
                    QueryWhetherPWD();
                }
                break;
        }
    }
}
