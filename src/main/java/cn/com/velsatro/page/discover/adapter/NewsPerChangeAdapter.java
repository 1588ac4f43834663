/*
 * Lists the per-change entries of a single news item as cells, each showing a symbol and its
 * percentage change. Layout margins follow position % 3, with an 18dp top margin on every cell.
 * Rates are formatted to two decimals by ParamUtils.format. Rates of zero or above get a "+"
 * prefix and green; negative rates get red. The item bean is read again on every bind and count,
 * so its current per-change list is what is shown.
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
import cn.com.velsatro.bean.page.discover.NewsListBean;
import cn.com.velsatro.util.ParamUtils;
import cn.com.velsatro.util.ScreenUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NewsPerChangeAdapter extends RecyclerView.Adapter<NewsPerChangeAdapter.ItemHolder> {
    private Context mContext;
    private NewsListBean.DataBean.ObjBean mData;
    private OnItemClickLitener mOnItemClickLitener;

    public NewsPerChangeAdapter(Context context, NewsListBean.DataBean.ObjBean mData) {
        this.mContext = context;
        this.mData = mData;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_per_change, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {

        //外层布局的params
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Positions 0, 3, 6 and so on get no left margin; every other position, such as 1, 2, 4 or
        // 5, gets 11dp on the left.
        if (position % 3 == 0) {
            layoutParams.setMargins(0, ScreenUtils.dip2px(mContext, 18), 0, 0);
        } else {
            layoutParams.setMargins(ScreenUtils.dip2px(mContext, 11), ScreenUtils.dip2px(mContext, 18), 0, 0);
        }

        // Applied to the inner item layout on each bind, so recycled holders take the margins of
        // their new position.
        holder.ll_per_change_item.setLayoutParams(layoutParams);

        holder.tv_per_change_product.setText(mData.getPerChangeData().get(position).getSymbolEn());
        //保留2位小数
        float rate = mData.getPerChangeData().get(position).getRate();
        String rateStr = ParamUtils.format(rate, 2, false);
        // Zero counts as a rise: it gets the "+" prefix and green.
        if (rate >= 0) {
            holder.tv_per_change.setText("+" + rateStr + "%");
            holder.tv_per_change.setTextColor(mContext.getColor(R.color.green_1fd187));
        } else {
            // Negative rates get no prefix here, only the formatted value and "%".
            holder.tv_per_change.setText(rateStr + "%");
            holder.tv_per_change.setTextColor(mContext.getColor(R.color.red_e91545));
        }

        // Rows bound while no listener is set get no click handler.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position, holder);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Only the per-change list may be null; mData itself is dereferenced directly and must be
        // set.
        return mData.getPerChangeData() != null ? mData.getPerChangeData().size() : 0;
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_per_change_product;
        TextView tv_per_change;
        LinearLayout ll_per_change_item;

        /**
         * Resolves the three views once per holder, including the layout whose params are set on
         * each bind.
         */
        public ItemHolder(View itemView) {
            super(itemView);
            tv_per_change_product = BaseViewHolder.get(itemView, R.id.tv_per_change_product);
            tv_per_change = BaseViewHolder.get(itemView, R.id.tv_per_change);
            ll_per_change_item = BaseViewHolder.get(itemView, R.id.ll_per_change_item);
        }
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position, ItemHolder holder);
    }
}
