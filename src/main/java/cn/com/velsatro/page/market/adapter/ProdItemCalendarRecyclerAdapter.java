/*
 * Binds each FinIndexBean to a row showing a country image loaded with Glide, the country, the
 * title, the display time, and the previous, consensus and actual values, with "---" standing in
 * for any empty value. Row taps report the row's current layout position to an
 * OnItemClickListener. The listener is attached only when one has been set before the row binds.
 */
package cn.com.velsatro.page.market.adapter;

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
import cn.com.velsatro.bean.page.market.ProductItemBean;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ProdItemCalendarRecyclerAdapter extends RecyclerView.Adapter<ProdItemCalendarRecyclerAdapter.ProdItemCalendarViewHolder> {
    private Context mContext;
    private final List<ProductItemBean.DataBean.ObjBean.FinIndexBean> dataList;
    public ProdItemCalendarRecyclerAdapter(Context mContext, List<ProductItemBean.DataBean.ObjBean.FinIndexBean> dataList) {
        this.mContext = mContext;

        this.dataList = dataList;
    }


    @Override
    public ProdItemCalendarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_economicdata, parent, false);
        return new ProdItemCalendarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProdItemCalendarViewHolder holder, int position) {
        ProductItemBean.DataBean.ObjBean.FinIndexBean data = dataList.get(position);
        // Glide loads the image from getCountryImg asynchronously, and the request is tied to
        // mContext's lifecycle.
        Glide.with(mContext).load(data.getCountryImg()).into(holder.ivCountry);
        holder.tvCountry.setText(data.getCountry());
        holder.tvContent.setText(data.getTitle());
        holder.tvDate.setText(data.getTimeShow());
        // TextUtils.isEmpty treats null and "" alike, so either one shows "---" in these three
        // fields.
        holder.tvPrevious.setText((TextUtils.isEmpty(data.getPrevious()) ? "---" : data.getPrevious()));
        holder.tvConsensus.setText((TextUtils.isEmpty(data.getConsensus()) ? "---" : data.getConsensus()));
        holder.tvActualVal.setText((TextUtils.isEmpty(data.getActualVal()) ? "---" : data.getActualVal()));
        // The handler is attached only if a listener is set by bind time, so rows bound earlier
        // stay without one until they rebind.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read at click time, so it reflects the row's current
                    // index rather than the index it was bound at.
                    int holderPosition = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holderPosition);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * The row's views are fetched once by id through BaseViewHolder.get and cast to their widget
     * types.
     */
    class ProdItemCalendarViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCountry;
        TextView tvCountry;
        TextView tvContent;
        TextView tvDate;
        TextView tvPrevious;
        TextView tvPreviousTitle;
        TextView tvConsensus;
        TextView tvConsensusTitle;
        TextView tvActualVal;
        TextView tvActualValTitle;

        ProdItemCalendarViewHolder(View view) {
            super(view);
            ivCountry = (ImageView) BaseViewHolder.get(view, R.id.iv_country);
            tvCountry = (TextView)  BaseViewHolder.get(view, R.id.tv_country);
            tvContent = (TextView)  BaseViewHolder.get(view, R.id.tv_content);
            tvDate = (TextView)  BaseViewHolder.get(view, R.id.tv_date);
            tvPrevious = (TextView)  BaseViewHolder.get(view, R.id.tv_previous);
            tvPreviousTitle = (TextView)  BaseViewHolder.get(view, R.id.tv_previous_title);
            tvConsensus = (TextView)  BaseViewHolder.get(view, R.id.tv_consensus);
            tvConsensusTitle = (TextView)  BaseViewHolder.get(view, R.id.tv_consensus_title);
            tvActualVal = (TextView)  BaseViewHolder.get(view, R.id.tv_actual_val);
            tvActualValTitle = (TextView)  BaseViewHolder.get(view, R.id.tv_actual_val_title);
        }
    }


    //define interface
    public interface OnItemClickListener {
        void onItemClick(int position);

    }

    /**
     * This listener is set through setOnItemClickListener and read during binding.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
