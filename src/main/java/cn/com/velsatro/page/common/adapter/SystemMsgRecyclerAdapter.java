/*
 * Binds system messages into cards showing a category, a time, a title, a second line and an
 * optional detail link. The second line is built from the first second title and the content text,
 * using whichever of them are present. The detail link is shown only for messages whose jump value
 * has an open type. A tap on the link reports the row's current layout position to the listener
 * set through setOnItemClickListener.
 */
package cn.com.velsatro.page.common.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.bean.page.common.SystemMsgBean;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class SystemMsgRecyclerAdapter extends RecyclerView.Adapter<SystemMsgRecyclerAdapter.SystemMsgViewHolder> {

    private final FragmentActivity context;
    /**
     * Held by reference and must be non-null, because getItemCount reads its size directly.
     */
    private final List<SystemMsgBean.DataBean.ObjBean> dataList;

    public SystemMsgRecyclerAdapter(
            FragmentActivity activity,List<SystemMsgBean.DataBean.ObjBean> dataList) {
        this.context=activity;
        this.dataList=dataList;
    }

    @NonNull
    @Override
    public SystemMsgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_system_msg, parent, false);
        return new SystemMsgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SystemMsgViewHolder holder, int position) {
        SystemMsgBean.DataBean.ObjBean objBean = dataList.get(position);
        holder.tvMsgType.setText(objBean.getCateName());
        holder.tvDate.setText(objBean.getCreateTime());
        holder.tvMsgTitle.setText(objBean.getFirstTile());

        // There are four cases. With no second titles and no content, the line is hidden. With
        // content only, it shows the content. With a second title only, it shows that title. With
        // both, it shows the first title, then the content on a new line, so "Notice" and
        // "Details" give "Notice\nDetails".
        if (objBean.getSecondTitles() == null || objBean.getSecondTitles().isEmpty()) {
            if (!TextUtils.isEmpty(objBean.getContent())) {
                holder.tvSecondTitle.setVisibility(View.VISIBLE);
                holder.tvSecondTitle.setText(objBean.getContent());
            } else {
                holder.tvSecondTitle.setVisibility(View.GONE);
            }
        } else {
            holder.tvSecondTitle.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(objBean.getContent())) {
                holder.tvSecondTitle.setText(objBean.getSecondTitles().get(0) + "\n" + objBean.getContent());
            } else {
                holder.tvSecondTitle.setText((CharSequence) objBean.getSecondTitles().get(0));
            }
        }

        // Visibility is set in both branches, so a recycled card does not keep the link state of a
        // previous message.
        if (objBean.getJumpValue() != null && !TextUtils.isEmpty(objBean.getJumpValue().getOpenType())) {
            holder.tvViewDetail.setVisibility(View.VISIBLE);
            holder.tvViewDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time rather than at bind time, so the reported
                    // index follows later inserts or removals; the listener must be set before a
                    // link is tapped.
                    int positionInt = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(positionInt);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            holder.tvViewDetail.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    /**
     * Looks up each child view of a card once, when the card is created.
     */
    public class SystemMsgViewHolder extends RecyclerView.ViewHolder{

        public CardView mCardView;
        public TextView tvDate;
        public TextView tvMsgType;
        public TextView tvMsgTitle;
        public TextView tvSecondTitle;
        public TextView tvContent;
        public TextView tvViewDetail;

        public SystemMsgViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvMsgType = itemView.findViewById(R.id.tv_msg_type);
            tvMsgTitle = itemView.findViewById(R.id.tv_msg_title);
            tvSecondTitle = itemView.findViewById(R.id.tv_second_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvViewDetail=itemView.findViewById(R.id.tvViewDetail);
            mCardView=itemView.findViewById(R.id.cardview);
        }
    }
}
