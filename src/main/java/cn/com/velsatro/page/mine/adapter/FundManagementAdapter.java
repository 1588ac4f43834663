/*
 * Lists fund flow records, each row showing the action, the status and an amount. The amount text
 * is built from the record's sign flag, its amount and the logged-in user's account currency read
 * from DbManager. A right arrow is visible only for action codes "00" and "01". Row clicks go to
 * an optional listener with the row view, bind-time position and holder, and are then reported to
 * the Sensors analytics helper.
 */
package cn.com.velsatro.page.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.bean.models.responsemodels.ResFundManageModel;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 *  我的资金管理
 */
public class FundManagementAdapter extends RecyclerView.Adapter<FundManagementAdapter.ItemHolder> {
    /**
     * May be null, in which case getItemCount reports no rows.
     */
    private List<ResFundManageModel.DataBean.ObjBean.FundFlowsBean> mList;
    private Context mContext;
    private OnItemClickLitener mOnItemClickLitener;

    public FundManagementAdapter(Context mContext, List<ResFundManageModel.DataBean.ObjBean.FundFlowsBean> list) {
        this.mContext = mContext;
        mList = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener OnItemClickLitener) {
        this.mOnItemClickLitener = OnItemClickLitener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fund_management, parent, false);
        return new ItemHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, final int position) {
        ResFundManageModel.DataBean.ObjBean.FundFlowsBean item = mList.get(position);
        holder.tv_Action.setText(item.getAction());
        holder.tv_Status.setText(item.getStatus());

        // Reads the currency from the stored user info on every bind; for example, flag "+" and
        // amount 100 produce "+ 100 " followed by that currency code.
        holder.tv_Amount.setText(item.getAmountflag() +" "+item.getAmount()+" "+ DbManager.getInstance().getUserInfo().getAccountCurrency());

        if (!(item.getActionCode().equals("00"))&&
                !(item.getActionCode().equals("01"))){//actionCode 不是 00/01 时，隐藏箭头
            // INVISIBLE keeps the arrow's space in the layout, unlike GONE.
            holder.iv_right.setVisibility(View.INVISIBLE);
        } else {
            holder.iv_right.setVisibility(View.VISIBLE);
        }
        // The click handler is set only if a listener exists at bind time, and it passes the
        // position captured then.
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
        TextView tv_Amount,tv_Status,tv_Action;
        ImageView iv_right;

        public ItemHolder(View itemView) {
            super(itemView);
            // Views are looked up through BaseViewHolder.get once per holder and reused across
            // binds.
            tv_Amount = BaseViewHolder.get(itemView, R.id.tv_Amount);
            tv_Status = BaseViewHolder.get(itemView, R.id.tv_Status);
            tv_Action = BaseViewHolder.get(itemView, R.id.tv_Action);
            iv_right   = BaseViewHolder.get(itemView, R.id.iv_right);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position, ItemHolder itemHolder);
    }
}
