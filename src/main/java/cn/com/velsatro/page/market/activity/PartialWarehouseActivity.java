package cn.com.velsatro.page.market.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.page.market.DealBaseBean;
import cn.com.velsatro.bean.page.market.OptionalIntentBean;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.data.init.PositionOrdersData;
import cn.com.velsatro.databinding.ActivityPartialWarehouseBinding;
import cn.com.velsatro.common.kchart.DataUtils;
import cn.com.velsatro.util.ParamUtils;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 平仓: closes all or part (the lots typed) of the position "prod_param_optional" names, at the current price.
 */
public class PartialWarehouseActivity extends BaseActivity {
    private ActivityPartialWarehouseBinding binding;
    private PositionOrdersData.ObjBean order;
    private final Handler handler = new Handler(Looper.getMainLooper());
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
        float value = Math.min(Math.max(lots() + steps * (step > 0 ? step : 0.01f), 0), DataUtils.parseString2Float(order.getVolume()));
        binding.etHand.setText(ParamUtils.format(value, 2, false));
        showPrice();
    }

    private void showPrice() {
        binding.tvMarketPrice.setText(ParamUtils.format(order.getClosePrice(), order.getDigits(), false));
        binding.tvProfitLoss.setText(ParamUtils.format(order.getProfit(), 2, false));
        float total = DataUtils.parseString2Float(order.getVolume());
        binding.tvCloseProfit.setText(ParamUtils.format(total > 0 ? order.getProfit() * lots() / total : 0, 2, false));
    }

    private void close() {
        float total = DataUtils.parseString2Float(order.getVolume());
        if (lots() <= 0 || lots() > total || (lots() < total && lots() < order.getMinvolume())) {
            ToastUtils.showToast(getString(R.string.lot_num_error));
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("login", spUtils.getString("accountCd"));
        data.addProperty("serverId", VFXSdkUtils.getServerId());
        data.addProperty("token", spUtils.getString("mt4Token"));
        data.addProperty("order", order.getOrder());
        data.addProperty("symbol", order.getSymbol());
        data.addProperty("cmd", String.valueOf(order.getCmd()));
        data.addProperty("volume", new BigDecimal(binding.etHand.getText().toString().trim())
                .multiply(new BigDecimal(DbManager.getInstance().getUserInfo().isMt5User() ? "10000" : "100")).toBigInteger().toString());
        data.addProperty("price", String.valueOf(order.getClosePrice()));
        data.addProperty("maxOffset", "999999999");
        JsonObject body = new JsonObject();
        body.addProperty("data", data.toString());
        showLoadingDialog();
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().closePosition(RequestBody.create(MediaType.parse("application/json"), body.toString())),
                new BaseObserver<DealBaseBean>() {
                    @Override
                    protected void onHandleSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DealBaseBean bean) {
                        hideLoadingDialog();
                        if (bean.getCode() == 1011 || bean.getCode() == 1012 || bean.getCode() == 1013 || bean.getCode() == 10100051) {
                            VFXSdkUtils.reInitTokenCheck("closePosition");
                        } else if (bean.getCode() == 200) {
                            VFXSdkUtils.initAccountInfo();
                            VFXSdkUtils.initPositionList();
                            EventBus.getDefault().post("show_pop_partial_warehouse");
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
