/*
 * Binds one quote row per traded item: names, a trend chart or a colored change badge, high and
 * low, bid, ask, spread and the last update time. Global settings in Constants shape each row when
 * it is bound. TRADE_SHOW_MODE shows or hides the high/low block and the time. ROSE_MODE, together
 * with the number of trend points, decides between chart and badge. SHOW_SPREAD toggles the
 * spread. Taps are split by target: bid and high report a sell, ask and low report a buy, and the
 * rest of the row reports a plain item click. Each holder keeps its own LayoutParams, which bind
 * edits and applies again to the price block.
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

public class DealItemRecyclerAdapter extends RecyclerView.Adapter<DealItemRecyclerAdapter.DealItemViewHolder> {
    private List<ShareGoodsBean.DataBean> dataList;
    private Context mContext;

    public DealItemRecyclerAdapter(Context mContext, List<ShareGoodsBean.DataBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;

    }

    @NonNull
    @Override
    public DealItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_optional, parent, false);
        return new DealItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DealItemViewHolder holder, int position) {
        ShareGoodsBean.DataBean item = dataList.get(position);
        // Values other than 0 and 1 leave the visibilities and the center rule as the holder last
        // had them. The params are still applied below.
        if (Constants.TRADE_SHOW_MODE == 1) {
            holder.llMaxMinPrice.setVisibility(View.VISIBLE);
            // Mode 1 shows the high/low block and the time, so the price block is no longer
            // centered. Mode 0 hides them and centers the block in its RelativeLayout.
            holder.layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
            holder.tvLastTime.setVisibility(View.VISIBLE);
        } else if (Constants.TRADE_SHOW_MODE == 0) {
            holder.llMaxMinPrice.setVisibility(View.GONE);
            holder.layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            holder.tvLastTime.setVisibility(View.GONE);
        }
        // Applying the params again is what makes the added or removed rule take effect on the
        // price block.
        holder.ll_market_price.setLayoutParams(holder.layoutParams);
        holder.tvNameEn.setText(item.getNameEn());
        holder.tvNameCn.setText(item.getNameCn());
        //trend
        if (item.getTrendPoints() != null && item.getTrendPoints().size() >= 2 && Constants.ROSE_MODE == 0) {
            // A chart needs at least two trend points and ROSE_MODE 0. With fewer points, a null
            // list or another mode, the badge is shown instead.
            holder.trendChart.setVisibility(View.VISIBLE);
            holder.tvRose.setVisibility(View.GONE);
            holder.trendChart.setData(item);
        } else {
            holder.trendChart.setVisibility(View.GONE);
            holder.tvRose.setVisibility(View.VISIBLE);

            // roseType 0, 1 and 2 choose a gray, green or red badge. Any other value leaves the
            // background the recycled view already had.
            switch (item.getRoseType()) {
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
            // Only values of zero or more get a "+" prefix. Negative values get no prefix, and
            // both are formatted with 2 digits requested and end in "%".
            if (item.getRose() < 0) {
                holder.tvRose.setText(String.valueOf(ParamUtils.format(item.getRose(), 2, false) + "%"));
            } else {
                holder.tvRose.setText(String.valueOf("+" + ParamUtils.format(item.getRose(), 2, false) + "%"));
            }
        }
        String time;
        // lastTime is in seconds: it is shifted back by the stored "season" hours (default 0) and
        // then multiplied by 1000 for milliseconds. For example, season 1 subtracts 3600 seconds
        // before formatting. A value of 0 shows 00:00:00.
        if (item.getLastTime() != 0) {
            time = CommonUtil.getLongTime((item.getLastTime() - VFXSdkUtils.spUtils.getInt("season", 0) * 3600L) * 1000, "HH:mm:ss");
        } else {
            time = "00:00:00";
        }
        holder.tvLastTime.setText(time);
        // SHOW_SPREAD 0 shows the spread. INVISIBLE keeps the spread's space, so the columns
        // beside it do not shift.
        if (Constants.SHOW_SPREAD == 0) {
            holder.tvSpread.setVisibility(View.VISIBLE);
        } else {
            holder.tvSpread.setVisibility(View.INVISIBLE);
        }
        // Only an enable value of 1 shows the note badge; any other value hides it and frees its
        // space.
        if (item.getEnable() == 1) {
            holder.tvNoteBadge.setVisibility(View.VISIBLE);
        } else {
            holder.tvNoteBadge.setVisibility(View.GONE);
        }
        // High and low use the item's own digit count, the same precision as bid and ask.
        String stringH = mContext.getString(R.string.high) + " " + ParamUtils.format(item.getMaxPrice(), item.getDigits(), false);
        String stringL = mContext.getString(R.string.low) + " " + ParamUtils.format(item.getMinPrice(), item.getDigits(), false);

        holder.tvMaxPrice.setText(stringH);
        holder.tvMinPrice.setText(stringL);
        holder.tvBid.setText(ParamUtils.format(item.getBid(), item.getDigits(), false));
        holder.tvAsk.setText(ParamUtils.format(item.getAsk(), item.getDigits(), false));
        holder.tvSpread.setText(ParamUtils.getSpread(item.getAsk(), item.getBid(), item.getDigits()));
        // Checks the length of the spread text set just above: more than two characters gets 8 sp,
        // otherwise 9 sp.
        if (holder.tvSpread.length() > 2) {
            holder.tvSpread.setTextSize(8);
        } else {
            holder.tvSpread.setTextSize(9);
        }
        // bidType and askType each choose gray, green or red for 0, 1 and 2. Other values keep the
        // color the recycled view had.
        switch (item.getBidType()) {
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
        switch (item.getAskType()) {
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
        // Without a listener, bind ends here, so none of the click handlers below are attached and
        // the bottom view line is not reached.
        if (onItemClickListener == null) {
            return;
        }
        // Bid and high report a sell, while ask and low report a buy. Each handler passes the
        // position captured at bind time.
        holder.tvBid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemSellClick(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.tvMaxPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemSellClick(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.tvAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemBuyClick(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.tvMinPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemBuyClick(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Only the last row shows the bottom view; with 10 items, only position 9 shows it.
        holder.bottomView.setVisibility(position == dataList.size() - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return dataList == null ? 0 : dataList.size();
    }

    class DealItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created once per holder in the constructor, then changed by addRule or removeRule on
         * every bind.
         */
        RelativeLayout.LayoutParams layoutParams;
        LinearLayout llMaxMinPrice;
        LinearLayout ll_market_price;
        View bottomView;
        TextView tvNameEn;
        TextView tvNameCn;
        TextView tvRose;
        TextView tvMaxPrice;
        TextView tvMinPrice;
        TextView tvAsk;
        TextView tvBid;
        TextView tvSpread;
        TextView tvNoteBadge;
        TextView tvLastTime;
        VFXTrendChart trendChart;

        DealItemViewHolder(View view) {
            super(view);
            bottomView = view.findViewById(R.id.view_bottom);
            tvNameEn = view.findViewById(R.id.tv_name_en);
            tvNameCn = view.findViewById(R.id.tv_name_cn);
            tvRose = view.findViewById(R.id.tv_rose);
            tvMaxPrice = view.findViewById(R.id.tv_max_price);
            tvMinPrice = view.findViewById(R.id.tv_min_price);
            tvAsk = view.findViewById(R.id.tv_ask);
            tvBid = view.findViewById(R.id.tv_bid);
            tvSpread = view.findViewById(R.id.tv_spread);
            tvNoteBadge = view.findViewById(R.id.tv_note_badge);
            tvLastTime = view.findViewById(R.id.tvLastTime);
            llMaxMinPrice = view.findViewById(R.id.ll_max_min_price);
            ll_market_price = view.findViewById(R.id.ll_market_price);
            trendChart = view.findViewById(R.id.trendChart);
            // Set once per holder, so every trend chart this adapter creates uses the same dash
            // size.
            trendChart.setReferenceDashLineSize(2);
            // The Chinese name is shown only when the locale equals Locale.CHINA. This is decided
            // when the holder is created, not on each bind.
            Locale locale = LanguageUtils.getSetLanguageLocale();
            if (locale.equals(Locale.CHINA)) {
                tvNameCn.setVisibility(View.VISIBLE);
            } else {
                tvNameCn.setVisibility(View.GONE);
            }
            layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        }
    }

    // 点击事件的接口
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemBuyClick(int position);

        /**
         * Reported when bid or high is tapped; onItemBuyClick is reported for ask or low.
         */
        void onItemSellClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    // RecyclerViewItem点击事件的封装方法
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
