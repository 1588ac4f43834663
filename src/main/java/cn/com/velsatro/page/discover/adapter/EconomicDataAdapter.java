package cn.com.velsatro.page.discover.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.bean.page.discover.EconomyCalendarListBean;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class EconomicDataAdapter extends RecyclerView.Adapter<EconomicDataAdapter.ItemHolder> {
    private Context mContext;
    private List<EconomyCalendarListBean.DataBean.ObjBean.FinIndexsBean> finIndexsBeanList;
    private OnItemClickLitener mOnItemClickLitener;
    public EconomicDataAdapter(Context context,List<EconomyCalendarListBean.DataBean.ObjBean.FinIndexsBean> mList){
        this.mContext = context;
        this.finIndexsBeanList = mList;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching it, so the parent's layout
        // params apply and RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_economicdata, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, final int position) {
        // The position is always below getItemCount, so the list holds an entry for it.
        EconomyCalendarListBean.DataBean.ObjBean.FinIndexsBean bean = finIndexsBeanList.get(position);

        //国旗(区域)
        Glide.with(mContext).load(bean.getCountryImg()).into(holder.ivCountry);
        //国家(区域)
        holder.tvCountry.setText(bean.getCountry());
        //数据来源
        holder.tvContent.setText(bean.getTitle());
        //发布日期
        holder.tvDate.setText(bean.getTimeShow());
        //前值
        holder.tvPrevious.setText(TextUtils.isEmpty(bean.getPrevious()) ? "---" : bean.getPrevious());
        //预期
        holder.tvConsensus.setText(TextUtils.isEmpty(bean.getConsensus()) ? "---" : bean.getConsensus());
        //公布
        holder.tvActualVal.setText(!TextUtils.isEmpty(bean.getActualVal()) ? bean.getActualVal() : "---");

        // A null listener at bind time leaves this row without a click handler until it is bound
        // again.
        if (mOnItemClickLitener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Reports the row view, the position it was bound at and its holder, then
                    // passes the click to analytics.
                    mOnItemClickLitener.onItemClick(holder.itemView,position,holder);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return finIndexsBeanList != null ? finIndexsBeanList.size() : 0;
    }

    /**
     * Affects only rows bound afterwards; rows already on screen keep their earlier handler state.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener){
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener{
        void onItemClick(View view ,int position,ItemHolder holder);
    }

    public class ItemHolder extends RecyclerView.ViewHolder{
        ImageView ivCountry;//国旗
        TextView tvCountry;//国家(区域)
        TextView tvContent;//数据来源
        TextView tvDate;//发布日期

        TextView tvPrevious;//前值
        TextView tvPreviousTitle;//前值标题
        TextView tvConsensus;//预期
        TextView tvConsensusTitle;//预期标题
        TextView tvActualVal;//公布
        TextView tvActualValTitle;//公布标题
        /**
         * All view references are resolved here once per holder, so binding does no view lookups.
         */
        public ItemHolder(View itemView) {
            super(itemView);
            ivCountry = BaseViewHolder.get(itemView, R.id.iv_country);
            tvCountry = BaseViewHolder.get(itemView, R.id.tv_country);
            tvContent = BaseViewHolder.get(itemView, R.id.tv_content);
            tvDate = BaseViewHolder.get(itemView, R.id.tv_date);

            tvPrevious = BaseViewHolder.get(itemView, R.id.tv_previous);
            tvPreviousTitle = BaseViewHolder.get(itemView, R.id.tv_previous_title);
            tvConsensus = BaseViewHolder.get(itemView, R.id.tv_consensus);
            tvConsensusTitle = BaseViewHolder.get(itemView, R.id.tv_consensus_title);
            tvActualVal = BaseViewHolder.get(itemView, R.id.tv_actual_val);
            tvActualValTitle = BaseViewHolder.get(itemView, R.id.tv_actual_val_title);
        }
    }

}
