/*
 * Renders a ranking of at most ten products, each with a 1-based rank, English and Chinese names,
 * and a percentage-change badge. The sign of the change picks red, green or gray for the badge and
 * for the bid and ask texts. pagePosition chooses the layout: the value 3 shows the listing date
 * in place of the bid and ask prices. updateData replaces the context, page position and list
 * together, then redraws every row. When an OnItemClickListener is set, taps on the bid text, the
 * ask text and the row go to its sell, buy and item callbacks.
 */
package cn.com.velsatro.page.market.adapter;

import android.annotation.SuppressLint;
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
import cn.com.velsatro.bean.page.market.RankingItemBean;
import cn.com.velsatro.common.kchart.DataUtils;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.util.ParamUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Locale;

public class RankingsItemAdapter extends RecyclerView.Adapter<RankingsItemAdapter.RankingsItemViewHolder> {

    private List<RankingItemBean> dataList;
    private OnItemClickListener onItemClickListener;
    private Context mContext;
    /**
     * Page index given by the caller; only the value 3 changes the layout, to the listing-date
     * form.
     */
    private int pagePosition;

    public RankingsItemAdapter(Context mContext, List<RankingItemBean> dataList,int pagePosition) {
        this.mContext = mContext;
        this.dataList = dataList;
        this.pagePosition=pagePosition;
    }

    public void updateData(Context mContext, List<RankingItemBean> dataList,int pagePosition) {
        this.mContext = mContext;
        this.pagePosition=pagePosition;
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RankingsItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rankings, parent, false);
        return new RankingsItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RankingsItemViewHolder holder, @SuppressLint("RecyclerView") int position) {
        RankingItemBean bean = dataList.get(position);
        // In the listing-date form the bid and ask texts are not set and their container is
        // hidden, though their color is still set below.
        if(pagePosition == 3){
            holder.ll_market_price.setVisibility(View.GONE);
            holder.ll_listingdate.setVisibility(View.VISIBLE);
            holder.tv_date.setText(bean.getListingDate());
        }else {
            holder.ll_market_price.setVisibility(View.VISIBLE);
            holder.ll_listingdate.setVisibility(View.GONE);
            holder.tvBid.setText(bean.getSell());
            holder.tvAsk.setText(bean.getBuy());
        }

        //涨跌幅显示颜色
        if (DataUtils.parseStringToDouble(bean.getPercentageChange()) < 0){
            holder.tvRose.setText(ParamUtils.format(bean.getPercentageChange(), 2, false) +  "%");
            holder.tvRose.setBackground(mContext.getResources().getDrawable(R.drawable.shape_red_e91545_radiusx4));
            holder.tvBid.setTextColor(mContext.getResources().getColor(R.color.red_e91545));
            holder.tvAsk.setTextColor(mContext.getResources().getColor(R.color.red_e91545));
        }else if (DataUtils.parseStringToDouble(bean.getPercentageChange()) > 0){
            holder.tvRose.setText("+" + ParamUtils.format(bean.getPercentageChange(), 2, false) +  "%");
            holder.tvRose.setBackground(mContext.getResources().getDrawable(R.drawable.shape_green1fd187_radiusx4));
            holder.tvBid.setTextColor(mContext.getResources().getColor(R.color.green_1fd187));
            holder.tvAsk.setTextColor(mContext.getResources().getColor(R.color.green_1fd187));
        }else {
            holder.tvRose.setText(ParamUtils.format(bean.getPercentageChange(), 2, false) +  "%");
            holder.tvRose.setBackground(mContext.getResources().getDrawable(R.drawable.shape_graygray_radiusx4));
            holder.tvBid.setTextColor(mContext.getResources().getColor(R.color.gray_gray));
            holder.tvAsk.setTextColor(mContext.getResources().getColor(R.color.gray_gray));
        }
        // The rank is the position plus one, so the row at position 0 shows "1. ".
        holder.tv_number.setText((position + 1) +". ");
        holder.tvNameEn.setText(bean.getProduct());
        holder.tv_name_cn.setText(bean.getProductCN());

        // Without a listener, binding stops here, so no click handlers are set and the bottom view
        // step below is skipped.
        if (onItemClickListener == null) {
            return;
        }
        holder.tvBid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bid text goes to the sell callback and the ask text, below, to the buy
                // callback. Each callback gets the position captured at bind time.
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

        // 点击item
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The bottom view shows only on the row whose position is the last index of dataList.
        holder.bottomView.setVisibility(position==dataList.size()-1?View.VISIBLE:View.GONE);
    }

    @Override
    public int getItemCount() {
        // Caps the row count at ten, so a list of 25 shows positions 0 to 9 and a list of 4 shows
        // all four.
        return dataList.size()>10?10:dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemBuyClick(int position);

        void onItemSellClick(int position);
    }

    class RankingsItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvAsk;
        TextView tvBid;
        TextView tvRose;
        TextView tvNameEn;
        TextView tv_number;
        TextView tv_name_cn;
        TextView tv_date;
        LinearLayout ll_market_price;
        LinearLayout ll_listingdate;
        View bottomView;
        RelativeLayout.LayoutParams layoutParams;

        RankingsItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_market_price = itemView.findViewById(R.id.ll_market_price);
            ll_listingdate = itemView.findViewById(R.id.ll_listingdate);
            tv_date = itemView.findViewById(R.id.tv_date);
            tvAsk = itemView.findViewById(R.id.tv_ask);
            tvBid = itemView.findViewById(R.id.tv_bid);
            tvRose = itemView.findViewById(R.id.tv_rose);
            tvNameEn = itemView.findViewById(R.id.tv_name_en);
            tv_name_cn = itemView.findViewById(R.id.tv_name_cn);
            tv_number = itemView.findViewById(R.id.tv_number);
            bottomView=itemView.findViewById(R.id.view_bottom);

            // The locale is checked once when each holder is created, so a locale change affects
            // only holders created afterwards.
            if (LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA)) {
                tv_name_cn.setVisibility(View.VISIBLE);
            }else{
                tv_name_cn.setVisibility(View.GONE);
            }

            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
