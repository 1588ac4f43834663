/*
 * Builds a full-screen popup that shows the details of one pending order. The constructor does all
 * the work: it inflates the layout, wires the action rows to the caller's click listener, then
 * fills every field from the order bean once. The order type code picks the icon, the type label
 * and whether the stop-limit price row appears. The order number and open time depend on the
 * logged-in user's flag from DbManager. Nothing is refreshed after construction, so a changed
 * order needs a new popup.
 */
package cn.com.velsatro.view.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.velsatro.R;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.data.init.PositionOrdersData;
import cn.com.velsatro.util.CommonUtil;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.util.SPUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Locale;

public class OrderGuadanPopup extends PopupWindow {
    private View mView;

    private Context mContext;

    private LayoutInflater layoutInflater;
    private ImageView iv_Back;
    private LinearLayout ll_LookMarket;
    private LinearLayout ll_DeleteGuadan;
    private LinearLayout ll_ChangeASingle;

    private ImageView iv_Type;
    private TextView tv_LookMarket;
    private TextView tv_DeleteGuadan;
    private TextView tv_ChangeASingle;
    private TextView tv_Ordernumber;
    private LinearLayout ll_popup;

    /**
     * Read only inside the constructor; it must be non-null, because getCmd() is called on it
     * without a check.
     */
    private PositionOrdersData.ObjBean ordersBean;
    private LinearLayout ll_depthMarket;

    /**
     * One shared listener serves the look-market, delete, modify and depth-market rows, so the
     * caller tells them apart by view id. The back icon gets its own handler that only dismisses.
     * Field values are copied into the views here and not updated later.
     */
    public OrderGuadanPopup(Context mContext, View.OnClickListener listener, PositionOrdersData.ObjBean ordersBean) {
        this.mContext = mContext;
        this.ordersBean = ordersBean;
        layoutInflater = LayoutInflater.from(mContext);

        // Kept in a local and used only when formatting the open time for users who are not
        // flagged by isStLogin().
        SPUtils instance = SPUtils.getInstance("UserUID");

        //将要被弹出的窗口
        mView = layoutInflater.inflate(R.layout.popup_orderguadan_frombottom, null);

        iv_Back = mView.findViewById(R.id.iv_Back);
        ll_LookMarket = mView.findViewById(R.id.ll_LookMarket);
        ll_DeleteGuadan = mView.findViewById(R.id.ll_DeleteGuadan);
        ll_ChangeASingle = mView.findViewById(R.id.ll_ModifyOrder);

        iv_Type = mView.findViewById(R.id.ivType);
        tv_LookMarket = mView.findViewById(R.id.tv_LookMarket);
        tv_DeleteGuadan = mView.findViewById(R.id.tv_DeleteGuadan);
        tv_ChangeASingle = mView.findViewById(R.id.tv_ModifyOrder);

        tv_Ordernumber = mView.findViewById(R.id.tv_Ordernumber);
        ll_popup = mView.findViewById(R.id.ll_popup);
        tv_Volume = mView.findViewById(R.id.tv_Volume);
        tv_Symbolname = mView.findViewById(R.id.tv_Symbolname);
        tv_Symbol = mView.findViewById(R.id.tv_Symbol);
        tv_GuadanPrice = mView.findViewById(R.id.tv_GuadanPrice);
        tv_Opentime = mView.findViewById(R.id.tv_Opentime);
        tv_Stoplossprice = mView.findViewById(R.id.tv_Stoplossprice);
        tv_Takeprofit = mView.findViewById(R.id.tv_Takeprofit);
        tv_TradeType = mView.findViewById(R.id.tv_trade_type);
        tv_GuadanPriceTitle = mView.findViewById(R.id.tv_GuadanPrice_title);
        tv_StoplosspriceTitle = mView.findViewById(R.id.tv_Stoplossprice_title);
        tv_TakeprofitTitle = mView.findViewById(R.id.tv_Takeprofit_title);
        tv_OrdernumberTitle = mView.findViewById(R.id.tv_Ordernumber_title);
        layoutStopLimitPrice = mView.findViewById(R.id.layoutStopLimitPrice);
        tv_stoplimitPrice = mView.findViewById(R.id.tv_stoplimitPrice);
        ll_depthMarket = mView.findViewById(R.id.ll_depthMarket);

        // Rows that are not shown still pass clicks to the listener once they are made visible.
        ll_LookMarket.setOnClickListener(listener);
        ll_DeleteGuadan.setOnClickListener(listener);
        ll_ChangeASingle.setOnClickListener(listener);
        ll_depthMarket.setOnClickListener(listener);
        iv_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderGuadanPopup.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The depth-market row has a listener but is always hidden here.
        ll_depthMarket.setVisibility(View.GONE);
        int cmd = this.ordersBean.getCmd();
        // The stop-limit price row is only for cmd 6 and 7, the same two cases below that fill
        // tv_stoplimitPrice. For any other cmd the row is hidden and its text is left as it is in
        // the layout.
        if (cmd == 6 || cmd ==7){
            layoutStopLimitPrice.setVisibility(View.VISIBLE);
        }else {
            layoutStopLimitPrice.setVisibility(View.GONE);
        }
        // Each case from 2 to 7 sets an icon and a label string. Any other cmd, such as 0, matches
        // no case, so the icon and label keep whatever the layout defines.
        switch (cmd) {
            case 2:
                iv_Type.setImageResource(R.drawable.ic_buy_active);
                tv_TradeType.setText(mContext.getString(R.string.buy_limit));
                break;
            case 3:
                iv_Type.setImageResource(R.drawable.ic_sell_active);
                tv_TradeType.setText(mContext.getString(R.string.sell_limit));
                break;
            case 4:
                iv_Type.setImageResource(R.drawable.ic_buy_stop_active);
                tv_TradeType.setText(mContext.getString(R.string.buy_stop));
                break;
            case 5:
                iv_Type.setImageResource(R.drawable.ic_sell_stop_active);
                tv_TradeType.setText(mContext.getString(R.string.sell_stop));
                break;
            case 6:
                iv_Type.setImageResource(R.drawable.ic_buy_active);
                tv_TradeType.setText(mContext.getString(R.string.buy_stop_limit));
                tv_stoplimitPrice.setText(CommonUtil.getAskBidStr(this.ordersBean.getStopLimitPrice(), this.ordersBean.getDigits()));
                break;
            case 7:
                iv_Type.setImageResource(R.drawable.ic_sell_active);
                tv_TradeType.setText(mContext.getString(R.string.sell_stop_limit));
                tv_stoplimitPrice.setText(CommonUtil.getAskBidStr(this.ordersBean.getStopLimitPrice(), this.ordersBean.getDigits()));
                break;
        }
        // For users flagged by isStLogin() the bean's display id is shown. Otherwise the plain
        // order value is shown.
        if (DbManager.getInstance().getUserInfo().isStLogin()) {
            tv_Ordernumber.setText(this.ordersBean.getStOrderIdDisplay());
        } else {
            tv_Ordernumber.setText(this.ordersBean.getOrder());
        }
        // The volume is joined by string concatenation, for example 0.1 followed by a space and
        // the localized lot label.
        tv_Volume.setText(this.ordersBean.getVolume() + " " + mContext.getString(R.string.lot_s));

        tv_Symbolname.setText(this.ordersBean.getNameCn());
        tv_Symbol.setText(this.ordersBean.getSymbol());
        // Locale.equals compares both language and country, so only zh_CN shows the Chinese name.
        // zh_TW, or plain "zh" with no country, hides it.
        if (LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA)) {
            tv_Symbolname.setVisibility(View.VISIBLE);
        } else {
            tv_Symbolname.setVisibility(View.GONE);
        }
        // The open price is cast to float before formatting with the symbol's digit count.
        tv_GuadanPrice.setText(CommonUtil.getAskBidStr((float) this.ordersBean.getOpenPrice(), this.ordersBean.getDigits()));
        // Both branches format the open time with the same pattern. Only the non-flagged branch
        // passes the result through getTimeReduceHour with the stored "season" int.
        if (DbManager.getInstance().getUserInfo().isStLogin()) {
            tv_Opentime.setText(CommonUtil.getStrTime(String.valueOf(this.ordersBean.getOpenTime()), "yyyy.MM.dd HH:mm:ss"));
        } else {
            tv_Opentime.setText(CommonUtil.getTimeReduceHour(CommonUtil.getStrTime(String.valueOf(this.ordersBean.getOpenTime()), "yyyy.MM.dd HH:mm:ss"), instance.getInt("season"), "yyyy.MM.dd HH:mm:ss"));
        }
        // A zero stop loss or take profit means none is set. It is shown as the literal "0" rather
        // than passed through getAskBidStr with the digit count.
        if (this.ordersBean.getStopLoss() == 0) {
            tv_Stoplossprice.setText("0");
        } else {
            tv_Stoplossprice.setText(CommonUtil.getAskBidStr((float) this.ordersBean.getStopLoss(), this.ordersBean.getDigits()));
        }
        if (this.ordersBean.getTakeProfit() == 0) {
            tv_Takeprofit.setText("0");
        } else {
            tv_Takeprofit.setText(CommonUtil.getAskBidStr((float) this.ordersBean.getTakeProfit(), this.ordersBean.getDigits()));
        }

        //设置弹出窗体的View
        this.setContentView(mView);
        //设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
    }

    private TextView tv_Volume;
    private TextView tv_Symbolname;
    private TextView tv_Symbol;
    private TextView tv_GuadanPrice;
    private TextView tv_Opentime;
    private TextView tv_Stoplossprice;
    private TextView tv_Takeprofit;
    private TextView tv_TradeType;

    private TextView tv_GuadanPriceTitle;
    private TextView tv_StoplosspriceTitle;
    private TextView tv_TakeprofitTitle;
    private TextView tv_OrdernumberTitle;

    private LinearLayout layoutStopLimitPrice;
    private TextView tv_stoplimitPrice;
}
