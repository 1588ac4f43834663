/*
 * Lists an IB's active clients, each row showing the MT4 login and email, balance, pip commission,
 * volume and profit. The three money amounts are formatted by ParamUtils.formatCurrency in the
 * currency of the client's own MT4 account, with that currency code appended. Rows in one list can
 * therefore show different currencies. Row clicks go to an optional listener with view, bind-time
 * position and holder, and are then reported to the Sensors analytics helper.
 */
package cn.com.velsatro.page.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.bean.models.responsemodels.ResIBViewClientsModel;
import cn.com.velsatro.util.ParamUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 活跃客户 adapter
 */
public class IBActiveCustomersAdapter extends RecyclerView.Adapter<IBActiveCustomersAdapter.ItemHolder> {
    private List<ResIBViewClientsModel.DataBean.ObjBean> mList;
    private Context mContext;
    private IBActiveCustomersAdapter.OnItemClickLitener mOnItemClickLitener;


    public IBActiveCustomersAdapter(Context mContext, List<ResIBViewClientsModel.DataBean.ObjBean> list) {
        this.mContext = mContext;
        mList = list;
    }

    public void setOnItemClickLitener(IBActiveCustomersAdapter.OnItemClickLitener OnItemClickLitener) {
        this.mOnItemClickLitener = OnItemClickLitener;
    }

    @NonNull
    @Override
    public IBActiveCustomersAdapter.ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ibactivecustomers, parent, false);
        return new IBActiveCustomersAdapter.ItemHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull IBActiveCustomersAdapter.ItemHolder holder, final int position) {
        ResIBViewClientsModel.DataBean.ObjBean item = mList.get(position);

        // Taken per item from its MT4 user, so each row uses its own account's currency rather
        // than one shared value.
        String currency = item.getMt4Users().getCurrency();

        holder.tv_UserAccount.setText(item.getMt4Users().getLogin());
        holder.tv_UserEmail.setText(item.getMt4Users().getEmail());

        // Each money amount uses the same call shape (value, 2, true and the currency), then a
        // space and the currency code are appended.
        holder.tv_Balance.setText(ParamUtils.formatCurrency(item.getMt4Users().getBalance(),2, true, currency)+" "+currency);
        holder.tv_CommissionCount.setText(ParamUtils.formatCurrency(item.getPipCommission(),2, true, currency)+" "+currency);

        // Concatenating with an empty string gives the volume's default text form, with no
        // currency formatting.
        holder.tv_VolumeCount.setText(""+item.getVolume());
        holder.tv_ProfitCount.setText(ParamUtils.formatCurrency(item.getProfitCount(),2,true,currency)+" "+currency);


        // The handler is attached only when a listener was set before this bind, and it reports
        // the position from bind time.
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
        // A null list is treated as empty.
        return mList != null ? mList.size() : 0;
    }



    public class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_UserAccount,tv_UserEmail,tv_ProfitCount,
                tv_Balance,tv_CommissionCount,tv_VolumeCount;

        public ItemHolder(View itemView) {
            super(itemView);
            tv_UserAccount = BaseViewHolder.get(itemView, R.id.tv_UserAccount);
            tv_UserEmail =  BaseViewHolder.get(itemView, R.id.tv_UserEmail);
            tv_Balance =   BaseViewHolder.get(itemView, R.id.tv_Balance);
            tv_CommissionCount =  BaseViewHolder.get(itemView, R.id.tv_CommissionCount);
            tv_VolumeCount =    BaseViewHolder.get(itemView, R.id.tv_VolumeCount);
            tv_ProfitCount =    BaseViewHolder.get(itemView, R.id.tv_ProfitCount);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position, IBActiveCustomersAdapter.ItemHolder itemHolder);
    }


}
