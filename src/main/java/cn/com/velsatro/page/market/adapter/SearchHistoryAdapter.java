/*
 * Shows search-history entries in a RecyclerView, one row per ShareGoodsBean.DataBean, with the
 * row text taken from getNameEn. The adapter holds the caller's list by reference and does not
 * copy it. A tapped row goes to the OnItemClickListener with its position and is then passed to
 * the Sensors analytics helper. The listener has to be set before rows are bound to take effect on
 * them.
 */
package cn.com.velsatro.page.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class SearchHistoryAdapter  extends RecyclerView.Adapter<SearchHistoryAdapter.ItemHolder> {
    private Context mContext;
    private List<ShareGoodsBean.DataBean> hises;

    public SearchHistoryAdapter(@NonNull Context context, @NonNull List<ShareGoodsBean.DataBean> hises) {
        this.mContext = context;
        this.hises = hises;
    }

    private SearchHistoryAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(SearchHistoryAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @NonNull
    @Override
    public SearchHistoryAdapter.ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_history, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchHistoryAdapter.ItemHolder holder, int position) {
        ShareGoodsBean.DataBean record = hises.get(position);
        holder.symbolName.setText(record.getNameEn());
        // The listener is checked at bind time, so rows bound before setOnItemClickListener get no
        // click handler until they are bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // position is the value captured at bind time; if items move without a rebind,
                    // the reported position is the old one.
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return hises == null ? 0 : hises.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder{
        /**
         * Field initializers run after super(itemView), so itemView is already set when this
         * lookup runs.
         */
        TextView symbolName = itemView.findViewById(R.id.tv_search_history_symbol);
        public ItemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
