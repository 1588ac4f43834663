/*
 * Binds trading quote rows for a RecyclerView from ShareGoodsBean.DataBean records. A row shows
 * names, bid and ask prices formatted to each record's digits, the spread, high and low, the last
 * update time, a note badge, and either a change percentage or a trend chart. The global switches
 * in Constants (TRADE_SHOW_MODE, ROSE_MODE, SHOW_SPREAD) are read on every bind, so a change to
 * them takes effect when rows are next bound. Taps go through OnItemClickListener with the
 * position from the last bind: bid and high go to onItemSellClick, ask and low to onItemBuyClick,
 * and the rest of the row to onItemClick.
 */
package cn.com.velsatro.page.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.common.Constants;
import cn.com.velsatro.util.CommonUtil;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.util.ParamUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.view.VFXTrendChart;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Locale;

public class StDealItemRecyclerAdapter extends RecyclerView.Adapter<StDealItemRecyclerAdapter.DealItemViewHolder> {

    private Context mContext;
    private List<ShareGoodsBean.DataBean> dataList;
    /**
     * When null at bind time, no click handlers are attached to that row.
     */
    private OnItemClickListener onItemClickListener;

    public StDealItemRecyclerAdapter(Context mContext,List<ShareGoodsBean.DataBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public StDealItemRecyclerAdapter.DealItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.st_item_optional, parent, false);
        return new StDealItemRecyclerAdapter.DealItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StDealItemRecyclerAdapter.DealItemViewHolder holder, int position) {
        ShareGoodsBean.DataBean selectRecord = dataList.get(position);
        // Only the values 1 and 0 are handled; the rule change below edits the holder's own
        // layoutParams object, which is applied to ll_market_price afterwards.
        if (Constants.TRADE_SHOW_MODE == 1){       //show high/low prices and last update time
            holder.llMaxMinPrice.setVisibility(View.VISIBLE);
            holder.layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
            holder.tvLastTime.setVisibility(View.VISIBLE);
        }else  if (Constants.TRADE_SHOW_MODE == 0){    //hide high/low prices and last update time, center the prices
            holder.llMaxMinPrice.setVisibility(View.GONE);
            holder.layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            holder.tvLastTime.setVisibility(View.GONE);
        }

        // Setting the params again after the rule change is what makes the view lay out with or
        // without centring; the same object is reused on every bind of this holder.
        holder.ll_market_price.setLayoutParams(holder.layoutParams);
        holder.tvNameEn.setText(selectRecord.getNameEn());
        holder.tvNameCn.setText(selectRecord.getNameCn());

        //判断是否显示走势图 还是涨跌幅
        if (selectRecord.getTrendPoints() == null || selectRecord.getTrendPoints().size() < 2 || Constants.ROSE_MODE != 0) {
            holder.trendChart.setVisibility(View.GONE);
            holder.tvRose.setVisibility(View.VISIBLE);
            // roseType 0, 1 and 2 select gray, green and red backgrounds; any other value leaves
            // the background unchanged.
            switch (selectRecord.getRoseType()) {
                case 0:
                    holder.tvRose.setBackground(mContext.getResources().getDrawable(R.drawable.shape_graygray_radiusx4));
                    break;
                case 1:
                    holder.tvRose.setBackground(mContext.getResources().getDrawable(R.drawable.shape_green1fd187_radiusx4));
                    break;
                case 2:
                    holder.tvRose.setBackground(mContext.getResources().getDrawable(R.drawable.shape_red_e91545_radiusx4));
                    break;
            }
            // Non-negative values, zero included, get a leading "+"; negative values get no added
            // prefix.
            if (selectRecord.getRose() < 0) {
                holder.tvRose.setText(String.valueOf(ParamUtils.format(selectRecord.getRose(), 2, false) + "%"));
            } else {
                holder.tvRose.setText(String.valueOf("+" + ParamUtils.format(selectRecord.getRose(), 2, false) + "%"));
            }
        } else {
            holder.trendChart.setVisibility(View.VISIBLE);
            holder.tvRose.setVisibility(View.GONE);
            holder.trendChart.setData(selectRecord);
        }

        //lasttime
        String lastTime = "";
        // A last time of 0 is shown as "00:00:00" without any conversion.
        if (selectRecord.getLastTime() == 0) {
            lastTime = "00:00:00";
        } else {
            // getLastTime is in seconds, and the stored "season" value is subtracted in hours; for
            // example, 7200 with season 1 gives 3600 seconds, which is passed as 3,600,000 ms for
            // "HH:mm:ss" formatting. The 3600L literal keeps the product in long arithmetic.
            Long secondTime = selectRecord.getLastTime() - (VFXSdkUtils.spUtils.getInt("season", 0) * 3600L);
            lastTime = CommonUtil.getLongTime(secondTime * 1000, "HH:mm:ss");
        }
        holder.tvLastTime.setText(lastTime);

        //show spread
        if (Constants.SHOW_SPREAD == 0) {
            // Any value other than 0 uses INVISIBLE, not GONE, so the spread's space in the layout
            // is kept.
            holder.tvSpread.setVisibility(View.VISIBLE);
        } else {
            holder.tvSpread.setVisibility(View.INVISIBLE);
        }

        //notebook  badge
        if (selectRecord.getEnable() == 1)
            holder.tvNoteBadge.setVisibility(View.VISIBLE);
        else
            holder.tvNoteBadge.setVisibility(View.GONE);

      //high  low
        String maxPrice = mContext.getString(R.string.high)+ " " + ParamUtils.format(selectRecord.getMaxPrice(), selectRecord.getDigits(), false);
        String minPrice = mContext.getString(R.string.low)+ " " + ParamUtils.format(selectRecord.getMinPrice(), selectRecord.getDigits(), false);

        holder.tvMaxPrice.setText(maxPrice);
        holder.tvMinPrice.setText(minPrice);
        holder.tvBid.setText(ParamUtils.format(selectRecord.getBid(), selectRecord.getDigits(), false));
        holder.tvAsk.setText(ParamUtils.format(selectRecord.getAsk(), selectRecord.getDigits(), false));

        // The text is set before its length is read, so the size check below sees the new spread;
        // for example, "15" gets 9sp and "150" gets 8sp.
        holder.tvSpread.setText(ParamUtils.getSpread(selectRecord.getAsk(), selectRecord.getBid(), selectRecord.getDigits()));
        if (holder.tvSpread.length() > 2) holder.tvSpread.setTextSize(8f);  //点差过大
        else holder.tvSpread.setTextSize(9f);


        //bid type
        switch (selectRecord.getBidType()) {
            case 0:
                holder.tvBid.setTextColor(mContext.getResources().getColor(R.color.gray_gray));
                break;
            case 1:
                holder.tvBid.setTextColor(mContext.getResources().getColor(R.color.green_1fd187));
                break;
            case 2:
                holder.tvBid.setTextColor(mContext.getResources().getColor(R.color.red_e91545));
                break;
        }

        //ask type
        switch (selectRecord.getAskType()) {
            case 0:
                holder.tvAsk.setTextColor(mContext.getResources().getColor(R.color.gray_gray));
                break;
            case 1:
                holder.tvAsk.setTextColor(mContext.getResources().getColor(R.color.green_1fd187));
                break;
            case 2:
                holder.tvAsk.setTextColor(mContext.getResources().getColor(R.color.red_e91545));
                break;
        }

        // Sell and buy taps are split by side: the bid and high views call onItemSellClick, and
        // the ask and low views call onItemBuyClick.
        if (onItemClickListener != null) {
            holder.tvBid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemSellClick(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);                }
            });

            holder.tvMaxPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemSellClick(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);                }
            });

            holder.tvAsk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemBuyClick(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);                }
            });
            holder.tvMinPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemBuyClick(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);                }
            });
        }

        // Only the last row shows the bottom view; for a list of 5 items that is position 4.
        holder.bottomView.setVisibility(position == dataList.size() - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is not called.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Child views are looked up once per holder; layoutParams is owned by the holder and edited on
     * each bind.
     */
    class DealItemViewHolder extends RecyclerView.ViewHolder {
        View bottomView;
        TextView tvNameEn, tvNameCn, tvRose, tvSpread, tvMaxPrice, tvMinPrice,
                tvAsk, tvNoteBadge, tvBid,tvLastTime;
        VFXTrendChart trendChart;
        LinearLayout llMaxMinPrice;
        LinearLayout ll_market_price;
        RelativeLayout.LayoutParams layoutParams;                

        DealItemViewHolder(@NonNull View itemView) {
            super(itemView);
            bottomView = itemView.findViewById(R.id.view_bottom);
            tvNameEn = itemView.findViewById(R.id.tv_name_en);
            tvNameCn = itemView.findViewById(R.id.tv_name_cn);
            tvRose = itemView.findViewById(R.id.tv_rose);
            tvMaxPrice = itemView.findViewById(R.id.tv_max_price);
            tvMinPrice = itemView.findViewById(R.id.tv_min_price);
            tvAsk = itemView.findViewById(R.id.tv_ask);
            tvBid = itemView.findViewById(R.id.tv_bid);
            tvSpread = itemView.findViewById(R.id.tv_spread);
            tvNoteBadge = itemView.findViewById(R.id.tv_note_badge);
            tvLastTime = itemView.findViewById(R.id.tvLastTime);
            llMaxMinPrice = itemView.findViewById(R.id.ll_max_min_price);
            ll_market_price = itemView.findViewById(R.id.ll_market_price);
            trendChart = itemView.findViewById(R.id.trendChart);

            trendChart.setReferenceDashLineSize(2);
            // tvNameCn's visibility is fixed when the holder is created, unlike the bind-time
            // switches above.
            if (LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA)) {
                tvNameCn.setVisibility(View.VISIBLE);
            } else {
                tvNameCn.setVisibility(View.GONE);
            }
            // These fresh params replace ll_market_price's inflated ones on the first bind, so
            // rules or margins set for it in the layout file are not carried over.
            layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The three callbacks receive only the position; callers look up the record in their own list.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemSellClick(int position);

        void onItemBuyClick(int position);
    }
}
