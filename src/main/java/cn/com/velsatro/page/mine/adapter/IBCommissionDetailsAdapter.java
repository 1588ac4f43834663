/*
 * Lists commission detail records for an IB, each row showing account name, MT4 account number, an
 * agent-type label, lots and pip commission. Unlike the active client list, every row's commission
 * is formatted and labelled with the single IB currency passed to the constructor. Clicks report
 * the row view and bind-time position to an optional listener before the Sensors analytics helper
 * records them.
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
import cn.com.velsatro.bean.models.responsemodels.ResCommissionDetailsModel;
import cn.com.velsatro.util.CommonUtil;
import cn.com.velsatro.util.ParamUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * ib返佣明细
 */
public class IBCommissionDetailsAdapter extends RecyclerView.Adapter<IBCommissionDetailsAdapter.ItemHolder> {
    private List<ResCommissionDetailsModel.DataBean.ObjBean.ResultListBean> mList;
    private Context mContext;
    /**
     * Currency used for every row's commission; it is fixed for the adapter's lifetime.
     */
    private String mIbCurrency;

    private IBCommissionDetailsAdapter.OnItemClickLitener mOnItemClickLitener;


    public IBCommissionDetailsAdapter(Context mContext, List<ResCommissionDetailsModel.DataBean.ObjBean.ResultListBean> list, String ibCurrency) {
        this.mContext = mContext;
        mList = list;
        mIbCurrency = ibCurrency;
    }

    public void setOnItemClickLitener(IBCommissionDetailsAdapter.OnItemClickLitener OnItemClickLitener) {
        this.mOnItemClickLitener = OnItemClickLitener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ibcommissiondetails, parent, false);
        return new ItemHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, final int position) {
        ResCommissionDetailsModel.DataBean.ObjBean.ResultListBean item = mList.get(position);
        holder.tv_AccountName.setText(item.getAccountName());
        holder.tv_AccountNumber.setText(String.valueOf(item.getMt4Account()));

        // Type 2 shows the personal label and type 5 the proxy label. Any other type leaves the
        // text unchanged, so a recycled row keeps the label from its previous item.
        if (item.getType()== 2){
            holder.tv_AgentName.setText(mContext.getString(R.string.personal));
        }else if (item.getType()== 5){
            holder.tv_AgentName.setText(mContext.getString(R.string.proxy));
        }

        // Lots are cast to float for CommonUtil.totalMoney, and the lot unit string follows.
        holder.tv_Volume.setText(CommonUtil.totalMoney((float) item.getLots())+" "+mContext.getString(R.string.lot_s));
        // Uses the constructor's currency both for formatting and as the appended code, whatever
        // account the row belongs to.
        holder.tv_PipCommission.setText(ParamUtils.formatCurrency(item.getPipCommission(),2,true,mIbCurrency)+" "+mIbCurrency);

        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the other adapters here, this listener gets no holder, only the view
                    // and position.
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
     * Package-private, so code outside this package can't name the holder type.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_AccountName,tv_AccountNumber,tv_AgentName,
                tv_Volume,tv_PipCommission;

        public ItemHolder(View itemView) {
            super(itemView);
            tv_AccountName = BaseViewHolder.get(itemView, R.id.tv_AccountName);
            tv_AccountNumber =  BaseViewHolder.get(itemView, R.id.tv_AccountNumber);
            tv_AgentName =   BaseViewHolder.get(itemView, R.id.tv_AgentName);
            tv_Volume =  BaseViewHolder.get(itemView, R.id.tv_Volume);
            tv_PipCommission =    BaseViewHolder.get(itemView, R.id.tv_PipCommission);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
