/*
 * Lists an IB's intentional customers, each row showing real name, email, MT4 account number and
 * creation time taken straight from the model. No values are formatted; the account number becomes
 * text by string concatenation. As in the sibling adapters, a click goes to an optional listener
 * with view, bind-time position and holder, then to the Sensors analytics helper.
 */
package cn.com.velsatro.page.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.bean.models.responsemodels.ResIBIntentioalCustomerModel;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 *  IB 意向客户 adapter
 *
 */
public class IBIntentionalCustomerAdapter extends RecyclerView.Adapter<IBIntentionalCustomerAdapter.ItemHolder> {
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<ResIBIntentioalCustomerModel.DataBean.ObjBean> mList;
    private Context mContext;
    private OnItemClickLitener mOnItemClickLitener;


    public IBIntentionalCustomerAdapter(Context mContext, List<ResIBIntentioalCustomerModel.DataBean.ObjBean> list) {
        this.mContext = mContext;
        mList = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener OnItemClickLitener) {
        this.mOnItemClickLitener = OnItemClickLitener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ibintentional_customer, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, final int position) {
        ResIBIntentioalCustomerModel.DataBean.ObjBean item = mList.get(position);
        holder.tv_CustomerName.setText(item.getRealName());
        holder.tv_CustomerContactInfo.setText(item.getEmail());
        // Concatenation yields the text form of the account value whatever its type.
        holder.tv_CustomerMT4User.setText(""+item.getMt4Account());
        holder.tv_CustomerDate.setText(item.getCreateTime());
        
        // Attached only if a listener exists at bind time; the position passed is the one captured
        // during this bind.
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
        /**
         * Public, so the listener, which receives the holder, can read or change these views
         * directly.
         */
        public TextView tv_CustomerName,tv_CustomerContactInfo,
                          tv_CustomerMT4User,tv_CustomerDate;
        public ItemHolder(View itemView) {
            super(itemView);
            tv_CustomerName = BaseViewHolder.get(itemView, R.id.tv_CustomerName);
            tv_CustomerContactInfo= BaseViewHolder.get(itemView, R.id.tv_CustomerContactInfo);
            tv_CustomerMT4User= BaseViewHolder.get(itemView, R.id.tv_CustomerMT4User);
            tv_CustomerDate= BaseViewHolder.get(itemView, R.id.tv_CustomerDate);

        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position, IBIntentionalCustomerAdapter.ItemHolder holder);
    }

}
