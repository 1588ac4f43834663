/*
 * Builds a pending-order entry screen for one symbol. The symbol name comes from the fragment
 * arguments, and its quote and volume limits are looked up in the shared symbol list. While the
 * page is visible, a handler repeats every 400 ms to refresh the prices, the allowed-price hints,
 * the margin figures and the price chart. mTradeType (0 to 5, as listed beside its declaration)
 * drives every price rule; changing it sets isCheckChange, so the next recalculation refills the
 * inputs with boundary prices. On submit, the inputs are checked against the ranges from the
 * latest recalculation, and one of two order endpoints is called depending on the login kind. On
 * success a popup shows, a refresh event is posted and the host activity finishes after one
 * second.
 */
package cn.com.velsatro.page.market.fragment.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.bean.page.market.NewOrderBean;
import cn.com.velsatro.bean.page.market.StPendingOrderBean;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.kchart.DataUtils;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils;
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil;
import cn.com.velsatro.databinding.FragmentNeworderGuadanBinding;
import cn.com.velsatro.util.AttrResourceUtil;
import cn.com.velsatro.util.BarUtils;
import cn.com.velsatro.util.ButtonUtils;
import cn.com.velsatro.util.CalculationFormulaUtil;
import cn.com.velsatro.util.CommonUtil;
import cn.com.velsatro.util.LogUtils;
import cn.com.velsatro.util.SPUtils;
import cn.com.velsatro.util.SoftKeyboardStateHelper;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.util.model.VFXMathUtils;
import cn.com.velsatro.util.tracking.SensorsDataUtils;
import cn.com.velsatro.util.tracking.SensorsHelper;
import cn.com.velsatro.view.MyLoadingView;
import cn.com.velsatro.view.popup.CheckoutSuccessPopup;
import cn.com.velsatro.view.popup.CommonPopupWindow;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * description：挂单Fragment
 */
public class NewOrderGuaDanFragment extends BaseFragment implements SoftKeyboardStateHelper.SoftKeyboardStateListener, View.OnClickListener {


    /**
     * Log tag used by the order-request paths below.
     */
    private final static String DEBUGTAG = "DEBUGLOG";

    /**
     * View binding, created in onCreateView and set to null in onDestroyView, so any code touching
     * views must run between those two calls.
     */
    private FragmentNeworderGuadanBinding binding;


    /**
     * Shared preference helper from VFXSdkUtils; it holds the show-sub-line flag and the token,
     * account and state values read when an order is sent.
     */
    private SPUtils spUtils;


    /**
     * Kept in a field so the delayed task that runs after a successful order can dismiss the popup
     * before finishing the activity.
     */
    private CheckoutSuccessPopup checkoutSuccessPopup;

    /**
     * Tracks keyboard visibility; its open state decides whether focus changes swap the shortcut
     * bars above the keyboard.
     */
    private SoftKeyboardStateHelper softKeyboardStateHelper;

    private static final CompositeDisposable mCompositeSubscription = new CompositeDisposable();

    /**
     * Quote entry for symbolEn. It stays null until initData finds a match; calculateAllData and
     * setTradeTypePosAndPrice return early while it is null.
     */
    private ShareGoodsBean.DataBean dataBean;
    /**
     * Starts empty and is pointed at VFXSdkUtils.symbolList once that list has entries; onRefresh
     * uses its size to decide whether a goods refresh should retry initData.
     */
    private List<ShareGoodsBean.DataBean> dataList = new ArrayList<>();
    /**
     * Labels for the order-type dropdown; showPendingOrderList rebuilds them for the current buy
     * or sell side.
     */
    private final List<String> pendingOrdersList = new ArrayList<>();

    //商品品牌名
    private String symbolEn = "";
    //每手范围最小
    private float minvolume = 0;
    //每手范围最大
    private float maxvolume = 0;
    //每手步长数量
    private String stepVolume = "0.01";

    //买价
    private String mBidPrice = "0.0";
    //卖价
    private String mAskPrice = "0.0";
    //止损范围
    private float mStopLossLevel = 0;
    //委托价结果范围
    private float entrustRange = 0;
    //止损委托限价范围
    private float slPriceRange = 0;
    //止盈结果范围
    private float targetProfitRange = 0;
    //止损结果范围
    private float stopRange = 0;
    //记录是否需要更新最新行情数据
    private boolean isUpdateMarket = true;

    //接收推送价格为空的时候显示的颜色
    private int tempState = 0;

    /**
     * Drives the refresh loop: message 99 calls updateData and schedules itself again 400 ms
     * later.
     */
    private final MyHandler mHandler = new MyHandler(this);
    private int mDigits = 2;//小数点位数
    /**
     * When true, the next calculateAllData ignores the typed prices, uses the computed boundary
     * prices instead, writes them into the inputs and then clears the flag.
     */
    private boolean isCheckChange = false;//是否参数需要改变

    //交易类型 0：Buy Limit 1：Sell Limit 2：Buy Stop 3：Sell Stop 4：Buy Stop Limit 5：Sell Stop Limit
    private int mTradeType = 0;


    //委托价
    private String commissionPriceStr = null;
    //挂单价格
    private String stopLimitPriceStr = null;
    //达到止盈
    private String takeProfitValueStr = null;
    //达到止损
    private String stopLossValueStr = null;

    /**
     * Read from the arguments; it only chooses which attribution event name is logged after a
     * successful standard order.
     */
    private Boolean isRankingTade = false;

    /**
     * Side passed to the dropdown: 0 for buy, otherwise the sell type (1 or 3); showCommonPop
     * treats any value other than 0 as sell.
     */
    private int isTradeType = 0;

    //每手最小精度
    private int handDigits = 2;

    //弹窗选中的交易类型
    private int pos = 0;


    /**
     * Inflates the view, subscribes to EventBus string events and takes the preference helper. The
     * isRegistered check keeps a recreated view from subscribing the same instance twice, since
     * onDestroyView unregisters it.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNeworderGuadanBinding.inflate(inflater, container, false);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Assigned here so that initView, which runs from onViewCreated, can read the sub-line
        // preference.
        spUtils = VFXSdkUtils.spUtils;

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Order matters. initData fills the lots field and the default prices before
        // initDealDigitsFormatText attaches the watchers, so those first values skip digit
        // trimming. For the same reason initData sets the chart's order-price line directly.
        initView();
        initData();
        initListener();
        initDealDigitsFormatText();

    }

    private void initView() {
        // Restores the sub-line checkbox, defaulting to checked; its listener is attached later,
        // so this restore neither redraws lines nor logs a click.
        binding.cbShowSubLine.setChecked(spUtils.getBoolean("isShowSubLine", true));
    }


    /**
     * 过滤每手，委托价，止盈价， 止损价小数点后位数，最多只能输入商品位数
     */
    private void initDealDigitsFormatText() {
        // Lots input is trimmed to handDigits decimals, which initData derives from the minimum
        // volume.
        binding.etHand.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dealDigitsFormat(s, binding.etHand, handDigits);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {

            }
        });
        // After trimming, the order price is read back from the field rather than from s, so a
        // rewritten value is what reaches the chart; an empty field draws the line at 0.
        binding.etEntrustmentPrice.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dealDigitsFormat(s, binding.etEntrustmentPrice, mDigits);
                String commissionPrice = binding.etEntrustmentPrice.getText().toString();
                if (!TextUtils.isEmpty(commissionPrice)) {
                    binding.orderChart.setCommissionPriceData(stringToFloat(commissionPrice));
                } else {
                    binding.orderChart.setCommissionPriceData(0);
                }
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void afterTextChanged(Editable s) {
            }
        });
        // Stop-limit price is only trimmed to the symbol's decimals; it is not drawn on the chart.
        binding.etStopLimitPrice.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dealDigitsFormat(s, binding.etStopLimitPrice, mDigits);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });
        // Take-profit line is drawn only while the sub-line box is checked. The profit row shows
        // only for a non-zero value, and calculateAllData computes take-profit P/L only while that
        // row is visible.
        binding.etTargetProfit.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dealDigitsFormat(s, binding.etTargetProfit, mDigits);
                String profitStr = binding.etTargetProfit.getText().toString();
                if (!TextUtils.isEmpty(profitStr) && binding.cbShowSubLine.isChecked()) {
                    binding.orderChart.setTakeProfitPriceData(stringToFloat(profitStr));
                } else {
                    binding.orderChart.setTakeProfitPriceData(0);
                }
                if (!TextUtils.isEmpty(profitStr) && stringToFloat(profitStr) != 0) {
                    binding.llTpProfit.setVisibility(View.VISIBLE);
                } else {
                    binding.llTpProfit.setVisibility(View.GONE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {

            }
        });
        // Mirrors the take-profit watcher for stop loss: chart line gated by the sub-line box,
        // profit row shown only for a non-zero price.
        binding.etStop.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dealDigitsFormat(s, binding.etStop, mDigits);

                String stopStr = binding.etStop.getText().toString();
                if (!TextUtils.isEmpty(stopStr) && binding.cbShowSubLine.isChecked()) {
                    binding.orderChart.setStopLossPriceData(stringToFloat(stopStr));
                } else {
                    binding.orderChart.setStopLossPriceData(0);
                }
                if (!TextUtils.isEmpty(stopStr) && stringToFloat(stopStr) != 0) {
                    binding.llSlProfit.setVisibility(View.VISIBLE);
                } else {
                    binding.llSlProfit.setVisibility(View.GONE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Rewrites the field whenever its text breaks a format rule. A -1 digit count turns the filter
     * off. Because setText inside onTextChanged fires the watcher again, each rewrite is checked
     * once more until no rule applies. Example with digit 2: typing "1.234" becomes "1.23", "1.2."
     * becomes "1.2", "." becomes "0." and "05" becomes "0".
     */
    private void dealDigitsFormat(CharSequence s, EditText editText, int digit) {
        if (digit==-1){
            return;
        }
        if (s.toString().contains(".")) {
            int index = s.toString().indexOf(".");
            // Looks for a second dot after the first. For "12.5." the first dot is at 2 and the
            // second at 4, so the text is cut to "12.5" with the cursor at the end.
            int indedx2 = s.toString().indexOf(".", index + 1);
            if (indedx2 != -1) {
                if(index!=0){
                    editText.setText(s.subSequence(0, indedx2));
                    editText.setSelection(indedx2);
                    return;
                }else {
                    //以小数点开头，需要默认补0
                    s = "0" + s;
                    // The prefixed text is written back and processing continues with it, so the
                    // later decimal-count rule also sees the leading zero.
                    editText.setText(s);
                    editText.setSelection(2);
                }
            }

            // Decimal count is length minus one minus the dot index. For "1.234", 5-1-1 = 3
            // exceeds 2, so the text is cut after index 1+2 to "1.23". The cursor keeps its old
            // position unless that is past the new end.
            if (s.length() - 1 - s.toString().indexOf(".") > digit) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + digit + 1);
                int start = editText.getSelectionStart();
                editText.setText(s);
                editText.setSelection(s.length() < start ? s.length() : start);
            }
        }

        // A lone dot becomes "0." with the cursor after the dot.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }
        // A leading zero followed by anything but a dot collapses to "0". For example "00" or "07"
        // becomes "0", while "0.7" passes.
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
            editText.setText(s.subSequence(0, 1));
            editText.setSelection(1);
        }
    }


    /**
     * Loads the quote for symbolEn and resets the form to Buy Limit with default prices. It
     * returns silently if the shared list is empty or has no match; onRefresh retries on a goods
     * refresh while dataList is still empty.
     */
    private void initData() {
        if (VFXSdkUtils.symbolList.size() == 0) {
            return;
        }
        dataBean = null;
        dataList = VFXSdkUtils.symbolList;
        // Linear search by English name; the first match wins.
        for (int i = 0; i < dataList.size(); i++) {
            if (symbolEn.equals(dataList.get(i).getNameEn())) {
                dataBean = dataList.get(i);
                break;
            }
        }

        if (dataBean == null) {
            return;
        }
        mDigits = dataBean.getDigits();
        // Prices are kept as strings formatted to the symbol's decimals; the chart gets them
        // parsed back to floats.
        mBidPrice = CommonUtil.getAskBidStrSize(dataBean.getBid(), dataBean.getDigits()).toString();
        mAskPrice = CommonUtil.getAskBidStrSize(dataBean.getAsk(), dataBean.getDigits()).toString();
        binding.tvMarketPrice.setText(mAskPrice);

        minvolume = dataBean.getMinvolume();
        maxvolume = dataBean.getMaxvolume();
        stepVolume = dataBean.getStepVolume();

        // Lot decimals come from the minimum volume's text: 0.01 gives "01", so 2 digits; 0.1
        // gives 1. If stepVolume has no dot, handDigits keeps its previous value, initially 2.
        if (stepVolume.contains(".")) {
            handDigits = String.valueOf(minvolume).split("\\.")[1].length();
        }


        binding.tvHandRange.setText("（" + TypeValueUtils.decimalZero(minvolume) + " " + getString(R.string.lot_s) + "-" + TypeValueUtils.decimalZero(maxvolume) + " " + getString(R.string.lot_s) + "）");

        // Lots start at the minimum volume, with the cursor at the end of the text.
        binding.etHand.setText(CommonUtil.totalMoney(dataBean.getMinvolume()));
        binding.etHand.setSelection(binding.etHand.getText().toString().length());


        // Converts the stop level from points to price units by dividing by 10^digits: 30 points
        // at 5 digits is 0.0003, and 50 points at 2 digits is 0.5. This distance separates the
        // market price from the order price, and the order price from its take profit and stop
        // loss.
        mStopLossLevel = dataBean.getStopslevel() / (float) (Math.pow(10, dataBean.getDigits()));

        // Setting the flag together with type 0 makes the following calculateAllData write the Buy
        // Limit defaults into the inputs.
        isCheckChange = true;
        mTradeType = 0;
        //初始化Buy Limit状态
        setTradeType(0);

        calculateAllData();

        float askPrice = dataBean.getAsk();
        // Same boundary as the Buy Limit order-price hint (ask minus the stop level), so the
        // chart's order line starts where the input does.
        float entrustPrice = askPrice - mStopLossLevel;

        // The chart is cleared first so lines from a previous symbol or session do not remain,
        // then its decimals, order line and bid/ask are set.
        binding.orderChart.clearData();
        binding.orderChart.setDigits(dataBean.getDigits());
        binding.orderChart.setCommissionPriceData(stringToFloat(CommonUtil.getAskBidStr(entrustPrice, dataBean.getDigits())));
        binding.orderChart.setData(stringToFloat(mBidPrice), stringToFloat(mAskPrice));

    }

    /*计算所有数据*/
    @SuppressLint({"SetTextI18n", "StringFormatInvalid", "StringFormatMatches"})
    private void calculateAllData() {
        // Recomputes everything from dataBean and the inputs on each 400 ms tick: market label,
        // boundary hints, optional default refill, reference margin, prepaid ratio and the P/L for
        // take profit and stop loss. The boundaries stored here are what checkBeforePendingOrder
        // validates against.
        if (dataBean == null) {
            return;
        }
        //更新行情
        mBidPrice = CommonUtil.getAskBidStrSize(dataBean.getBid(), dataBean.getDigits()).toString();
        mAskPrice = CommonUtil.getAskBidStrSize(dataBean.getAsk(), dataBean.getDigits()).toString();
        // Buy types (0, 2, 4) show the ask and sell types (1, 3, 5) show the bid, colored by that
        // side's tick direction.
        switch (mTradeType) {
            case 0:
                binding.tvMarketPrice.setText(mAskPrice);
                setFloatingPriceColor(dataBean.getAskType());
                break;
            case 1:
                binding.tvMarketPrice.setText(mBidPrice);
                setFloatingPriceColor(dataBean.getBidType());
                break;
            case 2:
                binding.tvMarketPrice.setText(mAskPrice);
                setFloatingPriceColor(dataBean.getAskType());
                break;
            case 3:
                binding.tvMarketPrice.setText(mBidPrice);
                setFloatingPriceColor(dataBean.getBidType());
                break;
            case 4:
                binding.tvMarketPrice.setText(mAskPrice);
                setFloatingPriceColor(dataBean.getAskType());
                break;
            case 5:
                binding.tvMarketPrice.setText(mBidPrice);
                setFloatingPriceColor(dataBean.getBidType());
                break;
        }

        // Typed order price, or 0 when empty; it is replaced by the boundary when isCheckChange is
        // set.
        float etPrice = TextUtils.isEmpty(binding.etEntrustmentPrice.getText().toString()) ? 0 : stringToFloat(binding.etEntrustmentPrice.getText().toString());

        // The stop-limit price is read only for types 4 and 5; the other types leave it 0.
        float eStopLimitPricetPrice = 0;
        if (mTradeType == 4 || mTradeType == 5) {
            eStopLimitPricetPrice = TextUtils.isEmpty(binding.etStopLimitPrice.getText().toString()) ? 0 : stringToFloat(binding.etStopLimitPrice.getText().toString());
        }
        // Each case computes the order-price boundary from the market, then the take-profit and
        // stop-loss boundaries one stop level away from the order price (or from the stop-limit
        // price for types 4 and 5). Each value is formatted to the symbol's decimals and stored as
        // both a string and a float.
        switch (mTradeType) {
            // Buy Limit: order price at most ask minus level, take profit at least price plus
            // level, stop loss at most price minus level. With ask 1.10050, level 0.0003 and 5
            // digits, the hints read <=1.10020, >=1.10050 and <=1.09990 when defaults are used.
            case 0:
                entrustRange = stringToFloat(commissionPriceStr = CommonUtil.getAskBidStr(dataBean.getAsk() - mStopLossLevel, dataBean.getDigits()));
                binding.tvEntrustmentPriceRange.setText("<=" + commissionPriceStr);

                if (isCheckChange) etPrice = entrustRange;
                targetProfitRange = stringToFloat(takeProfitValueStr = CommonUtil.getAskBidStr(etPrice + mStopLossLevel, dataBean.getDigits()));
                binding.tvTargetProfitRange.setText(">=" + takeProfitValueStr);

                stopRange = stringToFloat(stopLossValueStr = CommonUtil.getAskBidStr(etPrice - mStopLossLevel, dataBean.getDigits()));
                binding.tvStopRange.setText("<=" + stopLossValueStr);
                break;
            // Sell Limit: order price at least bid plus level, take profit below and stop loss
            // above the order price by one level.
            case 1:
                entrustRange = stringToFloat(commissionPriceStr = CommonUtil.getAskBidStr(dataBean.getBid() + mStopLossLevel, dataBean.getDigits()));
                binding.tvEntrustmentPriceRange.setText(">=" + commissionPriceStr);

                if (isCheckChange) etPrice = entrustRange;
                targetProfitRange = stringToFloat(takeProfitValueStr = CommonUtil.getAskBidStr(etPrice - mStopLossLevel, dataBean.getDigits()));
                binding.tvTargetProfitRange.setText("<=" + takeProfitValueStr);

                stopRange = stringToFloat(stopLossValueStr = CommonUtil.getAskBidStr(etPrice + mStopLossLevel, dataBean.getDigits()));
                binding.tvStopRange.setText(">=" + stopLossValueStr);
                break;
            // Buy Stop: order price at least ask plus level; take profit and stop loss follow the
            // buy pattern around the order price.
            case 2:
                entrustRange = stringToFloat(commissionPriceStr = CommonUtil.getAskBidStr(dataBean.getAsk() + mStopLossLevel, dataBean.getDigits()));
                binding.tvEntrustmentPriceRange.setText(">=" + commissionPriceStr);

                if (isCheckChange) etPrice = entrustRange;
                targetProfitRange = stringToFloat(takeProfitValueStr = CommonUtil.getAskBidStr(etPrice + mStopLossLevel, dataBean.getDigits()));
                binding.tvTargetProfitRange.setText(">=" + takeProfitValueStr);

                stopRange = stringToFloat(stopLossValueStr = CommonUtil.getAskBidStr(etPrice - mStopLossLevel, dataBean.getDigits()));
                binding.tvStopRange.setText("<=" + stopLossValueStr);
                break;
            // Sell Stop: order price at most bid minus level; take profit and stop loss follow the
            // sell pattern.
            case 3:
                entrustRange = stringToFloat(commissionPriceStr = CommonUtil.getAskBidStr(dataBean.getBid() - mStopLossLevel, dataBean.getDigits()));
                binding.tvEntrustmentPriceRange.setText("<=" + commissionPriceStr);

                if (isCheckChange) etPrice = entrustRange;
                targetProfitRange = stringToFloat(takeProfitValueStr = CommonUtil.getAskBidStr(etPrice - mStopLossLevel, dataBean.getDigits()));
                binding.tvTargetProfitRange.setText("<=" + takeProfitValueStr);

                stopRange = stringToFloat(stopLossValueStr = CommonUtil.getAskBidStr(etPrice + mStopLossLevel, dataBean.getDigits()));
                binding.tvStopRange.setText(">=" + stopLossValueStr);
                break;
            // Buy Stop Limit: trigger at least ask plus level, limit price at most trigger minus
            // level, and take profit and stop loss measured from the limit price. With ask 1.10050
            // and level 0.0003 the defaults are 1.10080, 1.10050, 1.10080 and 1.10020.
            case 4:
                commissionPriceStr = CommonUtil.getAskBidStr(dataBean.getAsk() + mStopLossLevel, dataBean.getDigits());
                binding.tvEntrustmentPriceRange.setText(">=" + commissionPriceStr);
                entrustRange = stringToFloat(commissionPriceStr);

                if (isCheckChange) etPrice = entrustRange;
                float entrustPrice = etPrice;
                stopLimitPriceStr = CommonUtil.getAskBidStr(entrustPrice - mStopLossLevel, dataBean.getDigits());
                binding.tvStopLimitPriceRange.setText("<=" + stopLimitPriceStr);
                slPriceRange = stringToFloat(stopLimitPriceStr);

                if (isCheckChange) eStopLimitPricetPrice = slPriceRange;

                targetProfitRange = stringToFloat(takeProfitValueStr = CommonUtil.getAskBidStr(eStopLimitPricetPrice + mStopLossLevel, dataBean.getDigits()));
                binding.tvTargetProfitRange.setText(">=" + takeProfitValueStr);

                stopRange = stringToFloat(stopLossValueStr = CommonUtil.getAskBidStr(eStopLimitPricetPrice - mStopLossLevel, dataBean.getDigits()));
                binding.tvStopRange.setText("<=" + stopLossValueStr);
                break;
            // Sell Stop Limit mirrors type 4: trigger at most bid minus level, limit at least
            // trigger plus level, and take profit below and stop loss above the limit price.
            case 5:
                entrustRange = stringToFloat(commissionPriceStr = CommonUtil.getAskBidStr(dataBean.getBid() - mStopLossLevel, dataBean.getDigits()));
                binding.tvEntrustmentPriceRange.setText("<=" + commissionPriceStr);

                if (isCheckChange) etPrice = entrustRange;
                stopLimitPriceStr = CommonUtil.getAskBidStr(etPrice + mStopLossLevel, dataBean.getDigits());
                binding.tvStopLimitPriceRange.setText(">=" + stopLimitPriceStr);
                slPriceRange = stringToFloat(stopLimitPriceStr);


                if (isCheckChange) eStopLimitPricetPrice = slPriceRange;


                targetProfitRange = stringToFloat(takeProfitValueStr = CommonUtil.getAskBidStr(eStopLimitPricetPrice - mStopLossLevel, dataBean.getDigits()));
                binding.tvTargetProfitRange.setText("<=" + takeProfitValueStr);

                stopRange = stringToFloat(stopLossValueStr = CommonUtil.getAskBidStr(eStopLimitPricetPrice + mStopLossLevel, dataBean.getDigits()));
                binding.tvStopRange.setText(">=" + stopLossValueStr);
                break;
        }


        //切换了交易类型显示默认价格
        if (isCheckChange) {
            // Writes the defaults into the inputs, and each write fires that field's watcher,
            // which redraws the chart line. stopLimitPriceStr is only assigned in types 4 and 5,
            // so for other types it holds the last value it was given. Take profit and stop loss
            // are filled only while their switches are on. Clearing the flag afterwards lets later
            // ticks keep the user's typed values.
            if (commissionPriceStr != null)
                binding.etEntrustmentPrice.setText(commissionPriceStr);
            if (stopLimitPriceStr != null)
                binding.etStopLimitPrice.setText(stopLimitPriceStr);
            if (takeProfitValueStr != null && binding.switchTakeProfit.isOpened())
                binding.etTargetProfit.setText(takeProfitValueStr);
            if (stopLossValueStr != null && binding.switchStopLoss.isOpened())
                binding.etStop.setText(stopLossValueStr);

            isCheckChange = false;
        }

        //0:buy 多头 1:sell 空头
        String handle = (mTradeType == 1 || mTradeType == 3 || mTradeType == 5) ? "bid" : "ask";

        String accountCurrency = DbManager.getInstance().getUserInfo().getAccountCurrency();

        //参考保证金
        float ReferenceMargin = CalculationFormulaUtil.getReferenceMargin(symbolEn,
                binding.etHand.getText().toString().trim().equals("") ? "0" : binding.etHand.getText().toString().trim(),
                handle, accountCurrency);
        // An empty lots field is treated as "0" in the margin formula.
        binding.tvReferenceMargin.setText(CommonUtil.totalMoney((double) ReferenceMargin) + " " + accountCurrency);

        //预付款比率 = (净值-浮动盈亏)/(保证金+预付款)
        float prepaidRatio = VFXMathUtils.div(VFXMathUtils.sub(new float[]{
                        (float) VFXSdkUtils.shareAccountBean.getEquity(),//净值
                        CalculationFormulaUtil.getFloatingPL(symbolEn, binding.etHand.getText().toString().trim().equals("") ? "0" : binding.etHand.getText().toString().trim(), handle),//浮动盈亏
                }),
                VFXMathUtils.add(new float[]{
                        (float) VFXSdkUtils.shareAccountBean.getMarginUsed(),//保证金
                        ReferenceMargin
                }), 5);//预付款


        // Prepaid ratio is (equity minus floating P/L) divided by (used margin plus this order's
        // reference margin), kept to 5 decimals and shown times 100. For equity 1000, P/L 0, used
        // margin 400 and reference margin 100, the ratio is 2 and the label shows 200 with a
        // percent sign.
        binding.tvPrepaidRatio.setText(CommonUtil.totalMoney(VFXMathUtils.mul(new float[]{prepaidRatio, 100})) + "%");

        String hand = binding.etHand.getText().toString().trim().equals("") ? "0" : binding.etHand.getText().toString().trim();//手数
        // P/L is measured from the stop-limit price for types 4 and 5, and from the order price
        // otherwise; an empty field counts as "0".
        String currentPrice = (mTradeType == 4 || mTradeType == 5) ? (binding.etStopLimitPrice.getText().toString().equals("") ? "0" : binding.etStopLimitPrice.getText().toString()) :
                (binding.etEntrustmentPrice.getText().toString().equals("") ? "0" : binding.etEntrustmentPrice.getText().toString());//委托价（挂单价）

        // Take-profit P/L is refreshed only while its row is visible, which the watcher allows
        // only for a non-zero take-profit price.
        if (binding.llTpProfit.getVisibility() == View.VISIBLE) {//止盈盈亏
            String TpPrice = binding.etTargetProfit.getText().toString().equals("") ? "0" : binding.etTargetProfit.getText().toString();
            double totalMoney = CalculationFormulaUtil.getFloatingPL(symbolEn, hand, handle, currentPrice, TpPrice, true);
            binding.tvTpProfit.setText(String.valueOf(CommonUtil.totalMoney(totalMoney)));
        }

        // Same rule for stop loss: computed only while the stop-loss row is visible.
        if (binding.llSlProfit.getVisibility() == View.VISIBLE) {//止损盈亏
            String SlPrice = binding.etStop.getText().toString().equals("") ? "0" : binding.etStop.getText().toString();
            double totalMoney = CalculationFormulaUtil.getFloatingPL(symbolEn, hand, handle, currentPrice, SlPrice, true);
            binding.tvSlProfit.setText(String.valueOf(CommonUtil.totalMoney(totalMoney)));
        }

    }

    /**
     * Routes every button and range hint to onClick, and sets up keyboard-bar switching and the
     * sub-line checkbox.
     */
    private void initListener() {
        //软键盘辅助类
        softKeyboardStateHelper = new SoftKeyboardStateHelper(getActivity());
        // The fragment itself receives keyboard open and close callbacks.
        softKeyboardStateHelper.addSoftKeyboardStateListener(this);

        binding.rlStopLoss.setOnClickListener(this);
        binding.switchTakeProfit.setOnClickListener(this);
        binding.switchStopLoss.setOnClickListener(this);

        binding.imgReduceEntrustmentPrice.setOnClickListener(this);
        binding.imgPlusEntrustmentPrice.setOnClickListener(this);
        binding.imgReduceHand.setOnClickListener(this);
        binding.imgPlusHand.setOnClickListener(this);
        binding.imgReduceTargetProfit.setOnClickListener(this);
        binding.imgPlusTargetProfit.setOnClickListener(this);
        binding.imgReduceStop.setOnClickListener(this);
        binding.imgPlusStop.setOnClickListener(this);
        binding.imgStopLimitPriceReduce.setOnClickListener(this);
        binding.imgStopLimitPricePlus.setOnClickListener(this);



        // Keyboard shortcut buttons: the price bar steps the focused price by 100 or 500 ticks,
        // and the lots bar adds 5, 0.5 or 0.05 lots.
        binding.keyboradAttachButtonbarLayout.tvAddPriceM500.setOnClickListener(this);
        binding.keyboradAttachButtonbarLayout.tvAddPriceM100.setOnClickListener(this);
        binding.keyboradAttachButtonbarLayout.tvAddPrice500.setOnClickListener(this);
        binding.keyboradAttachButtonbarLayout.tvAddPrice100.setOnClickListener(this);

        binding.keyboradAttachButtonbarLayout.tvAddHand5.setOnClickListener(this);
        binding.keyboradAttachButtonbarLayout.tvAddHand05.setOnClickListener(this);
        binding.keyboradAttachButtonbarLayout.tvAddHand005.setOnClickListener(this);

        // Tapping a range hint copies that boundary price into its input.
        binding.tvEntrustmentPriceRange.setOnClickListener(this);
        binding.tvStopLimitPriceRange.setOnClickListener(this);
        binding.tvTargetProfitRange.setOnClickListener(this);
        binding.tvStopRange.setOnClickListener(this);

        /*完成*/
        binding.tvFinish.setOnClickListener(this);
        // The second finish button is the one shown while the keyboard is open; both submit the
        // same way.
        binding.tvFinish2.setOnClickListener(this);

        binding.llBuy.setOnClickListener(this);
        binding.llSell.setOnClickListener(this);
        binding.llBuyStop.setOnClickListener(this);
        binding.llSellStop.setOnClickListener(this);
        // The order-type title opens the dropdown of order types for the current side.
        binding.tvPendingTitle.setOnClickListener(this);

        //输入框聚焦监听
        binding.etHand.setOnFocusChangeListener((v, hasFocus) -> {
            // Focus only swaps the bars while the keyboard is already open; when it opens later,
            // onSoftKeyboardOpened picks the bar from the focused field.
            if (hasFocus && softKeyboardStateHelper.isSoftKeyboardOpened()) {
                binding.keyboradAttachButtonbarLayout.llAddHandPoint.setVisibility(View.VISIBLE);
                binding.keyboradAttachButtonbarLayout.llAddPricePoint.setVisibility(View.GONE);
            }
        });
        // The price fields (order, stop-limit, take profit, stop loss) show the price shortcut bar
        // and hide the lots bar.
        binding.etEntrustmentPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && softKeyboardStateHelper.isSoftKeyboardOpened()) {
                binding.keyboradAttachButtonbarLayout.llAddHandPoint.setVisibility(View.GONE);
                binding.keyboradAttachButtonbarLayout.llAddPricePoint.setVisibility(View.VISIBLE);
            }
        });

        binding.etStopLimitPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && softKeyboardStateHelper.isSoftKeyboardOpened()) {
                binding.keyboradAttachButtonbarLayout.llAddHandPoint.setVisibility(View.GONE);
                binding.keyboradAttachButtonbarLayout.llAddPricePoint.setVisibility(View.VISIBLE);
            }
        });

        binding.etTargetProfit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && softKeyboardStateHelper.isSoftKeyboardOpened()) {
                binding.keyboradAttachButtonbarLayout.llAddHandPoint.setVisibility(View.GONE);
                binding.keyboradAttachButtonbarLayout.llAddPricePoint.setVisibility(View.VISIBLE);
            }
        });

        binding.etStop.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && softKeyboardStateHelper.isSoftKeyboardOpened()) {
                binding.keyboradAttachButtonbarLayout.llAddHandPoint.setVisibility(View.GONE);
                binding.keyboradAttachButtonbarLayout.llAddPricePoint.setVisibility(View.VISIBLE);
            }
        });
        // Stores the choice. On check, lines come back only for switched-on fields that have text;
        // on uncheck, both take-profit and stop-loss lines are set to 0.
        binding.cbShowSubLine.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                spUtils.put("isShowSubLine", true);
                if (binding.switchTakeProfit.isOpened()) {
                    if (!TextUtils.isEmpty(binding.etTargetProfit.getText().toString())) {
                        binding.orderChart.setTakeProfitPriceData(stringToFloat(binding.etTargetProfit.getText().toString()));
                    }
                }
                if (binding.switchStopLoss.isOpened()) {
                    if (!TextUtils.isEmpty(binding.etStop.getText().toString())) {
                        binding.orderChart.setStopLossPriceData(stringToFloat(binding.etStop.getText().toString()));
                    }
                }
            } else {
                spUtils.put("isShowSubLine", false);
                binding.orderChart.setTakeProfitPriceData(0);
                binding.orderChart.setStopLossPriceData(0);
            }

            // Reports the checkbox tap to the analytics auto-track helper.
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);//Sensor
        });


    }

    /**
     * Resets both side tabs to inactive, then highlights buy for 0 or sell for 1; any other type
     * leaves both inactive here. It then rebuilds the dropdown list and stores the type with the
     * refill flag.
     */
    private void setTradeType(int type) {
        binding.ivBuy.setImageResource(R.drawable.ic_buy_inactive);
        binding.tvBuy.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_aaaaaf));
        binding.ivSell.setImageResource(R.drawable.ic_sell_inactive);
        binding.tvSell.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_aaaaaf));

        switch (type) {
            case 0://buy
                binding.ivBuy.setImageResource(R.drawable.ic_buy_active);
                binding.tvBuy.setTextColor(AttrResourceUtil.getInstance().getColor(requireContext(), R.attr.textColorSecondary));
                binding.tvPendingTitle.setText(R.string.buy_limit);
                break;
            case 1://sell
                binding.ivSell.setImageResource(R.drawable.ic_sell_active);
                binding.tvSell.setTextColor(AttrResourceUtil.getInstance().getColor(requireContext(), R.attr.textColorSecondary));
                binding.tvPendingTitle.setText(R.string.sell_limit);
                break;
        }
        // Runs before setTradeTypePosAndPrice, so the dropdown list and hidden stop-limit row
        // match the side before prices are refilled.
        showPendingOrderList(type);

        setTradeTypePosAndPrice(type);
    }

    /**
     * mTradeType is stored before the null check, so the chosen type holds even when no quote is
     * loaded. Each known case updates the market label and sets isCheckChange, so the next tick
     * writes this type's default prices into the inputs.
     */
    private void setTradeTypePosAndPrice(int pos) {
        mTradeType = pos;
        if (dataBean == null) {
            return;
        }
        switch (mTradeType) {
            case 0:
                binding.tvMarketPrice.setText(mAskPrice);
                setFloatingPriceColor(dataBean.getAskType());
                isCheckChange = true;
                break;
            case 2:
                binding.tvMarketPrice.setText(mAskPrice);
                setFloatingPriceColor(dataBean.getAskType());
                isCheckChange = true;
                break;
            case 4:
                binding.tvMarketPrice.setText(mAskPrice);
                setFloatingPriceColor(dataBean.getAskType());
                isCheckChange = true;
                break;
            case 1:
                binding.tvMarketPrice.setText(mBidPrice);
                setFloatingPriceColor(dataBean.getBidType());
                isCheckChange = true;
                break;
            case 3:
                binding.tvMarketPrice.setText(mBidPrice);
                setFloatingPriceColor(dataBean.getBidType());
                isCheckChange = true;
                break;
            case 5:
                binding.tvMarketPrice.setText(mBidPrice);
                setFloatingPriceColor(dataBean.getBidType());
                isCheckChange = true;
                break;
        }
    }

    //设置行情跳动颜色
    private void setFloatingPriceColor(int type) {
        // Tick color: 1 is green and 2 is red, and either is remembered in tempState. 0 repeats
        // the last remembered color, which is red until a 1 has been seen. Other values leave the
        // color unchanged.
        switch (type) {
            case 1:
                binding.tvMarketPrice.setTextColor(getResources().getColor(R.color.green_1fd187, null));
                tempState = 1;
                break;
            case 2:
                binding.tvMarketPrice.setTextColor(getResources().getColor(R.color.red_e91545, null));
                tempState = 2;
                break;
            case 0:
                if (tempState == 1) {
                    binding.tvMarketPrice.setTextColor(getResources().getColor(R.color.green_1fd187, null));
                } else {
                    binding.tvMarketPrice.setTextColor(getResources().getColor(R.color.red_e91545, null));
                }
                break;
        }
    }

    /*更新数据*/
    private void updateData() {
        // One refresh tick: recalculates the form, then feeds the latest bid and ask to the chart.
        calculateAllData();
        binding.orderChart.setDigits(mDigits);
        binding.orderChart.setData(stringToFloat(mBidPrice), stringToFloat(mAskPrice));
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeResumeWhenInitPrepare) {
        // When shown, enables the refresh loop, requests a default refill and sends message 99 to
        // start ticking; the checkbox restore is guarded because the view may not exist yet. When
        // hidden, the flag is cleared, so the handler stops rescheduling at its next message.
        super.onVisibleToUserChanged(isVisibleToUser, invokeResumeWhenInitPrepare);
        if (isVisibleToUser) {
            isUpdateMarket = true;
            isCheckChange = true;
            mHandler.sendEmptyMessage(99);
            if (binding != null)
                binding.cbShowSubLine.setChecked(spUtils.getBoolean("isShowSubLine", true));
        } else {
            isUpdateMarket = false;
        }

    }

    @Override
    public void onResume() {
        // Re-reads the arguments and reruns initData on every resume, which resets lots to the
        // minimum and refills the default prices.
        super.onResume();
        Bundle bundle = getArguments();
        if (bundle != null) {
            symbolEn = bundle.getString("symbolEn");
            isRankingTade = bundle.getBoolean("isRankingTade");

            initData();
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        // Reads the arguments at attach time so symbolEn is set before onViewCreated runs
        // initData.
        super.onAttach(activity);
        Bundle bundle = getArguments();
        if (bundle != null) {
            symbolEn = bundle.getString("symbolEn");
            isRankingTade = bundle.getBoolean("isRankingTade");

            LogUtils.d("TradeApp_OrderGuaDan", "symbolEn: " + symbolEn);
        }
    }

    /*按钮点击事件*/
    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {

        //委托价
        float etEntrustmentPrice = TextUtils.isEmpty(binding.etEntrustmentPrice.getText().toString()) ? 0 : stringToFloat(binding.etEntrustmentPrice.getText().toString());
        //手数
        float etHand = TextUtils.isEmpty(binding.etHand.getText().toString()) ? 0 : stringToFloat(binding.etHand.getText().toString());
        //止损
        float et_Stop = TextUtils.isEmpty(binding.etStop.getText().toString()) ? 0 : stringToFloat(binding.etStop.getText().toString());
        //止盈
        float etTargetProfit = TextUtils.isEmpty(binding.etTargetProfit.getText().toString()) ? 0 : stringToFloat(binding.etTargetProfit.getText().toString());
        //限价止损价格
        float etStopLimitPrice = TextUtils.isEmpty(binding.etStopLimitPrice.getText().toString()) ? 0 : stringToFloat(binding.etStopLimitPrice.getText().toString());

        //小数位数最后的增减数值
        final float number = 1.0F / (float) Math.pow(10, mDigits);

        // All five inputs are parsed first (empty as 0), and number is one price tick:
        // 1/10^mDigits, e.g. 0.00001 for 5 digits or 0.01 for 2. Each branch works from this
        // snapshot.
        switch (view.getId()) {
            // Both buy ids select Buy Limit and both sell ids select Sell Limit; the stop ids
            // select types 2 and 3.
            case R.id.ll_buy_limit:
            case R.id.ll_buy://buy
                setTradeType(0);
                break;
            case R.id.ll_buy_stop://buy stop
                setTradeType(2);
                break;
            case R.id.ll_sell://sell
            case R.id.ll_sell_limit://sell limit
                setTradeType(1);
                break;
            case R.id.ll_sell_stop://sell stop
                setTradeType(3);
                break;
            // Toggles the take-profit and stop-loss panel without changing switch states or
            // values.
            case R.id.rl_stop_loss://显示隐藏止损止盈
                if (binding.llStopLoss.getVisibility() == View.VISIBLE) {
                    binding.llStopLoss.setVisibility(View.GONE);
                } else {
                    binding.llStopLoss.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.img_ReduceEntrustmentPrice://委托价 减
                // A decrement is applied only if the result stays at or above 0; the matching
                // increment has no upper bound.
                float Price = etEntrustmentPrice - number;//减一个最小换算值
                if (Price >= 0) {
                    binding.etEntrustmentPrice.setText(CommonUtil.getAskBidStr(Price, mDigits));
                }
                break;
            case R.id.img_ReduceHand://下单手数 减
                // Lots step by the minimum volume: 0.03 minus 0.01 gives 0.02. Reaching 0 is
                // allowed here, and checkBeforePendingOrder enforces the real range.
                float Lot = etHand - minvolume;
                if (Lot >= 0) {
                    binding.etHand.setText(CommonUtil.totalMoney(Float.valueOf(Lot)));
                }
                break;
            case R.id.img_ReduceTargetProfit://止盈 减
                // Take-profit and stop-loss steps act only while their switch is on.
                if (binding.switchTakeProfit.isOpened()) {
                    float stopPrice = etTargetProfit - number;//减一个最小换算值
                    if (stopPrice >= 0) {
                        binding.etTargetProfit.setText(CommonUtil.getAskBidStr(stopPrice, mDigits));
                    }
                }
                break;
            case R.id.img_ReduceStop://止损 减
                if (binding.switchStopLoss.isOpened()) {
                    float stopPrice = et_Stop - number;//减一个最小换算值
                    if (stopPrice >= 0) {
                        binding.etStop.setText(CommonUtil.getAskBidStr(stopPrice, mDigits));
                    }
                }
                break;

            case R.id.img_PlusEntrustmentPrice://委托价 加
                Price = etEntrustmentPrice + number;//加一个最小换算值
                binding.etEntrustmentPrice.setText(CommonUtil.getAskBidStr(Price, mDigits));
                break;
            case R.id.img_PlusHand://下单手数 加
                Lot = etHand + minvolume;
                binding.etHand.setText(CommonUtil.totalMoney(Float.valueOf(Lot)));
                break;
            case R.id.img_PlusTargetProfit://止盈 加
                if (binding.switchTakeProfit.isOpened()) {
                    float stopPrice = etTargetProfit + number;//加一个最小换算值
                    binding.etTargetProfit.setText(CommonUtil.getAskBidStr(stopPrice, mDigits));
                }
                break;
            case R.id.img_PlusStop://止损 加
                if (binding.switchStopLoss.isOpened()) {
                    float stopPrice = et_Stop + number;//加一个最小换算值
                    binding.etStop.setText(CommonUtil.getAskBidStr(stopPrice, mDigits));
                }
                break;

            case R.id.img_stop_limit_priceReduce://(挂单价)限价 减
                float minusStopLimitPrice = etStopLimitPrice - number;//减一个最小换算值
                if (minusStopLimitPrice >= 0) {
                    binding.etStopLimitPrice.setText(CommonUtil.getAskBidStr(minusStopLimitPrice, mDigits));
                }
                break;
            case R.id.img_stop_limit_pricePlus://(挂单价)限价 加
                binding.etStopLimitPrice.setText(CommonUtil.getAskBidStr(etStopLimitPrice + number, mDigits));
                break;
            // Turning on enables the field and fills it with the last computed take-profit
            // boundary. Turning off clears the field, which fires the watcher that hides the
            // profit row and zeroes the chart line, then disables it.
            case R.id.switch_TakeProfit:
                if (binding.switchTakeProfit.isOpened()) {
                    binding.etTargetProfit.setEnabled(true);
                    binding.etTargetProfit.setText(takeProfitValueStr);
                    binding.etTargetProfit.setHint(getString(R.string.not_setting));
                } else {
                    binding.etTargetProfit.getText().clear();
                    binding.etTargetProfit.setHint("- - -");
                    binding.etTargetProfit.setEnabled(false);
                }
                break;
            case R.id.switch_StopLoss:
                // Same handling for stop loss, using the last computed stop-loss boundary.
                if (binding.switchStopLoss.isOpened()) {
                    binding.etStop.setEnabled(true);
                    binding.etStop.setText(stopLossValueStr);
                    binding.etStop.setHint(getString(R.string.not_setting));
                } else {
                    binding.etStop.getText().clear();
                    binding.etStop.setHint("- - -");
                    binding.etStop.setEnabled(false);
                }
                break;

            // Copies the order-price boundary from the last tick into the input.
            case R.id.tv_EntrustmentPriceRange://委托价点击
                binding.etEntrustmentPrice.setText(commissionPriceStr);
                break;
            case R.id.tv_stop_limit_priceRange://（挂单价）点击
                binding.etStopLimitPrice.setText(stopLimitPriceStr);
                break;
            case R.id.tv_TargetProfitRange://止盈点击
                // Range hints for take profit and stop loss act only while the matching switch is
                // on.
                if (binding.switchTakeProfit.isOpened()) binding.etTargetProfit.setText(takeProfitValueStr);
                break;
            case R.id.tv_StopRange://止损点击
                if (binding.switchStopLoss.isOpened()) binding.etStop.setText(stopLossValueStr);
                break;
            case R.id.tv_add_price_m500:
                // Shortcut steps are number times add. At 5 digits, -500 moves the focused price
                // by -0.005 and 100 by 0.001.
                setPriceEditTextValueChange(etEntrustmentPrice, etTargetProfit, et_Stop, number,etStopLimitPrice,-500f);
                break;
            case R.id.tv_add_price_m100:
                setPriceEditTextValueChange(etEntrustmentPrice, etTargetProfit, et_Stop, number,etStopLimitPrice,-100f);
                break;
            case R.id.tv_add_price_500:
                setPriceEditTextValueChange(etEntrustmentPrice, etTargetProfit, et_Stop, number,etStopLimitPrice, 500);
                break;
            case R.id.tv_add_price_100:
                setPriceEditTextValueChange(etEntrustmentPrice, etTargetProfit, et_Stop, number,etStopLimitPrice,100f);
                break;
            case R.id.tv_add_hand_5:
                // Adds to the lots field only when it has focus; see setHandEditTextValueChange.
                setHandEditTextValueChange(etHand, 5f);
                break;
            case R.id.tv_add_hand_05:
                setHandEditTextValueChange(etHand, 0.5f);
                break;
            case R.id.tv_add_hand_005:
                setHandEditTextValueChange(etHand, 0.05f);
                break;
            case R.id.tv_finish2:
            case R.id.tv_finish://完成下单
                // Both finish buttons debounce under the tv_finish id, so a tap on either counts
                // against the same window. The analytics call runs whether or not the checks pass.
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_finish)) {
                    //交易前，先检查参数
                    checkBeforePendingOrder();

                    sensorsTrack();
                }
                break;
            case R.id.tvPendingTitle:
                // Opens the order-type dropdown for the current side below the title.
                showCommonPop(isTradeType,pendingOrdersList,binding.tvPendingTitle);
                break;
        }
        // Each click is also reported to the analytics auto-track helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);//Sensor
    }

    //显示当前的挂单类型列表
    private void showPendingOrderList(int type) {
        // The stop-limit row is hidden on each rebuild. The third, stop-limit option is offered
        // only to MT5 users. For buy, the title shows Buy Limit or Buy Stop; on the sell branch
        // the title is left as it is.
        pendingOrdersList.clear();
        binding.rlStopLimitPrice.setVisibility(View.GONE);
        if (type == 0 || type == 2) {//Buy
            binding.tvPendingTitle.setText(type == 0 ? R.string.buy_limit : R.string.buy_stop);
            isTradeType = 0;
            pendingOrdersList.add(getString(R.string.buy_limit));
            pendingOrdersList.add(getString(R.string.buy_stop));
            if (DbManager.getInstance().getUserInfo().isMt5User()) {
                pendingOrdersList.add(getString(R.string.buy_stop_limit));
            }
        } else {//Sell
            isTradeType = type;
            pendingOrdersList.add(getString(R.string.sell_limit));
            pendingOrdersList.add(getString(R.string.sell_stop));
            if (DbManager.getInstance().getUserInfo().isMt5User()) {
                pendingOrdersList.add(getString(R.string.sell_stop_limit));
            }
        }
    }

    /**
     * The dropdown position maps to a trade type: buy 0, 1, 2 gives 0, 2, 4, and sell gives 1, 3,
     * 5. The stop-limit option also reveals its input row.
     */
    void showCommonPop(int type, List<String> data,  TextView clickView) {
        if (data == null) return;

        CommonPopupWindow window = new CommonPopupWindow(requireContext(), data, clickView.getText().toString(), type);
        window.showAsDropDown(clickView);
        window.setOnSelectListener((text, position1) -> {
            // Any selection clears and hides the stop-limit input first, so only a stop-limit
            // choice brings it back, empty.
            binding.etStopLimitPrice.setText("");
            binding.rlStopLimitPrice.setVisibility(View.GONE);
            if (type == 0) {
                switch (position1) {
                    case 0:
                        pos = 0;
                        break;
                    case 1:
                        pos = 2;
                        break;
                    case 2:
                        pos = 4;
                        binding.rlStopLimitPrice.setVisibility(View.VISIBLE);
                        break;
                }
            } else {
                switch (position1) {
                    case 0:
                        pos = 1;
                        break;
                    case 1:
                        pos = 3;
                        break;
                    case 2:
                        pos = 5;
                        binding.rlStopLimitPrice.setVisibility(View.VISIBLE);
                        break;
                }
            }
            binding.tvPendingTitle.setText(text);
            // The title shows the chosen label. Storing the type also sets the refill flag, so the
            // next tick fills defaults for the new type.
            setTradeTypePosAndPrice(pos);
            window.dismiss();
        });
    }

    /*设置委托价，止盈，止损的增减*/
    private void setPriceEditTextValueChange(float etEntrustmentPrice, float etTargetProfit, float et_Stop, float number,float etStopLimitPrice,float add) {
        // Changes only the first focused field in the order shown: order price, stop-limit, take
        // profit, stop loss. A result below zero is written as 0 formatted to the symbol's
        // decimals. Selecting all lets the next tap or typed value replace the text.
        if (binding.etEntrustmentPrice.isFocused()) {
            if (etEntrustmentPrice + (number * add) >= 0) {
                binding.etEntrustmentPrice.setText(CommonUtil.getAskBidStr(etEntrustmentPrice + (number * add), mDigits));
            } else {
                binding.etEntrustmentPrice.setText(CommonUtil.getAskBidStr(0, mDigits));
            }
            binding.etEntrustmentPrice.selectAll();
        } else if (binding.etStopLimitPrice.isFocused()) {
            if (etStopLimitPrice + (number * add) >= 0) {
                binding.etStopLimitPrice.setText(CommonUtil.getAskBidStr(etStopLimitPrice + (number * add), mDigits));
            } else {
                binding.etStopLimitPrice.setText(CommonUtil.getAskBidStr(0, mDigits));
            }
            binding.etStopLimitPrice.selectAll();
        }else if (binding.etTargetProfit.isFocused()) {
            if (etTargetProfit + (number * add) >= 0) {
                binding.etTargetProfit.setText(CommonUtil.getAskBidStr(etTargetProfit + (number * add), mDigits));
            } else {
                binding.etTargetProfit.setText(CommonUtil.getAskBidStr(0, mDigits));
            }
            binding.etTargetProfit.selectAll();
        } else if (binding.etStop.isFocused()) {
            if (et_Stop + (number * add) >= 0) {
                binding.etStop.setText(CommonUtil.getAskBidStr(et_Stop + (number * add), mDigits));
            } else {
                binding.etStop.setText(CommonUtil.getAskBidStr(0, mDigits));
            }
            binding.etStop.selectAll();
        }

    }

    /*设置每手的增减*/
    private void setHandEditTextValueChange(float etHand, float add) {
        // Acts only when the lots field has focus; there is no min or max clamp here, and the
        // submit check enforces the volume range.
        if (binding.etHand.isFocused()) {
            binding.etHand.setText(CommonUtil.totalMoney(Float.valueOf(etHand + add)));
            binding.etHand.selectAll();
        }
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
        // With the keyboard open, the lots bar shows when lots is focused and the price bar
        // otherwise, and the in-bar finish button replaces the normal one.
        updateScreenHeight(true);
        if (binding.etHand.isFocused()) {
            binding.keyboradAttachButtonbarLayout.llAddHandPoint.setVisibility(View.VISIBLE);
            binding.keyboradAttachButtonbarLayout.llAddPricePoint.setVisibility(View.GONE);
        } else {
            binding.keyboradAttachButtonbarLayout.llAddHandPoint.setVisibility(View.GONE);
            binding.keyboradAttachButtonbarLayout.llAddPricePoint.setVisibility(View.VISIBLE);
        }
        binding.tvFinish.setVisibility(View.GONE);
        binding.tvFinish2.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSoftKeyboardClosed() {
        // With the keyboard closed, both shortcut bars hide and the normal finish button returns.
        updateScreenHeight(false);

        binding.keyboradAttachButtonbarLayout.llAddPricePoint.setVisibility(View.GONE);
        binding.keyboradAttachButtonbarLayout.llAddHandPoint.setVisibility(View.GONE);
        binding.tvFinish.setVisibility(View.VISIBLE);
        binding.tvFinish2.setVisibility(View.GONE);
    }

    private void updateScreenHeight(boolean isIn) {
        // Passes the keyboard state so the system-bar spacing of the root view can be adjusted for
        // the window.
        BarUtils.INSTANCE.setSystemBarHeight(binding.getRoot(), activity.getWindow(), requireContext(), isIn);
    }

    /**
     * Sends a submit analytics event; any exception is swallowed so analytics cannot block the
     * order. button_name uses parity, since the even types are buys and the odd types are sells in
     * the type list.
     */
    private void sensorsTrack() {
        try {
            JSONObject properties = new JSONObject();
            //交易类型
            properties.put("trade_type", "NULL");
            //货币对
            properties.put("product_group", "");
            //商品名称
            properties.put("product_symbol", symbolEn);
            //交易方向
            properties.put("button_name", mTradeType % 2 == 0 ? "Buy" : "Sell");
            //止盈
            properties.put("is_profit", binding.switchTakeProfit.isOpened() ? 1 : 0);
            //止损
            properties.put("is_loss", binding.switchStopLoss.isOpened() ? 1 : 0);

            //交易方式
            String tradeType = "";
            // Maps the six types to analytics labels; any other value leaves the label empty.
            switch (mTradeType) {
                case 0:
                    tradeType = "Buy Limit";
                    break;
                case 1:
                    tradeType = "Sell Limit";
                    break;
                case 2:
                    tradeType = "Stop Buy";
                    break;
                case 3:
                    tradeType = "Stop Sell";
                    break;
                case 4:
                    tradeType = "Buy Stop Limit";
                    break;
                case 5:
                    tradeType = "Sell Stop Limit";
                    break;
            }

            //买卖价格
            switch (mTradeType) {
                // This switch only refreshes the market price label and its color, as in
                // calculateAllData; it adds nothing to the properties.
                case 0:
                    binding.tvMarketPrice.setText(mAskPrice);
                    setFloatingPriceColor(dataBean.getAskType());
                    break;
                case 1:
                    binding.tvMarketPrice.setText(mBidPrice);
                    setFloatingPriceColor(dataBean.getBidType());
                    break;
                case 2:
                    binding.tvMarketPrice.setText(mAskPrice);
                    setFloatingPriceColor(dataBean.getAskType());
                    break;
                case 3:
                    binding.tvMarketPrice.setText(mBidPrice);
                    setFloatingPriceColor(dataBean.getBidType());
                    break;
                case 4:
                    binding.tvMarketPrice.setText(mAskPrice);
                    setFloatingPriceColor(dataBean.getAskType());
                    break;
                case 5:
                    binding.tvMarketPrice.setText(mBidPrice);
                    setFloatingPriceColor(dataBean.getBidType());
                    break;
            }
            properties.put("trade_mode", tradeType);
            //平台类型
            properties.put("account_platform", SensorsHelper.INSTANCE.getAccountPlatform());
            properties.put("account_type", SensorsHelper.INSTANCE.getAccountType());
            properties.put("account_currency", DbManager.getInstance().getUserInfo().getAccountCurrency());
            // The event is named TradeOpen_Submit and carries the symbol, direction, switch
            // states, mode and account details.
            SensorsDataUtils.INSTANCE.track("TradeOpen_Submit", properties);
        } catch (Exception e) {

        }
    }

    /*挂单前先检查参数*/
    private void checkBeforePendingOrder() {
        // Checks run in order and stop at the first failure with a short message: order price
        // present, lots present, then lots within the inclusive range from minvolume to maxvolume.
        if (TextUtils.isEmpty(binding.etEntrustmentPrice.getText().toString())) {
            showMsgShort(getString(R.string.insert_commission_price));
            return;
        }
        if (TextUtils.isEmpty(binding.etHand.getText().toString())) {
            showMsgShort(getString(R.string.pls_insert_lot_num));
            return;
        }
        if (stringToFloat(binding.etHand.getText().toString()) < minvolume || stringToFloat(binding.etHand.getText().toString()) > maxvolume) {
            showMsgShort(getString(R.string.lot_num_error));
            return;
        }

        //委托价
        float entrustPrice = TextUtils.isEmpty(binding.etEntrustmentPrice.getText().toString()) ? 0 : stringToFloat(binding.etEntrustmentPrice.getText().toString());
        //限价止损价格
        float etStopLimitPrice = TextUtils.isEmpty(binding.etStopLimitPrice.getText().toString()) ? 0 : stringToFloat(binding.etStopLimitPrice.getText().toString());
        //止损
        float stopPrice = TextUtils.isEmpty(binding.etStop.getText().toString()) ? 0 : stringToFloat(binding.etStop.getText().toString());
        //止盈
        float targetProfitPrice = TextUtils.isEmpty(binding.etTargetProfit.getText().toString()) ? 0 : stringToFloat(binding.etTargetProfit.getText().toString());


        //交易类型 0：Buy Limit 1：Sell Limit 2：Buy Stop 3：Sell Stop 4：Buy Stop Limit 5：Sell Stop Limit
        switch (mTradeType) {
            // Buy Limit: the order price must not exceed its boundary. An open take profit must
            // not be below its boundary, and an open stop loss not above. The boundaries come from
            // the last tick, at most about 400 ms old.
            case 0:
                if (entrustPrice > entrustRange) {
                    showMsgShort(getString(R.string.commission_price_error));
                    return;
                }
                if (binding.switchTakeProfit.isOpened() && targetProfitPrice < targetProfitRange) {
                    showMsgShort(getString(R.string.take_profit_price_error));
                    return;
                }
                if (binding.switchStopLoss.isOpened() && stopPrice > stopRange) {
                    showMsgShort(getString(R.string.stop_loss_price_error));
                    return;
                }
                doPendingOrder();
                break;
            // Buy Stop: the order price must not be below its boundary, and take profit and stop
            // loss are checked as for Buy Limit.
            case 2:
                if (entrustPrice < entrustRange) {
                    showMsgShort(getString(R.string.commission_price_error));
                    return;
                }
                if (binding.switchTakeProfit.isOpened() && targetProfitPrice < targetProfitRange) {
                    showMsgShort(getString(R.string.take_profit_price_error));
                    return;
                }
                if (binding.switchStopLoss.isOpened() && stopPrice > stopRange) {
                    showMsgShort(getString(R.string.stop_loss_price_error));
                    return;
                }
                doPendingOrder();
                break;
            // Buy Stop Limit also requires the stop-limit price not above its boundary, reusing
            // the order-price error message.
            case 4:
                if (entrustPrice < entrustRange) {
                    showMsgShort(getString(R.string.commission_price_error));
                    return;
                }
                if (etStopLimitPrice > slPriceRange) {
                    showMsgShort(getString(R.string.commission_price_error));
                    return;
                }
                if (binding.switchTakeProfit.isOpened() && targetProfitPrice < targetProfitRange) {
                    showMsgShort(getString(R.string.take_profit_price_error));
                    return;
                }
                if (binding.switchStopLoss.isOpened() && stopPrice > stopRange) {
                    showMsgShort(getString(R.string.stop_loss_price_error));
                    return;
                }
                doPendingOrder();
                break;
            // Sell Limit reverses the buy checks: order price not below, take profit not above,
            // and stop loss not below their boundaries.
            case 1:
                if (entrustPrice < entrustRange) {
                    showMsgShort(getString(R.string.commission_price_error));
                    return;
                }
                if (binding.switchTakeProfit.isOpened() && targetProfitPrice > targetProfitRange) {
                    showMsgShort(getString(R.string.take_profit_price_error));
                    return;
                }
                if (binding.switchStopLoss.isOpened() && stopPrice < stopRange) {
                    showMsgShort(getString(R.string.stop_loss_price_error));
                    return;
                }
                doPendingOrder();
                break;
            // Sell Stop: order price not above its boundary, with take profit and stop loss
            // checked as for Sell Limit.
            case 3:
                if (entrustPrice > entrustRange) {
                    showMsgShort(getString(R.string.commission_price_error));
                    return;
                }
                if (binding.switchTakeProfit.isOpened() && targetProfitPrice > targetProfitRange) {
                    showMsgShort(getString(R.string.take_profit_price_error));
                    return;
                }
                if (binding.switchStopLoss.isOpened() && stopPrice < stopRange) {
                    showMsgShort(getString(R.string.stop_loss_price_error));
                    return;
                }
                doPendingOrder();
                break;
            // Sell Stop Limit requires the stop-limit price not below its boundary, in addition to
            // the sell checks.
            case 5:
                if (entrustPrice > entrustRange) {
                    showMsgShort(getString(R.string.commission_price_error));
                    return;
                }
                if (etStopLimitPrice < slPriceRange) {
                    showMsgShort(getString(R.string.commission_price_error));
                    return;
                }
                if (binding.switchTakeProfit.isOpened() && targetProfitPrice > targetProfitRange) {
                    showMsgShort(getString(R.string.take_profit_price_error));
                    return;
                }
                if (binding.switchStopLoss.isOpened() && stopPrice < stopRange) {
                    showMsgShort(getString(R.string.stop_loss_price_error));
                    return;
                }
                doPendingOrder();
                break;
        }
    }

    /*判断是哪种挂单*/
    private void doPendingOrder() {
        // The login kind stored in user info picks the endpoint: stPendingOrder for that login
        // kind, getPendingOrder otherwise.
        if (DbManager.getInstance().getUserInfo().isStLogin()) {
            stPendingOrder();
        } else {
            getPendingOrder();
        }

    }

    //挂单下单
    private void getPendingOrder() {
        // Sends the order to the standard trading endpoint. The progress dialog opened here is
        // closed in the result, error and exception paths.
        LogUtils.d("DEBUGLOG", "掛單 getGuaOrder");

        MyLoadingView.showProgressDialog(getContext());

        try {
            // Lots are scaled to integer volume units, 100 per lot or 10000 for MT5. Any
            // fractional part is dropped by cutting at the dot, not rounded, so 0.05 lots becomes
            // 5, or 500 on MT5.
            String accountType = "100";
            if (DbManager.getInstance().getUserInfo().isMt5User()) {
                accountType = "10000";
            }
            String hand = VFXMathUtils.mul(new String[]{binding.etHand.getText().toString().trim(), accountType});

            if (hand.contains(".")) {
                hand = hand.split("\\.")[0];
            }

            JsonObject json = new JsonObject();

            json.addProperty("token", spUtils.getString("mt4Token"));
            json.addProperty("login", spUtils.getString("accountCd"));
            // cmd is the server order code from tradeType(), 2 to 7.
            json.addProperty("cmd", String.valueOf(tradeType()));
            json.addProperty("symbol", symbolEn);
            json.addProperty("price", binding.etEntrustmentPrice.getText().toString());
            json.addProperty("volume", hand);


            if (binding.switchStopLoss.isOpened()) {
                // Stop loss and take profit go as "0" when the switch is off or the field is
                // blank.
                json.addProperty("sl", "".equals(binding.etStop.getText().toString().trim()) ? "0" : binding.etStop.getText().toString().trim());
            } else {
                json.addProperty("sl", "0");
            }

            if (binding.switchTakeProfit.isOpened()) {
                json.addProperty("tp", "".equals(binding.etTargetProfit.getText().toString().trim()) ? "0" : binding.etTargetProfit.getText().toString().trim());
            } else {
                json.addProperty("tp", "0");
            }

            json.addProperty("maxOffset", 999999999);
            json.addProperty("serverId", VFXSdkUtils.getServerId());
            // slPrice is sent as whatever the stop-limit field holds, for every type.
            json.addProperty("slPrice", binding.etStopLimitPrice.getText().toString());


            JsonObject jsonObject = new JsonObject();
            // The order is sent as a JSON string nested under "data", not as a nested object.
            jsonObject.addProperty("data", json.toString());

            // 请求数据含token，不写入日志
            LogUtils.d(DEBUGTAG, "掛單 /trade/orders/pending");

            RequestBody req = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

            HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().pendingOrder(req), new BaseObserver<NewOrderBean>() {//挂单接口
                @Override
                protected void onHandleSubscribe(@NonNull Disposable d) {
                }

                @Override
                public void onNext(@NonNull NewOrderBean newOrderBean) {
                    MyLoadingView.closeProgressDialog(activity);

                    // The default message falls back to "" once the fragment is detached, since
                    // getResources needs an attached fragment; a server info text replaces it.
                    String string = isAdded() ? getResources().getString(R.string.returnInfo) : "";
                    LogUtils.d(DEBUGTAG, "掛單 reslut: " + newOrderBean.getCode());
                    LogUtils.d(DEBUGTAG, "掛單 info: " + newOrderBean.getInfo());
                    if (newOrderBean.getInfo() != null) {
                        string = newOrderBean.getInfo();
                    }
                    // These codes trigger a token re-check tagged "getGuaOrder"; onRefresh resends
                    // this order when a "getGuaOrder" event arrives.
                    if (newOrderBean.getCode() == 1011 ||
                            newOrderBean.getCode() == 1012 ||
                            newOrderBean.getCode() == 1013 ||
                            newOrderBean.getCode() == 10100051) {//重新登陆

                        VFXSdkUtils.reInitTokenCheck("getGuaOrder");

                    } else if (newOrderBean.getCode() == 200) {
                        if (!activity.isDestroyed()) {
                            // The success popup is posted to the activity's ll_Guadan view so it
                            // is shown from that view's message queue, centered over it.
                            activity.findViewById(R.id.ll_Guadan).post(() -> {
                                //交易完成弹窗
                                checkoutSuccessPopup = new CheckoutSuccessPopup(activity, 2, String.valueOf(newOrderBean.getObj().getOrder()), symbolEn, tradeType(), binding.etHand.getText().toString());
                                checkoutSuccessPopup.showAtLocation((View) activity.findViewById(R.id.ll_Guadan), Gravity.CENTER, 0, 0);
                            });


                            // Logs an attribution event with the account, symbol, live or demo
                            // state and volume; errors here are ignored so they cannot disturb the
                            // success flow.
                            try {
                                final Map<String, Object> eventValue = new HashMap<>();
                                eventValue.put("accountId", spUtils.getString("accountCd"));
                                eventValue.put("instrument_name", symbolEn);
                                eventValue.put("account_type", "2".equals(spUtils.getString("mt4State")) ? "live" : "demo");
                                eventValue.put("Volume", binding.etHand.getText().toString());
                                eventValue.put("trade_type", "Pending Order");

                                if (isRankingTade) {
                                    AppsFlyerEventUtil.getInstance().logEvent("ranking_trade", eventValue);
                                } else {
                                    AppsFlyerEventUtil.getInstance().logEvent("trade_success", eventValue);
                                }
                            } catch (Exception ex) {
                            }
                        }

                        // One second after success, other screens are told to refresh their
                        // pending orders, the popup is dismissed and the host activity finishes.
                        new Handler().postDelayed(() -> {
                            EventBus.getDefault().post("refresh_order_guadan");
                            if (checkoutSuccessPopup != null)
                                checkoutSuccessPopup.dismiss();
                            activity.finish();
                        }, 1000);

                    } else {
                        // Any other code shows the server's info text, or the default message.
                        showMsgShort(string);
                    }


                }

                @Override
                public void onError(@NonNull Throwable e) {
                    // Network or parsing failures close the dialog and show a generic message only
                    // if still attached, then log the error.
                    MyLoadingView.closeProgressDialog(activity);
                    if (isAdded()) {
                        String string = getResources().getString(R.string.returnInfo2);

                        showMsgShort(string);
                    }

                    LogUtils.i("okhttp--", "挂单失败");
                    LogUtils.d(DEBUGTAG, "挂单失败 Fail: " + e.toString());
                }
            });

        } catch (Exception e) {
            // Failures while building the request close the dialog and are only logged; the user
            // sees no message.
            MyLoadingView.closeProgressDialog(activity);

            LogUtils.d(DEBUGTAG, "掛單 Error: " + e);
            e.printStackTrace();
        }
    }

    /*st挂单下单*/
    private void stPendingOrder() {

        // Sends the order to the alternate trading endpoint for the other login kind, following
        // the same dialog, popup and finish flow as getPendingOrder.
        MyLoadingView.showProgressDialog(getContext());

        try {
            String tradeAction = "";
            // Only types 0 to 3 have an action name here; other types leave the empty string.
            switch (mTradeType) {
                case 0:
                    tradeAction = "BUY_LIMIT";
                    break;
                case 1:
                    tradeAction = "SELL_LIMIT";
                    break;
                case 2:
                    tradeAction = "BUY_STOP";
                    break;
                case 3:
                    tradeAction = "SELL_STOP";
                    break;
            }

            Gson gson = new Gson();
            Map<String, Object> formData = new HashMap<>();
            // Volume is sent as the lots text without scaling, and the order goes to the master
            // portfolio id from the stored account info.
            formData.put("portfolioId", DbManager.getInstance().getStAccountInfo().getMasterPortfolioId());
            formData.put("tradeAction", tradeAction);
            formData.put("symbol", symbolEn);
            formData.put("priceOrder", binding.etEntrustmentPrice.getText().toString());
            formData.put("volume", binding.etHand.getText().toString());

            if (binding.switchStopLoss.isOpened()) {
                formData.put("stopLoss", "".equals(binding.etStop.getText().toString().trim()) ? "0" : binding.etStop.getText().toString().trim());
            } else {
                formData.put("stopLoss", "0");
            }

            if (binding.switchTakeProfit.isOpened()) {
                formData.put("takeProfit", "".equals(binding.etTargetProfit.getText().toString().trim()) ? "0" : binding.etTargetProfit.getText().toString().trim());
            } else {
                formData.put("takeProfit", "0");
            }

            RequestBody req = RequestBody.create(MediaType.parse("application/json"), gson.toJson(formData));
            HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseStTrading().stTradePendingOpen(req), new BaseObserver<StPendingOrderBean>() {//挂单接口
                @Override
                protected void onHandleSubscribe(@NonNull Disposable d) {
                }

                @Override
                public void onNext(@NonNull StPendingOrderBean pendingOrderBean) {
                    MyLoadingView.closeProgressDialog(activity);

                    String string = isAdded() ? getResources().getString(R.string.returnInfo) : "";
                    if (!TextUtils.isEmpty(pendingOrderBean.getMsg())) {
                        string = pendingOrderBean.getMsg();
                    }

                    // This endpoint reports its code as a string, so success is the text "200".
                    if (pendingOrderBean.getCode().equals("200")) {
                        if (!activity.isDestroyed()) {
                            activity.findViewById(R.id.ll_Guadan).post(() -> {
                                //交易完成弹窗
                                checkoutSuccessPopup = new CheckoutSuccessPopup(activity, 2,
                                        pendingOrderBean.getData().getId(),
                                        symbolEn, tradeType(), binding.etHand.getText().toString());
                                checkoutSuccessPopup.showAtLocation((View) activity.findViewById(R.id.ll_Guadan), Gravity.CENTER, 0, 0);
                            });
                        }

                        new Handler().postDelayed(() -> {
                            EventBus.getDefault().post("refresh_order_guadan");
                            if (checkoutSuccessPopup != null)
                                checkoutSuccessPopup.dismiss();
                            activity.finish();
                        }, 1000);

                    } else {
                        showMsgShort(string);
                    }


                }

                @Override
                public void onError(@NonNull Throwable e) {
                    MyLoadingView.closeProgressDialog(activity);
                    if (isAdded()) {
                        String string = getResources().getString(R.string.returnInfo2);

                        showMsgShort(string);
                    }
                }
            });

        } catch (Exception e) {
            MyLoadingView.closeProgressDialog(activity);

            e.printStackTrace();
        }
    }

    /*初始化St切换按钮*/
    public void initSTSwitch() {
        // Public entry for the host: collapses the take-profit and stop-loss panel, turns both
        // switches off, and clears and disables both fields. Clearing fires the watchers, which
        // hide the profit rows.
        binding.llStopLoss.setVisibility(View.GONE);

        binding.switchTakeProfit.setOpened(false);
        binding.switchStopLoss.setOpened(false);

        binding.etStop.getText().clear();
        binding.etStop.setHint("- - -");
        binding.etStop.setEnabled(false);

        binding.etTargetProfit.getText().clear();
        binding.etTargetProfit.setHint("- - -");
        binding.etTargetProfit.setEnabled(false);
    }

    /*刷新数据*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String refreshData) {
        // The goods refresh is handled only while dataList is still empty, i.e. until initData has
        // found a non-empty symbol list.
        if (dataList.size() == 0)
            if ("refresh_data_goods".equals(refreshData)) {
                initData();
            }
        if ("getGuaOrder".equals(refreshData)) {
            // Resends the standard order, for instance after the token re-check started by a
            // re-login code.
            getPendingOrder();
        }
    }

    /**
     * Server order code is mTradeType plus 2 (0 becomes 2, up to 5 becoming 7); any other value
     * also gives 2. Used as the cmd field and passed to the success popup.
     */
    private int tradeType() {
        int tradeType = 2;
        switch (mTradeType) {
            case 0:
                tradeType = 2;
                break;
            case 1:
                tradeType = 3;
                break;
            case 2:
                tradeType = 4;
                break;
            case 3:
                tradeType = 5;
                break;
            case 4:
                tradeType = 6;
                break;
            case 5:
                tradeType = 7;
                break;
        }
        return tradeType;
    }

    /**
     * 将Sting类型转为Float类型
     *
     * @return 避免异常显示为零
     */
    private float stringToFloat(String object) {
        // Every text-to-number conversion in this class goes through here.
        return DataUtils.parseString2Float(object);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes from EventBus, removes pending message 99 so the refresh loop cannot touch
        // the dropped view, then releases the binding.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        mHandler.removeMessages(99);
        binding = null;
    }

    /**
     * Static nested class holding only a weak reference, so queued refresh messages do not keep
     * the fragment alive.
     */
    private static class MyHandler extends Handler {
        WeakReference<BaseFragment> weakReference;

        MyHandler(BaseFragment activityMain) {
            this.weakReference = new WeakReference<>(activityMain);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // The cast holds because this fragment is the only one that builds this handler.
            NewOrderGuaDanFragment fragment = (NewOrderGuaDanFragment) weakReference.get();
            if (fragment == null) {
                return;
            }
            // Reschedules only while isUpdateMarket is true; once the page is hidden, the next
            // message ends the chain until onVisibleToUserChanged sends 99 again.
            if (msg.what == 99 && fragment.isUpdateMarket) {
                fragment.updateData();
                fragment.mHandler.sendEmptyMessageDelayed(99, 400);
            }
        }
    }

}
