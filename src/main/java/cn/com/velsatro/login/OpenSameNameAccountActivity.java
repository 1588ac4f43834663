/*
 * Loads the user's platform, account-type and currency options from the server and fills the form
 * with the first option of each. The user can change any of them through single-select drop-down
 * popups and then submit the choices to open an account. The three lists cascade: picking a
 * platform replaces listAccountType and clears the type and currency, and picking a type replaces
 * listCurrency and fills in its first currency. plateFormTypeParam and chooseAccountType hold the
 * server values behind the displayed texts, while the currency and the MT4 account are read
 * straight from their text views at submit time. When userType is "2", the MT4 account list comes
 * from the launching intent and its selected ID is also submitted.
 */
package cn.com.velsatro.login;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.login.PlatFormAccountTypeCurrencyBean;
import cn.com.velsatro.bean.models.responsemodels.ResBaseBean;
import cn.com.velsatro.bean.page.common.Mt4AccountApplyTypeBeanList;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.common.view.dialog.CustomEventDialog;
import cn.com.velsatro.databinding.ActivityOpenSameNameAccountBinding;
import cn.com.velsatro.util.LogUtils;
import cn.com.velsatro.view.MyLoadingView;
import cn.com.velsatro.view.SelectMt4ConfirmPopup;
import cn.com.velsatro.view.popup.CommonSingleSelectPopupWindow;
import cn.com.velsatro.view.popup.RegisterX1Popup;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.OptionalInt;
import java.util.stream.IntStream;

import org.greenrobot.eventbus.EventBus;

/**
 * 开立相同名称账户
 */
public class OpenSameNameAccountActivity extends BaseActivity implements View.OnClickListener {

    private ActivityOpenSameNameAccountBinding binding;
    /**
     * Only filled when userType is "2" and the bundle holds the list; otherwise it stays empty.
     */
    private List<Mt4AccountApplyTypeBeanList> mt4AccountList = new ArrayList<>();//通过bundle获取
    private String userType = ""; // 用户类型，"2"时需选择MT4账户
    /**
     * Holds each MT4 account ID as text, in the same order as mt4AccountList; while empty, tapping
     * the MT4 field shows a no-data toast instead of a popup.
     */
    private List<String> popupData = new ArrayList<>();//MT4账户弹窗要显示的内容
    /**
     * Set to null when the platform changes, so readers must handle null, as showCurrencyPop does.
     */
    private List<PlatFormAccountTypeCurrencyBean.DataBean.ObjBean.ListPlatFormAccountTypeBean.ListCurrencyBean> listCurrency = new ArrayList<>();//账户币种集合


    /**
     * Static, so one container is shared by every instance of this activity; only the platform
     * request's subscription is added to it.
     */
    private static CompositeDisposable mCompositeSubscription = new CompositeDisposable();//被观察者Subscription

    private List<PlatFormAccountTypeCurrencyBean.DataBean.ObjBean.ListPlatFormAccountTypeBean> listAccountType = new ArrayList<>();//账户种类集合
    private List<PlatFormAccountTypeCurrencyBean.DataBean.ObjBean> listPlateFormType = new ArrayList<>();//平台类型集合
    /**
     * Null until an account type is defaulted or picked, and again after a platform switch; while
     * null, the submit leaves out mtAccountType.
     */
    private PlatFormAccountTypeCurrencyBean.DataBean.ObjBean.ListPlatFormAccountTypeBean chooseAccountType = null;//选中的账户种类
    private RegisterX1Popup registerX1Popup;
    private CustomEventDialog customEventDialog;
    /**
     * Holds the platform's internal name from getPlatFormName, not the display text, and is sent
     * as tradingPlatform.
     */
    private String plateFormTypeParam = "";//tvPlateFormType的传参
    /**
     * Set by showCommonPop just before each popup opens and read by its select listener to decide
     * which field and lists to update.
     */
    private int mType = 0;  //0-平台类型，1-mt4账户ID,2-账户种类,3-账户币种
    /**
     * Taken from the platform response; when true, the account-type tips dialog swaps its title
     * for the islamic string.
     */
    private boolean showIslamic;
    private SelectMt4ConfirmPopup selectMt4ConfirmPopup;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOpenSameNameAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleLeft(getString(R.string.open_same_name_account), R.drawable.ic_back);

        binding.tvMT4TypeTitle.setText(getString(R.string.plateform_type) + ":");

        //取得平台账户币种
        getPlatFormAccountTypeCurrency();





        // userType为"2"时显示可选的MT4账户，否则隐藏
        Bundle bundle = getIntent().getExtras();
        // With no extras, userType stays "", so the MT4 row stays visible but agentMt4Account is
        // never sent.
        if (bundle != null) {
            userType = bundle.getString("userType");
            // Any other userType hides the MT4 account row.
            if (userType.equals("2")) {
                //获取传递过来的可用账户列表
                ArrayList<?> mt4AccountBeanList = bundle.getParcelableArrayList("mt4AccountList");
                if (mt4AccountBeanList != null) {

                    mt4AccountList = (List<Mt4AccountApplyTypeBeanList>) bundle.getSerializable("mt4AccountList");

                    //获取账号列表-弹窗数据
                    for (int i = 0; i < mt4AccountList.size(); i++) {
                        popupData.add(String.valueOf(mt4AccountList.get(i).getMt4AccountId()));
                    }
                    // The first account ID is shown as the default choice.
                    binding.tvMT4Account.setText(String.valueOf(mt4AccountList.get(0).getMt4AccountId()));

                } else {

                    LogUtils.d("bundle--","ListMt4AccountApplyType列表为空");
                }
            }else {
                //隐藏MT4账号


                binding.llIBMT4Account.setVisibility(View.GONE);
            }
        }


        // Listeners are attached after the options request has started, so taps can come before
        // its response; the pickers then show no-data because their lists are still empty.
        initListener();
    }

    private void initListener() {
        binding.ivMT4TypeTips.setOnClickListener(this);
        binding.tvPlateFormType.setOnClickListener(this);
        binding.tvMT4Account.setOnClickListener(this);
        binding.ivAccountTypeTips.setOnClickListener(this);
        binding.tvAccountType.setOnClickListener(this);
        binding.tvAccountCurrency.setOnClickListener(this);

        binding.tvFinish.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case opens a dialog or a picker, or submits; every click is reported to analytics
        // after the switch, whatever view it came from.
        switch (v.getId()) {

            case R.id.ivMT4TypeTips:
                //贴士弹框-交易平台
                customEventDialog = new CustomEventDialog(this);
                customEventDialog.setCustomView(R.layout.layout_trading_platform_tips);
                customEventDialog.show();
                break;

            case R.id.ivAccountTypeTips:
                //贴士弹框
                customEventDialog = new CustomEventDialog(this);
                customEventDialog.setCustomView(R.layout.layout_account_type_tips);
                // Only the title text is replaced; the rest of the tips layout is unchanged.
                if(showIslamic) {
                    View customView = customEventDialog.getCustomView();
                    TextView tvTitle = customView.findViewById(R.id.tvTitle);
                    if(tvTitle != null) {
                        tvTitle.setText(ContextCompat.getString(this, R.string.islamic));
                    }
                }
                customEventDialog.show();
                break;

            case R.id.tv_PlateFormType:
                //平台类型弹框
                showPlatFormPop(listPlateFormType);
                break;

            case R.id.tv_MT4Account:
                //MT4账户列表弹框
                if (popupData.size() > 0) {
                    showCommonPop(1, popupData, binding.tvMT4Account);
                } else {
                    showMsgShort(getString(R.string.no_data));

                }
                break;

            case R.id.tv_AccountType:
                //帐户类型弹框
                showTypePop(listAccountType);
                break;

            case R.id.tv_AccountCurrency:
                //币种账号弹框
                showCurrencyPop(listCurrency);
                break;

            case R.id.tv_finish:
                //开立相同名称账户-提交按钮
                if (binding.cbAgreement.isChecked()) {
                    getOpenSameName();
                } else {
                    showMsgShort(getString(R.string.pls_read_provision));
                }
                break;

            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * 开立相同名称账户-提交
     */
    private void getOpenSameName() {
        // Closed again in both onNext and onError.
        MyLoadingView.showProgressDialog(this);

        HashMap<String, Object> map = new HashMap<>();

        map.put("token", spUtils.getString("token"));

        // After a platform switch and before a new type is picked, chooseAccountType is null and
        // the key is left out rather than sent empty.
        if (null != chooseAccountType) {
            map.put("mtAccountType", String.valueOf(chooseAccountType.getAccountTypeNum()));
        }
        // Read from the shown text, so after a platform switch with no new type this is the empty
        // text left by setText(null).
        map.put("currency", binding.tvAccountCurrency.getText().toString());
        map.put("tradingPlatform", plateFormTypeParam);

        // The selected MT4 account ID is sent as text only for userType "2".
        if (userType.equals("2")) map.put("agentMt4Account", binding.tvMT4Account.getText().toString());

        HttpUtils.loadData(RetrofitHelper.getHttpService().openSameNameAccount(map), new BaseObserver<ResBaseBean>() {
            @Override
            public void onNext(ResBaseBean resBaseBean) {
                MyLoadingView.closeProgressDialog();

                // Only this result code opens the success popup; any other code shows the server's
                // msgInfo as a toast.
                if (resBaseBean.getResultCode().equals("V00000")) {
                    // Any click in the popup dismisses it, but only its finish button posts the
                    // refresh event and closes this activity.
                    registerX1Popup = new RegisterX1Popup(OpenSameNameAccountActivity.this, v -> {
                        registerX1Popup.dismiss();
                        //完成界面跳转
                        if (v.getId() == R.id.tv_finish) {
                            // Posted as a plain string event, so subscribers must match this exact
                            // text.
                            EventBus.getDefault().post("refresh_optionAccount_data");
                            OpenSameNameAccountActivity.this.finish();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    registerX1Popup.setRegisterX1PopupMessage(resBaseBean.getMsgInfo());
                    registerX1Popup.showAtLocation((View) findViewById(R.id.ll_openSameName), Gravity.CENTER, 0, 0);
                } else {
                    showMsgShort(resBaseBean.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                MyLoadingView.closeProgressDialog();
                // The throwable's toString is shown to the user as is.
                showMsgShort(e.toString());
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {

            }
        });

    }

    /**
     * 显示账户平台
     *
     * @param listPlateFormType 平台列表
     */
    private void showPlatFormPop(List<PlatFormAccountTypeCurrencyBean.DataBean.ObjBean> listPlateFormType) {
        // Display names are built in list order, so a popup position maps to the same index in
        // listPlateFormType.
        if (listPlateFormType.size() > 0) {
            List<String> listPlatFormName = new ArrayList<>();
            for (int i = 0; i < listPlateFormType.size(); i++) {
                listPlatFormName.add(listPlateFormType.get(i).getDisplayPlatFormName());
            }
            showCommonPop(0, listPlatFormName, binding.tvPlateFormType);
        } else {
            showMsgShort(getString(R.string.no_data));
        }
    }

    /**
     * 显示账户类型
     *
     * @param listAccountType 账户列表
     */
    private void showTypePop(List<PlatFormAccountTypeCurrencyBean.DataBean.ObjBean.ListPlatFormAccountTypeBean> listAccountType) {
        if (listAccountType.size() > 0) {
            List<String> listAccountTypeName = new ArrayList<>();
            for (int i = 0; i < listAccountType.size(); i++) {
                listAccountTypeName.add(listAccountType.get(i).getAccountTypeName());
            }
            showCommonPop(2, listAccountTypeName, binding.tvAccountType);
        } else {
            showMsgShort(getString(R.string.no_data));
        }
    }

    /**
     * 显示账户币种
     *
     * @param listCurrency 币种列表
     */
    private void showCurrencyPop(List<PlatFormAccountTypeCurrencyBean.DataBean.ObjBean.ListPlatFormAccountTypeBean.ListCurrencyBean> listCurrency) {
        if (listCurrency != null && listCurrency.size() > 0) {
            List<String> listCurrencyName = new ArrayList<>();
            for (int i = 0; i < listCurrency.size(); i++) {
                listCurrencyName.add(listCurrency.get(i).getCurrencyName());
            }
            showCommonPop(3, listCurrencyName, binding.tvAccountCurrency);
        } else {
            showMsgShort(getString(R.string.no_data));
        }
    }

    /**
     * Shared by all four pickers: type selects which field the chosen text goes to, and the popup
     * also gets the field's current text and the type. A null list returns without opening
     * anything or changing mType.
     */
    void showCommonPop(int type, List<String> list, TextView textView) {
        if (list == null) return;
        // Kept in a field rather than captured, so the listener acts on whatever type the most
        // recent call set.
        mType = type;
        CommonSingleSelectPopupWindow singleSelectPopupWindow = new CommonSingleSelectPopupWindow(this, list, textView.getText().toString(), type);

        singleSelectPopupWindow.showAsDropDown(textView);
        singleSelectPopupWindow.setOnSelectListener((text, position) -> {
            if (mType == 0) {
                //
                //平台类型
                //
                binding.tvPlateFormType.setText(text);

                // Matches by exact display name and stops at the first hit, so duplicate display
                // names always map to the first entry.
                for (int i = 0; i < listPlateFormType.size(); i++) {
                    if (listPlateFormType.get(i).getDisplayPlatFormName().equals(text)) {
                        //账户接口名称
                        plateFormTypeParam = listPlateFormType.get(i).getPlatFormName();
                        listAccountType = listPlateFormType.get(i).getListPlatFormAccountType();

                        //切换平台的时候--账户类型和币种清空
                        chooseAccountType = null;
                        // Cleared so the currency picker shows no-data until a new account type is
                        // chosen.
                        listCurrency = null;
                        binding.tvAccountType.setText(null);
                        binding.tvAccountCurrency.setText(null);
                        break;
                    }
                }
                // A separate, case-insensitive lookup checks the chosen platform's internal name;
                // for example, an entry named "MT4" opens the confirm popup, while "mt5" does not.
                OptionalInt optionalInt = IntStream.range(0, listPlateFormType.size())
                        .filter(s -> text.equalsIgnoreCase(listPlateFormType.get(s).getDisplayPlatFormName()))
                        .findFirst();
                if (optionalInt.isPresent() && "mt4".equalsIgnoreCase(listPlateFormType.get(optionalInt.getAsInt()).getPlatFormName())) {
                    // 选择MT4时弹出确认框
                    showSelectMt4ConfirmPopup();
                }
            } else if (mType == 1) {
                //
                //MT4用户选择
                //
                binding.tvMT4Account.setText(text);

            } else if (mType == 2) {
                //
                //账户类型
                //
                binding.tvAccountType.setText(text);

                // A name match sets both chooseAccountType and listCurrency and fills in the first
                // currency when there is one; with an empty currency list, the old currency text
                // stays.
                for (int i = 0; i < listAccountType.size(); i++) {
                    if (listAccountType.get(i).getAccountTypeName().equals(text)) {
                        chooseAccountType = listAccountType.get(i);
                        listCurrency = listAccountType.get(i).getListCurrency();
                        if (listCurrency.size() != 0)
                            binding.tvAccountCurrency.setText(listCurrency.get(0).getCurrencyName());
                        break;
                    }
                }

            } else if (mType == 3) {

                //
                // 币种账号
                //
                binding.tvAccountCurrency.setText(text);
            }
            // Dismissed after whichever branch ran has updated its field.
            singleSelectPopupWindow.dismiss();
        });
    }


    /**
     * 取得平台账户币种
     */
    public void getPlatFormAccountTypeCurrency() {

        // Exceptions thrown while building or starting the request are only printed; errors from
        // the request itself go to onError.
        try {
            MyLoadingView.showProgressDialog(OpenSameNameAccountActivity.this);
            HashMap<String, Object> map = new HashMap<>();
            map.put("userId", spUtils.getString("userId"));
            map.put("type", 2);


            //被观察者Observable
            Observable<PlatFormAccountTypeCurrencyBean> request = RetrofitHelper.getHttpService().getPlatFormAccountTypeCurrency(map);

            HttpUtils.loadData(request, new BaseObserver<PlatFormAccountTypeCurrencyBean>() {
                @Override
                protected void onHandleSubscribe(Disposable d) {
                    // Adds this subscription to the shared static container.
                    mCompositeSubscription.add(d);
                }

                @Override
                public void onNext(PlatFormAccountTypeCurrencyBean platFormAccountTypeCurrencyBean) {
                    MyLoadingView.closeProgressDialog();
                    // With any other result code, the form keeps its empty defaults and only the
                    // loading dialog is closed.
                    if (platFormAccountTypeCurrencyBean.getResultCode().equals("V00000")) {
                        PlatFormAccountTypeCurrencyBean.DataBean dataBean = platFormAccountTypeCurrencyBean.getData();
                        if (dataBean != null) {
                            if (dataBean.getObj() != null) {
                                showIslamic = dataBean.getObj().isShowIslamic();
                                List<PlatFormAccountTypeCurrencyBean.DataBean.ObjBean> listPlateFormTypeData = dataBean.getObj().getObj();
                                //默认选择第一个
                                plateFormTypeParam = listPlateFormTypeData.get(0).getPlatFormName();
                                binding.tvPlateFormType.setText(listPlateFormTypeData.get(0).getDisplayPlatFormName());

                                //=======================
                                //账号类型和账号币种的默认显示
                                //=======================
                                listPlateFormType = listPlateFormTypeData;
                                listAccountType = listPlateFormTypeData.get(0).getListPlatFormAccountType();

                                // With no account types, the type and currency fields stay blank
                                // and chooseAccountType keeps its prior value.
                                if (listAccountType.size() != 0) {
                                    binding.tvAccountType.setText(listAccountType.get(0).getAccountTypeName());

                                    chooseAccountType = listAccountType.get(0);
                                    listCurrency = listAccountType.get(0).getListCurrency();
                                    binding.tvAccountCurrency.setText(listCurrency.get(0).getCurrencyName());

                                }
                            }
                        }

                    }
                }

                @Override
                public void onError(Throwable e) {
                    // super.onError runs first, then the loading dialog is closed.
                    super.onError(e);
                    MyLoadingView.closeProgressDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void leftBtnClick() {
        // The title bar's back button just finishes this activity.
        finish();
    }

    private void showSelectMt4ConfirmPopup() {
        // If build returns null, nothing is shown and the MT4 choice stands.
        selectMt4ConfirmPopup = SelectMt4ConfirmPopup.build(this);

        if (selectMt4ConfirmPopup != null) {
            selectMt4ConfirmPopup.show();
            // Switching looks up the first platform whose internal name is mt5, ignoring case, and
            // applies it like a manual platform pick, clearing the type and currency; if there is
            // none, the dialog just closes.
            selectMt4ConfirmPopup.switchMt5Listener(() -> {
                OptionalInt optionalInt = IntStream.range(0, listPlateFormType.size())
                        .filter(s -> "mt5".equalsIgnoreCase(listPlateFormType.get(s).getPlatFormName()))
                        .findFirst();
                if (optionalInt.isPresent()) {
                    binding.tvPlateFormType.setText(listPlateFormType.get(optionalInt.getAsInt()).getDisplayPlatFormName());
                    plateFormTypeParam = listPlateFormType.get(optionalInt.getAsInt()).getPlatFormName();
                    listAccountType = listPlateFormType.get(optionalInt.getAsInt()).getListPlatFormAccountType();

                    //切换平台的时候--账户类型和币种清空
                    chooseAccountType = null;
                    listCurrency = null;
                    binding.tvAccountType.setText(null);
                    binding.tvAccountCurrency.setText(null);
                }
                selectMt4ConfirmPopup.dismiss();
                return null;
            });
            // Continuing keeps the MT4 selection already applied by showCommonPop.
            selectMt4ConfirmPopup.continueMt4Listener(() -> {
                selectMt4ConfirmPopup.dismiss();
                return null;
            });
        }
    }
}
