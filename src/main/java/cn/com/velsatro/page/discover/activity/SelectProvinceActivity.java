/*
 * Lets the user pick a province of the country passed in the launch extras, then either return it
 * or move on to a city choice. The grouped list comes from one address request and is shown three
 * ways: an expandable list with every group open, a letter index that follows and drives its
 * scrolling, and a search view fed by a flattened copy. Either click handler stores the chosen
 * province in shared fields and then calls queryCityList. That method asks for the province's
 * cities: an empty answer posts an AddressEvent and closes, a non-empty one opens
 * SelectCityActivity.
 */
package cn.com.velsatro.page.discover.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.models.eventbus.event.AddressEvent;
import cn.com.velsatro.bean.page.discover.SelectAddBean;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.page.discover.adapter.LetterAdapter;
import cn.com.velsatro.page.discover.adapter.SearchFilterAdapter;
import cn.com.velsatro.page.discover.adapter.SelectCountryRecyclerAdapter;
import cn.com.velsatro.util.ButtonUtils;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.view.TimeSelection.utils.TextUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectProvinceActivity extends BaseActivity {
    /**
     * Selected province code and names, empty until a row is tapped; written by both click
     * handlers and read later when the city response arrives.
     */
    private String selectProvinceCode = "";
    private String selectProvinceAddStrEN = "";
    private String selectProvinceAddStrCN = "";
    /**
     * At most one of the filter and data views is visible; the empty view appears only while a
     * non-empty search matches nothing.
     */
    private LinearLayout llFilterView, llDataView, llEmptyView;
    private RecyclerView rcyNavLetter;
    private LetterAdapter letterAdapter;
    private ExpandableListView expandableListView;
    private SelectCountryRecyclerAdapter adapter;
    /**
     * Groups from the server, each with a letter name and child provinces; the group and child
     * positions passed to the click and letter callbacks index into this list.
     */
    List<SelectAddBean.DataBean.ObjBean> dataListWithLetter = new ArrayList<>();
    /**
     * Flattened provinces taken only from single-character groups; this is the only source
     * searched by filter.
     */
    List<SelectAddBean.DataBean.ObjBean.ListBean> dataList = new ArrayList<>();
    /**
     * Reassigned on every search, so the search click handler always indexes the latest results.
     */
    List<SelectAddBean.DataBean.ObjBean.ListBean> filterDataList = new ArrayList<>();
    /**
     * selectCountryName_Show is used for display and in the posted event; selectCountryName_Send
     * is the value sent in requests.
     */
    private int selectCountryId;
    private String selectCountryName_Show;
    private String selectCountryName_Send;
    private EditText etSearch;
    private SearchFilterAdapter searchFilterAdapter;
    private RecyclerView mFilterRecyclerView;
    /**
     * Both click handlers reset this to 0; queryCityList shows a prompt instead of finishing or
     * navigating when it equals 1.
     */
    private int clickType = 0;
    /**
     * Set after a letter tap so the scroll callback caused by that jump skips one index update and
     * keeps the tapped letter highlighted.
     */
    private Boolean filterClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_country);
        // Registered here and unregistered in onDestroy, so the activity receives AddressEvent
        // while it exists.
        EventBus.getDefault().register(this);
        // Must come before initData, which sends selectCountryName_Send read here.
        initParam();
        initData();
        initView();
        initListener();
    }

    private void initParam() {
        Bundle bundle = getIntent().getExtras();
        // Extras are assumed present; missing keys give 0 for the id and null for the names.
        selectCountryId = bundle.getInt("select_country_id");
        selectCountryName_Show = bundle.getString("select_country_name");
        selectCountryName_Send = bundle.getString("select_country_name_send");
    }

    private void initView() {
        initTitleLeft(getString(R.string.select_region), R.drawable.ic_back);
        mFilterRecyclerView = findViewById(R.id.mFilterRecyclerView);
        rcyNavLetter = findViewById(R.id.rcyNavLetter);
        expandableListView = findViewById(R.id.expandListView);
        etSearch = findViewById(R.id.etSearch);
        llFilterView = findViewById(R.id.ll_filter_view);
        llDataView = findViewById(R.id.ll_data_view);
        llEmptyView = findViewById(R.id.ll_empty_view);
        rcyNavLetter.setLayoutManager(new LinearLayoutManager(context));
        mFilterRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    private void initData() {
        HashMap<String, Object> mapIndex = new HashMap<>();
        // With only the country set, the endpoint returns letter groups of provinces;
        // queryCityList uses the same call with a province added.
        mapIndex.put("country", selectCountryName_Send);
        HttpUtils.loadData(RetrofitHelper.getHttpService().getAddress(mapIndex), new BaseObserver<SelectAddBean>() {
            @Override
            public void onNext(SelectAddBean bean) {
                // Any result code other than V00000 shows the server message and leaves the
                // current lists untouched.
                if (!"V00000".equals(bean.getResultCode())) {
                    showMsgShort(bean.getMsgInfo());
                } else {
                    // Cleared first so a repeated response replaces the data instead of appending
                    // to it.
                    dataList.clear();
                    dataListWithLetter.clear();
                    List<SelectAddBean.DataBean.ObjBean> obj = bean.getData().getObj();
                    dataListWithLetter.addAll(obj);
                    for (SelectAddBean.DataBean.ObjBean objBean : obj) {
                        // A group whose letter name is not exactly one character still appears in
                        // the grouped list, but its provinces cannot be found by search.
                        if (objBean.getLettername().length() != 1) {
                            continue;
                        }
                        List<SelectAddBean.DataBean.ObjBean.ListBean> childList = objBean.getList();
                        dataList.addAll(childList);
                    }
                    updateData();
                }
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            // A failed request is reported (network failures by BaseObserver) and not sent again.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private void initListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the text restores the grouped list and hides the empty view.
                if (s.toString().isEmpty()) {
                    llFilterView.setVisibility(View.GONE);
                    llDataView.setVisibility(View.VISIBLE);
                    llEmptyView.setVisibility(View.GONE);
                } else {
                    llFilterView.setVisibility(View.VISIBLE);
                    llDataView.setVisibility(View.GONE);
                    // wordsFilter may switch the filter view off again in favour of the empty
                    // view.
                    wordsFilter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 全局文字过滤筛选
     */
    private void wordsFilter(String words) {
        filterDataList = filter(words);
        if (filterDataList.size() == 0) {
            llEmptyView.setVisibility(View.VISIBLE);
            llFilterView.setVisibility(View.GONE);
        } else {
            llEmptyView.setVisibility(View.GONE);
            llFilterView.setVisibility(View.VISIBLE);
            // Only a non-empty result reaches the adapter; an empty one leaves the previous
            // results in the hidden filter view.
            searchFilterAdapter.refreshData(filterDataList);
        }
    }

    //过滤
    private List<SelectAddBean.DataBean.ObjBean.ListBean> filter(String words) {
        List<SelectAddBean.DataBean.ObjBean.ListBean> filterList = new ArrayList<>();
        // Chinese names match as a case-sensitive substring and English names ignore case by
        // upper-casing both sides, e.g. typing "on" matches "Ontario" because both become "ON".
        for (int i = 0; i < dataList.size(); i++) {
            // When the Chinese name is empty only the English name is checked; the English name is
            // assumed non-null in both branches.
            if (!(TextUtil.isEmpty(dataList.get(i).getProvinceNameCn()))) {
                if (dataList.get(i).getProvinceNameCn().contains(words) || dataList.get(i).getProvinceNameEn().toUpperCase().contains(words.toUpperCase())) {
                    filterList.add(dataList.get(i));
                }
            } else {
                //可能中文名为空
                if (dataList.get(i).getProvinceNameEn().toUpperCase().contains(words.toUpperCase())) {
                    filterList.add(dataList.get(i));
                }
            }
        }
        return filterList;
    }

    private void updateData() {
        // The callback receives group and child positions into dataListWithLetter.
        adapter = new SelectCountryRecyclerAdapter(context, dataListWithLetter, 1, (groupPosition, childPosition) -> {
            // A fast second tap is ignored, so one tap sends one city request.
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            clickType = 0;
            //单选
            for (int i = 0; i < dataListWithLetter.size(); i++) {
                for (int j = 0; j < dataListWithLetter.get(i).getList().size(); j++) {
                    dataListWithLetter.get(i).getList().get(j).setSelect(false);
                }
            }
            SelectAddBean.DataBean.ObjBean groupBean = dataListWithLetter.get(groupPosition);
            selectProvinceCode = groupBean.getList().get(childPosition).getProvinceCode();
            selectProvinceAddStrEN = groupBean.getList().get(childPosition).getProvinceNameEn();
            selectProvinceAddStrCN = groupBean.getList().get(childPosition).getProvinceNameCn();
            groupBean.getList().get(childPosition).setSelect(true);
            adapter.notifyDataSetChanged();
            queryCityList();
        });
        expandableListView.setAdapter(adapter);
        // Every group is expanded, so the list reads as one long list and each group header has a
        // flat position for the letter jump.
        for (int i = 0; i < dataListWithLetter.size(); i++) {
            expandableListView.expandGroup(i);
        }
        // The tapped position is a group index; it is packed, converted to a flat row and scrolled
        // to the top of the list.
        letterAdapter = new LetterAdapter(context, dataListWithLetter, position -> {
            try {
                expandableListView.setSelectionFromTop(expandableListView.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(position)), 0);
                String title = dataListWithLetter.get(position).getLettername();
                if (rcyNavLetter.getAdapter() instanceof LetterAdapter) {
                    letterAdapter.showSelectedName(title);
                }
                // The jump triggers onScroll, which would otherwise overwrite the highlight from
                // the top visible row.
                filterClick = true;
            } catch (Exception ex) {
            }
        });
        rcyNavLetter.setAdapter(letterAdapter);
        //监听列表滚动事件，同步字母导航
        expandableListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The first visible flat row is converted to a packed position, and its group,
                // whether the row is a header or a child, picks the letter to highlight.
                Long group_child_Position_pos = expandableListView.getExpandableListPosition(firstVisibleItem);
                // A NULL type means no row maps to that position, for example while the list is
                // empty.
                if (ExpandableListView.getPackedPositionType(group_child_Position_pos) != ExpandableListView.PACKED_POSITION_TYPE_NULL) {
                    int groupPos = ExpandableListView.getPackedPositionGroup(group_child_Position_pos);
                    // Skips exactly one update after a letter tap, then resumes following the
                    // scroll.
                    if (filterClick) {
                        filterClick = false;
                    } else {
                        String title = dataListWithLetter.get(groupPos).getLettername();
                        if (rcyNavLetter.getAdapter() instanceof LetterAdapter) {
                            letterAdapter.showSelectedName(title);
                        }
                    }
                }
            }
        });
        // The position passed to this callback indexes the current filterDataList field, which
        // wordsFilter replaces on every search.
        searchFilterAdapter = new SearchFilterAdapter(context, filterDataList, 1, (position) -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            clickType = 0;
            //单选
            for (int i = 0; i < filterDataList.size(); i++) {
                filterDataList.get(i).setSelect(false);
            }
            SelectAddBean.DataBean.ObjBean.ListBean objBean = filterDataList.get(position);
            selectProvinceCode = objBean.getProvinceCode();
            selectProvinceAddStrEN = objBean.getProvinceNameEn();
            selectProvinceAddStrCN = objBean.getProvinceNameCn();
            objBean.setSelect(true);
            searchFilterAdapter.notifyDataSetChanged();
            queryCityList();
        });
        mFilterRecyclerView.setAdapter(searchFilterAdapter);
    }

    private void queryCityList() {
        HashMap<String, Object> mapCity = new HashMap<>();
        mapCity.put("province", selectProvinceCode);
        mapCity.put("country", selectCountryName_Send);
        HttpUtils.loadData(RetrofitHelper.getHttpService().getAddress(mapCity), new BaseObserver<SelectAddBean>() {
            @Override
            public void onNext(SelectAddBean bean) {
                // On success with clickType 0 the province is either final or leads to the city
                // screen; any other result code shows the server message.
                if ("V00000".equals(bean.getResultCode())) {
                    if (clickType == 1) {
                        showMsgShort(getString(R.string.pls_set_region));
                    } else {
                        // Under Locale.CHINA the Chinese name is used unless it is empty, in which
                        // case the English name is used; every other locale uses the English name.
                        String addressStr = LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA) ? (!TextUtil.isEmpty(selectProvinceAddStrCN) ? selectProvinceAddStrCN : selectProvinceAddStrEN) : selectProvinceAddStrEN;
                        if (bean.getData().getObj().size() == 0) {
                            // No cities means the province completes the address, so it is posted
                            // with empty trailing fields and the screen closes.
                            EventBus.getDefault().post(new AddressEvent(selectCountryName_Show, selectCountryId, addressStr, selectProvinceCode, "", ""));
                            finish();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("select_country_id", selectCountryId);
                            bundle.putString("select_country_name", selectCountryName_Show);
                            bundle.putString("select_country_name_send", selectCountryName_Send);
                            bundle.putString("select_province_code", selectProvinceCode);
                            bundle.putString("select_province_name_show", addressStr);
                            // The city screen receives the same country extras plus the province
                            // code and the name chosen for display.
                            showSkipActivity(SelectCityActivity.class, bundle);
                        }
                    }
                } else {
                    showMsgShort(bean.getMsgInfo());
                }
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            // A failed city request is reported and not sent again; a new pick sends a fresh one.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        // Closing follows the base handling of the title's left button.
        finish();
    }

    /*************************注册地址完成事件**************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynAddressEvent(AddressEvent event) {
        // Any AddressEvent posted to the default bus closes this screen, whichever screen posts
        // it.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the bus stops delivering events to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
