/*
 * Shows an economic calendar: a collapsible calendar in month view when the app bar is open and
 * week view when it is closed, above a list of indicator rows for the selected date. A date picked
 * on the calendar or in the bottom wheel picker, or a CalendarScreenEvent, writes the query date,
 * star or area code into netBean and asks EconomyCalendarListModel to reload. The model shares
 * finIndexList with EconomicDataAdapter, and refreshAdapter shows either the list or an empty
 * view. After the first layout the calendar is measured in both modes; those heights size
 * layoutCalendar and the toolbar and set the app bar's collapse thresholds. Touches on the list,
 * and hiding the page, re-enable swiping in the parent ViewPager2.
 */
package cn.com.velsatro.page.discover.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.bean.models.eventbus.event.CalendarScreenEvent;
import cn.com.velsatro.bean.page.discover.EconomyCalendarListBean;
import cn.com.velsatro.bean.page.discover.EconomyCalendarListNetBean;
import cn.com.velsatro.common.kchart.DataUtils;
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil;
import cn.com.velsatro.page.discover.activity.EconomyCalendarDetailActivity;
import cn.com.velsatro.page.discover.adapter.EconomicDataAdapter;
import cn.com.velsatro.page.discover.model.EconomyCalendarListModel;
import cn.com.velsatro.page.home.activity.ScreenActivity;
import cn.com.velsatro.util.tracking.SensorsDataUtils;
import cn.com.velsatro.view.CustomLinearLayoutManager;
import cn.com.velsatro.view.InterceptMaterialCalendarView;
import cn.com.velsatro.view.TimeSelection.TimeWorkSelector;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class EconomyCalendarFragment extends BaseFragment implements View.OnClickListener {

    private ImageView img_DateTime, iv_CalendarFilter;
    private EditText et_DateTime;
    private InterceptMaterialCalendarView calendarView;
    LinearLayout swipeUp, layoutCalendar, ll_empty;
    private Toolbar toolbar;
    private RecyclerView recycler_EconomicData;
    private ViewPager2 parentViewPager;
    private NestedScrollView scroll_view;

    private CollapsingToolbarLayout cl_collapsingToolBar;
    CollapsingToolbarLayout.LayoutParams calendarViewParam;
    CollapsingToolbarLayout.LayoutParams toolBarViewParam;
    private AppBarLayout appBarLayout;

    /**
     * format gives the full date-time strings that bound the wheel picker, and sdf gives the
     * yyyy-MM-dd query date. Both use the device's default locale.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    Calendar calendar = Calendar.getInstance();
    /**
     * Passed by reference to the model and the adapter, so it is changed in place and never
     * reassigned.
     */
    List<EconomyCalendarListBean.DataBean.ObjBean.FinIndexsBean> finIndexList = new ArrayList<>();
    private TimeWorkSelector timeWorkSelector;

    private EconomyCalendarListModel model;
    private EconomyCalendarListNetBean netBean;

    /**
     * Height of the calendar in month mode. It stays 0 until the first post in initView runs, and
     * enableToolBarScrolling restores the app bar to it.
     */
    private int layoutCalendarHeight;
    /**
     * Height of the calendar in week mode, measured in the second post. Until then the collapse
     * thresholds in AppBarStateChangeListener are just 100 and 300 pixels.
     */
    private int layoutCalendarMinHeight;
    /**
     * True means the next tap on the date field or icon collapses the calendar and freezes the app
     * bar, and false means it reopens it.
     */
    Boolean showCalendar = true;
    /**
     * Starts true, so the first EXPANDED callback switches to month mode. It then keeps repeated
     * EXPANDED callbacks from recommitting the same mode.
     */
    Boolean showWeek = true;

    private EconomicDataAdapter economicDataAdapter;

    // Switches the calendar between month view when expanded and week view when collapsed
    private AppBarStateChangeListener appBarStateChangeListener = new AppBarStateChangeListener() {
        // COLLAPSED commits week mode every time it is delivered. The listener below only delivers
        // a state when entering it.
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state) {
            if (state == State.EXPANDED) {
                if (showWeek) {
                    calendarView.state().edit().setCalendarDisplayMode(CalendarMode.MONTHS).commit();
                    showWeek = false;
                }
            } else {
                calendarView.state().edit().setCalendarDisplayMode(CalendarMode.WEEKS).commit();
                showWeek = true;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@ NonNull LayoutInflater inflater, @ Nullable ViewGroup container, @ Nullable Bundle savedInstanceState) {
        setMyContentView(R.layout.fragment_economic_calendar);

        initParam();
        initView();
        initListener();
        initData();

        return getMyContentView();
    }

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }


    /**
     * Turns raw offsets into three states using the visible height, which is the app bar height
     * minus the absolute offset. With a week height of 150 and an app bar of 800: offset -700
     * leaves 100, below 250, so COLLAPSED; offset -200 leaves 600, above 450, so EXPANDED; offset
     * -500 leaves 300, which is IDLE. The 200-pixel band between the thresholds stops the mode
     * from flipping back and forth near one edge.
     */
    public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
        private State mCurrentState = State.IDLE;

        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            if (appBarLayout.getHeight() - Math.abs(i) < (layoutCalendarMinHeight + 100)) {
                if (mCurrentState != State.COLLAPSED)
                    onStateChanged(appBarLayout, State.COLLAPSED);
                mCurrentState = State.COLLAPSED;
            } else if (appBarLayout.getHeight() - Math.abs(i) > (layoutCalendarMinHeight + 300)) {
                if (mCurrentState != State.EXPANDED)
                    onStateChanged(appBarLayout, State.EXPANDED);
                mCurrentState = State.EXPANDED;
            } else {
                // Passing through IDLE clears the last state, so re-entering COLLAPSED or EXPANDED
                // fires onStateChanged again.
                mCurrentState = State.IDLE;
            }
        }

        public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
    }

    /**
     * Whenever this page leaves view, swiping of the parent pager is switched back on.
     */
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);

        if (!isVisibleToUser && parentViewPager != null) {
            parentViewPager.setUserInputEnabled(true);
        }

    }

    /**
     * A fragment rebuilt by the system uses the no-argument constructor; initView then takes the
     * parent page's pager. Hosted outside a pager, parentViewPager stays null; every use is
     * null-checked.
     */
    public EconomyCalendarFragment(ViewPager2 parentViewPager) {
        this.parentViewPager = parentViewPager;
    }

    public EconomyCalendarFragment() {

    }

    private void initParam() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // netBean holds the query date, star and area code that the date handlers and onEvent
        // write and the model is given. It must exist before initView, because initDataPopupWindow
        // sets its query date.
        netBean = new EconomyCalendarListNetBean();
        model = new EconomyCalendarListModel(this, netBean, finIndexList);
    }

    private void initView() {
        et_DateTime = getMyContentView().findViewById(R.id.et_DateTime);
        img_DateTime = getMyContentView().findViewById(R.id.img_DateTime);
        swipeUp = getMyContentView().findViewById(R.id.swipeUp);
        calendarView = getMyContentView().findViewById(R.id.calendarView);
        layoutCalendar = getMyContentView().findViewById(R.id.layoutCalendar);
        toolbar = getMyContentView().findViewById(R.id.toolbar);
        ll_empty = getMyContentView().findViewById(R.id.ll_empty);
        recycler_EconomicData = getMyContentView().findViewById(R.id.recycler_EconomicData);
        iv_CalendarFilter = getMyContentView().findViewById(R.id.iv_calendar_filter);
        scroll_view = getMyContentView().findViewById(R.id.scroll_view);
        // Must run after et_DateTime is found, because it writes today's date into that field.
        initDataPopupWindow();

        appBarLayout = getMyContentView().findViewById(R.id.appbarlayout);
        cl_collapsingToolBar = getMyContentView().findViewById(R.id.cl_collapsingToolBar);

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getContext());
        layoutManager.setScrollEnabled(false);

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_EconomicData.setLayoutManager(layoutManager);

        economicDataAdapter = new EconomicDataAdapter(getContext(), finIndexList);
        recycler_EconomicData.setAdapter(economicDataAdapter);
        // Added so that any touch on the list re-enables swiping of the parent pager.
        recycler_EconomicData.addOnItemTouchListener(customOnTouchListener());

        // A page the system rebuilt came through the no-argument constructor; it takes the pager
        // of the Discover page that holds it.
        if (parentViewPager == null && getParentFragment() != null && getParentFragment().getView() != null)
            parentViewPager = getParentFragment().getView().findViewById(R.id.viewpager);
        // parentViewPager may still be null here when the fragment has no parent fragment view.
        calendarView.setAssociateViewPager(parentViewPager);

        calendarView.setDateSelected(CalendarDay.today(), true);

        // Month mode with the app bar open is set first so that the following post measures the
        // full month height.
        calendarView.state().edit().setCalendarDisplayMode(CalendarMode.MONTHS).commit();
        appBarLayout.setExpanded(true);
        // post runs after the layout pass, so getHeight returns the laid-out month height rather
        // than 0. That height fixes layoutCalendar's size.
        calendarView.post(() -> {
            int calendarHeight = calendarView.getHeight();
            layoutCalendarHeight = calendarHeight;
            CollapsingToolbarLayout.LayoutParams params = new CollapsingToolbarLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, calendarHeight);
            calendarViewParam = params;
            layoutCalendar.setLayoutParams(params);
            // Switching to week mode and collapsing before the nested post lets it measure the
            // week-mode height.
            calendarView.state().edit().setCalendarDisplayMode(CalendarMode.WEEKS).commit();
            appBarLayout.setExpanded(false);
            // The nested post waits for the week-mode layout. The measured height becomes the
            // toolbar's height, which is what the collapsing layout keeps visible when closed.
            calendarView.post(() -> {
                int calendarMinHeight = calendarView.getHeight();
                layoutCalendarMinHeight = calendarMinHeight;
                CollapsingToolbarLayout.LayoutParams params1 = new CollapsingToolbarLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, calendarMinHeight);
                toolBarViewParam = params1;
                toolbar.setLayoutParams(params1);
            });

        });
    }

    private void initListener() {
        et_DateTime.setOnClickListener(this);
        img_DateTime.setOnClickListener(this);
        iv_CalendarFilter.setOnClickListener(this);
        appBarLayout.addOnOffsetChangedListener(appBarStateChangeListener);
        economicDataAdapter.setOnItemClickLitener((view, position, itemHolder) -> {
            if (finIndexList == null || position < 0 || position >= finIndexList.size()) {
                Log.e("EconomicData", "Invalid position: " + position);
                return;
            }

            EconomyCalendarListBean.DataBean.ObjBean.FinIndexsBean finIndexsBean = finIndexList.get(position);
            if (finIndexsBean == null) {
                Log.e("ItemOnClick", "Item at position " + position + " is null");
                return;
            }

            Bundle bundle = new Bundle();
            // The detail page receives only the indicator's dataId.
            bundle.putInt("dataId", finIndexsBean.getDataId());
            showSkipActivity(EconomyCalendarDetailActivity.class, bundle);

            try {
                //appsflyers区分数据来源event
                Map<String, String> map = new HashMap<>();
                map.put("categroy_title", "ec+" + finIndexsBean.getTitle());
                AppsFlyerEventUtil.getInstance().logEvent("signals", map);
                // sensorsTrack is inside the same try as the AppsFlyer call, so an exception there
                // also skips it. target_url is always empty for these rows.
                sensorsTrack(String.valueOf(finIndexsBean.getDataId()), position, "");

            } catch (Exception e) {
                Log.e("EconomicData", "Error occurred during event tracking", e);
            }
        });

        calendarView.setOnDateChangedListener((widget, date, selected) -> {

            String dayStr = Integer.toString(date.getDay());
            String monthStr = Integer.toString(date.getYear());
            String yearStr = Integer.toString(date.getMonth() + 1);
            if (yearStr.length() < 2) {
                yearStr = "0" + yearStr;
            }
            if (dayStr.length() < 2) {
                dayStr = "0" + dayStr;
            }
            et_DateTime.setText(monthStr + "-" + yearStr + "-" + dayStr);
            // The string is in the same yyyy-MM-dd form that sdf gives the first query, so every
            // query date has one format.
            netBean.setQueryDate(monthStr + "-" + yearStr + "-" + dayStr);
            model.finCalendarList();

        });

    }

    private void initData() {
        // The first load uses today's date, which initDataPopupWindow has already put into
        // netBean.
        model.finCalendarList();
    }


    //初始化底部时间选择器
    private void initDataPopupWindow() {
        WindowManager wm = (WindowManager) getActivity()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        //获取100年前时间
        calendar.setTime(new Date());
        // The picker range runs from 100 years before now to 100 years after. The shared calendar
        // field is reset to now before each shift, so the two shifts don't add up.
        calendar.add(Calendar.YEAR, -100);
        Date minCalendar = calendar.getTime();
        //获取100年后时间
        calendar.setTime(new Date());
        calendar.add(Calendar.YEAR, 100);
        Date maxCalendar = calendar.getTime();

        timeWorkSelector = new TimeWorkSelector(requireContext(), format.format(minCalendar), format.format(maxCalendar), 1000);
        timeWorkSelector.setIsLoop(true);
//时间选择后回调
        timeWorkSelector.setResultHander((result, searchDateType) -> {
            et_DateTime.setText(result);
            netBean.setQueryDate(result);
            String dayStr1 = result.split("-")[2];
            String monthStr1 = result.split("-")[1];
            String yearStr1 = result.split("-")[0];
            // setCurrentDate pages the calendar to the chosen date, and setSelectedDate marks it
            // as selected.
            calendarView.setCurrentDate(CalendarDay.from(stringToInt(yearStr1), stringToInt(monthStr1) - 1, stringToInt(dayStr1)));
            calendarView.setSelectedDate(CalendarDay.from(stringToInt(yearStr1), stringToInt(monthStr1) - 1, stringToInt(dayStr1)));

            model.finCalendarList();
        });
        // The field and the query both start at today's date.
        et_DateTime.setText(sdf.format(new Date()));
        netBean.setQueryDate(sdf.format(new Date()));
    }


    private int stringToInt(String dayStr) {
        return DataUtils.parseStringToInt(dayStr, null);
    }

    private RecyclerView.OnItemTouchListener customOnTouchListener() {
        return new RecyclerView.OnItemTouchListener() {
            @ Override
            public boolean onInterceptTouchEvent(@ NonNull RecyclerView rv, @ NonNull MotionEvent e) {
                // Returns false, so the list still receives and handles the touch itself.
                if (parentViewPager != null) {
                    parentViewPager.setUserInputEnabled(true);
                }
                return false;
            }

            @ Override
            public void onTouchEvent(@ NonNull RecyclerView rv, @ NonNull MotionEvent e) {
            }

            @ Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        };
    }

    public void refreshAdapter() {
        // An empty result only swaps in the empty view. The adapter is notified only when there
        // are rows to show.
        if (finIndexList.size() > 0) {
            economicDataAdapter.notifyDataSetChanged();
            recycler_EconomicData.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
        } else {
            recycler_EconomicData.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Opens the filter screen seeded with the current star and area code. A
        // CalendarScreenEvent received in onEvent applies new values.
        if (id == R.id.iv_calendar_filter) {
            Bundle bundle = new Bundle();
            bundle.putInt("Star", netBean.getStar());
            bundle.putString("AreaCode", netBean.getAreaCode());
            showSkipActivity(ScreenActivity.class, bundle);
        } else if (id == R.id.et_DateTime || id == R.id.img_DateTime) {
            // The first tap collapses the calendar and freezes the app bar, and the next one
            // reopens it with scrolling restored.
            if (showCalendar) {
                appBarLayout.setExpanded(false);
                disableToolBarScrolling();
                showCalendar = false;

            } else {
                appBarLayout.setExpanded(true);
                enableToolBarScrolling();
                showCalendar = true;
            }
        }
        // Every click is reported to Sensors, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public void disableToolBarScrolling() {
        AppBarLayout.LayoutParams params =
                (AppBarLayout.LayoutParams) cl_collapsingToolBar.getLayoutParams();
        // Height 0 with no scroll flags makes the collapsing toolbar take no space and ignore
        // scroll gestures.
        params.height = 0;
        params.setScrollFlags(0);
    }

    public void enableToolBarScrolling() {
        AppBarLayout.LayoutParams params =
                (AppBarLayout.LayoutParams) cl_collapsingToolBar.getLayoutParams();
        // Restores the measured month-mode height. If the first post has not run yet, this is
        // still 0.
        params.height = layoutCalendarHeight;
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CalendarScreenEvent calendarScreenEvent) {
        // Only the star and area filters change. The selected query date is kept for the reload.
        netBean.setStar(calendarScreenEvent.getStartIndex());
        netBean.setAreaCode(calendarScreenEvent.getCountryCodeStr());
        model.finCalendarList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String common) {
        if ("switch_account_vfx".equals(common) || "logout_account_vfx".equals(common)) {
            // Returns the page to the top after an account switch or logout. Other strings are
            // ignored.
            scroll_view.scrollTo(0, 0);
        }
    }

    /**
     * The module fields and mkt_name are always sent empty. mkt_rank is 1-based, so list position
     * 0 is reported as 1. A JSONException drops the event silently.
     */
    private void sensorsTrack(String mkt_id, int mkt_rank, String target_url) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("belong_tab_name", "");
            jsonObject.put("module_id", "");
            jsonObject.put("module_name", "");
            jsonObject.put("module_rank", "");
            jsonObject.put("mkt_id", mkt_id);
            jsonObject.put("mkt_name", "");
            jsonObject.put("mkt_rank", mkt_rank + 1);
            jsonObject.put("target_url", target_url);
            SensorsDataUtils.INSTANCE.track("App_DiscoverPage_Click", jsonObject);
        } catch (JSONException e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the guarded register in initParam. The subscription lasts until the fragment
        // itself is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
