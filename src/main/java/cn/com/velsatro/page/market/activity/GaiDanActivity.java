package cn.com.velsatro.page.market.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.page.market.DealBaseBean;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.data.init.PositionOrdersData;
import cn.com.velsatro.databinding.ActivityGaiDanBinding;
import cn.com.velsatro.common.kchart.DataUtils;
import cn.com.velsatro.util.ParamUtils;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.view.SwitchView;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 改单: entry price, stop loss and take profit of the pending order "orderItemBean" (0 removes a stop).
 */
public class GaiDanActivity extends BaseActivity {
    private ActivityGaiDanBinding binding;
    private PositionOrdersData.ObjBean order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGaiDanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        order = (PositionOrdersData.ObjBean) getIntent().getSerializableExtra("orderItemBean");
        if (order == null) {
            finish();
            return;
        }
        binding.tvSymbolName.setText(order.getSymbol());
        binding.tvSymbolNameCN.setText(order.getNameCn());
        binding.tvOrderNumber.setText(order.getOrder());
        binding.tvHand.setText(order.getVolume());
        binding.tvMarketPrice.setText(ParamUtils.format(order.getClosePrice(), order.getDigits(), false));
        binding.etEntrustmentPrice.setText(ParamUtils.format(order.getOpenPrice(), order.getDigits(), false));
        init(binding.switchStopLoss, binding.etStop, order.getStopLoss());
        init(binding.switchTakeProfit, binding.etTargetProfit, order.getTakeProfit());
        binding.switchStopLoss.setOnClickListener(v -> toggle(binding.switchStopLoss, binding.etStop));
        binding.switchTakeProfit.setOnClickListener(v -> toggle(binding.switchTakeProfit, binding.etTargetProfit));
        double point = Math.pow(10, -order.getDigits());
        binding.imgPlusEntrustmentPrice.setOnClickListener(v -> add(binding.etEntrustmentPrice, point));
        binding.imgReduceEntrustmentPrice.setOnClickListener(v -> add(binding.etEntrustmentPrice, -point));
        binding.imgPlusStop.setOnClickListener(v -> add(binding.etStop, point));
        binding.imgReduceStop.setOnClickListener(v -> add(binding.etStop, -point));
        binding.imgPlusTargetProfit.setOnClickListener(v -> add(binding.etTargetProfit, point));
        binding.imgReduceTargetProfit.setOnClickListener(v -> add(binding.etTargetProfit, -point));
        binding.tvFinish.setOnClickListener(v -> submit());
        binding.tvFinish2.setOnClickListener(v -> submit());
    }

    private void init(SwitchView switchView, EditText editText, double price) {
        switchView.setOpened(price > 0);
        editText.setEnabled(price > 0);
        if (price > 0) editText.setText(ParamUtils.format(price, order.getDigits(), false));
    }

    private void toggle(SwitchView switchView, EditText editText) {
        editText.setEnabled(switchView.isOpened());
        editText.setText(switchView.isOpened() ? binding.etEntrustmentPrice.getText().toString() : "");
    }

    private void add(EditText editText, double delta) {
        if (!editText.isEnabled()) return;
        editText.setText(ParamUtils.format(Math.max(DataUtils.parseString2Float(editText.getText().toString()) + delta, 0), order.getDigits(), false));
    }

    private String price(SwitchView switchView, EditText editText) {
        return switchView.isOpened() && !TextUtils.isEmpty(editText.getText()) ? editText.getText().toString().trim() : "0";
    }

    private void submit() {
        boolean buy = order.getCmd() % 2 == 0;
        float close = DataUtils.parseString2Float(binding.etEntrustmentPrice.getText().toString());
        float sl = DataUtils.parseString2Float(price(binding.switchStopLoss, binding.etStop));
        float tp = DataUtils.parseString2Float(price(binding.switchTakeProfit, binding.etTargetProfit));
        if (sl > 0 && (buy ? sl >= close : sl <= close)) {
            ToastUtils.showToast(getString(R.string.stop_loss_price_error));
            return;
        }
        if (tp > 0 && (buy ? tp <= close : tp >= close)) {
            ToastUtils.showToast(getString(R.string.take_profit_price_error));
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("login", spUtils.getString("accountCd"));
        data.addProperty("serverId", VFXSdkUtils.getServerId());
        data.addProperty("token", spUtils.getString("mt4Token"));
        data.addProperty("order", order.getOrder());
        data.addProperty("symbol", order.getSymbol());
        data.addProperty("cmd", order.getCmd());
        data.addProperty("price", binding.etEntrustmentPrice.getText().toString().trim());
        data.addProperty("sl", price(binding.switchStopLoss, binding.etStop));
        data.addProperty("tp", price(binding.switchTakeProfit, binding.etTargetProfit));
        data.addProperty("volume", new BigDecimal(order.getVolume())
                .multiply(new BigDecimal(DbManager.getInstance().getUserInfo().isMt5User() ? "10000" : "100")).toBigInteger().toString());
        JsonObject body = new JsonObject();
        body.addProperty("data", data.toString());
        showLoadingDialog();
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().modifyOrder(RequestBody.create(MediaType.parse("application/json"), body.toString())),
                new BaseObserver<DealBaseBean>() {
                    @Override
                    protected void onHandleSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DealBaseBean bean) {
                        hideLoadingDialog();
                        if (bean.getCode() == 10100051) {
                            VFXSdkUtils.initTokenCheck();
                        } else if (bean.getCode() == 200) {
                            EventBus.getDefault().post("refresh_order_guadan");
                            finish();
                        } else {
                            ToastUtils.showToast(TextUtils.isEmpty(bean.getInfo()) ? getString(R.string.returnInfo) : bean.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                    }
                });
    }
}
