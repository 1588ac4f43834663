/*
 * Shows per-change entries, each as a product symbol with its rate as a signed percentage coloured
 * by direction. Rows are inflated from item_recycler_per_change, and the rate text comes from
 * ParamUtils.format called with 2 and false. Taps go to the listener set by setOnItemClickLitener,
 * which is attached to a row only if it is already set when that row is bound.
 */
package cn.com.velsatro.page.discover.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.bean.page.discover.AnalysesListBean;
import cn.com.velsatro.util.ParamUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class PerChangeAdapter extends RecyclerView.Adapter<PerChangeAdapter.ItemHolder> {

    private OnItemClickLitener mOnItemClickLitener;  //接口
    private Context mContext;  //上下文对象
    /**
     * Entries are read by position; a null list yields zero rows.
     */
    private List<AnalysesListBean.PerChangeData> mData;  //数据源

    public PerChangeAdapter(Context context, List<AnalysesListBean.PerChangeData> data) {
        this.mContext = context;
        this.mData = data;

    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_per_change, viewGroup, false);
        return new ItemHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, final int position) {
        holder.tv_per_change_product.setText(mData.get(position).getSymbolEn());
        // Read once so the sign test and the formatting use the same value.
        float rate = mData.get(position).getRate();
        String format = ParamUtils.format(rate, 2, false);
        // Zero counts as a rise: a rate of 0 gets a "+" prefix and green text, so a formatted
        // "0.00" shows as "+0.00%".
        if (rate >= 0) {    //涨幅使用绿色
            holder.tv_per_change.setText("+" + format + "%");
            // Context.getColor(int) needs API level 23 or later.
            holder.tv_per_change.setTextColor(mContext.getColor(R.color.green_1fd187));
        } else {    //跌幅使用红色
            // No sign is prefixed here for falls; only the percent suffix and the red colour are
            // added.
            holder.tv_per_change.setText(format + "%");
            holder.tv_per_change.setTextColor(mContext.getColor(R.color.red_e91545));
        }
        /***
         * @desc Item 点击监听
         */
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position given to this bind along with the holder.
                    mOnItemClickLitener.onItemClick(holder.itemView, position, holder);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData != null ? mData.size() : 0;
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_per_change_product;
        TextView tv_per_change;
        LinearLayout ll_per_change_item;

        public ItemHolder(View itemView) {
            super(itemView);
            tv_per_change_product = BaseViewHolder.get(itemView, R.id.tv_per_change_product);
            tv_per_change = BaseViewHolder.get(itemView, R.id.tv_per_change);
            ll_per_change_item = BaseViewHolder.get(itemView, R.id.ll_per_change_item);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position, ItemHolder holder);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
