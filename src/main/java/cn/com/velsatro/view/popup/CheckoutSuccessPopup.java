/*
 * A full-screen, centred result popup built entirely in its constructor from the values passed in.
 * changeType picks the headline string, and Type picks the icon and the order-kind label. For
 * changeType 1 and 4 only Type 0 and 1 are handled, and for changeType 2 and 3 only Type 2 to 7
 * are handled. Any other changeType leaves the inflated views untouched. The class sets no click
 * or touch handler of its own.
 */
package cn.com.velsatro.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.velsatro.R;

public class CheckoutSuccessPopup extends PopupWindow {

    private TextView tv_SwitchSuccess, tv_Number, tv_SymbolEn, tv_SymbolState, tv_Volume;
    private ImageView iv_Type;

    private View mView;
    private LayoutInflater layoutInflater;
    private Context mContext;


    public CheckoutSuccessPopup(Context context, int changeType, String Number, String symbolName, int Type, String Volume) {
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
        mView = layoutInflater.inflate(R.layout.popup_checkout_success_fromcenter, null);

        tv_SwitchSuccess = mView.findViewById(R.id.tv_SwitchSuccess);
        tv_Number = mView.findViewById(R.id.tv_Number);
        tv_SymbolEn = mView.findViewById(R.id.tv_SymbolEn);
        tv_SymbolState = mView.findViewById(R.id.tv_SymbolState);
        tv_Volume = mView.findViewById(R.id.tv_Volume);

        iv_Type = mView.findViewById(R.id.iv_Type);

        // changeType 1 shows the open-success headline. Type 0 maps to the buy icon with the
        // market-buy label, and Type 1 to the sell icon with the market-sell label.
        if (changeType == 1) {
            //转仓成功-市价下单
            tv_SwitchSuccess.setText(mContext.getString(R.string.open_successfully));
            // The number is prefixed with "#". For example, Number "1024" shows as "#1024".
            tv_Number.setText("#" + Number);
            tv_SymbolEn.setText(symbolName);
            if (Type == 0) {
                iv_Type.setImageResource(R.drawable.ic_buy_active);
                tv_SymbolState.setText(mContext.getString(R.string.market_buy));
            } else if (Type == 1) {
                iv_Type.setImageResource(R.drawable.ic_sell_active);
                tv_SymbolState.setText(mContext.getString(R.string.market_sell));
            }
            // Volume is shown as given, followed directly by the lot_s string with no separator;
            // for example, "0.01" becomes "0.01" plus that string.
            tv_Volume.setText(Volume + mContext.getString(R.string.lot_s));
        } else if (changeType == 2) {
            //转仓成功-挂单
            tv_SwitchSuccess.setText(mContext.getString(R.string.pending_successfully));
            tv_Number.setText("#" + Number);
            tv_SymbolEn.setText(symbolName);
            if (Type == 3) {
                iv_Type.setImageResource(R.drawable.ic_sell_active);
                tv_SymbolState.setText(mContext.getString(R.string.sell_limit));
            } else if (Type == 5) {
                iv_Type.setImageResource(R.drawable.ic_sell_stop_active);
                tv_SymbolState.setText(mContext.getString(R.string.sell_stop));
            } else if (Type == 2) {
                iv_Type.setImageResource(R.drawable.ic_buy_active);
                tv_SymbolState.setText(mContext.getString(R.string.buy_limit));
            } else if (Type == 4) {
                iv_Type.setImageResource(R.drawable.ic_buy_stop_active);
                tv_SymbolState.setText(mContext.getString(R.string.buy_stop));
            } else if (Type == 6) {
                iv_Type.setImageResource(R.drawable.ic_buy_active);
                tv_SymbolState.setText(mContext.getString(R.string.buy_stop_limit));
            } else if (Type == 7) {
                iv_Type.setImageResource(R.drawable.ic_sell_active);
                tv_SymbolState.setText(mContext.getString(R.string.sell_stop_limit));
            }
            tv_Volume.setText(Volume + mContext.getString(R.string.lot_s));
        } else if (changeType == 3) {
            //转仓成功-修改挂单
            tv_SwitchSuccess.setText(mContext.getString(R.string.modify_pending));
            tv_Number.setText("#" + Number);
            tv_SymbolEn.setText(symbolName);
            if (Type == 3) {
                iv_Type.setImageResource(R.drawable.ic_sell_active);
                tv_SymbolState.setText(mContext.getString(R.string.sell_limit));
            } else if (Type == 5) {
                iv_Type.setImageResource(R.drawable.ic_sell_stop_active);
                tv_SymbolState.setText(mContext.getString(R.string.sell_stop));
            } else if (Type == 2) {
                iv_Type.setImageResource(R.drawable.ic_buy_active);
                tv_SymbolState.setText(mContext.getString(R.string.buy_limit));
            } else if (Type == 4) {
                iv_Type.setImageResource(R.drawable.ic_buy_stop_active);
                tv_SymbolState.setText(mContext.getString(R.string.buy_stop));
            } else if (Type == 6) {
                iv_Type.setImageResource(R.drawable.ic_buy_active);
                tv_SymbolState.setText(mContext.getString(R.string.buy_stop_limit));
            } else if (Type == 7) {
                iv_Type.setImageResource(R.drawable.ic_sell_active);
                tv_SymbolState.setText(mContext.getString(R.string.sell_stop_limit));
            }
            tv_Volume.setText(Volume + mContext.getString(R.string.lot_s));
        } else if (changeType == 4) {
            //转仓成功-设置止盈止损
            tv_SwitchSuccess.setText(mContext.getString(R.string.set_stop_successfully));
            tv_Number.setText("#" + Number);
            tv_SymbolEn.setText(symbolName);
            if (Type == 0) {
                iv_Type.setImageResource(R.drawable.ic_buy_active);
                tv_SymbolState.setText(mContext.getString(R.string.market_buy));
            } else if (Type == 1) {
                iv_Type.setImageResource(R.drawable.ic_sell_active);
                tv_SymbolState.setText(mContext.getString(R.string.market_sell));
            }
            tv_Volume.setText(Volume + mContext.getString(R.string.lot_s));
        }
        setContentView(mView);
        //设置弹窗的宽度和高度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable is set, but this class attaches no dismiss handler; closing is left to whoever
        // holds the instance.
        setFocusable(true);
        //动画效果
        setAnimationStyle(R.style.PopupAnimaFade);
        // The background is a ColorDrawable built from the literal color value.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));

    }
}
