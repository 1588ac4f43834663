package cn.com.velsatro.page.market.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonPrimitive;

import org.greenrobot.eventbus.EventBus;


import cn.com.velsatro.bean.page.market.OptionalIntentBean;
import cn.com.velsatro.data.init.PositionOrdersData;
import cn.com.velsatro.databinding.ActivitySetStopLossBinding;
import cn.com.velsatro.util.ParamUtils;
import cn.com.velsatro.util.VFXSdkUtils;

/**
 * 设置止盈止损: stop loss and take profit of the position "prod_param_optional" names (0 removes one).
 */
public class SetStopLossActivity extends OrderEditActivity {
    private ActivitySetStopLossBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetStopLossBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        OptionalIntentBean param = (OptionalIntentBean) getIntent().getSerializableExtra("prod_param_optional");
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
        binding.tvHand.setText(order.getVolume());
        binding.tvMarketPrice.setText(ParamUtils.format(order.getClosePrice(), order.getDigits(), false));
        // The close price is captured once here; a stop switched on starts at this price, not at
        // later quotes.
        String price = ParamUtils.format(order.getClosePrice(), order.getDigits(), false);
        initStop(binding.switchStopLoss, binding.etStop, order.getStopLoss());
        initStop(binding.switchTakeProfit, binding.etTargetProfit, order.getTakeProfit());
        binding.switchStopLoss.setOnClickListener(v -> toggleStop(binding.switchStopLoss, binding.etStop, price));
        binding.switchTakeProfit.setOnClickListener(v -> toggleStop(binding.switchTakeProfit, binding.etTargetProfit, price));
        binding.imgPlusStop.setOnClickListener(v -> addPoints(binding.etStop, 1));
        binding.imgReduceStop.setOnClickListener(v -> addPoints(binding.etStop, -1));
        binding.imgPlusTargetProfit.setOnClickListener(v -> addPoints(binding.etTargetProfit, 1));
        binding.imgReduceTargetProfit.setOnClickListener(v -> addPoints(binding.etTargetProfit, -1));
        binding.tvFinish.setOnClickListener(v -> submit());
        binding.tvFinish2.setOnClickListener(v -> submit());
    }

    private void submit() {
        String sl = stop(binding.switchStopLoss, binding.etStop), tp = stop(binding.switchTakeProfit, binding.etTargetProfit);
        // cmd 0 counts as a buy; stops are checked against the current close price.
        if (!stopsValid(order.getCmd() == 0, (float) order.getClosePrice(), sl, tp)) return;
        // The open price and, inside modify, the volume are the position's own, so only sl and tp
        // change.
        modify(new JsonPrimitive(order.getOpenPrice()), sl, tp);
    }

    @Override
    protected void onDone() {
        VFXSdkUtils.initPositionList();
        // After code 200 the position list is reloaded and "order_change_socket" is posted; send()
        // then finishes the screen.
        EventBus.getDefault().post("order_change_socket");
    }
}
