/*
 * Shows a list of commission records in a RecyclerView, one row per record, with payment date,
 * volume in lots and deposit amount in the currency given to the constructor. The list is held by
 * reference and indexed on each bind, so the caller changes it and then notifies the adapter; a
 * null list shows no rows. Row taps reach an optional listener, which must be registered before
 * rows are bound to take effect.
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
import cn.com.velsatro.bean.models.responsemodels.ResIBCommissionModel;
import cn.com.velsatro.util.CommonUtil;
import cn.com.velsatro.util.ParamUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class IBNotAppliedAdapter extends RecyclerView.Adapter<IBNotAppliedAdapter.ItemHolder> {
    private Context mContext;
    private List<ResIBCommissionModel.DataBean.ObjBean> mList;
    private String mIbCurrency;
    private OnItemClickLitener mOnItemClickLitener;

    public IBNotAppliedAdapter(Context context, List<ResIBCommissionModel.DataBean.ObjBean> list, String IB_Currency) {
        this.mContext = context;
        this.mList = list;
        this.mIbCurrency = IB_Currency;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ibnotapplied, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        ResIBCommissionModel.DataBean.ObjBean objBean = mList.get(position);
        holder.tv_Commission_DateTime.setText(objBean.getPaymentDate());
        // Volume is turned into a Float, formatted by CommonUtil.totalMoney, and followed by the
        // localized lot label after a space.
        holder.tv_Commission_Volume.setText(CommonUtil.totalMoney(Float.valueOf(objBean.getVolume())) + " " + mContext.getString(R.string.lot_s));
        // The deposit amount is formatted by ParamUtils.formatCurrency with the adapter's
        // currency, and the same currency text is then appended after a space, so it shows after
        // the number.
        holder.tv_Commission_DepositAmount.setText(ParamUtils.formatCurrency(objBean.getDepositAmount(),2,true,mIbCurrency)+" " + mIbCurrency);

        // A click handler is attached only when a listener exists at bind time, and the position
        // it reports is the one captured in this bind.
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
        public TextView tv_Commission_DateTime;
        TextView tv_Commission_Volume;
        TextView tv_Commission_DepositAmount;

        public ItemHolder(View itemView) {
            super(itemView);
            tv_Commission_DateTime = BaseViewHolder.get(itemView, R.id.tv_Commission_DateTime);
            tv_Commission_Volume = BaseViewHolder.get(itemView, R.id.tv_Commission_Volume);
            tv_Commission_DepositAmount = BaseViewHolder.get(itemView, R.id.tv_Commission_DepositAmount);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position, ItemHolder holder);
    }
}
