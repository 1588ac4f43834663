/*
 * Shows event cards. Each row loads its image URL with Glide, using a default banner as both
 * placeholder and error image, and shows either a long-term label or a start-to-end date range. A
 * click reports the holder's layout position at the moment of the click, then passes the view to
 * analytics tracking.
 */
package cn.com.velsatro.page.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.bean.page.mine.EventDataBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class TopicRecyclerAdapter extends RecyclerView.Adapter<TopicRecyclerAdapter.TopicViewHolder> {
    /**
     * The caller's list reference is kept, so rows reflect that list's current contents after a
     * notify.
     */
    private final List<EventDataBean.DataBean.ObjBean> dataList;
    private final Context context;
    private OnItemClickListener onItemClickListener;

    public TopicRecyclerAdapter(Context context, List<EventDataBean.DataBean.ObjBean> dataList){
        this.context =context;
        this.dataList = dataList;
    }
    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_event_home, parent, false);
        return new TopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TopicViewHolder holder, int position) {
        EventDataBean.DataBean.ObjBean objBean = dataList.get(position);
        // The same default banner covers both loading and failure, so a card never shows an empty
        // image area.
        RequestOptions options =new RequestOptions().placeholder(R.mipmap.banner_defult).error(R.mipmap.banner_defult);
        Glide.with(context).load(objBean.getImgUrl()).apply(options).into(holder.mImageView);
        // A long-term value of 1 shows the long-term text; any other value shows the range, for
        // example a start of "06-01" and an end of "06-30" gives "06-01 - 06-30".
        if (objBean.getLongTerm() == 1){
            holder.tv_activity_period.setText(context.getString(R.string.long_term_activities));
        }else {
            holder.tv_activity_period.setText(objBean.getStartTime()+" - "+objBean.getEndTime());
        }
        // Only rows bound after setOnItemClickListener get a click handler.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read when the click happens, so the reported index
                    // follows the row's current place in the list.
                    int layoutPosition = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(layoutPosition);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null, because its size is read without a
        // check.
        return dataList.size();
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    class TopicViewHolder extends RecyclerView.ViewHolder{
        ImageView mImageView;
        CardView mCardView;
        TextView tv_activity_period;
        TopicViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.mImageView);
            mCardView = (CardView) itemView.findViewById(R.id.cardView);
            tv_activity_period = (TextView) itemView.findViewById(R.id.tv_activity_period);
        }
    }
}
