/*
 * Shows a list of importance filters as rows. The first row always shows a text label, and every
 * later row shows a star rating bar. For each row, the bean's selected flag picks between a
 * highlighted background and a grey outline. The theme saved in shared preferences chooses which
 * of two highlight drawables is used. A click reports the row's position through the listener and
 * passes the view to the analytics helper. The adapter never changes a bean's selected flag
 * itself, so the caller must update the beans and notify the adapter.
 */
package cn.com.velsatro.page.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.bean.page.home.CalendarStarBean;
import cn.com.velsatro.common.Constants;
import cn.com.velsatro.util.AttrResourceUtil;
import cn.com.velsatro.util.SPUtils;
import cn.com.velsatro.view.VFXRatingBar;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ScreenImportanceAdapter extends RecyclerView.Adapter<ScreenImportanceAdapter.ItemHolder> {


    private Context mContext;
    /**
     * The constructor stores the caller's list reference, so later changes to that list appear
     * once the adapter is notified.
     */
    private final List<CalendarStarBean> starList;
    /**
     * Reassigned on every bind, so it holds the last instance fetched in onBindViewHolder.
     */
    public SPUtils spUtils;

    public interface OnItemClickLitener {
        void onItemClick(int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Set this before rows are bound, because the whole-row click handler is only attached when a
     * listener exists at bind time.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    public ScreenImportanceAdapter(Context context, List<CalendarStarBean> starList) {
        mContext = context;
        this.starList = starList;
    }

    @Override
    public ScreenImportanceAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_screenimportance, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final ScreenImportanceAdapter.ItemHolder holder, final int position) {
        // The theme is read on every bind, so a theme change takes effect once rows are rebound.
        spUtils = SPUtils.getInstance("UserUID");
        int theme = spUtils.getInt("saved_theme", Constants.THEME_LIGHT);
        // Position 0 is the text-only row, and the other positions use the rating layout; each
        // bind sets both views' visibility because holders are recycled between the two kinds.
        if (position == 0){
            holder.tv_Importance.setVisibility(View.VISIBLE);
            holder.ll_Importance.setVisibility(View.GONE);
        }else {
            holder.tv_Importance.setVisibility(View.GONE);
            holder.ll_Importance.setVisibility(View.VISIBLE);
        }

        if (starList.get(position).isSelected()) {
            if (position == 0){
                // Selected label row: its text colour comes from the theme attribute, and its
                // background from the light or dark highlight shape.
                holder.tv_Importance.setTextColor(AttrResourceUtil.getInstance().getColor(mContext, R.attr.textColorSecondary));
                if (theme == Constants.THEME_LIGHT){
                    holder.tv_Importance.setBackground(mContext.getResources().getDrawable(R.drawable.shape_blue_transparent_center_r25));
                }else {
                    holder.tv_Importance.setBackground(mContext.getResources().getDrawable(R.drawable.shape_blue00efff_transparent_center_r25));
                }
            }else {
                // Selected rating row: the filled star resource plus the theme's highlight
                // background.
                holder.ratingBar.setStateResId(R.drawable.ratingbar_selected);
                if (theme == Constants.THEME_LIGHT){
                    holder.ll_Importance.setBackground(mContext.getResources().getDrawable(R.drawable.shape_blue_transparent_center_r25));
                }else {
                    holder.ll_Importance.setBackground(mContext.getResources().getDrawable(R.drawable.shape_blue00efff_transparent_center_r25));
                }
            }
        } else {
            if (position == 0){
                // Unselected rows use a fixed grey colour and a grey outline in both themes.
                holder.tv_Importance.setTextColor(mContext.getResources().getColor(R.color.gray_aaaaaf));
                holder.tv_Importance.setBackground(mContext.getResources().getDrawable(R.drawable.shape_grayaaaaaf_line_r25));
            }else {
                holder.ratingBar.setStateResId(R.drawable.ratingbar_unselected);
                holder.ll_Importance.setBackground(mContext.getResources().getDrawable(R.drawable.shape_grayaaaaaf_line_r25));
            }
        }
        // The position is passed as the selected star count, so the row at position 3 gets count
        // 3.
        holder.ratingBar.setCountSelected(position);
        holder.ll_Importance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time, not the holder's current position.
                mOnItemClickLitener.onItemClick(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        //如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.onItemClick(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return starList != null ? starList.size() : 0;
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        public TextView tv_Importance;
        public LinearLayout ll_Importance;
        public VFXRatingBar ratingBar;

        /**
         * Each holder looks up its three child views once, and binding reuses them.
         */
        public ItemHolder(View view) {
            super(view);
            tv_Importance = (TextView) BaseViewHolder.get(view, R.id.tv_Importance);
            ll_Importance = (LinearLayout) BaseViewHolder.get(view, R.id.ll_Importance);
            ratingBar = (VFXRatingBar) BaseViewHolder.get(view, R.id.ratingbar);
        }
    }
}
