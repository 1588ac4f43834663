/*
 * Lists news items in rows of item_information, each with a cover image, title, view count and
 * date. ItemHolder finds its views and applies the medium font once on creation. onBindViewHolder
 * loads the image through Glide with a shared placeholder and error bitmap, and fills the text on
 * every bind. It also hides the top spacer on every row but the first. A click callback must be
 * set before rows are bound for them to get a listener.
 */
package cn.com.velsatro.page.wisdomnest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.bean.page.discover.NewsListBean;
import cn.com.velsatro.util.LanguageUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class NewsRecyclerAdapter extends RecyclerView.Adapter<NewsRecyclerAdapter.ItemHolder> {

    private List<NewsListBean.DataBean.ObjBean> mList;
    private Context mContext;
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Holds the caller's list reference; a null list gives zero rows.
     */
    public NewsRecyclerAdapter(Context cxt, List<NewsListBean.DataBean.ObjBean> mList){
        this.mContext = cxt;
        this.mList = mList;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_information, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        NewsListBean.DataBean.ObjBean bean = mList.get(position);
        // Only position 0 keeps the spacer; rows 1 and later set it to GONE, so recycled holders
        // do not carry it over.
        holder.topView.setVisibility(position == 0 ? View.VISIBLE: View.GONE);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.app_global_bitmap)
                .error(R.mipmap.app_global_bitmap);
        Glide.with(mContext).load(bean.getImg()).apply(options).into(holder.ivMaster);
        holder.tvContent.setText(bean.getTitle());
        // Counts above 9999 are capped: 10500 shows "9999+", and 9999 shows "9999".
        holder.tvReadCount.setText(bean.getViews()>9999?"9999+":String.valueOf(bean.getViews()));
        holder.tvDate.setText(bean.getDate());

        // The listener passes the row view, the bound position and this holder; rows bound with no
        // callback get no listener.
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

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener{
        void onItemClick(View view, int position, ItemHolder holder);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        ImageView ivMaster;
        TextView tvContent,tvReadCount,tvReadCountTitle,tvDate;
        View topView;

        public ItemHolder(View itemView) {
            super(itemView);
            ivMaster = BaseViewHolder.get(itemView, R.id.iv_master);
            tvContent = BaseViewHolder.get(itemView, R.id.tv_content);
            tvReadCount = BaseViewHolder.get(itemView, R.id.tv_read_count);
            tvReadCountTitle = BaseViewHolder.get(itemView, R.id.tv_read_count_title);
            tvDate = BaseViewHolder.get(itemView, R.id.tv_date);
            topView = BaseViewHolder.get(itemView, R.id.view_top);

            // Fonts are set once per holder, so binding does not repeat the typeface lookups.
            setFontStyle();
        }

        private void setFontStyle() {
            tvContent.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
            tvReadCount.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
            tvReadCountTitle.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
            tvDate.setTypeface(LanguageUtils.setTextFontStyle(mContext, "medium"));
        }
    }
}
