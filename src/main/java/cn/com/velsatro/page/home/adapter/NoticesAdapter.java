/*
 * Lists announcements with a title, an optional text body and a publish time, and marks some of
 * them as openable. Each bind checks the row's open type. Values 0 and 2 hide the view-more label
 * and clear the row's click handler. Any other value shows the label and, if a listener has been
 * set by then, forwards clicks with the position captured at bind time. The list may be null, in
 * which case the adapter reports no rows.
 */
package cn.com.velsatro.page.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.bean.page.home.NoticeListBean;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class NoticesAdapter extends RecyclerView.Adapter<NoticesAdapter.AnnouncementViewHolder> {
    private Context mContext;
    private List<NoticeListBean.DataBean.ObjBean> mList;

    public NoticesAdapter(Context mContext, List<NoticeListBean.DataBean.ObjBean> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    @NonNull
    @Override
    public AnnouncementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_notices, parent, false);
        return new AnnouncementViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final AnnouncementViewHolder holder, final int position) {
        NoticeListBean.DataBean.ObjBean objBean = mList.get(position);
        holder.tvTitle.setText(objBean.getTitle());

        // The detail line is collapsed when the text content is null or empty, so rows without a
        // body take less height.
        if (!TextUtils.isEmpty(objBean.getTxtContent())) {
            holder.tvDetail.setVisibility(View.VISIBLE);
            holder.tvDetail.setText(objBean.getTxtContent());
        } else {
            holder.tvDetail.setVisibility(View.GONE);
        }
        holder.tvTime.setText(objBean.getPublishTime());
        // E.g. open type 1 shows the label and becomes clickable, while open type 0 or 2 leaves
        // the row as plain text.
        if (objBean.getOpenType() == 0 || objBean.getOpenType() == 2) {
            holder.tvViewMore.setVisibility(View.GONE);
            // a recycled holder may still carry the listener of an earlier item
            holder.itemView.setOnClickListener(null);
        } else {
            holder.tvViewMore.setVisibility(View.VISIBLE);
            if (null != onItemClickListener)
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onItemClick(position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, which keeps onBindViewHolder from reading it.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Must be called before rows are bound; rows bound earlier keep whatever handler they already
     * had.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    /**
     * Holds the four text views looked up once when the row is inflated.
     */
    public class AnnouncementViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvDetail;
        public TextView tvTime;
        public TextView tvViewMore;

        public AnnouncementViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDetail = itemView.findViewById(R.id.tvDetail);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvViewMore = itemView.findViewById(R.id.tvViewMore);
        }

    }
}
