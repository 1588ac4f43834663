/*
 * Shows a vertical list of calendar months ending at the current month and closes as soon as the
 * user picks a single day, returning that day to the caller. The month span comes from the
 * "duration" extra, counted in months, read in onCreate before initView builds the list. A
 * CalendarSelector in single mode sits over the same month list as the RecyclerView adapter. Its
 * listener turns the picked FullDay into a dd/MM/yyyy string, and confirmSelect hands that back as
 * the activity result. Each month row also positions its title and last-row divider from the
 * measured day width once layout is done.
 */
package cn.com.velsatro.page.market.activity;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.common.NoticeConstants;
import cn.com.velsatro.databinding.ActivityDateSelectionBinding;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.view.CustomLinearLayoutManager;
import cn.com.velsatro.view.DateSelection.library.CalendarSelector;
import cn.com.velsatro.view.DateSelection.library.FullDay;
import cn.com.velsatro.view.DateSelection.library.MonthView;
import cn.com.velsatro.view.DateSelection.library.SCDateUtils;
import cn.com.velsatro.view.DateSelection.library.SCMonth;
import cn.com.velsatro.view.DateSelection.library.SingleSelectListener;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DateSingleSelectionActivity extends BaseActivity implements View.OnClickListener {
    /**
     * View binding for the layout; set in onCreate and used by initView and by the adapter's bind
     * call.
     */
    private ActivityDateSelectionBinding binding;
    /**
     * Result text in dd/MM/yyyy form, filled only when a day is picked.
     */
    private String selectDate = "";
    /**
     * Both formatters use the app's chosen language locale, so month names and digits follow the
     * in-app language setting.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", LanguageUtils.getSetLanguageLocale());
    private SimpleDateFormat sdf2 = new SimpleDateFormat("MMMM yyyy", LanguageUtils.getSetLanguageLocale());

    /**
     * Number of months to show before the current month, taken from the "duration" extra; stays 0
     * when the intent has no extras.
     */
    private int mDuration;
    private CalendarSelector selector;
    /**
     * Day last picked in single mode; sent back with the result and used to preselect and scroll
     * to its month.
     */
    private FullDay lastSelectedDay = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDateSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleLeft(getString(R.string.select_date), R.drawable.ic_back);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Read before initView, since the month range is computed from it.
            mDuration = bundle.getInt("duration");
        }
        initView();
        initListener();
    }

    private void initView() {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.clStarEndTime.setVisibility(View.GONE);
        binding.tvFinish.setVisibility(View.GONE);
        binding.recyclerDate.setLayoutManager(layoutManager);

        // The month range is split into whole years and leftover months, both counted back from
        // the current month. Example: duration 14 with May as the current month gives total 1 and
        // left 2, and monthStart becomes 3, so months run from March of last year to May this
        // year.
        Calendar c = Calendar.getInstance();
        //一共需要滑动的年数
        int total = mDuration / 12;
        //剩下的月份
        int left = mDuration % 12;

        int curMonth = c.get(Calendar.MONTH) + 1;
        int monthStart;
        // When the leftover months reach back past January, one more year is borrowed and the
        // start month wraps around from December. Example: duration 18 with current month 3 gives
        // total 2, left 6 and monthStart 12-(6-3)=9.
        if (curMonth <= left) {
            total += 1;
            monthStart = 12 - (left - curMonth);
        } else
            monthStart = curMonth - left;
        // Calendar.MONTH is zero-based, so curMonth above is 1-based to match what generateMonths
        // and SCMonth use.
        List<SCMonth> months = SCDateUtils.generateMonths(c.get(Calendar.YEAR) - total, monthStart, c.get(Calendar.YEAR), curMonth);
        binding.recyclerDate.setAdapter(new CalendarAdapter(months));

        // 2: single selection mode
        selector = new CalendarSelector(months, 2);
        // By default the list opens on the last generated month.
        int position = months.size() - 1;
        if (lastSelectedDay != null) {
            // A remembered day is marked in the selector, and the list scrolls to the month whose
            // year and month match it.
            selector.addSelectedInterval(lastSelectedDay);

            for (int i = 0; i < months.size(); i++) {
                if (months.get(i).getYear() == lastSelectedDay.getYear() && months.get(i).getMonth() == lastSelectedDay.getMonth()) {
                    position = i;
                    break;
                }
            }
        }
        binding.recyclerDate.scrollToPosition(position);

        selector.setSingleSelectListener(new SingleSelectListener() {
            @Override
            public void onSingleSelect(FullDay fullDay) {
                Calendar c = Calendar.getInstance();
                // FullDay months are 1-based while Calendar months are zero-based, hence the minus
                // one. Day 7 of month 3 is formatted as 07/03/ followed by the year.
                c.set(fullDay.getYear(), fullDay.getMonth() - 1, fullDay.getDay());
                lastSelectedDay = fullDay;
                selectDate = sdf.format(c.getTime());
                // Picking a day ends the screen at once; no separate confirm tap is needed.
                confirmSelect();
            }
        });
    }

    private void initListener() {
        binding.tvFinish.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        v.getId();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void confirmSelect() {
        Intent intent = new Intent();

        // The caller reads the extras "selectDate" and "lastSelectDay", and
        // REQUEST_CALENDAR_SELECT is passed as the result code.
        intent.putExtra("selectDate", selectDate);
        intent.putExtra("lastSelectDay", lastSelectedDay);
        setResult(NoticeConstants.REQUEST_CALENDAR_SELECT, intent);
        finish();
    }

    @Override
    protected void leftBtnClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Binds one SCMonth per row. Each row has a title and a MonthView, and the row is registered
     * with the shared selector.
     */
    class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.ViewItemHolder> {
        List<SCMonth> months;
        /**
         * Positions whose entry animation has already run, so rebinding a recycled row does not
         * replay it.
         */
        Set<Integer> animPositionSet;
        /**
         * One Calendar is reused for every bind to build the title's month date.
         */
        Calendar calendar;

        public CalendarAdapter(List<SCMonth> months) {
            this.animPositionSet = new HashSet<>();
            calendar = Calendar.getInstance();
            this.months = months;
        }

        @NonNull
        @Override
        public ViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apple_calendar, parent, false);
            return new ViewItemHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewItemHolder holder, int position) {
            SCMonth scMonth = months.get(position);

            // first day of the month, so shorter months don't roll over into the next one
            calendar.set(scMonth.getYear(), scMonth.getMonth() - 1, 1);
            holder.tvMonthTitle.setText(sdf2.format(calendar.getTime()));

            holder.monthView.setSCMonth(scMonth);
            // Posted so that it runs after layout, when the day width and the title width are
            // measured.
            holder.monthView.post(new Runnable() {
                @Override
                public void run() {
                    // Shifts left by one day width for each weekday slot before the month's first
                    // day. Example: first day in slot 4 with a 40 px day width gives offset -3 and
                    // -120 px. The title value also subtracts half a day width minus half the
                    // title width, so a 100 px title gives -120-(20-50) = -90.
                    int addOffset = -(scMonth.getFirstdayOfWeekPosInMonth() - 1);
                    final int translationMonthView = addOffset * holder.monthView.getDayWidth();
                    final int translationTitle = addOffset * holder.monthView.getDayWidth() - (holder.monthView.getDayWidth() / 2 - holder.tvMonthTitle.getWidth() / 2);

                    if (!animPositionSet.contains(position)) {
                        animPositionSet.add(position);

                        ValueAnimator monthViewAnim = ValueAnimator.ofInt(0, translationMonthView);
                        monthViewAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                int animValue = (int) animation.getAnimatedValue();
                            }
                        });

                        ValueAnimator vTitle = ValueAnimator.ofInt(0, translationTitle);
                        vTitle.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                int animValue = (int) animation.getAnimatedValue();
                            }
                        });
                        // Both value animations run together over 500 ms with ease-in-out timing.
                        AnimatorSet transAnim = new AnimatorSet();
                        transAnim.play(vTitle).with(monthViewAnim);
                        transAnim.setInterpolator(new AccelerateDecelerateInterpolator());
                        transAnim.setDuration(500);
                        transAnim.start();
                    }
                    // Days in the month's last row. The divider is scrolled by the empty cells
                    // after them, so 3 days at 40 px width gives (7-3)*40 = 160 px.
                    int lastDayPadding = holder.monthView.getCurrentMonthLastRowDayCount();

                    View horizontalDecor = holder.monthView.getLastHorizontalDecor();

                    if (horizontalDecor != null) {
                        horizontalDecor.scrollTo((7 - lastDayPadding) * holder.monthView.getDayWidth(), 0);
                    }

                }
            });
            // Lets the selector handle taps and the selected state for this row's MonthView at
            // this adapter position.
            selector.bind(binding.recyclerDate, holder.monthView, position);


        }

        @Override
        public int getItemCount() {
            // A null month list shows as an empty list.
            return months != null ? months.size() : 0;
        }


        class ViewItemHolder extends RecyclerView.ViewHolder {
            TextView tvMonthTitle;
            MonthView monthView;

            /**
             * Looks up the title and month views once, by id, when the holder is created.
             */
            public ViewItemHolder(View itemView) {
                super(itemView);
                tvMonthTitle = (TextView) BaseViewHolder.get(itemView, R.id.tvMonthTitle);
                monthView = (MonthView) BaseViewHolder.get(itemView, R.id.ssMv);

            }
        }
    }
}
