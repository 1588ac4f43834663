/*
 * Binds news entries to rows of a RecyclerView, each row showing title, view count and date, with
 * a top view shown only above the first row. When an entry carries per-change data, the row's
 * nested RecyclerView gets a three-column grid driven by a fresh NewsPerChangeAdapter. Tapping a
 * grid cell opens ProductDetailsActivity for that symbol. Row taps go to the listener given
 * through setOnItemClickLitener, which must be set before rows are bound, because the row click
 * handler is attached only when a listener exists at bind time.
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
import cn.com.velsatro.bean.page.discover.NewsListBean;
import cn.com.velsatro.page.market.activity.ProductDetailsActivity;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * describe: 新闻Adapter
 */
public class NewsRecyclerAdapter extends RecyclerView.Adapter<NewsRecyclerAdapter.ItemHolder> {

    /**
     * Callback for taps on a whole news row; while it is null, newly bound rows get no click
     * handler.
     */
    private OnItemClickLitener mOnItemClickLitener;  //接口
    private Context mContext;  //上下文对象
    private List<NewsListBean.DataBean.ObjBean> mList;  //数据源
    /**
     * Holds the nested adapter made by the most recent bind; each bind of a row with per-change
     * data replaces it.
     */
    private NewsPerChangeAdapter adapter;

    public NewsRecyclerAdapter(Context context, List<NewsListBean.DataBean.ObjBean> list) {
        this.mContext = context;
        this.mList = list;

    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_information, viewGroup, false);
        return new ItemHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, final int position) {
        // The list is read by index, so position must be below getItemCount; the bean is final so
        // the nested click handler below can read its per-change data later.
        final NewsListBean.DataBean.ObjBean bean = mList.get(position);
        // Setting visibility in both cases matters because holders are reused; only position 0
        // shows the top view.
        holder.topView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.tvContent.setText(bean.getTitle());
        // Converted to text so setText receives a string; an int passed directly would be read as
        // a string resource id.
        holder.tvReadCount.setText(String.valueOf(bean.getViews()));
        holder.tvDate.setText(bean.getDate());
        //加载item
        if (bean.getPerChangeData() != null && bean.getPerChangeData().size() > 0) {
            //创建布局管理器
            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            // Cells fill three columns row by row, so five per-change entries give one row of
            // three and a second row of two.
            manager.setOrientation(GridLayoutManager.VERTICAL);  //垂直
            // Every cell takes one of the three spans, so no entry widens across columns.
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
            holder.per_change_recyclerView.setVisibility(View.VISIBLE);
            holder.per_change_recyclerView.setLayoutManager(manager);

            //绑定适配器
            adapter = new NewsPerChangeAdapter(mContext, bean);
            holder.per_change_recyclerView.setAdapter(adapter);
            adapter.setOnItemClickLitener(new NewsPerChangeAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position, NewsPerChangeAdapter.ItemHolder holder) {
                    Intent intent = new Intent(mContext, ProductDetailsActivity.class);
                    // The nested position indexes this entry's per-change list, so the tapped
                    // symbol's English and Chinese names go to the detail screen, with
                    // isRankingTade set to false.
                    intent.putExtra("product_name_en", bean.getPerChangeData().get(position).getSymbolEn());
                    intent.putExtra("product_name_cn", bean.getPerChangeData().get(position).getSymbolCn());
                    intent.putExtra("isRankingTade", false);
                    mContext.startActivity(intent);
                }
            });
        } else {
            // Null or empty per-change data hides the nested list, which also clears a grid left
            // visible by a reused holder.
            holder.per_change_recyclerView.setVisibility(View.GONE);
        }
        /***
         * @desc Item 点击监听
         */
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position passed to this bind, not one read when the tap happens.
                    mOnItemClickLitener.onItemClick(holder.itemView, position, holder);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Child views are looked up once when the holder is created, so binding only sets values.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        View topView;
        TextView tvContent;
        TextView tvDate;
        TextView tvReadCount;
        TextView tvReadCountTitle;
        RecyclerView per_change_recyclerView;

        public ItemHolder(View itemView) {
            super(itemView);
            tvContent = BaseViewHolder.get(itemView, R.id.tv_content);
            tvReadCount = BaseViewHolder.get(itemView, R.id.tv_read_count);
            tvReadCountTitle = BaseViewHolder.get(itemView, R.id.tv_read_count_title);
            tvDate = BaseViewHolder.get(itemView, R.id.tv_date);
            topView = BaseViewHolder.get(itemView, R.id.view_top);
            per_change_recyclerView = BaseViewHolder.get(itemView, R.id.per_change_recyclerView);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position, ItemHolder holder);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
