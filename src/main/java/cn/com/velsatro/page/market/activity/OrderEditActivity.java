package cn.com.velsatro.page.market.activity;

import android.text.TextUtils;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.function.Function;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.page.market.DealBaseBean;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.kchart.DataUtils;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.data.init.PositionOrdersData;
import cn.com.velsatro.util.ParamUtils;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.view.SwitchView;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * What the order screens share (modify a pending order, set a position's stops, close part of it): the order, the
 * stop-price editors and the call to the trading server.
 */
abstract class OrderEditActivity extends BaseActivity {
    /**
     * Set by the subclass in onCreate before any helper here runs; every helper reads it, and the
     * subclass finishes when it stays null.
     */
    protected PositionOrdersData.ObjBean order;

    /**
     * A price of 0 or below means no stop: the switch shows closed, the editor is disabled and its
     * text is left as it is.
     */
    protected void initStop(SwitchView switchView, EditText editText, double price) {
        switchView.setOpened(price > 0);
        editText.setEnabled(price > 0);
        if (price > 0) editText.setText(ParamUtils.format(price, order.getDigits(), false));
    }

    /** Follows a stop switch the user flipped; an opened stop starts at start. */
    protected void toggleStop(SwitchView switchView, EditText editText, String start) {
        editText.setEnabled(switchView.isOpened());
        // Closing a stop empties the editor, and stop() sends "0" for a closed switch in any case.
        editText.setText(switchView.isOpened() ? start : "");
    }

    protected void addPoints(EditText editText, int points) {
        if (!editText.isEnabled()) return;
        // One point is 10^-digits. With digits 3, "1.234" plus 1 point gives 1.235, and the result
        // is never below 0.
        double value = DataUtils.parseString2Float(editText.getText().toString()) + points * Math.pow(10, -order.getDigits());
        editText.setText(ParamUtils.format(Math.max(value, 0), order.getDigits(), false));
    }

    /** The stop's price as the server takes it: "0" removes it. */
    protected String stop(SwitchView switchView, EditText editText) {
        // An open switch over an empty editor also sends "0", so it removes the stop.
        return switchView.isOpened() && !TextUtils.isEmpty(editText.getText()) ? editText.getText().toString().trim() : "0";
    }

    /** A buy's stop loss lies below price and its take profit above, a sell's the other way; else a toast says which is wrong. */
    protected boolean stopsValid(boolean buy, float price, String stopLoss, String takeProfit) {
        float sl = DataUtils.parseString2Float(stopLoss), tp = DataUtils.parseString2Float(takeProfit);
        // A stop of 0 or below counts as absent and is not checked. For a buy at 1.2000, a stop
        // loss of 1.2100 is rejected. Only the first failing check shows a toast.
        if (sl > 0 && (buy ? sl >= price : sl <= price)) {
            ToastUtils.showToast(getString(R.string.stop_loss_price_error));
            return false;
        }
        if (tp > 0 && (buy ? tp <= price : tp >= price)) {
            ToastUtils.showToast(getString(R.string.take_profit_price_error));
            return false;
        }
        return true;
    }

    /** The account's login, server and token with the order and its symbol, as the trading server's calls take them. */
    protected JsonObject tradeData() {
        JsonObject data = new JsonObject();
        data.addProperty("login", spUtils.getString("accountCd"));
        data.addProperty("serverId", VFXSdkUtils.getServerId());
        data.addProperty("token", spUtils.getString("mt4Token"));
        data.addProperty("order", order.getOrder());
        data.addProperty("symbol", order.getSymbol());
        return data;
    }

    /** Sends the order's new price and stops ("0" removes one) to the trading server. */
    protected void modify(JsonPrimitive price, String stopLoss, String takeProfit) {
        JsonObject data = tradeData();
        data.addProperty("cmd", order.getCmd());
        data.add("price", price);
        data.addProperty("sl", stopLoss);
        data.addProperty("tp", takeProfit);
        // The order's own volume is sent, so a modify never changes the size.
        data.addProperty("volume", volume(order.getVolume()));
        send(RetrofitHelper.getHttpServiceBaseTrading()::modifyOrder, data);
    }

    /** Lots in the server's volume units. */
    protected static String volume(String lots) {
        // For 0.5 lots this gives "50" for MT4 (×100) and "5000" for MT5 (×10000). toBigInteger
        // drops any fraction: 0.015 × 100 gives "1". Text that is not a plain decimal makes
        // BigDecimal throw NumberFormatException.
        return new BigDecimal(lots).multiply(new BigDecimal(DbManager.getInstance().getUserInfo().isMt5User() ? "10000" : "100"))
                .toBigInteger().toString();
    }

    /** An expired trading token is checked again; the base checks on 10100051. */
    protected boolean tokenExpired(int code) {
        // True means the token check has taken the response, so send() neither finishes nor shows
        // a toast.
        if (code != 10100051) return false;
        VFXSdkUtils.initTokenCheck();
        return true;
    }

    protected abstract void onDone();

    /**
     * data goes in as a JSON string under "data", so the body is {"data":"{...}"}. The loading
     * dialog shown here is hidden on onNext or onError.
     */
    protected void send(Function<RequestBody, Observable<DealBaseBean>> call, JsonObject data) {
        JsonObject body = new JsonObject();
        body.addProperty("data", data.toString());
        showLoadingDialog();
        HttpUtils.loadData(call.apply(RequestBody.create(MediaType.parse("application/json"), body.toString())), new BaseObserver<DealBaseBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(DealBaseBean bean) {
                hideLoadingDialog();
                if (tokenExpired(bean.getCode())) return;
                if (bean.getCode() == 200) {
                    // onDone runs before finish, and only on code 200.
                    onDone();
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
