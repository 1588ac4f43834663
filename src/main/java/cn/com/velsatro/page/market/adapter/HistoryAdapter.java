/*
 * Binds closed-order history entries (OrderHistoryBean.ObjBean) into item_history rows. Each bind
 * chooses one of two blocks in the same row by cmd. Codes 6 and 7 fill the compact rl_Type2 block
 * with amount, comment and close time. Every other code fills rl_Type1 with trade type, prices,
 * times, stop loss, take profit, swap and commission. rl_Type1 starts each bind with its five
 * detail rows hidden, and a click listener set during binding shows or hides them as a group. Both
 * blocks color profit the same way, append the account currency from DbManager's user info, and
 * shift times using the "UserUID" preferences.
 */
package cn.com.velsatro.page.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.bean.page.market.OrderHistoryBean;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.util.CommonUtil;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.util.SPUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Locale;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ItemHolder> {
    private Context mContext;
    /**
     * Stored as given, not copied; getItemCount reports 0 when it is null.
     */
    private List<OrderHistoryBean.ObjBean> mList;
    /**
     * Preferences opened under the "UserUID" name; only the "season" int is read from them, for
     * every time shown.
     */
    private SPUtils spUtils;


    public HistoryAdapter(Context context, List<OrderHistoryBean.ObjBean> list) {
        this.mContext = context;
        this.mList = list;
        spUtils = SPUtils.getInstance("UserUID");
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }


    private OnItemClickLitener mOnItemClickLitener;

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_history, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // Only the first row shows the top view; all others set it to GONE.
        holder.topView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        OrderHistoryBean.ObjBean objBean = mList.get(position);


        // Both codes share the compact block and differ only in the title and label set further
        // down.
        if (objBean.getCmd() == 6 || objBean.getCmd() == 7) {// balance or credit entry
            holder.rl_Type1.setVisibility(View.GONE);
            holder.rl_Type2.setVisibility(View.VISIBLE);

            // String concatenation turns the order value into text before it is passed to setText.
            holder.tv_Ordernumber_Type2.setText(objBean.getOrder() + "");
            holder.tv_Comment_Type2.setText(objBean.getComment());
            // The amount is formatted by CommonUtil.totalMoney and followed by the account
            // currency; this reads the user from DbManager on every bind and needs getUserInfo to
            // return a user.
            holder.tv_Floatingincome_Type2.setText(CommonUtil.totalMoney(objBean.getProfit()) + " " + DbManager.getInstance().getUserInfo().getAccountCurrency());
            // Zero counts as a gain: a profit of 0 is shown green and -0.01 red.
            if (objBean.getProfit() >= 0) {
                holder.tv_Floatingincome_Type2.setTextColor(mContext.getColor(R.color.green_1fd187));//盈利
            } else {
                holder.tv_Floatingincome_Type2.setTextColor(mContext.getColor(R.color.red_e91545));
            }


            // 6 gets the fund title and balance label; 7, the only other code on this path, gets
            // the credit ones.
            if (objBean.getCmd() == 6) {
                holder.tv_Order_Title_Type2.setText(mContext.getString(R.string.fund_s));
                holder.tv_type_label.setText(mContext.getString(R.string.balance));
            } else {
                holder.tv_Order_Title_Type2.setText(mContext.getString(R.string.credit_us));
                holder.tv_type_label.setText(mContext.getString(R.string.credit_u));
            }

            // Compact entries show the close time rather than the open time, shifted with the same
            // "season" value as the full entries.
            String strTime = CommonUtil.getStrTime(String.valueOf(objBean.getCloseTime()), "yyyy.MM.dd HH:mm:ss");
            holder.tv_Time_Type2.setText(CommonUtil.getTimeReduceHour(strTime, spUtils.getInt("season"), "yyyy.MM.dd HH:mm:ss"));

        } else {
            // The five detail rows are hidden on every full-entry bind, so a recycled holder that
            // was expanded for another entry starts collapsed.
            holder.rl_Type2.setVisibility(View.GONE);
            holder.rl_Type1.setVisibility(View.VISIBLE);
            holder.ll_x1.setVisibility(View.GONE);
            holder.ll_x2.setVisibility(View.GONE);
            holder.ll_Ordernumber.setVisibility(View.GONE);
            holder.ll_Opentime.setVisibility(View.GONE);
            holder.ll_empty.setVisibility(View.GONE);
            holder.tv_Ordernumber.setText(objBean.getOrder() + "");

            // Codes 0, 2 and 4 are all shown as buy and 1, 3 and 5 as sell; codes 6 and 7 never
            // reach this switch.
            switch (objBean.getCmd()) {
                case 0:
                case 2:
                case 4:
                    holder.tv_TradeType.setText(mContext.getString(R.string.buy));
                    holder.ivType.setImageResource(R.drawable.ic_buy_active);
                    break;
                case 1:
                case 3:
                case 5:
                    holder.tv_TradeType.setText(mContext.getString(R.string.sell));
                    holder.ivType.setImageResource(R.drawable.ic_sell_active);
                    break;
            }

            // Volume is appended as it is, with no ParamUtils formatting, followed by a space and
            // the localized lots label.
            holder.tv_Volume.setText(objBean.getVolume() + " " + mContext.getString(R.string.lot_s));
            holder.tv_Symbol.setText(objBean.getSymbol());
            holder.tv_Symbolname.setText(objBean.getNameCn());

            // The symbol name is shown only when the set locale equals Locale.CHINA (zh-CN); any
            // other locale hides it.
            if (LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA)) {
                holder.tv_Symbolname.setVisibility(View.VISIBLE);

            } else {
                holder.tv_Symbolname.setVisibility(View.GONE);
            }

            // Prices, stop loss, take profit, swap and commission are passed straight to setText
            // without CommonUtil formatting.
            holder.tv_Openprice.setText(objBean.getOpenPrice());
            holder.tv_Closeprice.setText(objBean.getClosePrice());
            // The close price and the income share the profit color, with 0 counted as a gain.
            if (objBean.getProfit() >= 0) {
                holder.tv_Floatingincome.setTextColor(mContext.getResources().getColor(R.color.green_1fd187));//盈利
                holder.tv_Closeprice.setTextColor(mContext.getColor(R.color.green_1fd187));//盈利
            } else {
                holder.tv_Floatingincome.setTextColor(mContext.getResources().getColor(R.color.red_e91545));
                holder.tv_Closeprice.setTextColor(mContext.getColor(R.color.red_e91545));
            }
            holder.tv_Floatingincome.setText(CommonUtil.totalMoney(objBean.getProfit()) + " " + DbManager.getInstance().getUserInfo().getAccountCurrency());


            // Open and close times use the same pattern and "season" offset, so the two stay
            // comparable on screen.
            String strTime = CommonUtil.getStrTime(String.valueOf(objBean.getOpenTime()), "yyyy.MM.dd HH:mm:ss");
            holder.tv_Opentime.setText(CommonUtil.getTimeReduceHour(strTime, spUtils.getInt("season"), "yyyy.MM.dd HH:mm:ss"));

            String strTime1 = CommonUtil.getStrTime(String.valueOf(objBean.getCloseTime()), "yyyy.MM.dd HH:mm:ss");
            holder.tv_Closetime.setText(CommonUtil.getTimeReduceHour(strTime1, spUtils.getInt("season"), "yyyy.MM.dd HH:mm:ss"));
            holder.tv_Stoplossprice.setText(objBean.getStopLoss());
            holder.tv_Takeprofit.setText(objBean.getTakeProfit());

            holder.tv_Swap.setText(objBean.getSwap());
            holder.tv_ServiceCharge.setText(objBean.getCommission());
        }


        if (holder.ll_x1.getVisibility() != View.VISIBLE) {
            // while the details are collapsed, align the income with the close time row
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.tv_Floatingincome.getLayoutParams();
            // ALIGN_BOTTOM to ll_Closetime is added to the view's own layout params; calling
            // setLayoutParams again makes the change take effect in the next layout pass.
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.ll_Closetime);
            holder.tv_Floatingincome.setLayoutParams(layoutParams);
        }

        // A new listener is set on every bind and replaces the previous one; it decides by reading
        // ll_x1 alone and then switches all five rows, so they always change together.
        holder.itemView.getRootView().setOnClickListener(view -> {
            if (holder.ll_x1.getVisibility() == View.VISIBLE) {
                holder.ll_x1.setVisibility(View.GONE);
                holder.ll_x2.setVisibility(View.GONE);
                holder.ll_Ordernumber.setVisibility(View.GONE);
                holder.ll_Opentime.setVisibility(View.GONE);
                holder.ll_empty.setVisibility(View.GONE);
            } else {
                holder.ll_x1.setVisibility(View.VISIBLE);
                holder.ll_x2.setVisibility(View.VISIBLE);
                holder.ll_Ordernumber.setVisibility(View.VISIBLE);
                holder.ll_Opentime.setVisibility(View.VISIBLE);
                holder.ll_empty.setVisibility(View.VISIBLE);
            }

            // The tracking call runs after the visibility toggle, once per click.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }


    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Caches the views of both blocks; both exist in every row and only their visibility changes
     * between entries.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        View topView;


        TextView tv_Ordernumber;
        TextView tv_Volume;
        TextView tv_Symbolname;
        TextView tv_Symbol;
        TextView tv_Openprice;
        TextView tv_Closeprice;
        TextView tv_Opentime;
        TextView tv_Closetime;
        TextView tv_Stoplossprice;
        TextView tv_Takeprofit;
        TextView tv_Swap;
        TextView tv_ServiceCharge;
        TextView tv_Floatingincome;
        ImageView ivType;
        TextView tv_TradeType;
        RelativeLayout rl_Type1;
        RelativeLayout rl_Type2;
        TextView tv_Order_Title_Type2;
        TextView tv_Ordernumber_Type2;
        TextView tv_Comment_Type2;
        TextView tv_Floatingincome_Type2;
        TextView tv_type_label;

        TextView tv_Time_Type2;

        TextView tv_OrdernumberTitle;
        TextView tv_OpentimeTitle;
        TextView tv_ClosetimeTitle;
        TextView tv_StoplosspriceTitle;
        TextView tv_TakeprofitTitle;
        TextView tv_SwapTitle;
        TextView tv_ServiceChargeTitle;

        /**
         * The five collapsible detail containers are kept as plain View because only their
         * visibility is ever changed.
         */
        View ll_x1;
        View ll_x2;
        View ll_Ordernumber;
        View ll_Opentime;
        View ll_empty;

        public ItemHolder(View itemView) {
            super(itemView);
            topView = BaseViewHolder.get(itemView, R.id.view_top);
            tv_Ordernumber = (TextView) BaseViewHolder.get(itemView, R.id.tv_Ordernumber);
            ivType = (ImageView) BaseViewHolder.get(itemView, R.id.ivType);

            tv_TradeType = (TextView) BaseViewHolder.get(itemView, R.id.tv_trade_type);
            tv_Volume = (TextView) BaseViewHolder.get(itemView, R.id.tv_Volume);
            tv_Symbolname = (TextView) BaseViewHolder.get(itemView, R.id.tv_Symbolname);
            tv_Symbol = (TextView) BaseViewHolder.get(itemView, R.id.tv_Symbol);
            tv_Openprice = (TextView) BaseViewHolder.get(itemView, R.id.tv_Openprice);
            tv_Closeprice = (TextView) BaseViewHolder.get(itemView, R.id.tv_Closeprice);
            tv_Opentime = (TextView) BaseViewHolder.get(itemView, R.id.tv_Opentime);
            tv_Closetime = (TextView) BaseViewHolder.get(itemView, R.id.tv_Closetime);
            tv_Stoplossprice = (TextView) BaseViewHolder.get(itemView, R.id.tv_Stoplossprice);
            tv_Takeprofit = (TextView) BaseViewHolder.get(itemView, R.id.tv_Takeprofit);
            tv_Swap = (TextView) BaseViewHolder.get(itemView, R.id.tv_Swap);
            tv_ServiceCharge = (TextView) BaseViewHolder.get(itemView, R.id.tv_ServiceCharge);
            tv_Floatingincome = (TextView) BaseViewHolder.get(itemView, R.id.tv_Floatingincome);
            rl_Type1 = (RelativeLayout) BaseViewHolder.get(itemView, R.id.rl_Type1);
            rl_Type2 = (RelativeLayout) BaseViewHolder.get(itemView, R.id.rl_Type2);

            tv_Order_Title_Type2 = (TextView) BaseViewHolder.get(itemView, R.id.tv_Order_Title_Type2);
            tv_Ordernumber_Type2 = (TextView) BaseViewHolder.get(itemView, R.id.tv_Ordernumber_Type2);
            tv_Comment_Type2 = (TextView) BaseViewHolder.get(itemView, R.id.tv_Comment_Type2);
            tv_Floatingincome_Type2 = (TextView) BaseViewHolder.get(itemView, R.id.tv_Floatingincome_Type2);
            tv_type_label = (TextView) BaseViewHolder.get(itemView, R.id.tv_type_label);
            tv_Time_Type2 = (TextView) BaseViewHolder.get(itemView, R.id.tv_Time_Type2);

            tv_OrdernumberTitle = (TextView) BaseViewHolder.get(itemView, R.id.tv_Ordernumber_title);
            tv_OpentimeTitle = (TextView) BaseViewHolder.get(itemView, R.id.tv_Opentime_title);
            tv_ClosetimeTitle = (TextView) BaseViewHolder.get(itemView, R.id.tv_Closetime_title);
            tv_StoplosspriceTitle = (TextView) BaseViewHolder.get(itemView, R.id.tv_Stoplossprice_title);
            tv_TakeprofitTitle = (TextView) BaseViewHolder.get(itemView, R.id.tv_Takeprofit_title);
            tv_SwapTitle = (TextView) BaseViewHolder.get(itemView, R.id.tv_Swap_title);
            tv_ServiceChargeTitle = (TextView) BaseViewHolder.get(itemView, R.id.tv_ServiceCharge_title);

            ll_x1 = BaseViewHolder.get(itemView, R.id.ll_x1);
            ll_x2 = BaseViewHolder.get(itemView, R.id.ll_x2);
            ll_Ordernumber = BaseViewHolder.get(itemView, R.id.ll_Ordernumber);
            ll_Opentime = BaseViewHolder.get(itemView, R.id.ll_Opentime);
            ll_empty = BaseViewHolder.get(itemView, R.id.ll_empty);
        }
    }


}
