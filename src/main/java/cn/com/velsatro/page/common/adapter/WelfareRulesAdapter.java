/*
 * Lists welfare rules as rows, each with a title and a content text taken from its bean. A
 * listener set through setOnItemClickLitener before rows bind makes each whole row clickable. The
 * listener gets back the row view, the row's bound position and its holder. A null list shows no
 * rows.
 */
package cn.com.velsatro.page.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.bean.page.common.WelfareRulesBean;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class WelfareRulesAdapter extends RecyclerView.Adapter<WelfareRulesAdapter.ItemHolder> {


    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<WelfareRulesBean> mList;

    public WelfareRulesAdapter(Context mContext, List<WelfareRulesBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        this.layoutInflater = LayoutInflater.from(mContext);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Read at bind time, so setting it later leaves rows that are already bound without a click
     * handler until they bind again.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position, ItemHolder holder);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_welfare_rules, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, final int position) {
        holder.tv_ItemTitle.setText(mList.get(position).getTitle());
        holder.tv_ItemContent.setText(mList.get(position).getContent());

        if (mOnItemClickLitener != null) {
            // The click is attached to the row's root view, so a tap anywhere on the row fires it;
            // the position sent is the one captured when the row was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position, holder);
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
     * Keeps the title and content views of one row, looked up once through BaseViewHolder.get.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_ItemTitle, tv_ItemContent;

        public ItemHolder(View view) {
            super(view);
            tv_ItemTitle = BaseViewHolder.get(view, R.id.tv_ItemTitle);
            tv_ItemContent = BaseViewHolder.get(view, R.id.tv_ItemContent);
        }
    }
}
