/*
 * Shows economic calendar events, each with previous, forecast and actual values, an importance
 * rating and a circular countdown to its publish time. Binding a row first cancels any timer left
 * on the recycled holder. For a future event it then starts a one-second CountDownTimer that
 * updates the circle's text and, on finish, rebinds the whole list so the row switches to its
 * past-event look. Each started timer is also stored in countDownMap keyed by the progress view's
 * hash code, so cancelAllTimers can stop all stored timers at once. Click listeners are attached
 * during binding, so setOnItemClickListener must be called before rows are bound.
 */
package cn.com.velsatro.page.home.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.bean.page.home.HomeBean;
import cn.com.velsatro.util.DateUtils;
import cn.com.velsatro.view.CircleTextProgressbar;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class EconomicCalendarAdapter extends RecyclerView.Adapter<EconomicCalendarAdapter.ItemHolder> {
    private Context mContext;
    private final List<HomeBean.DataBean.ObjBean.FinsBean> finsBeanList;
    /**
     * One entry per progress view: when a holder is rebound, its new timer goes under the same key
     * and replaces the old one.
     */
    private SparseArray<CountDownTimer> countDownMap;

    public EconomicCalendarAdapter(Context mContext, List<HomeBean.DataBean.ObjBean.FinsBean> finsBeanList) {
        this.mContext = mContext;
        this.finsBeanList = finsBeanList;
        countDownMap = new SparseArray<>();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_home_x3, parent, false);
        return new ItemHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemHolder holder, final int position) {
        final HomeBean.DataBean.ObjBean.FinsBean bean = finsBeanList.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tv_LastValue.setText(bean.getPrevious());
        holder.tv_ForecastValue.setText(bean.getConsensus());
        holder.tv_ThisValue.setText(bean.getActualVal());
        holder.tv_Time.setText(bean.getPublishDate() + " " + bean.getTimeShow());

        // The circle spans one day. The remaining time comes from the publish date and time joined
        // by a space and is used as milliseconds; a value of 0 or less is treated as already past.
        holder.ctp.start();
        holder.ctp.setTimeMillis(86400000); //一天时间
        long countDownTime = DateUtils.getDifferenceByString(bean.getPublishDate() + " " + bean.getTimeShow());
        holder.ctp.setTimeStr(countDownTime);
        // Cancelling the timer left from the row this holder showed before keeps two timers from
        // writing into the same circle.
        if (holder.countDownTimer != null) //不为空，已经存在计时器了
        {
            holder.countDownTimer.cancel();
        }

        //大于0，先显示进度，然后开始倒计时，倒计时完成，刷新列表
        if (countDownTime > 0) {
            // Progress is the share of one day still to go, in percent; with 12 hours left,
            // 43200000 * 100 / 86400000 gives 50.
            holder.ctp.setProgress((int) Math.ceil((countDownTime * 100) / 86400000));
            // Counts down from the same difference in one-second steps; onFinish rebinds every
            // row, and this row then takes the else branch with zero progress and no bell.
            holder.countDownTimer = new CountDownTimer(DateUtils.getDifferenceByString(bean.getPublishDate() + " " + bean.getTimeShow()), 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    holder.ctp.setTimeStr(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    notifyDataSetChanged();
                }
            }.start();
            countDownMap.put(holder.ctp.hashCode(), holder.countDownTimer);  //保存到map里
        } else  //进度设置为0
        {
            holder.ctp.setProgress(0);
        }

        // Star counts above 5 are capped at 5, so the rating bar never gets more than five.
        holder.ratingBar.setCountSelected(bean.getStar().intValue() <= 5 ? bean.getStar().intValue() : 5);

        // The bell shows only for future events and the spacer takes its place otherwise, so
        // exactly one of the two is visible.
        holder.ivRemind.setVisibility(countDownTime > 0 ? View.VISIBLE : View.GONE);

        holder.ivRemind.setImageResource(bean.getIsRemind().intValue() == 0 ? R.mipmap.notification_bell_deselected : R.mipmap.notification_bell_selected);  //铃铛

        holder.remindSpace.setVisibility(countDownTime > 0 ? View.GONE : View.VISIBLE);
        // Only the last row shows the right-hand view.
        holder.rightView.setVisibility((position + 1) == finsBeanList.size() ? View.VISIBLE : View.GONE);
        // Listeners are set only when one exists at bind time. The row click reports the current
        // layout position, while the bell click passes the position captured at bind time together
        // with the row view.
        if (null != onItemClickListener) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(layoutPosition);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            holder.ivRemind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onFollowClick(holder.itemView, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return finsBeanList.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;  //标题
        TextView tv_LastValue;
        TextView tv_ForecastValue;  //预测
        TextView tv_ThisValue;
        TextView tv_Time;  //时间
        ImageView ivRemind;
        View remindSpace;
        View rightView;
        XLHRatingBar ratingBar;
        CircleTextProgressbar ctp;

        /**
         * Kept on the holder so the next bind of this holder can cancel it.
         */
        CountDownTimer countDownTimer;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = (TextView) BaseViewHolder.get(itemView, R.id.tv_title);
            ctp = (CircleTextProgressbar) BaseViewHolder.get(itemView, R.id.ctp);
            tv_LastValue = (TextView) BaseViewHolder.get(itemView, R.id.tv_LastValue);
            tv_ForecastValue = (TextView) BaseViewHolder.get(itemView, R.id.tv_ForecastValue);
            tv_ThisValue = (TextView) BaseViewHolder.get(itemView, R.id.tv_ThisValue);
            tv_Time = (TextView) BaseViewHolder.get(itemView, R.id.tv_Time);
            ivRemind = (ImageView) BaseViewHolder.get(itemView, R.id.iv_remind);
            remindSpace = BaseViewHolder.get(itemView, R.id.remind_view_space);
            rightView = BaseViewHolder.get(itemView, R.id.view_right);
            ratingBar = (XLHRatingBar) BaseViewHolder.get(itemView, R.id.ratingbar);
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onFollowClick(View view, int position);
    }


    /**
     * Cancels every timer stored in the map; the entries stay in the map afterwards.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }
}
