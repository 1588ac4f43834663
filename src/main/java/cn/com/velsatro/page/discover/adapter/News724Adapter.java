/*
 * Binds a time-ordered feed of news flashes into a timeline. Each row shows the publish time as
 * HH:mm, the title, the summary followed by "...", and a capped read count. A date header appears
 * on the first row, with tv_today shown instead of the date, and on any row whose MM/dd date
 * differs from the previous row's. The dashed vertical line gets a 24dp top margin where a header
 * shows and 0 where it is hidden. Row taps go to a listener set before binding.
 */
package cn.com.velsatro.page.discover.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.bean.page.discover.News724ListBean;
import cn.com.velsatro.util.CommonUtil;
import cn.com.velsatro.util.ScreenUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class News724Adapter extends RecyclerView.Adapter<News724Adapter.ItemHolder> {

    private Context mContext;
    private List<News724ListBean.DataBean.DatasBean> mList;
    private OnItemClickListener mOnItemClickListener;

    public News724Adapter(Context context, List<News724ListBean.DataBean.DatasBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_news_7_24, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, final int position) {
        // Fresh params on each bind, 5dp wide and matching the parent's height, so margins from a
        // recycled row never carry over.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtils.dip2px(mContext, 5), ViewGroup.LayoutParams.MATCH_PARENT);
        News724ListBean.DataBean.DatasBean bean = mList.get(position);
        // Only month and day are compared, so rows are grouped by their MM/dd text.
        String date = CommonUtil.getLongTime(bean.getPubTime(), "MM/dd");
        holder.tv_date.setText(date);
        // For example, rows dated 09/12, 09/12 and 09/11 give: row 0 shows the header with
        // tv_today; row 1 hides the header with margin 0; row 2 shows "09/11" with a 24dp margin.
        if (position > 0) {
            // Always reset for later rows, because a recycled holder may come from row 0 with
            // tv_today showing.
            holder.tv_today.setVisibility(View.GONE);
            holder.tv_date.setVisibility(View.VISIBLE);
            String preDate = CommonUtil.getLongTime(mList.get(position - 1).getPubTime(), "MM/dd");
            //判断日期是否相同 相同则不显示日期
            boolean sameDay = preDate.equals(date);
            if (sameDay) holder.ll_date.setVisibility(View.GONE);
            else holder.ll_date.setVisibility(View.VISIBLE);
            //显示日期时 上间距24
            layoutParams.setMargins(0, sameDay ? 0 : ScreenUtils.dip2px(mContext, 24), 0, 0);
        } else {
            holder.ll_date.setVisibility(View.VISIBLE);
            holder.tv_today.setVisibility(View.VISIBLE);
            holder.tv_date.setVisibility(View.GONE);
            //是今日 上间距24
            layoutParams.setMargins(0, ScreenUtils.dip2px(mContext, 24), 0, 0);
        }
        holder.vertical_dash_line.setLayoutParams(layoutParams);
        // The same publish timestamp as the header, formatted as hours and minutes.
        String timeStr = CommonUtil.getLongTime(bean.getPubTime().longValue(), "HH:mm");
        holder.tv_time.setText(timeStr);
        holder.tv_title.setText(bean.getNewsTitle());
        // The ellipsis is appended whatever the summary's length.
        holder.tv_desc.setText(bean.getSummary() + "...");
        // Counts above 9999 are capped; for example, 12000 shows the views label followed by
        // "9999+", while 500 shows it followed by "500".
        holder.tv_view.setText(bean.getNewsReads() > 9999 ? mContext.getResources().getString(R.string.views) + " 9999+" : mContext.getResources().getString(R.string.views) + " " + bean.getNewsReads());

        // Rows bound while no listener is set get no click handler.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    mOnItemClickListener.onItemClick(holder.itemView, position, holder);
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

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ItemHolder holder);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_date;
        TextView tv_today;
        TextView tv_title;
        TextView tv_desc;
        TextView tv_view;
        TextView tv_time;
        LinearLayout ll_date;
        /**
         * A TextView whose layout params are replaced on every bind to set the timeline's top
         * margin.
         */
        TextView vertical_dash_line;

        public ItemHolder(View itemView) {
            super(itemView);
            ll_date = BaseViewHolder.get(itemView, R.id.ll_date);
            tv_date = BaseViewHolder.get(itemView, R.id.tv_date);
            tv_today = BaseViewHolder.get(itemView, R.id.tv_today);
            tv_title = BaseViewHolder.get(itemView, R.id.tv_title);
            tv_desc = BaseViewHolder.get(itemView, R.id.tv_desc);
            tv_view = BaseViewHolder.get(itemView, R.id.tv_view);
            tv_time = BaseViewHolder.get(itemView, R.id.tv_time);
            vertical_dash_line = BaseViewHolder.get(itemView, R.id.vertical_dash_line);

        }
    }
}
