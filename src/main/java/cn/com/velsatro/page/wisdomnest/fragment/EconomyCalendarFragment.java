/*
 * Shows the economic calendar for one chosen day, filtered by a star level and an area code held
 * in EconomyCalendarListNetBean. The date picker, the filter screen's result event and the first
 * load each write to the net bean and then call model.finCalendarList, which works on
 * finIndexList, the same list the adapter displays; refreshAdapter redraws it. initView must run
 * before initListener and initData, because it creates the picker and the adapter and sets the
 * starting query date. Tapping a row opens its detail screen by data id.
 */
package cn.com.velsatro.page.wisdomnest.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil;
import cn.com.velsatro.bean.models.eventbus.event.CalendarScreenEvent;
import cn.com.velsatro.page.home.activity.ScreenActivity;
import cn.com.velsatro.page.wisdomnest.activity.EconomyCalendarDetailActivity;
import cn.com.velsatro.page.wisdomnest.adapter.EconomicDataAdapter;
import cn.com.velsatro.bean.page.discover.EconomyCalendarListBean;
import cn.com.velsatro.bean.page.discover.EconomyCalendarListNetBean;
import cn.com.velsatro.page.wisdomnest.model.EconomyCalendarListModel;
import cn.com.velsatro.view.CustomLinearLayoutManager;
import cn.com.velsatro.view.TimeSelection.TimeWorkSelector;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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

public class EconomyCalendarFragment extends BaseFragment implements View.OnClickListener{

    private RecyclerView recycler_EconomicData;
    private EconomicDataAdapter economicDataAdapter;
    private EconomyCalendarListNetBean netBean;
    private ImageView iv_CalendarFilter, img_DateTime;
    private EditText et_DateTime;
    private SmartRefreshLayout refreshLayout;
    private EconomyCalendarListModel model;
    private NestedScrollView scroll_view;

    /**
     * format gives full timestamps for the picker's range bounds; sdf gives the day-only form used
     * for the query date and the date field.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    List<EconomyCalendarListBean.DataBean.ObjBean.FinIndexsBean> finIndexList = new ArrayList<>();
    /**
     * Shared Calendar that initDataPopupWindow changes in place while computing the picker's
     * bounds.
     */
    Calendar calendar = Calendar.getInstance();
    private TimeWorkSelector timeWorkSelector; //日期选择器


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setMyContentView(R.layout.fragment_economic_calendar);

        initParam();
        initView();
        initListener();
        initData();

        return getMyContentView();
    }
    private void initParam(){
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        netBean = new EconomyCalendarListNetBean();
        model = new EconomyCalendarListModel(this, netBean, finIndexList);
    }

    private void initView(){
        et_DateTime = getMyContentView().findViewById(R.id.et_DateTime);
        img_DateTime = getMyContentView().findViewById(R.id.img_DateTime);
        recycler_EconomicData = getMyContentView().findViewById(R.id.recycler_EconomicData);
        iv_CalendarFilter = getMyContentView().findViewById(R.id.iv_calendar_filter);
        scroll_view = getMyContentView().findViewById(R.id.scroll_view);

        // 初始化时间选择器
        initDataPopupWindow();

        // Scrolling is turned off on this list's layout manager; the account-event handler resets
        // position through scroll_view instead.
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(getContext());
        manager.setScrollEnabled(false);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler_EconomicData.setLayoutManager(manager);
        economicDataAdapter = new EconomicDataAdapter(getContext(),finIndexList);
        recycler_EconomicData.setAdapter(economicDataAdapter);

    }

    private void initListener(){
        et_DateTime.setOnClickListener(this);
        img_DateTime.setOnClickListener(this);
        iv_CalendarFilter.setOnClickListener(this);
        // Opens the detail screen for the tapped row by its data id, then logs an analytics event;
        // exceptions while logging are swallowed.
        economicDataAdapter.setOnItemClickLitener((view, position, holder) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("dataId",finIndexList.get(position).getDataId());
            showSkipActivity(EconomyCalendarDetailActivity.class,bundle);

            try {

                Map<String, Object> eventValue = new HashMap<>();
                eventValue.put("categroy_title", "ec+" + finIndexList.get(position).getTitle());

                AppsFlyerEventUtil.getInstance().logEvent("signals", eventValue);
            } catch (Exception e) {
            }


        });
    }
    private void initData(){
        model.finCalendarList();
    }

    /**
     * Builds the date picker once, with bounds one hundred years either side of now, and seeds
     * today's date into both the field and the query.
     */
    private void initDataPopupWindow() {
        WindowManager wm = (WindowManager)getActivity()
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics d = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(d);

        Date d1 = new Date();
        calendar.setTime(d1);
        calendar.add(Calendar.YEAR, -100);
        Date d2 = calendar.getTime();
        // The calendar is reset to now before adding, because the earlier add already moved it;
        // without the reset the upper bound would land at the current time instead of a hundred
        // years ahead. Example: for current year Y, the bounds come out as Y-100 and Y+100.
        calendar.setTime(new Date());
        calendar.add(Calendar.YEAR, 100);
        Date d3 = calendar.getTime();

        timeWorkSelector = new TimeWorkSelector(getContext(),format.format(d2),format.format(d3), 1000);
        timeWorkSelector.setIsLoop(true);

        // A picked date becomes both the shown text and the query date, and the list reloads at
        // once.
        timeWorkSelector.setResultHander(new TimeWorkSelector.ResultHandler() {

            @Override
            public void handle(String time, int type) {
                et_DateTime.setText(time);
                netBean.setQueryDate(time);
                model.finCalendarList();
            }
        });

        // Today's date in yyyy-MM-dd form is the starting query, so initData loads today's
        // entries.
        et_DateTime.setText(sdf.format(new Date()));
        netBean.setQueryDate(sdf.format(new Date()));

    }


    /**
     * Redraws the whole list after finIndexList has changed.
     */
    public void refreshAdapter() {

        economicDataAdapter.notifyDataSetChanged();
    }

    /**
     * The date field and its icon both open the picker in year-month-day mode, starting at today's
     * date whatever date was last chosen; the filter icon passes the current star and area code to
     * the filter screen.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.et_DateTime:
            case R.id.img_DateTime:

                timeWorkSelector.setMode(TimeWorkSelector.MODE.YMD);
                timeWorkSelector.show(R.id.img_DateTime, sdf.format(new Date()));
                break;
            case R.id.iv_calendar_filter:
                Bundle bundle = new Bundle();
                bundle.putInt("Star", netBean.getStar());
                bundle.putString("AreaCode", netBean.getAreaCode());
                showSkipActivity(ScreenActivity.class, bundle);

                break;
        }
    }


    /**
     * The filter screen's result arrives here on the main thread; its star index and area code
     * replace the query's filter and the list reloads for the same date.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CalendarScreenEvent calendarScreenEvent) {

        netBean.setStar(calendarScreenEvent.getStartIndex());
        netBean.setAreaCode(calendarScreenEvent.getCountryCodeStr());
        model.finCalendarList();
    }
    /**
     * Reacts only to the account switch and logout strings, scrolling the enclosing view back to
     * the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String event) {

        if ("switch_account_vfx".equals(event)||"logout_account_vfx".equals(event)) {
            scroll_view.scrollTo(0,0);
        }
    }

    /**
     * Unregisters to match the registration made in initParam.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
