/*
 * Displays invitation detail records, one row per InviteDetailBean, with the user name and a
 * status line taken from that record's first item. The inflater is created once in the constructor
 * from the given context and reused for every row. A null list shows nothing. Row taps reach an
 * optional listener that receives only the view and the bound position, not the holder.
 */
package cn.com.velsatro.page.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.bean.models.responsemodels.ResPoliteInvitationDetailsModel;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class PoliteInvitationDetailsAdapter extends RecyclerView.Adapter<PoliteInvitationDetailsAdapter.ItemHolder> {
    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<ResPoliteInvitationDetailsModel.DataBean.ObjBean.InviteDetailBean> mList;
    private OnItemClickLitener mOnItemClickLitener;

    public PoliteInvitationDetailsAdapter(Context context, List<ResPoliteInvitationDetailsModel.DataBean.ObjBean.InviteDetailBean> list) {
        this.mContext = context;
        // Caching the inflater here means onCreateViewHolder does not look it up again for each
        // new row.
        layoutInflater = LayoutInflater.from(mContext);
        this.mList = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_polite_invitation_details, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        ResPoliteInvitationDetailsModel.DataBean.ObjBean.InviteDetailBean objBean = mList.get(position);
        holder.tv_UserNick.setText(objBean.getUserName());
        // Status is set from the first item when items exist; otherwise it is cleared.
        if (objBean.getItems() != null && !objBean.getItems().isEmpty()) {
            holder.tv_Status.setText(objBean.getItems().get(0).getItemName());
        } else {
            // Clearing the text matters because holders are recycled: without it, a row with no
            // items would keep the status of the row bound before it.
            holder.tv_Status.setText("");
        }
        // The handler is set only if the listener exists at bind time, and it reports the position
        // captured in this bind before the tap is tracked.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Keeps the two text views, found once per inflated row and reused on each bind.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_UserNick;
        TextView tv_Status;

        public ItemHolder(View itemView) {
            super(itemView);
            tv_UserNick = BaseViewHolder.get(itemView, R.id.tv_UserNick);
            tv_Status = BaseViewHolder.get(itemView, R.id.tv_Status);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
