/*
 * Shows analysis items in a RecyclerView, one inflated item_analyses_information row per bean.
 * onCreateViewHolder inflates the row, and ItemHolder looks up its views and applies fonts once.
 * onBindViewHolder then copies the product, title, intro, view count and date from the bean at
 * that position into the row on every bind. The caller passes the list and may register a click
 * callback with setOnItemClickLitener; only rows bound while a callback is set get a click
 * listener.
 */
package cn.com.velsatro.page.wisdomnest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.bean.page.discover.AnalysesListBean;
import cn.com.velsatro.util.LanguageUtils;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class AnalysesRecyclerAdapter extends RecyclerView.Adapter<AnalysesRecyclerAdapter.ItemHolder> {

    private List<AnalysesListBean.DataBean.ObjBean> mList;
    private Context mContext;
    private AnalysesRecyclerAdapter.OnItemClickLitener mOnItemClickLitener;

    /**
     * Keeps the given list reference rather than a copy, so the caller changes it in place and
     * then notifies the adapter; a null list yields zero rows.
     */
    public AnalysesRecyclerAdapter(Context cxt, List<AnalysesListBean.DataBean.ObjBean> mList){
        this.mContext = cxt;
        this.mList = mList;
    }

    @Override
    public AnalysesRecyclerAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_analyses_information, parent, false);
        return new AnalysesRecyclerAdapter.ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(AnalysesRecyclerAdapter.ItemHolder holder, final int position) {
        AnalysesListBean.DataBean.ObjBean bean = mList.get(position);
        // Only the first row shows the top spacer; every later row sets it to GONE so it takes no
        // space, e.g. position 0 is visible and position 3 is gone.
        holder.topView.setVisibility(position == 0 ? View.VISIBLE: View.GONE);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.app_global_bitmap)
                .error(R.mipmap.app_global_bitmap);
        holder.tvProductName.setText(bean.getProduct());
        holder.tvContent.setText(bean.getTitle());
        // The color is set in both branches because holders are recycled; a trend of 0, 2 or any
        // value other than 1 takes the red color.
        if (bean.getTrend() == 1){//趋势为1时绿色，否则红色
            holder.tvContent.setTextColor(mContext.getColor(R.color.green_00b78f));
        }else {
            holder.tvContent.setTextColor(mContext.getColor(R.color.red_f5515f));
        }
        holder.tvIntro.setText(bean.getIntro());
        // View counts above 9999 are capped as text: 12000 shows "9999+", while exactly 9999 shows
        // "9999".
        holder.tvReadCount.setText(bean.getViews()>9999?"9999+":String.valueOf(bean.getViews()));
        holder.tvDate.setText(bean.getDate() +" "+bean.getTime());

        // The callback receives the row view, the position passed to this bind and this holder.
        if (mOnItemClickLitener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position, holder);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public void setOnItemClickLitener(AnalysesRecyclerAdapter.OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener{
        void onItemClick(View view, int position, AnalysesRecyclerAdapter.ItemHolder holder);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        TextView tvProductName,tvContent,tvIntro,tvReadCount,tvReadCountTitle,tvDate;
        View topView;

        public ItemHolder(View itemView) {
            super(itemView);
            tvProductName = BaseViewHolder.get(itemView, R.id.tv_product_name);
            tvIntro = BaseViewHolder.get(itemView, R.id.tv_intro);
            tvContent = BaseViewHolder.get(itemView, R.id.tv_content);
            tvReadCount = BaseViewHolder.get(itemView, R.id.tv_read_count);
            tvReadCountTitle = BaseViewHolder.get(itemView, R.id.tv_read_count_title);
            tvDate = BaseViewHolder.get(itemView, R.id.tv_date);
            topView = BaseViewHolder.get(itemView, R.id.view_top);

            // Fonts are applied once per holder when it is created, not on every bind.
            setFontStyle();
        }

        private void setFontStyle() {
            tvProductName.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
            tvIntro.setTypeface(LanguageUtils.setTextFontStyle(mContext, "light"));
            tvContent.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
            tvReadCount.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
            tvReadCountTitle.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
            tvDate.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
        }
    }
}
