/*
 * Shows at most three volatile products, taken from either the buy list or the sell list as chosen
 * by the boolean passed to the constructor. getItemCount and onBindViewHolder both read that flag,
 * so they always use the same list. Each bound row gets a symbol and a percent text. When the
 * product has a trend, the row also gets a chart and a green (buy) or red (sell) color. Row taps
 * report the row position together with the same flag, so the listener knows which list the
 * position indexes.
 */
package cn.com.velsatro.page.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.bean.page.market.VolatileProductsListBean.ObjBean.BuyBean;
import cn.com.velsatro.bean.page.market.VolatileProductsListBean.ObjBean.SellBean;
import cn.com.velsatro.view.VFXTrendChart;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class BigMoversAdapter extends RecyclerView.Adapter<BigMoversAdapter.ItemHolder> {

    private Context mContext;
    private List<BuyBean> mBuyBeanList;
    private List<SellBean> mSellBeanList;
    /**
     * Chooses the list for every row: true reads mBuyBeanList and false reads mSellBeanList. The
     * count and the binding both consult it, which keeps them in step.
     */
    boolean mCbUpClick;
    private OnItemClickListener mOnItemClickListener;

    public BigMoversAdapter(Context context, List<BuyBean> buyBeanList, List<SellBean> sellBeanList, boolean isUp){
        mContext = context;
        mBuyBeanList = buyBeanList;
        mSellBeanList = sellBeanList;
        mCbUpClick = isUp;
    }

    @Override
    public BigMoversAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bigmover, parent, false);
        return new BigMoversAdapter.ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(BigMoversAdapter.ItemHolder holder, int position) {
        if(mCbUpClick){
            // position is always below three here, because getItemCount caps the row count.
            BuyBean buyBean = mBuyBeanList.get(position);
            holder.weekTrendChart1.setVisibility(View.VISIBLE);
            holder.hot1ProdName.setText(buyBean.getSymbol());
            // The percent sign is added to the value as it is; no sign or rounding is applied
            // here.
            holder.hot1ProdRose.setText(buyBean.getVolatilePrice() + "%");

            // Chart data and text color are set only when a trend exists. Otherwise the chart is
            // still made visible but gets no new data in this call.
            if(buyBean.getTrend() != null){
                holder.weekTrendChart1.setVolatileBuyData(buyBean);
                holder.hot1ProdRose.setTextColor(mContext.getColor(R.color.green_1fd187));
            }

        }else{
            SellBean sellBean = mSellBeanList.get(position);
            holder.weekTrendChart1.setVisibility(View.VISIBLE);
            holder.hot1ProdName.setText(sellBean.getSymbol());
            holder.hot1ProdRose.setText(sellBean.getVolatilePrice() + "%");

            if(sellBean.getTrend() != null){
                holder.weekTrendChart1.setVolatileSellData(sellBean);
                holder.hot1ProdRose.setTextColor(mContext.getColor(R.color.red_e91545));
            }
        }

        // A click handler is attached only if the listener was set before this bind. A listener
        // set later reaches a row only after that row is bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time and the list flag, so the receiver
                    // can look up the matching buy or sell bean.
                    mOnItemClickListener.onItemClick(position, mCbUpClick);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if(mCbUpClick){
            // Caps the rows at three: a list of 5 gives 3 rows and a list of 2 gives 2.
            return mBuyBeanList.size() <=3 ? mBuyBeanList.size() : 3;
        }else{
            return mSellBeanList.size() <=3 ? mSellBeanList.size() : 3;
        }
    }

    // 点击事件的接口
    public interface OnItemClickListener {
        /**
         * isUp repeats mCbUpClick: true means position indexes the buy list, false means the sell
         * list.
         */
        void onItemClick(int position, Boolean isUp);
    }

    // RecyclerViewItem点击事件的封装方法
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        TextView hot1ProdName;
        TextView hot1ProdRose;
        VFXTrendChart weekTrendChart1;

        public ItemHolder(View itemView) {
            super(itemView);
            hot1ProdName = BaseViewHolder.get(itemView, R.id.hot1ProdName);
            hot1ProdRose = BaseViewHolder.get(itemView, R.id.hot1ProdRose);
            weekTrendChart1 = BaseViewHolder.get(itemView, R.id.weekTrendChart1);
        }
    }
}
