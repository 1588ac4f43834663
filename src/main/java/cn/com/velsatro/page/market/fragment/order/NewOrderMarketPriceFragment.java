package cn.com.velsatro.page.market.fragment.order;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.bean.page.market.NewOrderBean;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.page.market.adapter.TradeTypeCardAdapter;
import cn.com.velsatro.util.CalculationFormulaUtil;
import cn.com.velsatro.common.kchart.DataUtils;
import cn.com.velsatro.util.ParamUtils;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.view.SwitchView;
import cn.com.velsatro.view.VFXOrderChart;
import cn.com.velsatro.view.popup.CheckoutSuccessPopup;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import recycler.coverflow.RecyclerCoverFlow;

/**
 * 市价单: buy or sell symbolEn at the market price (argument tradeType 0 buy, 1 sell), with optional
 * stop loss and take profit; the price follows the quotes. Views are bound by NewOrderMarketPriceFragment_ViewBinding.
 */
public class NewOrderMarketPriceFragment extends BaseFragment {
    /**
     * These are bound by ButterKnife in onCreateView and are not usable before the bind or after
     * unbind.
     */
    TextView tv_market_price_title, tv_Lots_title, tv_HandRange, tv_TargetProfitRange, tv_StopRange, tv_Stop_Loss_Switch_title;
    TextView tv_ReferenceMargin, tv_PrepaidRatio, tv_take_profit_title, tv_Stop_Loss_title, tv_reference_margin_title;
    TextView tv_margin_calculation_title, tvSlideFinish1, tvSlideFinish2, tvSlideFinish3, tvMarketPrice, tvFinish, tvFinish2;
    TextView tv_add_price_m500, tv_add_price_m100, tv_add_price_100, tv_add_price_500, tv_add_hand_005, tv_add_hand_05, tv_add_hand_5;
    TextView tv_check_btn_text, tv_tp_profit, tv_sl_profit;
    ImageView img_ReduceHand, img_PlusHand, img_ReduceTargetProfit, img_PlusTargetProfit, img_ReduceStop, img_PlusStop, iv_stop_loss_arrow;
    EditText et_Hand, et_TargetProfit, et_Stop;
    SwitchView switch_StopLoss, switch_TakeProfit;
    LinearLayout ll_StopLoss, ll_add_price_point, ll_add_hand_point, ll_tp_profit, ll_sl_profit;
    RelativeLayout rl_stop_loss;
    VFXOrderChart orderChart;
    RecyclerCoverFlow mListCoverFlow;
    SeekBar skFinish;
    ScrollView scroll_view;
    CheckBox cb_show_sub_line;

    private Unbinder unbinder;
    /**
     * priceUpdater reposts itself every 400 ms. It is started in onResume and removed in onPause
     * and onDestroyView, so it runs only while resumed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable priceUpdater = new Runnable() {
        @Override
        public void run() {
            updatePrice();
            handler.postDelayed(this, 400);
        }
    };
    private String symbolEn;
    private ShareGoodsBean.DataBean symbol;
    /**
     * A one-element array shared by reference with TradeTypeCardAdapter, holding the selected
     * side: 0 for buy, 1 for sell.
     */
    private final int[] tradeType = {0};
    private EditText focusedPrice;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setMyContentView(R.layout.fragment_neworder_market_price);
        unbinder = ButterKnife.bind(this, getMyContentView());
        Bundle bundle = getArguments();
        if (bundle != null) {
            symbolEn = bundle.getString("symbolEn");
            // Any value other than 1, including a missing one, becomes buy (0).
            tradeType[0] = bundle.getInt("tradeType") == 1 ? 1 : 0;
        }
        // The last match wins. With no match, symbol stays null and the methods below fall back to
        // defaults or return early.
        for (ShareGoodsBean.DataBean bean : VFXSdkUtils.symbolList) {
            if (TextUtils.equals(bean.getNameEn(), symbolEn)) symbol = bean;
        }
        mListCoverFlow.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        TradeTypeCardAdapter cardAdapter = new TradeTypeCardAdapter(getContext(), tradeType, 0);
        cardAdapter.setOnItemClickListener((view, pos) -> {
            tradeType[0] = pos;
            cardAdapter.notifyDataSetChanged();
            updatePrice();
        });
        mListCoverFlow.setAdapter(cardAdapter);
        // Starts at the symbol's minimum volume with two decimals, for example 0.1 becomes "0.10".
        // It is "0.01" when the symbol is unknown.
        et_Hand.setText(symbol == null ? "0.01" : ParamUtils.format(symbol.getMinvolume(), 2, false));
        // Take-profit and stop-loss inputs start disabled, and only switchPrice enables them.
        et_TargetProfit.setEnabled(false);
        et_Stop.setEnabled(false);
        // The focused field is the one the ±100 and ±500 point buttons change.
        et_TargetProfit.setOnFocusChangeListener((v, hasFocus) -> { if (hasFocus) focusedPrice = et_TargetProfit; });
        et_Stop.setOnFocusChangeListener((v, hasFocus) -> { if (hasFocus) focusedPrice = et_Stop; });
        skFinish.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only a slide to the very end places the order. The bar snaps back either way.
                if (seekBar.getProgress() >= seekBar.getMax()) placeOrder();
                seekBar.setProgress(0);
            }
        });
        return getMyContentView();
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.post(priceUpdater);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(priceUpdater);
    }

    private boolean isBuy() {
        return tradeType[0] == 0;
    }

    private double point() {
        // One price step: with digits 3 it is 0.001, and it is 0.01 without a symbol.
        return symbol == null ? 0.01 : Math.pow(10, -symbol.getDigits());
    }

    private void updatePrice() {
        if (symbol == null) return;
        // Buy is priced at the ask and sell at the bid.
        float price = isBuy() ? symbol.getAsk() : symbol.getBid();
        tvMarketPrice.setText(ParamUtils.format(price, symbol.getDigits(), false));
        // The minimum distance is stopslevel points, at least one. With digits 2, stopslevel 30
        // and ask 1900.50, the take-profit range is ≥1900.80 and the stop-loss range is ≤1900.20.
        double distance = Math.max(symbol.getStopslevel(), 1) * point();
        String above = ParamUtils.format(price + distance, symbol.getDigits(), false);
        String below = ParamUtils.format(price - distance, symbol.getDigits(), false);
        // The first character is always the ≥ or ≤ sign, which a tap on the range strips with
        // substring(1).
        tv_TargetProfitRange.setText(isBuy() ? "≥" + above : "≤" + below);
        tv_StopRange.setText(isBuy() ? "≤" + below : "≥" + above);
        tv_HandRange.setText(ParamUtils.format(symbol.getMinvolume(), 2, false) + "-" + ParamUtils.format(symbol.getMaxvolume(), 2, false));
        String side = isBuy() ? "0" : "1";
        String currency = DbManager.getInstance().getUserInfo().getAccountCurrency();
        tv_ReferenceMargin.setText(ParamUtils.format(CalculationFormulaUtil.getReferenceMargin(symbolEn, et_Hand.getText().toString(), side, currency), 2, false) + " " + currency);
        tv_tp_profit.setText(expectedProfit(et_TargetProfit, price));
        tv_sl_profit.setText(expectedProfit(et_Stop, price));
    }

    private String expectedProfit(EditText target, float price) {
        String close = target.getText().toString();
        // Shows "--" while the switch is off or the entered price is not above zero.
        if (!target.isEnabled() || DataUtils.parseString2Float(close) <= 0) return "--";
        return ParamUtils.format(CalculationFormulaUtil.getFloatingPL(symbolEn, et_Hand.getText().toString(), isBuy() ? "0" : "1",
                String.valueOf(price), close, true), 2, false);
    }

    private void addTo(EditText editText, double delta, int digits) {
        double value = DataUtils.parseString2Float(editText.getText().toString()) + delta;
        // The result is clamped at 0, so repeated decrements stop there.
        editText.setText(ParamUtils.format(Math.max(value, 0), digits, false));
    }

    private void switchPrice(SwitchView switchView, EditText editText, boolean takeProfit) {
        boolean opened = !switchView.isOpened();
        switchView.setOpened(opened);
        editText.setEnabled(opened);
        if (opened && symbol != null) {
            float price = isBuy() ? symbol.getAsk() : symbol.getBid();
            // Take profit for a buy and stop loss for a sell go above the price; the other two go
            // below. For example, a sell at bid 1.2345 with digits 4 and stopslevel 0 prefills
            // take profit at 1.2344.
            double distance = Math.max(symbol.getStopslevel(), 1) * point() * (takeProfit == isBuy() ? 1 : -1);
            editText.setText(ParamUtils.format(price + distance, symbol.getDigits(), false));
            focusedPrice = editText;
        } else {
            editText.setText("");
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        int digits = symbol == null ? 2 : symbol.getDigits();
        // The lot step comes from stepVolume, or 0.01 when the symbol or stepVolume is missing.
        double step = symbol == null || TextUtils.isEmpty(symbol.getStepVolume()) ? 0.01 : DataUtils.parseString2Float(symbol.getStepVolume());
        if (id == R.id.img_ReduceHand) addTo(et_Hand, -step, 2);
        else if (id == R.id.img_PlusHand) addTo(et_Hand, step, 2);
        else if (id == R.id.tv_add_hand_005) addTo(et_Hand, 0.05, 2);
        else if (id == R.id.tv_add_hand_05) addTo(et_Hand, 0.5, 2);
        else if (id == R.id.tv_add_hand_5) addTo(et_Hand, 5, 2);
        else if (id == R.id.img_ReduceTargetProfit && et_TargetProfit.isEnabled()) addTo(et_TargetProfit, -point(), digits);
        else if (id == R.id.img_PlusTargetProfit && et_TargetProfit.isEnabled()) addTo(et_TargetProfit, point(), digits);
        else if (id == R.id.img_ReduceStop && et_Stop.isEnabled()) addTo(et_Stop, -point(), digits);
        else if (id == R.id.img_PlusStop && et_Stop.isEnabled()) addTo(et_Stop, point(), digits);
        else if (id == R.id.tv_add_price_m500 && focusedPrice != null && focusedPrice.isEnabled()) addTo(focusedPrice, -500 * point(), digits);
        else if (id == R.id.tv_add_price_m100 && focusedPrice != null && focusedPrice.isEnabled()) addTo(focusedPrice, -100 * point(), digits);
        else if (id == R.id.tv_add_price_100 && focusedPrice != null && focusedPrice.isEnabled()) addTo(focusedPrice, 100 * point(), digits);
        else if (id == R.id.tv_add_price_500 && focusedPrice != null && focusedPrice.isEnabled()) addTo(focusedPrice, 500 * point(), digits);
        else if (id == R.id.switch_TakeProfit) switchPrice(switch_TakeProfit, et_TargetProfit, true);
        else if (id == R.id.switch_StopLoss) switchPrice(switch_StopLoss, et_Stop, false);
        else if (id == R.id.tv_TargetProfitRange && et_TargetProfit.isEnabled()) et_TargetProfit.setText(tv_TargetProfitRange.getText().toString().substring(1));
        else if (id == R.id.tv_StopRange && et_Stop.isEnabled()) et_Stop.setText(tv_StopRange.getText().toString().substring(1));
        else if (id == R.id.rl_stop_loss) {
            boolean show = ll_StopLoss.getVisibility() != View.VISIBLE;
            ll_StopLoss.setVisibility(show ? View.VISIBLE : View.GONE);
            iv_stop_loss_arrow.setRotation(show ? 180 : 0);
        } else if (id == R.id.tv_finish || id == R.id.tv_finish2) placeOrder();
        // Every click recomputes the displayed prices, margin and expected profits.
        updatePrice();
    }

    /** Checks the volume range and the side of stop loss and take profit; null when the order may go. */
    private String checkOrder(float lots, float price) {
        if (symbol == null) return getString(R.string.returnInfo);
        if (lots <= 0) return getString(R.string.pls_insert_lot_num);
        // A max volume of zero or less means there is no upper bound.
        if (lots < symbol.getMinvolume() || (symbol.getMaxvolume() > 0 && lots > symbol.getMaxvolume())) return getString(R.string.lot_num_error);
        float tp = DataUtils.parseString2Float(et_TargetProfit.getText().toString());
        float sl = DataUtils.parseString2Float(et_Stop.getText().toString());
        // A buy needs take profit above the price and stop loss below it, and the buy stop loss
        // must also be above zero. A sell reverses both.
        if (switch_TakeProfit.isOpened() && (isBuy() ? tp <= price : tp >= price)) return getString(R.string.take_profit_price_error);
        if (switch_StopLoss.isOpened() && (isBuy() ? sl >= price || sl <= 0 : sl <= price)) return getString(R.string.stop_loss_price_error);
        return null;
    }

    private void placeOrder() {
        float lots = DataUtils.parseString2Float(et_Hand.getText().toString());
        // A null symbol gives price 0, but checkOrder rejects that case first.
        float price = symbol == null ? 0 : isBuy() ? symbol.getAsk() : symbol.getBid();
        String error = checkOrder(lots, price);
        if (error != null) {
            ToastUtils.showToast(error);
            return;
        }
        // Lots are scaled to an integer volume: 0.05 becomes "5", or "500" for an MT5 user.
        // toBigInteger truncates, so 0.015 × 100 gives "1".
        String volume = new BigDecimal(et_Hand.getText().toString().trim())
                .multiply(new BigDecimal(DbManager.getInstance().getUserInfo().isMt5User() ? "10000" : "100")).toBigInteger().toString();
        JsonObject json = new JsonObject();
        json.addProperty("token", spUtils.getString("mt4Token"));
        json.addProperty("login", spUtils.getString("accountCd"));
        json.addProperty("serverId", VFXSdkUtils.getServerId());
        json.addProperty("cmd", String.valueOf(tradeType[0]));
        json.addProperty("symbol", symbolEn);
        json.addProperty("price", String.valueOf(price));
        json.addProperty("volume", volume);
        // A switched-off stop loss or take profit is sent as "0".
        json.addProperty("sl", switch_StopLoss.isOpened() ? et_Stop.getText().toString().trim() : "0");
        json.addProperty("tp", switch_TakeProfit.isOpened() ? et_TargetProfit.getText().toString().trim() : "0");
        json.addProperty("maxOffset", 999999999);
        JsonObject body = new JsonObject();
        // The order fields are sent as a JSON string under "data", not as a nested object.
        body.addProperty("data", json.toString());
        showNetProgressDialog();
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().newOrder(RequestBody.create(MediaType.parse("application/json"), body.toString())),
                new BaseObserver<NewOrderBean>() {
                    @Override
                    protected void onHandleSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(NewOrderBean bean) {
                        hideNetProgressDialog();
                        // These codes trigger a token re-check instead of a message.
                        if (bean.getCode() == 1011 || bean.getCode() == 1012 || bean.getCode() == 1013 || bean.getCode() == 10100051) {
                            VFXSdkUtils.reInitTokenCheck("newOrder");
                        } else if (bean.getCode() == 200) {
                            VFXSdkUtils.initAccountInfo();
                            VFXSdkUtils.initPositionList();
                            // The popup is shown only while the fragment is attached, since the
                            // reply can arrive after it leaves.
                            if (isAdded()) new CheckoutSuccessPopup(requireActivity(), 1, String.valueOf(bean.getObj().getOrder()), symbolEn, tradeType[0], et_Hand.getText().toString())
                                    .showAtLocation(getMyContentView(), Gravity.CENTER, 0, 0);
                        } else {
                            ToastUtils.showToast(TextUtils.isEmpty(bean.getInfo()) ? getString(R.string.returnInfo) : bean.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The progress dialog is hidden on failure as well as on a reply.
                        hideNetProgressDialog();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(priceUpdater);
        // Unbind after stopping the updater, because updatePrice writes to the bound views.
        unbinder.unbind();
    }
}
