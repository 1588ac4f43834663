/*
 * Lets the user pick a country from a server-supplied list of headed groups. The list is shown as
 * an expandable list with a letter bar on the right, and typing in the search box switches to a
 * flat filtered list. onCreate reads the queryCountryOnly flag, starts the load in initData, and
 * wires the views and the search listener. When the response arrives, updateData builds all three
 * adapters over the shared lists dataListWithLetter, dataList and filterDataList. A pick from
 * either list stores the chosen names and id in fields and hands them to goNext, which either
 * posts an AddressEvent and closes, or asks the server for the country's regions and then posts
 * the event or opens SelectProvinceActivity.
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

public class SelectCountryActivity extends BaseActivity {

    private RecyclerView rcyNavLetter;
    private LetterAdapter letterAdapter;
    private ExpandableListView expandableListView;
    private SelectCountryRecyclerAdapter adapter;
    private EditText etSearch;
    private LinearLayout llFilterView;
    private LinearLayout llDataView;
    private LinearLayout llEmptyView;
    private RecyclerView mFilterRecyclerView;
    private SearchFilterAdapter searchFilterAdapter;
    /**
     * The English name of the last pick from either list; queryProvinceList sends it to the server
     * as the country key.
     */
    private String selectAddStrEN="";
    private String selectAddStrCN="";
    /**
     * The id of the last pick, passed on in the AddressEvent or in the bundle for
     * SelectProvinceActivity.
     */
    private int selectAddId=0;
    /**
     * Both pick handlers set this to 0, and only queryProvinceList reads it; with value 1 it shows
     * the pls_set_region message and navigates nowhere.
     */
    private int clickType=0;//0 为正常点击 1，手动输入地址，导致
    /**
     * Stays false when there are no extras, or when the key is absent, since Bundle.getBoolean
     * returns false for a missing key.
     */
    private Boolean isQueryCountryOnly = false;
    /**
     * Set by a letter-bar tap so that the next onScroll skips its highlight once and the tapped
     * letter stays highlighted; onScroll clears it.
     */
    private Boolean filterClick = false;//判断是否是右侧导航栏点击

    /**
     * Server groups, including non-letter groups; group indexes here match the group positions of
     * the expandable list and the positions in the letter bar.
     */
    List<SelectAddBean.DataBean.ObjBean> dataListWithLetter = new ArrayList<>();
    /**
     * The same entry objects as in the single-letter groups, flattened, so the search matches each
     * country once per letter group it sits in.
     */
    List<SelectAddBean.DataBean.ObjBean.ListBean> dataList = new ArrayList<>();
    /**
     * Replaced with a new list on each search keystroke; the filter click handler reads the field,
     * so it always indexes the latest result.
     */
    List<SelectAddBean.DataBean.ObjBean.ListBean> filterDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_country);
        // Registration here is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);//使用EventBus
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isQueryCountryOnly = bundle.getBoolean("queryCountryOnly");//界面返回时判断
        }
        // updateData uses the views and layout managers set up in initView, so the response must
        // be handled after initView has run.
        initData();
        initView();
        // Needs etSearch, which initView looks up.
        initListener();
    }

    /**
     * 初始化View
     */
    private void initView() {
        initTitleLeft(getString(R.string.select_country2), R.drawable.ic_back);
        //筛选界面的RecyclerView
        mFilterRecyclerView = findViewById(R.id.mFilterRecyclerView);
        //右侧的字母栏
        rcyNavLetter = findViewById(R.id.rcyNavLetter);
        //左侧的ListView
        expandableListView = findViewById(R.id.expandListView);
        //搜索EditText
        etSearch = findViewById(R.id.etSearch);
        //筛选界面的Layout
        llFilterView = findViewById(R.id.ll_filter_view);
        //右侧导航栏的layout
        llDataView = findViewById(R.id.ll_data_view);
        //空界面的layout
        llEmptyView = findViewById(R.id.ll_empty_view);
        // Both RecyclerViews get their layout managers here, before updateData attaches their
        // adapters.
        rcyNavLetter.setLayoutManager(new LinearLayoutManager(context));
        mFilterRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * 获取国家列表
     */
    private void initData() {
        // Empty params request the top-level country groups; queryProvinceList calls the same
        // endpoint with a country key to get regions.
        HashMap<String, Object> params = new HashMap<>();
        HttpUtils.loadData(RetrofitHelper.getHttpService().getAddress(params), new BaseObserver<SelectAddBean>() {
            @Override
            public void onNext(SelectAddBean bean) {
                // Any code other than "V00000" only shows the server message; on success the
                // list is rebuilt from getData().getObj().
                if (!"V00000".equals(bean.getResultCode())) {
                    showMsgShort(bean.getMsgInfo());
                } else {
                    //dataList 仅供EditText筛选用
                    dataList.clear();
                    // Both lists are cleared before refilling so a repeated success does not
                    // duplicate entries.
                    dataListWithLetter.clear();
                    List<SelectAddBean.DataBean.ObjBean> data = bean.getData().getObj();
                    dataListWithLetter.addAll(data);
                    for (SelectAddBean.DataBean.ObjBean li1 : data) {
                        // A group titled "A" is kept; any title longer or shorter than one
                        // character is skipped for search, though it still appears in the grouped
                        // list.
                        if (li1.getLettername().length() != 1) {
                            //过滤掉热门等不是字母的list
                            continue;
                        }
                        List<SelectAddBean.DataBean.ObjBean.ListBean> listBeans = li1.getList();
                        dataList.addAll(listBeans);
                    }
                    // Builds new adapters each time, replacing any earlier ones.
                    updateData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load is reported (network failures by BaseObserver) and not sent again.
            }

            // The Disposable is not kept, so nothing here cancels the request.
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }
        });
    }

    private void initListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text returns to the grouped list. Otherwise the filter view is shown
                // first, and wordsFilter may swap it for the empty view.
                if (s.toString().isEmpty()) {
                    llFilterView.setVisibility(View.GONE);
                    llDataView.setVisibility(View.VISIBLE);
                    llEmptyView.setVisibility(View.GONE);
                } else {
                    llFilterView.setVisibility(View.VISIBLE);
                    llDataView.setVisibility(View.GONE);
                    wordsFilter(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 输入字符过滤
     */
    private void wordsFilter(String filterString) {
        // When nothing matches, the adapter is not refreshed and keeps its previous rows, but they
        // stay hidden behind the empty view.
        filterDataList = filter(filterString);
        if (filterDataList.size() == 0) {
            llEmptyView.setVisibility(View.VISIBLE);
            llFilterView.setVisibility(View.GONE);
        } else {
            llEmptyView.setVisibility(View.GONE);
            llFilterView.setVisibility(View.VISIBLE);
            searchFilterAdapter.refreshData(filterDataList);
        }
    }

    private List<SelectAddBean.DataBean.ObjBean.ListBean> filter(String str) {
        List<SelectAddBean.DataBean.ObjBean.ListBean> filterList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            // The Chinese name is matched as typed when present. The English name is matched
            // case-insensitively by upper-casing both sides, so "chi" becomes "CHI" and matches
            // "China". Results keep dataList order.
            if ((!TextUtil.isEmpty(dataList.get(i).getCountryNameCn()) && dataList.get(i).getCountryNameCn().contains(str))
                    || dataList.get(i).getCountryNameEn().toUpperCase().contains(str.toUpperCase())) {
                filterList.add(dataList.get(i));
            }
        }
        return filterList;
    }


    private void updateData() {

        // The callback gets the group index i and the child index i1 within dataListWithLetter.
        adapter = new SelectCountryRecyclerAdapter(context, dataListWithLetter, 0, (i, i1) -> {
            // A second tap in quick succession is ignored, so one pick starts one request or
            // event.
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            clickType = 0;
            // Clears the mark on every child of every group, so only the tapped entry stays
            // marked.
            for (int j = 0; j < dataListWithLetter.size(); j++) {
                for (int k = 0; k < dataListWithLetter.get(j).getList().size(); k++) {
                    dataListWithLetter.get(j).getList().get(k).setSelect(false);
                }
            }
            SelectAddBean.DataBean.ObjBean obj = dataListWithLetter.get(i);//点击的父item
            selectAddStrEN = obj.getList().get(i1).getCountryNameEn();
            selectAddStrCN = obj.getList().get(i1).getCountryNameCn();
            selectAddId = obj.getList().get(i1).getId();
            obj.getList().get(i1).setSelect(true);
            // Redraws so the new mark shows.
            adapter.notifyDataSetChanged();
            //判断是否只需要国家数据，如果是直接拿数据到跳转页
            goNext(selectAddStrEN,selectAddStrCN,selectAddId);
        });
        expandableListView.setAdapter(adapter);

        //展开所有分组
        for (int i = 0; i < dataListWithLetter.size(); i++) {
            expandableListView.expandGroup(i);
        }

        //右侧字母的适配器
        letterAdapter = new LetterAdapter(context, dataListWithLetter, i -> {
            try {
                // Converts the group index to its flat row and scrolls that header to the top. Any
                // exception, such as an index out of range, is swallowed, and filterClick then
                // stays unchanged.
                expandableListView.setSelectionFromTop(expandableListView.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(i)), 0);
                String letterSelectedName = dataListWithLetter.get(i).getLettername();
                if (rcyNavLetter.getAdapter() instanceof LetterAdapter) {
                    letterAdapter.showSelectedName(letterSelectedName);
                }
                filterClick = true;
            } catch (Exception ignored) {
            }
        });
        rcyNavLetter.setAdapter(letterAdapter);

        //监听滚动原理：判断ExpandlistView 滚动时当前item所属的group，获取其对应的字母，然后在右侧栏进行高亮匹配
        expandableListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Maps the first visible flat row to a packed position. Group and child rows both
                // yield their group, while rows outside the groups report the NULL type and are
                // skipped.
                long position = expandableListView.getExpandableListPosition(firstVisibleItem);
                int type = ExpandableListView.getPackedPositionType(position);
                if (type != ExpandableListView.PACKED_POSITION_TYPE_NULL) {
                    int groupPosition = ExpandableListView.getPackedPositionGroup(position);
                    if (filterClick) {
                        filterClick = false;
                    } else {
                        String letterSelectedName = dataListWithLetter.get(groupPosition).getLettername();
                        if (rcyNavLetter.getAdapter() instanceof LetterAdapter) {
                            letterAdapter.showSelectedName(letterSelectedName);
                        }
                    }
                }
            }
        });
        //筛选适配器
        searchFilterAdapter = new SearchFilterAdapter(context, filterDataList, 0, position -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            clickType = 0;
            // These entries are the same objects held by the letter groups, so the mark set below
            // also shows in the grouped list.
            for (int j = 0; j < filterDataList.size(); j++) {
                filterDataList.get(j).setSelect(false);
            }
            SelectAddBean.DataBean.ObjBean.ListBean obj = filterDataList.get(position);
            selectAddStrEN = obj.getCountryNameEn();
            selectAddStrCN = obj.getCountryNameCn();
            selectAddId = obj.getId();
            obj.setSelect(true);
            // Redraws so the new mark shows.
            searchFilterAdapter.notifyDataSetChanged();
            //判断是选择国家还是其他的地址,如果是国家直接拿数据到跳转
            goNext(selectAddStrEN,selectAddStrCN,selectAddId);
        });
        mFilterRecyclerView.setAdapter(searchFilterAdapter);
    }

    /*
    判断是选择国家还是其他的地址,如果是国家直接拿数据到跳转页
     */
    private void goNext(String selectAddStrEN,String selectAddStrCN,int selectAddId){
        if(isQueryCountryOnly) {
            // With the app locale equal to Locale.CHINA, the Chinese name is used, falling back to
            // the English one when it is empty; any other locale uses the English name.
            String nameCountry = LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA) ?
                    (!TextUtil.isEmpty(selectAddStrCN) ? selectAddStrCN : selectAddStrEN) : selectAddStrEN;
            // Only the country name and id are filled; the four remaining address fields are empty
            // strings.
            EventBus.getDefault().post(new AddressEvent(nameCountry, selectAddId, "", "", "", ""));
            finish();
        }else{
            queryProvinceList();
        }
    }

    /**
     * 选择国家之后判断当前是否存在地区信息
     * 如果存在地区，进入省份界面；
     * 如果不存在，则发送EventBus数据
     */
    private void queryProvinceList() {
        HashMap<String, Object> params = new HashMap<>();
        // The English name is the key, whatever the display language.
        params.put("country", selectAddStrEN);
        HttpUtils.loadData(RetrofitHelper.getHttpService().getAddress(params), new BaseObserver<SelectAddBean>() {
            @Override
            public void onNext(SelectAddBean bean) {
                // An answer that arrives after the screen closed opens nothing.
                if (isFinishing()) return;
                if ("V00000".equals(bean.getResultCode())) {
                    if (clickType==1){
                        showMsgShort(getString(R.string.pls_set_region));
                    }else {
                        String nameCountry = LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA) ?
                                (!TextUtil.isEmpty(selectAddStrCN) ? selectAddStrCN : selectAddStrEN) : selectAddStrEN;
                        // An empty obj list means the country has no regions, so the country alone
                        // is the answer.
                        if (bean.getData().getObj().size() == 0) {
                            //没有地区信息，则将国家信息设置进去
                            EventBus.getDefault().post(new AddressEvent(nameCountry, selectAddId, "", "", "", ""));
                            finish();
                        } else {
                            //有地区信息，指定地区
                            Bundle bundle = new Bundle();
                            // The display name goes under select_country_name, and the English
                            // name under select_country_name_send for later requests.
                            bundle.putInt("select_country_id", selectAddId);
                            bundle.putString("select_country_name", nameCountry);
                            bundle.putString("select_country_name_send", selectAddStrEN);
                            // This screen stays open; it closes once an AddressEvent reaches
                            // onDataSynAddressEvent.
                            showSkipActivity(SelectProvinceActivity.class, bundle);
                        }
                    }
                } else {
                    showMsgShort(bean.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Like initData, a failure is reported and not sent again. A new pick sends a
                // fresh request.
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
            }
        });
    }

    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        // super runs first, then the screen closes.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynAddressEvent(AddressEvent event) {
        // Any AddressEvent delivered to this registered screen closes it on the main thread, so an
        // event posted by a later address screen also closes this one.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);//销毁EventBus
    }
}
