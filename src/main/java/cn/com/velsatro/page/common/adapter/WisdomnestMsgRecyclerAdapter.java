/*
 * Binds reply messages into cards whose layout depends on the category. One category shows a
 * single follow line. Every other category shows a bottom block with the content, the reply
 * nickname and a second content line. Content is a list of strings read by index, and missing
 * entries are shown as empty text. Tapping a card reports its current layout position to the
 * listener set through setOnItemClickListener.
 */
package cn.com.velsatro.page.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.bean.page.common.ReplyListBean;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class WisdomnestMsgRecyclerAdapter
        extends RecyclerView.Adapter<WisdomnestMsgRecyclerAdapter.WisdomnestMsgViewHolder> {

    private Context context;
    /**
     * Held by reference; getItemCount reads its size directly, so it must be non-null.
     */
    private final List<ReplyListBean.DataBean.ObjBean> dataList;

    public WisdomnestMsgRecyclerAdapter(
            Context activity, List<ReplyListBean.DataBean.ObjBean> dataList) {
        this.context=activity;
        this.dataList=dataList;
    }

    @NonNull
    @Override
    public WisdomnestMsgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_wisdomnest_msg, parent, false);
        return new WisdomnestMsgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final WisdomnestMsgViewHolder holder, int position) {
        ReplyListBean.DataBean.ObjBean objBean = dataList.get(position);
        String category = objBean.getCategory();
        holder.tvDate.setText(objBean.getCreateTime());
        holder.tvTitle.setText(objBean.getTitle());
        // Must be non-null; index 0 feeds the follow line or the main content, and index 1 feeds
        // the second content line.
        List<String> contents = objBean.getContent();
        // For category "203001" only the follow line shows; the size checks cover short lists, so
        // an empty list gives "" instead of an index error.
        if ("203001".equals(category)) {
            holder.tvFollow.setVisibility(View.VISIBLE);
            holder.llBottom.setVisibility(View.GONE);
            holder.tvFollow.setText(contents.size() > 0 ? contents.get(0) : "");
        } else {
            holder.tvFollow.setVisibility(View.GONE);
            holder.llBottom.setVisibility(View.VISIBLE);
            holder.tvContent.setText(contents.size() > 0 ? contents.get(0) : "");
            holder.tvName.setText(objBean.getReplyNick());
            // With contents ["a", "b"] this shows "b" while tvContent shows "a"; with only ["a"]
            // it shows an empty string.
            holder.tvContentName.setText(contents.size() > 1 ? contents.get(1) : "");
        }
        // A new click handler is set on every bind and replaces the handler left from the card's
        // previous message.
        holder.mCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int positionInt = holder.getLayoutPosition();
                // The listener is called directly, so setOnItemClickListener must be called before
                // any card can be tapped.
                onItemClickListener.onItemClick(positionInt);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class WisdomnestMsgViewHolder extends RecyclerView.ViewHolder {

        private CardView mCardView;
        private TextView tvDate;
        private TextView tvTitle;
        private TextView tvFollow;
        private LinearLayout llBottom;
        private TextView tvContent;
        private TextView tvName;
        private TextView tvContentName;

        public WisdomnestMsgViewHolder(@NonNull View itemView) {
            super(itemView);
            mCardView = itemView.findViewById(R.id.cardview);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvFollow = itemView.findViewById(R.id.tv_follow);
            llBottom = itemView.findViewById(R.id.ll_bottom);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContentName = itemView.findViewById(R.id.tv_content_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;
}
