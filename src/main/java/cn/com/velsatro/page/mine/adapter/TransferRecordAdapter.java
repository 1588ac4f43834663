/*
 * Lists transfer records, one row per ObjBean, with the creation time, source and destination
 * account numbers, an amount and a status label. Account numbers and the amount are converted to
 * text in place, and the amount always has a leading dollar sign. The numeric status is mapped to
 * localized success, fail or processing strings. The inflater is cached in the constructor, a null
 * list yields no rows, and taps reach an optional listener registered before binding.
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
import cn.com.velsatro.bean.models.responsemodels.ResTransferRecordModel;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class TransferRecordAdapter extends RecyclerView.Adapter<TransferRecordAdapter.ItemHolder> {
    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<ResTransferRecordModel.DataBean.ObjBean> mList;
    private OnItemClickLitener mOnItemClickLitener;

    public TransferRecordAdapter(Context context, List<ResTransferRecordModel.DataBean.ObjBean> list) {
        this.mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
        this.mList = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_transfer_record, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        ResTransferRecordModel.DataBean.ObjBean objBean = mList.get(position);
        holder.tv_CreateTime.setText(objBean.getCreateTime());
        // Prefixing an empty string turns the account value into a String, so setText uses its
        // CharSequence form whatever type the getter returns.
        holder.tv_FromMT4Account.setText("" + objBean.getFrommt4account());
        holder.tv_ToMT4Account.setText("" + objBean.getTomt4account());
        // The dollar sign is fixed text and the amount follows it unformatted; for example, an
        // amount of 12.5 shows as $12.5.
        holder.tv_Amount.setText("$" + objBean.getAmount());
        // Status codes map 1 to success, 2 to fail and 0 to processing, and each label is read
        // from string resources through the context.
        if (objBean.getStatus() == 1) {
            holder.tv_Status.setText(mContext.getString(R.string.success));
        } else if (objBean.getStatus() == 2) {
            holder.tv_Status.setText(mContext.getString(R.string.fail));
        } else if (objBean.getStatus() == 0) {
            holder.tv_Status.setText(mContext.getString(R.string.Processing));
        }

        // A click handler is attached only when a listener is present at bind time. It passes the
        // bound position and holder before the tap is tracked.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
        TextView tv_CreateTime;
        TextView tv_FromMT4Account;
        TextView tv_ToMT4Account;
        TextView tv_Amount;
        TextView tv_Status;

        public ItemHolder(View itemView) {
            super(itemView);
            tv_CreateTime = BaseViewHolder.get(itemView, R.id.tv_CreateTime);
            tv_FromMT4Account = BaseViewHolder.get(itemView, R.id.tv_FromMT4Account);
            tv_ToMT4Account = BaseViewHolder.get(itemView, R.id.tv_ToMT4Account);
            tv_Amount = BaseViewHolder.get(itemView, R.id.tv_Amount);
            tv_Status = BaseViewHolder.get(itemView, R.id.tv_Status);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position, ItemHolder holder);
    }
}
