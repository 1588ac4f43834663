/*
 * Renders one curve chart per entry in the supplied list, each styled from the current theme and
 * labelled with the account currency read from VFXSdkUtils.spUtils. Left and right arrow icons let
 * the user step between weeks. Their visibility is derived from each entry's week index and max
 * index, and taps are forwarded with the row position to the optional listener. The list must be
 * non-null, because the item count reads its size directly.
 */
package cn.com.velsatro.page.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.bean.view.MineChartsBean;
import cn.com.velsatro.util.AttrResourceUtil;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.view.VFXBesselChart;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class MineChartRecyclerAdapter extends RecyclerView.Adapter<MineChartRecyclerAdapter.MineChartViewHolder> {
    private final Context context;
    private final List<MineChartsBean> dataList;
    private OnItemClickListener onItemClickListener;


    public MineChartRecyclerAdapter(Context context, List<MineChartsBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public MineChartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_mine_chart,parent,false);
        return new MineChartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MineChartViewHolder holder, final int position) {
        // Each bind resets the data and every chart colour, so a recycled holder is restyled for
        // the new entry.
        MineChartsBean dataBean = dataList.get(position);
        holder.besselChart.setData(dataBean);
        // Background, fill gradient and curve colours come from theme attributes through
        // AttrResourceUtil, so they follow the active theme, while the dashed reference line and
        // both axis texts use one fixed gray.
        holder.besselChart.setChartBgColor(AttrResourceUtil.getInstance().getColor(context, R.attr.textColorBtn));
        holder.besselChart.setCubicIsFill(true);
        holder.besselChart.setCubicFillColor(AttrResourceUtil.getInstance().getColor(context, R.attr.textReviewing),
                AttrResourceUtil.getInstance().getColor(context, R.attr.chartEndColor));
        holder.besselChart.setCubicLineColor(AttrResourceUtil.getInstance().getColor(context, R.attr.textColorSecondary));
        holder.besselChart.setReferenceDashLineColor(context.getColor(R.color.gray_aaaaaf));
        holder.besselChart.setReferenceLeftTextColor(context.getColor(R.color.gray_aaaaaf));
        holder.besselChart.setReferenceBottomTextColor(context.getColor(R.color.gray_aaaaaf));
        // The currency label is read again from VFXSdkUtils.spUtils under the key account_currency
        // on every bind.
        holder.besselChart.setCurrency(VFXSdkUtils.spUtils.getString("account_currency"));

        // The left arrow hides on the entry whose weekIndex + 1 equals maxIndex. With maxIndex 4,
        // weekIndex 3 gives 3 + 1 == 4, so the left arrow is GONE. A weekIndex of 0 hides the
        // right arrow instead, and both arrows show in between.
        holder.ivLeft.setVisibility((dataBean.getWeekIndex()+1)==dataBean.getMaxIndex()?View.GONE:View.VISIBLE);
        holder.ivRight.setVisibility(dataBean.getWeekIndex()==0?View.GONE:View.VISIBLE);

        // The arrow handlers are set only if a listener was registered before binding. Each
        // handler reports the bound position and then sends the tap to the Sensors Data tracker.
        if (onItemClickListener!=null){
            holder.ivLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onLeftItemClick(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.ivRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onRightItemClick(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class MineChartViewHolder extends RecyclerView.ViewHolder {
        public VFXBesselChart besselChart;
        public ImageView ivLeft;
        public ImageView ivRight;

        public MineChartViewHolder(@NonNull View itemView) {
            super(itemView);
            besselChart = (VFXBesselChart) itemView.findViewById(R.id.besselchart);
            ivLeft = (ImageView) itemView.findViewById(R.id.iv_left);
            ivRight = (ImageView) itemView.findViewById(R.id.iv_right);
        }
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onLeftItemClick(int position);
        void onRightItemClick(int position);

    }
}
