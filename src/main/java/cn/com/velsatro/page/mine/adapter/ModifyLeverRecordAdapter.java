/*
 * A RecyclerView adapter lists leverage change records. Each row shows the update time, the old
 * and new leverage as ratios, and a status text chosen from a numeric status code. Holders look up
 * their four text views once, and onBindViewHolder fills them from the record at that position. A
 * click callback is attached to a row only if it was registered before that row was bound.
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
import cn.com.velsatro.bean.models.responsemodels.ResIBModifyLeverRecordModel;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ModifyLeverRecordAdapter extends RecyclerView.Adapter<ModifyLeverRecordAdapter.ItemHolder> {

    private LayoutInflater layoutInflater;
    private Context mContext;
    /**
     * Held by reference as passed in and may be null; the row count treats null as an empty list.
     */
    private List<ResIBModifyLeverRecordModel.DataBean.ObjBean.ListLeverageBean> mList;

    public ModifyLeverRecordAdapter(Context _context, List<ResIBModifyLeverRecordModel.DataBean.ObjBean.ListLeverageBean> _list) {
        mContext = _context;
        mList = _list;
        layoutInflater = LayoutInflater.from(_context);
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position, ItemHolder itemHolder);
    }

    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Rows bound before this call get no click handler until they are bound again.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_modify_lever_record, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, final int position) {
        ResIBModifyLeverRecordModel.DataBean.ObjBean.ListLeverageBean model = mList.get(position);
        holder.tv_UpdateTime.setText(model.getUpdateTime());
        // A leverage of 100 is shown as "1:100"; the value is concatenated as returned.
        holder.tv_OldLever.setText("1:" + model.getOldLeverage());
        holder.tv_Lever.setText("1:" + model.getLeverage());
        // Only codes 0, 1 and 3 set the status text; any other code, such as 2, sets nothing, so
        // the view keeps whatever text it held before.
        if (model.getStatus() == 0) {
            holder.tv_Status.setText(mContext.getString(R.string.reviewing));
        } else if (model.getStatus() == 1) {
            holder.tv_Status.setText(mContext.getString(R.string.review_passed));
        } else if (model.getStatus() == 3) {
            holder.tv_Status.setText(mContext.getString(R.string.review_not_passed));
        }
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position was captured when the row was bound, not looked up at click
                    // time.
                    mOnItemClickLitener.onItemClick(holder.itemView, position, holder);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    public class ItemHolder extends RecyclerView.ViewHolder {
        public TextView tv_UpdateTime, tv_OldLever, tv_Lever, tv_Status;

        public ItemHolder(View itemView) {
            super(itemView);
            // Each view is found once per holder and reused on every bind.
            tv_UpdateTime = BaseViewHolder.get(itemView, R.id.tv_UpdateTime);
            tv_OldLever = BaseViewHolder.get(itemView, R.id.tv_OldLever);
            tv_Lever = BaseViewHolder.get(itemView, R.id.tv_Lever);
            tv_Status = BaseViewHolder.get(itemView, R.id.tv_Status);
        }
    }
}
