/*
 * Binds analysis articles to list rows showing product name, title, summary, view count and date,
 * with the product name colored by trend. When an article carries per-change data, each bind fills
 * a nested two-column grid with a new PerChangeAdapter. Tapping one of its cells opens
 * ProductDetailsActivity for that symbol. Row taps go to the listener from setOnItemClickLitener,
 * which must be set before rows are bound, because binding attaches a click handler only when a
 * listener is already present.
 */
package cn.com.velsatro.page.discover.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.bean.page.discover.AnalysesListBean;
import cn.com.velsatro.page.market.activity.ProductDetailsActivity;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class AnalysesRecyclerAdapter extends RecyclerView.Adapter<AnalysesRecyclerAdapter.ItemHolder> {

    private Context mContext;
    private List<AnalysesListBean.DataBean.ObjBean> mList;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Replaced on every bind of a row that has per-change data, so it refers only to the nested
     * adapter created most recently.
     */
    private PerChangeAdapter adapter;

    public AnalysesRecyclerAdapter(Context context, List<AnalysesListBean.DataBean.ObjBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_prod_item_news, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, final int position) {
        // The position bound here is the index reported to the row click callback below.
        final AnalysesListBean.DataBean.ObjBean bean = mList.get(position);

        holder.tvProductName.setText(bean.getProduct());
        holder.tvContent.setText(bean.getTitle());
        //判断 趋势 1看涨 0看跌
        if (bean.getTrend() == 1) {
            // Only a trend of exactly 1 is green; 0 and every other value take the red branch.
            holder.tvProductName.setTextColor(mContext.getColor(R.color.green_1fd187));
        } else {
            holder.tvProductName.setTextColor(mContext.getColor(R.color.red_e91545));
        }
        //摘要信息
        holder.tvIntro.setText(bean.getIntro());
        //阅读数量
        holder.tvReadCount.setText(bean.getViews() > 9999 ? mContext.getResources().getString(R.string.views) + " 9999+" : mContext.getResources().getString(R.string.views) + " " + bean.getViews());
        //日期
        holder.tvDate.setText(bean.getDate() + " " + bean.getTime());

        //涨跌百分比
        if (bean.getPerChangeData() != null && bean.getPerChangeData().size() > 0) {
            // Every cell spans 1 of the 2 columns, so entries fill two per row; for example, 3
            // entries give one full row and a second row with one cell.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
            // Set explicitly because holders are recycled and a previous row without data may have
            // hidden this list.
            holder.per_change_recyclerView.setVisibility(View.VISIBLE);
            holder.per_change_recyclerView.setLayoutManager(layoutManager);
            // Each bind builds a new nested adapter over this article's own per-change list.
            adapter = new PerChangeAdapter(mContext, bean.getPerChangeData());
            holder.per_change_recyclerView.setAdapter(adapter);
            adapter.setOnItemClickLitener(new PerChangeAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position, PerChangeAdapter.ItemHolder holder) {
                    // Here position is the index within the nested per-change list, not the outer
                    // row.
                    Intent intent = new Intent(mContext, ProductDetailsActivity.class);
                    intent.putExtra("product_name_en", bean.getPerChangeData().get(position).getSymbolEn());
                    intent.putExtra("product_name_cn", bean.getPerChangeData().get(position).getSymbolCn());
                    intent.putExtra("isRankingTade", false);
                    mContext.startActivity(intent);
                }
            });
        } else {
            // GONE rather than INVISIBLE, so rows without per-change data take no space for the
            // grid.
            holder.per_change_recyclerView.setVisibility(View.GONE);
        }

        // Checked when binding, so rows bound before a listener is set get no click handler until
        // they are bound again.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position, holder);
                    // The click is passed to the analytics helper after the app callback has run.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called with it.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Views are looked up once, when the holder is created, and reused on every bind.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        TextView tvProductName;//产品名称
        TextView tvIntro;//摘要信息
        TextView tvContent;//文章标题
        TextView tvReadCount;//阅读数量
        TextView tvDate;
        RecyclerView per_change_recyclerView;

        public ItemHolder(View itemView) {
            super(itemView);
            tvProductName = BaseViewHolder.get(itemView, R.id.tv_product_name);
            tvIntro = BaseViewHolder.get(itemView, R.id.tv_intro);
            tvContent = BaseViewHolder.get(itemView, R.id.tv_content);
            tvReadCount = BaseViewHolder.get(itemView, R.id.tv_view);
            tvDate = BaseViewHolder.get(itemView, R.id.tv_date);
            per_change_recyclerView = BaseViewHolder.get(itemView, R.id.per_change_recyclerView);
        }
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position, ItemHolder holder);
    }
}
