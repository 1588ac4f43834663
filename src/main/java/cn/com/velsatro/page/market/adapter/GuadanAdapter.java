/*
 * Binds a list of pending orders (PositionOrdersData.ObjBean) into rows inflated from item_guadan,
 * one row per list element. onBindViewHolder picks the type icon and label from the order's cmd
 * code and fills in the order number, volume, symbol, price and open time. It shows the stop-limit
 * price block only for cmd 6 and 7. Row taps and taps on the delete control go to an
 * OnItemClickLitener, which has to be set before rows are bound because listeners are attached
 * only when one is present at bind time.
 */
package cn.com.velsatro.page.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.data.init.PositionOrdersData;
import cn.com.velsatro.util.CommonUtil;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.util.ParamUtils;
import cn.com.velsatro.util.SPUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Locale;

public class GuadanAdapter extends RecyclerView.Adapter<GuadanAdapter.ItemHolder> {
    private Context mContext;
    /**
     * Stored as given, not copied, so the owner changes this list and notifies the adapter itself;
     * getItemCount treats null as empty.
     */
    private List<PositionOrdersData.ObjBean> mList;

    /**
     * Preferences opened under the "UserUID" name; only the "season" int is read from them, when
     * the open time is formatted.
     */
    private SPUtils spUtils;

    public GuadanAdapter(Context context, List<PositionOrdersData.ObjBean> list) {
        this.mContext = context;
        this.mList = list;
        spUtils = SPUtils.getInstance("UserUID");
    }

    /**
     * Listeners are wired in onBindViewHolder, so a callback set after rows are bound reaches only
     * rows that are bound again later, for example after notifyDataSetChanged.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * onItemClick receives the whole row view; onDeleteClick receives the delete control, the
     * bound position and the holder, so the caller can act on that particular row.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onDeleteClick(View view, int position, ItemHolder holder);
    }


    private OnItemClickLitener mOnItemClickLitener;

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_guadan, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // The top view appears once, above the first row only; every other row hides it with GONE
        // so it takes no space.
        holder.topView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        PositionOrdersData.ObjBean objBean = mList.get(position);

        // cmd: 2 buy limit, 3 sell limit, 4 buy stop, 5 sell stop, 6 buy stop limit, 7 sell stop limit
        switch (objBean.getCmd()) {
            case 2:
                holder.ivType.setImageResource(R.drawable.ic_buy_active);
                holder.tv_TradeType.setText(mContext.getString(R.string.buy_limit));
                break;
            case 3:
                holder.ivType.setImageResource(R.drawable.ic_sell_active);
                holder.tv_TradeType.setText(mContext.getString(R.string.sell_limit));
                break;
            case 4:
                holder.ivType.setImageResource(R.drawable.ic_buy_stop_active);
                holder.tv_TradeType.setText(mContext.getString(R.string.buy_stop));
                break;
            case 5:
                holder.ivType.setImageResource(R.drawable.ic_sell_stop_active);
                holder.tv_TradeType.setText(mContext.getString(R.string.sell_stop));
                break;
            case 6:
                holder.ivType.setImageResource(R.drawable.ic_buy_active);
                holder.tv_TradeType.setText(mContext.getString(R.string.buy_stop_limit));
                // Only the two stop-limit types write tv_stoplimitPrice, using the order's digits
                // for precision; for every other type its container is set to GONE further down,
                // so leftover text from a recycled row is not seen.
                holder.tv_stoplimitPrice.setText(CommonUtil.getAskBidStr(objBean.getStopLimitPrice(), objBean.getDigits()));
                break;
            case 7:
                holder.ivType.setImageResource(R.drawable.ic_sell_active);
                holder.tv_TradeType.setText(mContext.getString(R.string.sell_stop_limit));
                holder.tv_stoplimitPrice.setText(CommonUtil.getAskBidStr(objBean.getStopLimitPrice(), objBean.getDigits()));
                break;

        }

        holder.tv_Ordernumber.setText(objBean.getOrder());
        // Volume goes through ParamUtils.format with 2 and false as its other arguments, and then
        // a space and the localized lots label are appended.
        holder.tv_Volume.setText(ParamUtils.format(objBean.getVolume(), 2, false) + " " + mContext.getString(R.string.lot_s));
        holder.tv_Symbolname.setText(objBean.getNameCn());
        holder.tv_Symbol.setText(objBean.getSymbol());
        // Uses the same cmd codes as the stop-limit cases above, so the price block and its text
        // are shown together.
        holder.layoutStopLimitPrice.setVisibility((objBean.getCmd() == 6 || objBean.getCmd() == 7) ? View.VISIBLE : View.GONE);

        // The symbol name is shown only when the set locale equals Locale.CHINA (zh-CN); any other
        // locale, zh-TW included, hides it.
        if (LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA)) {
            holder.tv_Symbolname.setVisibility(View.VISIBLE);

        } else {
            holder.tv_Symbolname.setVisibility(View.GONE);
        }


        // The open price is cast to float before formatting with the order's digits.
        holder.tv_GuadanPrice.setText(CommonUtil.getAskBidStr((float) objBean.getOpenPrice(), objBean.getDigits()));
        // The open time is first rendered as "yyyy.MM.dd HH:mm:ss", then passed in the same
        // pattern, together with the stored "season" int, through CommonUtil.getTimeReduceHour.
        String strTime = CommonUtil.getStrTime(String.valueOf(objBean.getOpenTime()), "yyyy.MM.dd HH:mm:ss");
        holder.tv_Opentime.setText(CommonUtil.getTimeReduceHour(strTime, spUtils.getInt("season"), "yyyy.MM.dd HH:mm:ss"));
        // With no callback set, no listeners are installed, and any listeners left from an earlier
        // bind of this holder remain.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at this bind; if items move without a rebind,
                    // the callback receives that earlier index.
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            holder.img_Delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onDeleteClick(holder.img_Delete, position, holder);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });


        }

    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Looks up each view once per inflated row through BaseViewHolder.get; the casts require the
     * item_guadan ids to have exactly these view types.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {

        View topView;
        TextView tv_Ordernumber;
        TextView tv_OrdernumberTitle;
        TextView tv_Volume;
        TextView tv_Symbolname;

        TextView tv_Symbol;
        TextView tv_GuadanPrice;
        TextView tv_GuadanPriceTitle;
        TextView tv_stoplimitPrice;
        TextView tv_Opentime;
        /**
         * Looked up and cast as a TextView, so the layout's img_Delete id must be a TextView or a
         * subclass of it.
         */
        TextView img_Delete;

        ImageView ivType;
        TextView tv_TradeType;
        LinearLayout layoutStopLimitPrice;


        public ItemHolder(View itemView) {
            super(itemView);
            topView = BaseViewHolder.get(itemView, R.id.view_top);
            img_Delete = (TextView) BaseViewHolder.get(itemView, R.id.img_Delete);
            tv_OrdernumberTitle = (TextView) BaseViewHolder.get(itemView, R.id.tv_Ordernumber_title);
            tv_Ordernumber = (TextView) BaseViewHolder.get(itemView, R.id.tv_Ordernumber);
            ivType = (ImageView) BaseViewHolder.get(itemView, R.id.ivType);
            tv_TradeType = (TextView) BaseViewHolder.get(itemView, R.id.tv_trade_type);
            tv_Volume = (TextView) BaseViewHolder.get(itemView, R.id.tv_Volume);
            tv_Symbolname = (TextView) BaseViewHolder.get(itemView, R.id.tv_Symbolname);
            tv_Symbol = (TextView) BaseViewHolder.get(itemView, R.id.tv_Symbol);

            tv_GuadanPriceTitle = (TextView) BaseViewHolder.get(itemView, R.id.tv_GuadanPrice_title);
            tv_stoplimitPrice = (TextView) BaseViewHolder.get(itemView, R.id.tv_stoplimitPrice);
            tv_GuadanPrice = (TextView) BaseViewHolder.get(itemView, R.id.tv_GuadanPrice);
            tv_Opentime = (TextView) BaseViewHolder.get(itemView, R.id.tv_Opentime);

            layoutStopLimitPrice = (LinearLayout) BaseViewHolder.get(itemView, R.id.layoutStopLimitPrice);
        }
    }


}
