package cn.com.velsatro.page.market.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;


import cn.com.velsatro.R;
import cn.com.velsatro.bean.page.market.OptionalIntentBean;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.data.init.PositionOrdersData;
import cn.com.velsatro.databinding.ActivityPartialWarehouseBinding;
import cn.com.velsatro.common.kchart.DataUtils;
import cn.com.velsatro.util.ParamUtils;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.util.VFXSdkUtils;

/**
 * 平仓: closes all or part (the lots typed) of the position "prod_param_optional" names, at the current price.
 */
public class PartialWarehouseActivity extends OrderEditActivity {
    private ActivityPartialWarehouseBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Redraws price and profit from order every 400 ms by re-posting itself; onPause removes it,
     * so only one chain runs while the screen is resumed.
     */
    private final Runnable priceUpdater = new Runnable() {
        @Override
        public void run() {
            showPrice();
            handler.postDelayed(this, 400);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPartialWarehouseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        OptionalIntentBean param = (OptionalIntentBean) getIntent().getSerializableExtra("prod_param_optional");
        // The last position whose order id matches wins; a missing param leaves order null and the
        // screen closes.
        for (PositionOrdersData.ObjBean bean : VFXSdkUtils.shareOrderList) {
            if (param != null && TextUtils.equals(bean.getOrder(), param.getOrderId())) order = bean;
        }
        if (order == null) {
            finish();
            return;
        }
        binding.tvSymbolName.setText(order.getSymbol());
        binding.tvSymbolNameCN.setText(order.getNameCn());
        binding.tvOrderNumber.setText(order.getOrder());
        // The range runs from the minimum volume to the full volume of the position, which is also
        // the starting value.
        binding.tvHandRange.setText(ParamUtils.format(order.getMinvolume(), 2, false) + "-" + order.getVolume());
        binding.etHand.setText(order.getVolume());
        binding.tvStop.setText(ParamUtils.format(order.getStopLoss(), order.getDigits(), false));
        binding.tvTargetProfit.setText(ParamUtils.format(order.getTakeProfit(), order.getDigits(), false));
        binding.imgPlusHand.setOnClickListener(v -> addLots(1));
        binding.imgReduceHand.setOnClickListener(v -> addLots(-1));
        binding.tvFinish.setOnClickListener(v -> close());
        binding.tvFinish2.setOnClickListener(v -> close());
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.post(priceUpdater);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(priceUpdater);
    }

    private float lots() {
        return DataUtils.parseString2Float(binding.etHand.getText().toString());
    }

    private void addLots(int steps) {
        float step = DataUtils.parseString2Float(order.getStepVolume());
        // The step falls back to 0.01 when it is 0 or below, and the result is kept between 0 and
        // the position volume. With volume 1.00, 0.95 lots and step 0.1, plus gives 1.00.
        float value = Math.min(Math.max(lots() + steps * (step > 0 ? step : 0.01f), 0), DataUtils.parseString2Float(order.getVolume()));
        binding.etHand.setText(ParamUtils.format(value, 2, false));
        showPrice();
    }

    private void showPrice() {
        binding.tvMarketPrice.setText(ParamUtils.format(order.getClosePrice(), order.getDigits(), false));
        binding.tvProfitLoss.setText(ParamUtils.format(order.getProfit(), 2, false));
        float total = DataUtils.parseString2Float(order.getVolume());
        // Profit in proportion to the lots being closed: profit 20 with 0.5 of 2.0 lots shows
        // 5.00. A volume of 0 shows 0 instead of dividing.
        binding.tvCloseProfit.setText(ParamUtils.format(total > 0 ? order.getProfit() * lots() / total : 0, 2, false));
    }

    private void close() {
        float total = DataUtils.parseString2Float(order.getVolume());
        // Lots must be above 0 and not above the volume. A partial close must be at least the
        // minimum volume, while closing the whole position is allowed below it.
        if (lots() <= 0 || lots() > total || (lots() < total && lots() < order.getMinvolume())) {
            ToastUtils.showToast(getString(R.string.lot_num_error));
            return;
        }
        JsonObject data = tradeData();
        data.addProperty("cmd", String.valueOf(order.getCmd()));
        // The typed text itself goes through volume(), not the float from lots().
        data.addProperty("volume", volume(binding.etHand.getText().toString().trim()));
        data.addProperty("price", String.valueOf(order.getClosePrice()));
        data.addProperty("maxOffset", "999999999");
        send(RetrofitHelper.getHttpServiceBaseTrading()::closePosition, data);
    }

    @Override
    protected boolean tokenExpired(int code) {
        // Adds 1011, 1012 and 1013 to the base code, and rechecks with the "closePosition" tag.
        if (code != 1011 && code != 1012 && code != 1013 && code != 10100051) return false;
        VFXSdkUtils.reInitTokenCheck("closePosition");
        return true;
    }

    @Override
    protected void onDone() {
        VFXSdkUtils.initAccountInfo();
        VFXSdkUtils.initPositionList();
        // Account and positions are reloaded before the event; send() finishes the screen right
        // after.
        EventBus.getDefault().post("show_pop_partial_warehouse");
    }
}
