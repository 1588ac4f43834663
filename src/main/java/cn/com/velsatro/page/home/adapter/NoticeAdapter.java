/*
 * Lists notices, each with its publish time, a title prefixed by its tag in 【】 brackets, and an
 * optional picture loaded with Glide. Binding attaches a click handler only when a listener
 * already exists, so the listener must be set before rows are bound. That handler reports the
 * position captured at bind time.
 */
package cn.com.velsatro.page.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.bean.page.home.NoticeListBean;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.ItemHolder> {
    private Context mContext;
    private List<NoticeListBean.DataBean.ObjBean> mList;

    public interface OnItemClickLitener
    {
        void onItemClick(int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public NoticeAdapter(Context mContext, List<NoticeListBean.DataBean.ObjBean> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_notice, parent, false);
        return new ItemHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, final int position) {
        NoticeListBean.DataBean.ObjBean objBean = mList.get(position);
        holder.tvDate.setText(objBean.getPublishTime());
        // E.g. tag News and title Update give 【News】 Update; a null tag shows as the text null.
        holder.tvTitle.setText("【" + objBean.getTag() + "】 " +  objBean.getTitle());
        // The picture view is hidden when the URL is null or empty, but the Glide load below still
        // runs for every row.
        holder.ivPic.setVisibility(TextUtils.isEmpty(objBean.getPic()) ? View.GONE : View.VISIBLE);
        Glide.with(mContext).load(objBean.getPic()).into(holder.ivPic);
        //添加监听
        if(mOnItemClickLitener != null)
        {
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    //数据回传
                    mOnItemClickLitener.onItemClick(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder, which reads the list directly,
        // never runs then.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Caches the three child views found through BaseViewHolder.get once per inflated row.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        TextView tvDate;
        TextView tvTitle;
        ImageView ivPic;
        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tvDate = (TextView) BaseViewHolder.get(itemView,R.id.tv_date);
            tvTitle = (TextView) BaseViewHolder.get(itemView,R.id.tv_title);
            ivPic = (ImageView) BaseViewHolder.get(itemView,R.id.iv_pic);
        }
    }
}
