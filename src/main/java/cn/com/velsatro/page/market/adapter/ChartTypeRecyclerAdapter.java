/*
 * Lists chart type names as pill-shaped rows and turns the final position into a "more" entry that
 * opens and closes a further choice. getItemViewType marks the last index as MORE_ITEM. The bean
 * at that index is fetched but not drawn; every other row draws its bean's name and a highlight
 * based on isSelected. The more row's look comes from three adapter fields set from outside:
 * isMoreItemSelected, selectedMoreTitle and isMoreItemOpened. Tapping the more row flips the open
 * flag, redraws its arrow at once and reports the new state. The setters only store values, so
 * callers must refresh the list for a change to show.
 */
package cn.com.velsatro.page.market.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.bean.page.market.ChartTypeBean;
import cn.com.velsatro.util.AttrResourceUtil;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ChartTypeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ChartTypeBean> dataList;
    /**
     * Shared by the setter and by taps on the more row, so both write the same flag that
     * setMoreOpenState reads.
     */
    boolean isMoreItemOpened = false;
    /**
     * When true, the more row shows selectedMoreTitle with the highlight background instead of the
     * plain "more" label.
     */
    boolean isMoreItemSelected = false;
    String selectedMoreTitle = "";
    /**
     * Resolved once from the theme attribute in the constructor, then reused as the text color of
     * every highlighted row.
     */
    int textColor;
    private Context context;
    // 定义两种布局类型
    private static final int COMMON_ITEM = 0;
    private static final int MORE_ITEM = 1;
    private OnItemClickListener onItemClickListener;

    public ChartTypeRecyclerAdapter(Context context, List<ChartTypeBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        textColor = AttrResourceUtil.getInstance().getColor(context, R.attr.textColorBtn);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == MORE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_kchart_more, parent, false);
            holder = new MoreTypeViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_kchart_type, parent, false);
            holder = new ChartTypeViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Fetched for every position, including the last one, whose more row binds without it.
        ChartTypeBean itemData = dataList.get(position);
        if (holder instanceof ChartTypeViewHolder) {
            ChartTypeViewHolder commonHolder = (ChartTypeViewHolder) holder;
            commonHolder.bind(itemData, textColor, context, onItemClickListener);
        } else {
            MoreTypeViewHolder moreTypeViewHolder = (MoreTypeViewHolder) holder;
            moreTypeViewHolder.bind(onItemClickListener);
        }

    }

    /**
     * With 6 items, index 5 is the more row and indexes 0 to 4 are common rows. With a single
     * item, that item's position becomes the more row.
     */
    @Override
    public int getItemViewType(int position) {
        // 只设置最后一项为moreView
        if (position == getItemCount() - 1) {
            return MORE_ITEM;
        } else {
            return COMMON_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Only stores the flag; the more row's arrow and colors change when it is next bound or
     * tapped.
     */
    public void setMoreItemOpened(boolean moreItemOpened) {
        isMoreItemOpened = moreItemOpened;
    }

    public void setMoreItemSelected(boolean moreItemSelected) {
        isMoreItemSelected = moreItemSelected;
    }

    public boolean isMoreItemSelected() {
        return isMoreItemSelected;
    }

    /**
     * Read during bind while isMoreItemSelected is true, so set it before refreshing the list.
     */
    public void setSelectedMoreTitle(String selectedMoreTitle) {
        this.selectedMoreTitle = selectedMoreTitle;
    }

    /**
     * Static, so it gets the color, context and listener as bind arguments instead of reading the
     * adapter.
     */
    public static class ChartTypeViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ConstraintLayout clChartType;

        public ChartTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            clChartType = itemView.findViewById(R.id.cl_chart_type);
        }

        public void bind(ChartTypeBean chartTypeBean, int textColor, Context context, OnItemClickListener onItemClickListener) {
            tvName.setText(chartTypeBean.getName());

            if (onItemClickListener != null) {
                itemView.setOnClickListener(v -> {
                    // getLayoutPosition is read when the tap happens, so the reported index
                    // follows the row's current place in the layout.
                    onItemClickListener.onItemClick(getLayoutPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            // Both branches set the text color and the background, so a recycled holder never
            // keeps the highlight of the row it showed before.
            if (chartTypeBean.isSelected()) {
                tvName.setTextColor(textColor);
                clChartType.setBackground(AppCompatResources.getDrawable(clChartType.getContext(), R.drawable.shape_textcolorsec_radiusx100));
            } else {
                tvName.setTextColor(ContextCompat.getColor(context, R.color.gray_aaaaaf));
                clChartType.setBackground(null);
            }

        }
    }

    /**
     * An inner class, because bind and setMoreOpenState read the adapter's context, textColor and
     * more-item fields directly.
     */
    public class MoreTypeViewHolder extends RecyclerView.ViewHolder {
        TextView tvMore;
        ImageView ivArrow;
        ConstraintLayout clChartType;

        public MoreTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            tvMore = itemView.findViewById(R.id.tv_more);
            ivArrow = itemView.findViewById(R.id.iv_arrow);
            clChartType = itemView.findViewById(R.id.ll_chart_type);
        }

        public void bind(OnItemClickListener onItemClickListener) {
            TypedValue colorTypeValue = new TypedValue();    // 新建typedValue
            // Turns the theme attribute into a color resource id, used below to tint the arrow in
            // the selected state.
            context.getTheme().resolveAttribute(R.attr.color_ffffff_252525, colorTypeValue, true);
            // Selected: shows the chosen title on the highlight with a tinted down arrow, whatever
            // the open flag is. Not selected: restores the "more" label and lets setMoreOpenState
            // pick the arrow and colors from the open flag.
            if (isMoreItemSelected) {
                tvMore.setTextColor(textColor);
                tvMore.setText(selectedMoreTitle);
                clChartType.setBackground(AppCompatResources.getDrawable(clChartType.getContext(), R.drawable.shape_textcolorsec_radiusx100));
                ivArrow.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.ic_grey_arrow_down));
                ivArrow.setColorFilter(ContextCompat.getColor(context, colorTypeValue.resourceId), PorterDuff.Mode.SRC_IN);
            }else{
                tvMore.setText(context.getString(R.string.more));
                clChartType.setBackground(null);
                ivArrow.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.ic_grey_arrow_down));
                setMoreOpenState();
            }

            if (onItemClickListener != null) {
                itemView.setOnClickListener(v -> {
                    // Flips the flag before redrawing and reporting, so both see the new state.
                    // For example, going from closed to open shows the up arrow and then reports
                    // true.
                    isMoreItemOpened = !isMoreItemOpened;
                    setMoreOpenState();
                    onItemClickListener.onMoreItemClick(getLayoutPosition(), isMoreItemOpened);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        /**
         * 设置更多的打开与关闭状态
         */
        private void setMoreOpenState() {
            // Resolves both theme colors up front; each branch below uses only one of them.
            TypedValue colorTypeValue = new TypedValue();        // 新建typedValue
            context.getTheme().resolveAttribute(R.attr.textColorMain, colorTypeValue, true);
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.color_ffffff_252525, typedValue, true);
            // Four cases. Open and not selected: up arrow and text in the main color. Open and
            // selected: up arrow tinted with the second color, text left as it is. Closed and not
            // selected: down arrow and text in gray. Closed and selected: down arrow tinted with
            // the second color.
            if (isMoreItemOpened) {
                if ( !isMoreItemSelected) {
                    ivArrow.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.ic_main_arrow_up));
                    ivArrow.setColorFilter(ContextCompat.getColor(context, colorTypeValue.resourceId), PorterDuff.Mode.SRC_IN);
                    tvMore.setTextColor(AttrResourceUtil.getInstance().getColor(context, R.attr.textColorMain));
                }else{
                    ivArrow.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.ic_main_arrow_up));
                    ivArrow.setColorFilter(ContextCompat.getColor(context, typedValue.resourceId), PorterDuff.Mode.SRC_IN);
                }
            } else {
                if ( ! isMoreItemSelected) {
                    tvMore.setTextColor(ContextCompat.getColor(context, R.color.gray_aaaaaf));
                    ivArrow.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.ic_grey_arrow_down));
                    ivArrow.setColorFilter(ContextCompat.getColor(context, R.color.gray_aaaaaf), PorterDuff.Mode.SRC_IN);
                }else{
                    ivArrow.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.ic_grey_arrow_down));
                    ivArrow.setColorFilter(ContextCompat.getColor(context,  typedValue.resourceId), PorterDuff.Mode.SRC_IN);
                }
            }
        }
    }

    // 点击事件的接口
    public interface OnItemClickListener {
        void onItemClick(int position);

        /**
         * isOpened is the flag's value after the tap has toggled it.
         */
        void onMoreItemClick(int position, boolean isOpened);
    }

    // RecyclerViewItem点击事件的封装方法
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
