/*
 * Renders a chat-style history of customer service messages in a RecyclerView, one row per entry
 * in the list passed to the constructor. Each row layout holds both a left and a right panel.
 * onBindViewHolder shows the right panel when the entry's send role is "user", filling it with the
 * current user's nickname and avatar from the "UserUID" preferences. It shows the left panel,
 * labelled as customer service, for any other role. A click listener set before binding is
 * attached to each bound row.
 */
package cn.com.velsatro.page.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.bean.models.responsemodels.ResArtificialServiceHistoryModel;
import cn.com.velsatro.util.CommonUtil;
import cn.com.velsatro.util.SPUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ArtificialServiceAdapter extends RecyclerView.Adapter<ArtificialServiceAdapter.ViewHolder> {
    private Context mContext;
    private List<ResArtificialServiceHistoryModel.DataBean.ObjBean> mList;
    private SPUtils spUtils;
    private LayoutInflater layoutInflater;

    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ArtificialServiceAdapter(Context mContext, List<ResArtificialServiceHistoryModel.DataBean.ObjBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        this.layoutInflater = LayoutInflater.from(mContext);
        // The nickname and avatar URL shown on the user's own messages are read from this
        // preferences store at bind time.
        this.spUtils = SPUtils.getInstance("UserUID");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_artificial_service_message,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ResArtificialServiceHistoryModel.DataBean.ObjBean objBean = mList.get(position);
        // The match is exact and case-sensitive, so any other role, including a differently cased
        // "User", goes to the left panel. A null role throws NullPointerException here.
        if (objBean.getSendRole().equals("user")) {
            // Both panels are set on every bind because holders are recycled; skipping one could
            // leave a reused row showing both sides.
            holder.leftPanel.setVisibility(View.GONE);
            holder.rightPanel.setVisibility(View.VISIBLE);
            holder.systemMessage.setText("—  " + CommonUtil.getLongTime(objBean.getSendTime(), "yyyy.MM.dd HH:mm") + "  —");
            holder.sender.setText(spUtils.getString("communityNickName"));
            holder.rightMessage.setText(objBean.getContent());
            // Using the default avatar as both placeholder and error image means a missing or
            // failing URL still shows a picture.
            RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_profile_image_default).error(R.drawable.ic_profile_image_default);
            // Only the right avatar is loaded; the left one keeps whatever image the layout gives
            // it.
            Glide.with(mContext).load(spUtils.getString("communityPIC")).apply(options).into(holder.rightAvatar);
        } else {
            holder.rightPanel.setVisibility(View.GONE);
            holder.leftPanel.setVisibility(View.VISIBLE);
            holder.systemMessage.setText("—  " + CommonUtil.getLongTime(objBean.getSendTime(), "yyyy.MM.dd HH:mm") + "  —");
            holder.addressee.setText(mContext.getString(R.string.customer_service));
            holder.leftMessage.setText(objBean.getContent());
        }
        // The handler is attached only if a listener exists when the row is bound, so rows bound
        // before setOnItemClickListener get no handler until they are rebound.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time is reported, which can be stale if the
                    // list changes without a rebind.
                    onItemClickListener.onItemClick(holder.itemView, position, holder);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        return (mList != null ? mList.size() : 0);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView systemMessage, addressee, leftMessage, sender, rightMessage;
        RelativeLayout leftPanel, rightPanel;
        ImageView leftAvatar, rightAvatar;
        public ViewHolder(View itemView) {
            super(itemView);
            systemMessage = itemView.findViewById(R.id.systemMessage);
            leftPanel = itemView.findViewById(R.id.leftPanel);
            leftAvatar = itemView.findViewById(R.id.leftAvatar);
            addressee = itemView.findViewById(R.id.addressee);
            leftMessage = itemView.findViewById(R.id.leftMessage);
            rightPanel = itemView.findViewById(R.id.rightPanel);
            rightAvatar = itemView.findViewById(R.id.rightAvatar);
            sender = itemView.findViewById(R.id.sender);
            rightMessage = itemView.findViewById(R.id.rightMessage);
        }
    }
    /**
     * Receives the clicked row's view, its bound position and its holder.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, ViewHolder holder);
    }
}
