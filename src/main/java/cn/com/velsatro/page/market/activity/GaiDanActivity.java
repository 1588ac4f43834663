package cn.com.velsatro.page.market.activity;

import android.os.Bundle;

import com.google.gson.JsonPrimitive;

import org.greenrobot.eventbus.EventBus;


import cn.com.velsatro.data.init.PositionOrdersData;
import cn.com.velsatro.databinding.ActivityGaiDanBinding;
import cn.com.velsatro.common.kchart.DataUtils;
import cn.com.velsatro.util.ParamUtils;

/**
 * 改单: entry price, stop loss and take profit of the pending order "orderItemBean" (0 removes a stop).
 */
public class GaiDanActivity extends OrderEditActivity {
    private ActivityGaiDanBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGaiDanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Without an order there is nothing to edit, so the screen closes before any view is
        // filled.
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
        initStop(binding.switchStopLoss, binding.etStop, order.getStopLoss());
        initStop(binding.switchTakeProfit, binding.etTargetProfit, order.getTakeProfit());
        // The entry price is read at click time, so the toggles follow later edits to it.
        binding.switchStopLoss.setOnClickListener(v -> toggleStop(binding.switchStopLoss, binding.etStop, binding.etEntrustmentPrice.getText().toString()));
        binding.switchTakeProfit.setOnClickListener(v -> toggleStop(binding.switchTakeProfit, binding.etTargetProfit, binding.etEntrustmentPrice.getText().toString()));
        binding.imgPlusEntrustmentPrice.setOnClickListener(v -> addPoints(binding.etEntrustmentPrice, 1));
        binding.imgReduceEntrustmentPrice.setOnClickListener(v -> addPoints(binding.etEntrustmentPrice, -1));
        binding.imgPlusStop.setOnClickListener(v -> addPoints(binding.etStop, 1));
        binding.imgReduceStop.setOnClickListener(v -> addPoints(binding.etStop, -1));
        binding.imgPlusTargetProfit.setOnClickListener(v -> addPoints(binding.etTargetProfit, 1));
        binding.imgReduceTargetProfit.setOnClickListener(v -> addPoints(binding.etTargetProfit, -1));
        binding.tvFinish.setOnClickListener(v -> submit());
        // Both finish buttons run the same submit.
        binding.tvFinish2.setOnClickListener(v -> submit());
    }

    private void submit() {
        String sl = stop(binding.switchStopLoss, binding.etStop), tp = stop(binding.switchTakeProfit, binding.etTargetProfit);
        // An even cmd passes true as the first argument to stopsValid. For example, cmd 2 gives
        // true and cmd 3 gives false.
        if (!stopsValid(order.getCmd() % 2 == 0, DataUtils.parseString2Float(binding.etEntrustmentPrice.getText().toString()), sl, tp)) return;
        // The price is checked as a float but sent as the trimmed text, so the typed digits go out
        // unchanged.
        modify(new JsonPrimitive(binding.etEntrustmentPrice.getText().toString().trim()), sl, tp);
    }

    @Override
    protected void onDone() {
        // Posted as a plain string event, so subscribers must match this exact text.
        EventBus.getDefault().post("refresh_order_guadan");
    }
}
