/*
 * Binds product news entries to rows that show the related item name, title, intro, view count and
 * publish date and time. The item name is colored by the entry's trend. Each row may hold a nested
 * two-column grid built from the entry's per-change data with PerChangeAdapter. Tapping a grid
 * entry whose English symbol differs from the symbol given at construction opens
 * ProductDetailsActivity for that symbol. Row taps go to an optional OnItemClickListener, which
 * must be set before rows are bound for its handler to be attached.
 */
package cn.com.velsatro.page.market.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.bean.page.market.ProductItemBean;
import cn.com.velsatro.page.discover.adapter.PerChangeAdapter;
import cn.com.velsatro.page.market.activity.ProductDetailsActivity;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ProdItemNewsRecyclerAdapter extends RecyclerView.Adapter<ProdItemNewsRecyclerAdapter.ProdItemNewsViewHolder> {
    private final FragmentActivity mContext;
    private final List<ProductItemBean.DataBean.ObjBean.ProductNewsBean> dataList;
    private OnItemClickListener onItemClickListener;
    /**
     * Holds the nested adapter of the row bound most recently that had per-change data; each such
     * bind replaces it, so it does not stay tied to any one row.
     */
    private PerChangeAdapter adapter;
    /**
     * English symbol of the product now on screen; tapping a per-change entry with this symbol
     * opens nothing.
     */
    private String mCurrentSymbol;

    public ProdItemNewsRecyclerAdapter(FragmentActivity mContext, List<ProductItemBean.DataBean.ObjBean.ProductNewsBean> dataList, String mCurrentSymbol) {
        this.mContext = mContext;
        this.dataList = dataList;
        this.mCurrentSymbol = mCurrentSymbol;
    }

    @NonNull
    @Override
    public ProdItemNewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_prod_item_news, parent, false);
        return new ProdItemNewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProdItemNewsViewHolder holder, int position) {
        ProductItemBean.DataBean.ObjBean.ProductNewsBean dataBean = dataList.get(position);
        holder.tvProductName.setText(dataBean.getRelateItem());
        holder.tvContent.setText(dataBean.getTitle());
        // A trend of exactly 1 gives green; any other value, including 0 or a negative one, gives
        // red.
        if (dataBean.getTrend()==1){
            holder.tvProductName.setTextColor(mContext.getColor(R.color.green_1fd187));
        }else {
            holder.tvProductName.setTextColor(mContext.getColor(R.color.red_e91545));
        }
        holder.tvIntro.setText(dataBean.getIntro());
        // Shows the localized views label, a space, then the count, so a count of 120 ends in "
        // 120".
        holder.tvView.setText(mContext.getResources().getString(R.string.views) + " " + dataBean.getViews());
        holder.tvDate.setText(dataBean.getPubDate() + " " + dataBean.getPubTime());

        // The listener is read at bind time, so rows bound before it is set get no click handler
        // until they are rebound.
        if (onItemClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read when the click happens, so the reported index
                    // matches where the row is now and not where it was when bound.
                    int layoutPosition = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(layoutPosition);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // A null getPerChangeData is treated like an empty list.
        if (dataBean.getPerChangeData() != null && dataBean.getPerChangeData().size()>0) {
            // Two spans with every item taking one span gives two equal columns, so five entries
            // fill three rows with the last one half empty.
            GridLayoutManager manager = new GridLayoutManager(mContext, 2);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
            holder.per_change_recyclerView.setVisibility(View.VISIBLE);
            holder.per_change_recyclerView.setLayoutManager(manager);
            // A fresh nested adapter is built on every bind, so a recycled row never keeps the
            // per-change entries of the entry it showed before.
            adapter = new PerChangeAdapter(mContext, dataBean.getPerChangeData());
            //设置适配器
            holder.per_change_recyclerView.setAdapter(adapter);
            adapter.setOnItemClickLitener(new PerChangeAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position, PerChangeAdapter.ItemHolder holder) {
                    // The entry is looked up again from dataBean at click time. Only a symbol
                    // different from the current one starts a new details screen, passing the
                    // English and Chinese names with the ranking flag set to false.
                    if (!dataBean.getPerChangeData().get(position).getSymbolEn().equals(mCurrentSymbol)) {
                        Intent intent = new Intent(mContext, ProductDetailsActivity.class);
                        intent.putExtra("product_name_en", dataBean.getPerChangeData().get(position).getSymbolEn());
                        intent.putExtra("product_name_cn", dataBean.getPerChangeData().get(position).getSymbolCn());
                        intent.putExtra("isRankingTade",false);
                        mContext.startActivity(intent);
                    }
                }
            });
        }else {
            // Hiding the grid when there is no data keeps a recycled row from showing a grid left
            // over from an earlier entry.
            holder.per_change_recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Looks up each row's views once when the row is created, so binding only sets their contents.
     */
    class ProdItemNewsViewHolder extends RecyclerView.ViewHolder {
        TextView tvProductName;
        TextView tvContent;
        TextView tvIntro;
        TextView tvDate;
        TextView tvView;
        RecyclerView per_change_recyclerView;

        ProdItemNewsViewHolder(@NonNull View itemView) {
            super(itemView);
            tvProductName = itemView.findViewById(R.id.tv_product_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvIntro = itemView.findViewById(R.id.tv_intro);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvView = itemView.findViewById(R.id.tv_view);
            per_change_recyclerView=BaseViewHolder.get(itemView,R.id.per_change_recyclerView);
        }
    }
}
