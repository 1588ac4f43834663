/*
 * Lets the user pick a date range from a vertical list of month calendars running from the same
 * month a year ago up to the current month, then returns that range to the caller. A
 * CalendarSelector bound to every month view reports the chosen first and last day through
 * onSegmentSelect. That callback fills the two date labels and stores the range in several
 * formats. The finish button checks both labels and returns timestamps plus formatted strings with
 * the result code REQUEST_CALENDAR_SELECT. If the screen is destroyed with neither date chosen,
 * the string "history_DateSelection" is posted on the default EventBus.
 */
package cn.com.velsatro.page.market.activity;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.common.NoticeConstants;
import cn.com.velsatro.databinding.ActivityDateSelectionBinding;
import cn.com.velsatro.util.CommonUtil;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.view.CustomLinearLayoutManager;
import cn.com.velsatro.view.DateSelection.library.CalendarSelector;
import cn.com.velsatro.view.DateSelection.library.FullDay;
import cn.com.velsatro.view.DateSelection.library.MonthView;
import cn.com.velsatro.view.DateSelection.library.SCDateUtils;
import cn.com.velsatro.view.DateSelection.library.SCMonth;
import cn.com.velsatro.view.DateSelection.library.SegmentSelectListener;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class DateSelectionActivity extends BaseActivity implements View.OnClickListener {
    private ActivityDateSelectionBinding binding;
    private CalendarSelector selector;
    /**
     * The range fields stay empty until a segment is selected; onClick checks the labels rather
     * than these strings.
     */
    private String fromTime = "";
    private String toTime = "";
    private String fromTimeStr = "";
    private String toTimeStr = "";
    private String fromTimeDisplay = "";
    private String toTimeDisplay = "";
    /**
     * Formatters use the app's chosen locale: sdf for the start and end labels, sdf2 for month
     * titles, sdf3 for the returned yyyy-MM-dd strings, and sdf4 for the returned dd/MM/yyyy
     * strings.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", LanguageUtils.getSetLanguageLocale());
    private SimpleDateFormat sdf2 = new SimpleDateFormat("MMMM yyyy", LanguageUtils.getSetLanguageLocale());
    private SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd", LanguageUtils.getSetLanguageLocale());
    private SimpleDateFormat sdf4 = new SimpleDateFormat("dd/MM/yyyy", LanguageUtils.getSetLanguageLocale());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDateSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleLeft(getString(R.string.select_date), R.drawable.ic_back);
        initView();
        initListener();
    }

    private void initView() {
        CustomLinearLayoutManager mLayoutManager = new CustomLinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The last item is the current month, so the list opens showing it.
        mLayoutManager.setStackFromEnd(true);//设置从底部开始
        binding.recyclerDate.setLayoutManager(mLayoutManager);
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is 0-based and the month list takes 1-based months, hence + 1 on both
        // bounds; the start year is one less than the end year.
        List<SCMonth> input = SCDateUtils.generateMonths(now.get(Calendar.YEAR) - 1, now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        binding.recyclerDate.setAdapter(new CalendarAdapter(input));
        selector = new CalendarSelector(input, 1);
        selector.setSegmentSelectListener(new SegmentSelectListener() {
            @Override
            public void onSegmentSelect(FullDay startDay, FullDay endDay) {
                Calendar calFrom = Calendar.getInstance();
                Calendar calTo = Calendar.getInstance();
                // FullDay months are 1-based while Calendar months are 0-based, so month 1 becomes
                // Calendar month 0.
                calFrom.set(startDay.getYear(), startDay.getMonth() - 1, startDay.getDay());
                calTo.set(endDay.getYear(), endDay.getMonth() - 1, endDay.getDay());
                binding.tvStartTime.setText(sdf.format(calFrom.getTime()));
                binding.tvEndTime.setText(sdf.format(calTo.getTime()));
                // The range covers whole days: the start is midnight of the first day and the end
                // is 23:59:59 of the last, written as year.month.day without zero padding before
                // CommonUtil.getdateToStamp converts them.
                fromTime = startDay.getYear() + "." + startDay.getMonth() + "." + startDay.getDay() + " 00:00:00";
                toTime = endDay.getYear() + "." + endDay.getMonth() + "." + endDay.getDay() + " 23:59:59";
                fromTimeStr = sdf3.format(calFrom.getTime());
                toTimeStr = sdf3.format(calTo.getTime());
                fromTimeDisplay = sdf4.format(calFrom.getTime());
                toTimeDisplay = sdf4.format(calTo.getTime());
            }
        });
    }

    private void initListener() {
        binding.tvFinish.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_finish) {
            // Both labels are filled only by onSegmentSelect, so a non-empty label means a range
            // was reported.
            if (TextUtils.isEmpty(binding.tvStartTime.getText().toString())) {
                showMsgShort(getString(R.string.select_from_date));
            } else if (TextUtils.isEmpty(binding.tvEndTime.getText().toString())) {
                showMsgShort(getString(R.string.select_to_date));
            } else {
                Intent intent = new Intent();
                intent.putExtra("fromTime", CommonUtil.getdateToStamp(fromTime));
                intent.putExtra("toTime", CommonUtil.getdateToStamp(toTime));
                intent.putExtra("fromTimeStr", fromTimeStr);
                intent.putExtra("toTimeStr", toTimeStr);
                intent.putExtra("fromTimeDisplay", fromTimeDisplay);
                intent.putExtra("toTimeDisplay", toTimeDisplay);
                // The result code is REQUEST_CALENDAR_SELECT rather than RESULT_OK, so the caller
                // must compare against that constant.
                setResult(NoticeConstants.REQUEST_CALENDAR_SELECT, intent);
                finish();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void leftBtnClick() {
        // Closes without setting a result.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The event is posted only when both labels are empty; a partly filled label suppresses
        // it.
        if (TextUtils.isEmpty(binding.tvStartTime.getText().toString()) && TextUtils.isEmpty(binding.tvEndTime.getText().toString())) {
            EventBus.getDefault().post("history_DateSelection");
        }
    }

    class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.ViewItemHolder> {

        /**
         * Adapter positions that have already animated, so scrolling a month back into view does
         * not replay its entry animation.
         */
        Set<Integer> animPositionSet = new HashSet<>();
        /**
         * One Calendar shared by every bind; it is reset to day 1 of each month only to format the
         * title.
         */
        Calendar calendar = Calendar.getInstance();
        List<SCMonth> months;

        public CalendarAdapter(List<SCMonth> months) {
            this.months = months;
        }

        @Override
        public ViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apple_calendar, parent, false);
            return new ViewItemHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ViewItemHolder holder, final int position) {
            SCMonth scMonth = months.get(position);
            calendar.set(scMonth.getYear(), scMonth.getMonth() - 1, 1);
            holder.tvMonthTitle.setText(sdf2.format(calendar.getTime()));

            holder.monthView.setSCMonth(scMonth);
            //要在数据设置好后才能去做动画
            holder.monthView.post(new Runnable() {
                @Override
                public void run() {
                    // With a first-day position of 4, count is -3 and offsetX is -3 day widths.
                    int count = -(scMonth.getFirstdayOfWeekPosInMonth() - 1);// 从右到左拖出去的天数
                    final int offsetX = count * holder.monthView.getDayWidth();
                    // With day width 100 and title width 60, an offsetX of -300 gives -300 - (50 -
                    // 30) = -320.
                    final int lastHorizontalDecorOffsetX = offsetX - (holder.monthView.getDayWidth() / 2 - holder.tvMonthTitle.getWidth() / 2);
                    if (!animPositionSet.contains(position)) {
                        animPositionSet.add(position);
                        ValueAnimator headAnim = ValueAnimator.ofInt(0, offsetX);
                        headAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                int openedOffsetX = (int) animation.getAnimatedValue();  // 居中显示后需要往右移动距离
                            }
                        });
                        ValueAnimator lastHorizontalDecorAnim = ValueAnimator.ofInt(0, lastHorizontalDecorOffsetX);
                        lastHorizontalDecorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                int lastHorizontalDecorOffsetX = (int) animation.getAnimatedValue(); // 居中显示后需要往左移动距离
                            }
                        });
                        AnimatorSet animatorSets = new AnimatorSet();
                        // Both animators run together for 500 ms with an accelerate-decelerate
                        // curve.
                        animatorSets.play(lastHorizontalDecorAnim).with(headAnim);
                        animatorSets.setInterpolator(new AccelerateDecelerateInterpolator());
                        animatorSets.setDuration(500);
                        animatorSets.start();
                    }
                    /**
                     * 上面动画先居中显示一屏，再平移到此处:保证能整周显示
                     */
                    int lastRowDayCount = holder.monthView.getCurrentMonthLastRowDayCount();
                    // 每周显示整周
                    View lastHorizontalDecor = holder.monthView.getLastHorizontalDecor();
                    if (lastHorizontalDecor != null) {
                        // Shifts by the days missing from a full week; with 3 days in the last row
                        // and day width 100, it scrolls 400 px.
                        lastHorizontalDecor.scrollTo(holder.monthView.getDayWidth() * (7 - lastRowDayCount), 0);
                    }
                }
            });
            // Rebinding on every bind makes the selector follow whichever month now occupies this
            // recycled view.
            selector.bind(binding.recyclerDate, holder.monthView, position);
        }

        @Override
        public int getItemCount() {
            // A null month list shows no rows.
            return months != null ? months.size() : 0;
        }

        class ViewItemHolder extends RecyclerView.ViewHolder {
            TextView tvMonthTitle;
            MonthView monthView;

            public ViewItemHolder(View itemView) {
                super(itemView);
                tvMonthTitle = BaseViewHolder.get(itemView, R.id.tvMonthTitle);
                monthView = BaseViewHolder.get(itemView, R.id.ssMv);
            }
        }
    }
}
