/*
 * Builds a full-screen popup that shows the details of one open position and offers four actions.
 * The caller must call setData with a bean and then initData to fill the views. The constructor's
 * own initData call returns at once because no bean is set yet. Each action row forwards to the
 * OnPopClickLitener and dismisses the popup, while the back icon only dismisses. Profit sign
 * decides the colour of the close price, profit and currency fields.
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
import cn.com.velsatro.util.ParamUtils;
import cn.com.velsatro.util.SPUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Locale;

public class OrderPositionPopup extends PopupWindow {
    private View mView;

    private Context mContext;

    private LayoutInflater layoutInflater;
    private ImageView iv_Back;
    private ImageView ll_LookMarket;
    private LinearLayout ll_CloseAPosition;
    private ImageView ll_SetStopLoss;
    private LinearLayout ll_OneMore;

    private ImageView iv_Type;
    private TextView tv_CloseAPosition;

    private TextView tv_OneMore;
    /**
     * Set through setData and read by initData. It stays null until setData is called.
     */
    public PositionOrdersData.ObjBean ordersBean;
    /**
     * May be null. In that case tapping an action row does nothing and the popup stays open.
     */
    private OnPopClickLitener mOnPopClickLitener;
    private SPUtils spUtils;

    /**
     * Only the views and click handlers are set up here. Order data is filled later by setData
     * plus initData, so the popup can be built once and reused for different positions.
     */
    public OrderPositionPopup(Context mContext) {
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);

        // Kept for initData, which reads the "season" int from it when formatting the open time.
        spUtils = SPUtils.getInstance("UserUID");

        //将要被弹出的窗口
        mView = layoutInflater.inflate(R.layout.popup_orderposition_frombottom, null);

        iv_Back = mView.findViewById(R.id.iv_Back);
        ll_LookMarket = mView.findViewById(R.id.ll_LookMarket);
        ll_CloseAPosition = mView.findViewById(R.id.ll_CloseAPosition);
        ll_SetStopLoss = mView.findViewById(R.id.ll_SetStopLoss);
        ll_OneMore = mView.findViewById(R.id.ll_OneMore);

        iv_Type = mView.findViewById(R.id.ivType);
        tv_CloseAPosition = mView.findViewById(R.id.tv_CloseAPosition);
        tv_OneMore = mView.findViewById(R.id.tv_OneMore);

        ll_popup = mView.findViewById(R.id.ll_popup);

        tv_Ordernumber = mView.findViewById(R.id.tv_Ordernumber);
        tv_Volume = mView.findViewById(R.id.tv_Volume);
        tv_Symbolname = mView.findViewById(R.id.tv_Symbolname);
        tv_Symbol = mView.findViewById(R.id.tv_Symbol);
        tv_Openprice = mView.findViewById(R.id.tv_Openprice);
        tv_Closeprice = mView.findViewById(R.id.tv_Closeprice);
        tv_Floatingincome = mView.findViewById(R.id.tv_Floatingincome);
        tv_Currency = mView.findViewById(R.id.tv_Currency);
        tv_Stoplossprice = mView.findViewById(R.id.tv_Stoplossprice);
        tv_Takeprofit = mView.findViewById(R.id.tv_Takeprofit);
        tv_Swap = mView.findViewById(R.id.tv_Swap);
        tv_ServiceCharge = mView.findViewById(R.id.tv_ServiceCharge);
        tv_OpenTime = mView.findViewById(R.id.tv_OpenTime);
        tv_TradeType = mView.findViewById(R.id.tv_trade_type);
        tv_StoplossTitle = mView.findViewById(R.id.tv_Stoploss_title);
        tv_SwapTitle = mView.findViewById(R.id.tv_swap_title);
        tv_TakeprofitTitle = mView.findViewById(R.id.tv_Takeprofit_title);
        tv_ServiceChargeTitle = mView.findViewById(R.id.tv_ServiceCharge_title);
        tv_OrdernumberTitle = mView.findViewById(R.id.tv_Ordernumber_title);

        iv_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderPositionPopup.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The four action handlers share one pattern: notify the listener first, then dismiss.
        // Both steps are skipped when no listener is set, but the click is still tracked.
        ll_LookMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mOnPopClickLitener) {
                    mOnPopClickLitener.onCheckQuotation();
                    OrderPositionPopup.this.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ll_CloseAPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mOnPopClickLitener) {
                    mOnPopClickLitener.onCloseAPosition();
                    OrderPositionPopup.this.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ll_SetStopLoss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mOnPopClickLitener) {
                    mOnPopClickLitener.onSetStopLoss();
                    OrderPositionPopup.this.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ll_OneMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mOnPopClickLitener) {
                    mOnPopClickLitener.onPlaceAnOrder();
                    OrderPositionPopup.this.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs before any setData call, so ordersBean is null and this returns without touching
        // the views.
        initData();

        //设置弹出窗体的View
        this.setContentView(mView);
        //设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
    }

    private TextView tv_Ordernumber;
    private TextView tv_Volume;
    private TextView tv_Symbolname;
    private TextView tv_Symbol;
    private TextView tv_Openprice;
    private TextView tv_Closeprice;
    private TextView tv_Floatingincome;
    private TextView tv_Currency;
    private TextView tv_Stoplossprice;
    private TextView tv_Takeprofit;
    private TextView tv_Swap;
    private TextView tv_ServiceCharge;
    private TextView tv_OpenTime;
    private TextView tv_TradeType;
    private TextView tv_StoplossTitle;
    private TextView tv_SwapTitle;
    private TextView tv_TakeprofitTitle;
    private TextView tv_ServiceChargeTitle;
    private TextView tv_OrdernumberTitle;

    /**
     * Copies the current bean into the views. It does nothing when no bean has been set. It can be
     * called again after a new setData to refresh the same popup.
     */
    public void initData() {
        if (null == ordersBean) {
            return;
        }

        // Unlike OrderGuadanPopup, the order number always comes from getOrder here, whatever the
        // login flag.
        tv_Ordernumber.setText(String.valueOf(ordersBean.getOrder()));

        // Codes 0, 2 and 4 show the buy label and icon, and 1, 3 and 5 show sell. Any other code,
        // for example 6 or 7, keeps the previous text and icon, which may come from an earlier
        // bean when the popup is reused.
        switch (this.ordersBean.getCmd()) {
            case 0:
            case 2:
            case 4:
                tv_TradeType.setText(mContext.getString(R.string.buy));
                iv_Type.setImageResource(R.drawable.ic_buy_active);
                break;
            case 1:
            case 3:
            case 5:
                tv_TradeType.setText(mContext.getString(R.string.sell));
                iv_Type.setImageResource(R.drawable.ic_sell_active);
                break;
        }

        tv_Volume.setText(this.ordersBean.getVolume() + " " + mContext.getString(R.string.lot_s));

        tv_Symbol.setText(this.ordersBean.getSymbol());
        tv_Symbolname.setText(this.ordersBean.getNameCn());
        if (LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA)) {
            tv_Symbolname.setVisibility(View.VISIBLE);
        } else {
            tv_Symbolname.setVisibility(View.GONE);
        }
        // Open and close prices go through ParamUtils.format with the symbol's digit count, not
        // through getAskBidStr as the stop loss and take profit do below.
        tv_Openprice.setText(ParamUtils.format(this.ordersBean.getOpenPrice(), this.ordersBean.getDigits(), false));
        tv_Closeprice.setText(ParamUtils.format(this.ordersBean.getClosePrice(), this.ordersBean.getDigits(), false));
        tv_Floatingincome.setText(CommonUtil.totalMoney(this.ordersBean.getProfit()));
        tv_Currency.setText(DbManager.getInstance().getUserInfo().getAccountCurrency());
        // Zero profit counts as a gain here, so a break-even position turns green, not red.
        if (ordersBean.getProfit() >= 0) {
            tv_Closeprice.setTextColor(mContext.getResources().getColor(R.color.green_1fd187));
            tv_Floatingincome.setTextColor(mContext.getResources().getColor(R.color.green_1fd187));
            tv_Currency.setTextColor(mContext.getResources().getColor(R.color.green_1fd187));
        } else {
            tv_Closeprice.setTextColor(mContext.getResources().getColor(R.color.red_e91545));
            tv_Floatingincome.setTextColor(mContext.getResources().getColor(R.color.red_e91545));
            tv_Currency.setTextColor(mContext.getResources().getColor(R.color.red_e91545));
        }
        // A zero stop loss or take profit is shown as the literal "0" instead of being formatted
        // to the symbol's digits.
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

        // Swap and commission are turned into text by string concatenation, with no digit
        // formatting.
        tv_Swap.setText(this.ordersBean.getSwap() + "");
        tv_ServiceCharge.setText(this.ordersBean.getCommission() + "");
        // The open time is always shifted through getTimeReduceHour with the stored "season" int.
        // There is no login-flag branch here, unlike the pending-order popup.
        String strTime = CommonUtil.getStrTime(String.valueOf(this.ordersBean.getOpenTime()), "yyyy.MM.dd HH:mm:ss");
        tv_OpenTime.setText(CommonUtil.getTimeReduceHour(strTime, spUtils.getInt("season"), "yyyy.MM.dd HH:mm:ss"));
    }

    private LinearLayout ll_popup;

    /**
     * This only stores the bean. The views change only when initData is called after it.
     */
    public void setData(PositionOrdersData.ObjBean ordersBean) {
        this.ordersBean = ordersBean;
    }

    /**
     * Callback set that receives the four action-row taps. Each call is made just before the popup
     * dismisses itself.
     */
    public interface OnPopClickLitener {
        void onCheckQuotation();

        void onCloseAPosition();

        void onSetStopLoss();

        //再来一单
        void onPlaceAnOrder();
    }

    public void setOnPopClickLitener(OnPopClickLitener onPopClickLitener) {
        mOnPopClickLitener = onPopClickLitener;
    }
}
