/*
 * Lets the user pick a city inside the country and province passed in by the caller, then posts
 * the choice on EventBus and closes. The extras are read first, then the cities for that province
 * are requested. On success the groups are copied into dataListWithLetter and flattened into
 * dataList, and updateData builds the expandable list, the letter bar and the search-result list
 * over them. Typing in the search box switches between the grouped list and the filtered results.
 * A tap in either list marks that city selected, posts an AddressEvent and finishes.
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

public class SelectCityActivity extends BaseActivity {

    // 城市
    private String selectCityCode = "";                //城市Code
    private String selectCityAddStrEn = "";            //城市-英文
    private String selectCityAddStrCn = "";            //城市-中文

    private ExpandableListView expandableListView;
    private SelectCountryRecyclerAdapter adapter;

    private EditText etSearch;
    private LinearLayout llEmptyView;
    private RecyclerView mRecyclerNavLetter;
    private RecyclerView mFilterRecyclerView;
    private LetterAdapter letterAdapter;
    private SearchFilterAdapter searchFilterAdapter;
    private LinearLayout llDataView;
    private LinearLayout llFilterView;

    /**
     * Cities grouped under a letter, as the server returns them. The expandable list, the letter
     * bar and the scroll listener all index this by group position.
     */
    List<SelectAddBean.DataBean.ObjBean> dataListWithLetter = new ArrayList<>();
    /**
     * The same cities flattened in group order. Only the search filter reads it.
     */
    List<SelectAddBean.DataBean.ObjBean.ListBean> dataList = new ArrayList<>();
    /**
     * Result of the latest search. The field is replaced on each search, and the result list's
     * click handler reads it at click time, so a tapped position maps into the list last built.
     */
    List<SelectAddBean.DataBean.ObjBean.ListBean> filterDataList = new ArrayList<>();

    // 省
    private String selectProvinceCode;       //省Code
    private String selectProviceName_Show;  //省-显示
    //国家
    private int selectCountryId;            //国家id
    private String selectCountryName;       //国家name-显示
    private String selectCountryName_Send;  //国家name-发送

    /**
     * Set when a letter tap scrolls the list, so the scroll callback that follows leaves the
     * tapped letter highlighted. That callback clears it again.
     */
    private Boolean filterClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_country);

        initParam();

        initData();

        // updateData uses the views looked up here.
        initView();

        initListener();
    }

    private void initParam() {
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt yields 0 when the key is absent.
        selectCountryId = bundle.getInt("select_country_id");
        selectCountryName = bundle.getString("select_country_name");
        // This name goes to the server as "country". The display name read above is the one put
        // into the posted event.
        selectCountryName_Send = bundle.getString("select_country_name_send");
        selectProvinceCode = bundle.getString("select_province_code");
        selectProviceName_Show = bundle.getString("select_province_name_show");
    }

    private void initView() {
        //初始化标题
        initTitleLeft(getString(R.string.select_city), R.drawable.ic_back);

        mFilterRecyclerView = findViewById(R.id.mFilterRecyclerView);
        mRecyclerNavLetter = findViewById(R.id.rcyNavLetter);
        expandableListView = findViewById(R.id.expandListView);
        etSearch = findViewById(R.id.etSearch);
        llFilterView = findViewById(R.id.ll_filter_view);
        llDataView = findViewById(R.id.ll_data_view);
        llEmptyView = findViewById(R.id.ll_empty_view);

        mRecyclerNavLetter.setLayoutManager(new LinearLayoutManager(context));

        mFilterRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    private void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("province", selectProvinceCode);
        params.put("country", selectCountryName_Send);
        HttpUtils.loadData(RetrofitHelper.getHttpService().getAddress(params), new BaseObserver<SelectAddBean>() {
            @Override
            public void onNext(SelectAddBean selectAddBean) {
                // Any result but "V00000" only shows its message and leaves the current lists untouched.
                if (!"V00000".equals(selectAddBean.getResultCode())) {
                    showMsgShort(selectAddBean.getMsgInfo());
                    return;
                }
                // Both lists are cleared before refilling, so a repeated load does not duplicate
                // cities.
                dataList.clear();
                dataListWithLetter.clear();
                List<SelectAddBean.DataBean.ObjBean> objList = selectAddBean.getData().getObj();
                dataListWithLetter.addAll(objList);
                for (int i = 0; i < objList.size(); i++) {
                    // Children are appended group by group. For example, groups A[Anshan] and
                    // B[Baotou, Beijing] give dataList Anshan, Baotou, Beijing.
                    List<SelectAddBean.DataBean.ObjBean.ListBean> list = objList.get(i).getList();
                    dataList.addAll(list);
                }
                // The list, letter and search adapters are built anew on each successful load.
                updateData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load is reported (network failures by BaseObserver) and not sent again.
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {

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
                // An empty box restores the grouped list and hides both the results and the empty
                // view.
                if (s.toString().isEmpty()) {
                    //隐藏搜索结果布局
                    llFilterView.setVisibility(View.GONE);
                    llDataView.setVisibility(View.VISIBLE);
                    llEmptyView.setVisibility(View.GONE);
                } else {
                    //显示搜索结果布局
                    llFilterView.setVisibility(View.VISIBLE);
                    llDataView.setVisibility(View.GONE);

                    // wordsFilter may still swap the result view for the empty view when nothing
                    // matches.
                    wordsFilter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void wordsFilter(String words) {
        filterDataList = filter(words);
        if (filterDataList.size() == 0) {
            //显示空布局  隐藏搜索结果布局
            llEmptyView.setVisibility(View.VISIBLE);
            llFilterView.setVisibility(View.GONE);
        } else {
            llEmptyView.setVisibility(View.GONE);
            llFilterView.setVisibility(View.VISIBLE);
            // With no matches the adapter keeps its previous rows, but the result view holding
            // them is hidden behind the empty view.
            searchFilterAdapter.refreshData(filterDataList);
        }
    }

    //搜索过滤
    private List<SelectAddBean.DataBean.ObjBean.ListBean> filter(String pinyin) {
        List<SelectAddBean.DataBean.ObjBean.ListBean> filterDateList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            // A city matches when its non-empty Chinese name contains the text exactly as typed;
            // otherwise it matches when its English name contains the text, ignoring case. The
            // else-if adds each city at most once. For example, "bei" matches "Beijing" because
            // "BEIJING" contains "BEI".
            if (!TextUtil.isEmpty(dataList.get(i).getCityNameCn()) && dataList.get(i).getCityNameCn().contains(pinyin)) {
                filterDateList.add(dataList.get(i));
            } else if (dataList.get(i).getCityNameEn().toUpperCase().contains(pinyin.toUpperCase())) {
                filterDateList.add(dataList.get(i));
            }
        }
        return filterDateList;
    }

    //展示数据
    private void updateData() {
        //关联数据
        adapter = new SelectCountryRecyclerAdapter(context, dataListWithLetter, 2, (groupPosition, childPosition) -> {
            // A tap rejected as a fast repeat is dropped before any state changes.
            if (ButtonUtils.isFastDoubleClick())
                return;
            //更新数据
            for (int i = 0; i < dataListWithLetter.size(); i++) {
                for (int j = 0; j < dataListWithLetter.get(i).getList().size(); j++) {
                    dataListWithLetter.get(i).getList().get(j).setSelect(false);
                }
            }
            //获取点击的一级列表
            SelectAddBean.DataBean.ObjBean objBean = dataListWithLetter.get(groupPosition);
            //返回选择结果
            selectCityCode = objBean.getList().get(childPosition).getCityCode();
            selectCityAddStrEn = objBean.getList().get(childPosition).getCityNameEn();
            selectCityAddStrCn = objBean.getList().get(childPosition).getCityNameCn();

            //更新数据
            objBean.getList().get(childPosition).setSelect(true);
            adapter.notifyDataSetChanged();

            goNext(selectCityCode, selectCityAddStrEn, selectCityAddStrCn);
        });
        expandableListView.setAdapter(adapter);
        //默认展开
        for (int i = 0; i < dataListWithLetter.size(); i++) {
            // Every group is expanded, so flat positions cover all cities and the letter bar can
            // jump to any group.
            expandableListView.expandGroup(i);
        }

        //导航栏绑定
        letterAdapter = new LetterAdapter(context, dataListWithLetter, groupPosition -> {
            try {
                //利用getPackedPositionForGroup将组索引转换成正确的索引，最终得到第一个子条目的索引
                expandableListView.setSelectionFromTop(expandableListView.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(groupPosition)),0);
                String showLetter = dataListWithLetter.get(groupPosition).getLettername();
                if (mRecyclerNavLetter.getAdapter() instanceof LetterAdapter) {
                    letterAdapter.showSelectedName(showLetter);
                }
                // The scroll this jump causes must not re-highlight a letter taken from the top
                // row, so the next onScroll is told to skip once.
                filterClick = true;
            } catch (Exception e) {
            }
        });
        mRecyclerNavLetter.setAdapter(letterAdapter);

        //滚动监听
        expandableListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // The first visible flat row is mapped back to a packed group/child position. A
                // position of the null type is left alone.
                long posotion = expandableListView.getExpandableListPosition(firstVisibleItem);

                if (ExpandableListView.getPackedPositionType(posotion) == ExpandableListView.PACKED_POSITION_TYPE_NULL) {
                } else {
                    int groupPosition = ExpandableListView.getPackedPositionGroup(posotion);
                    if (filterClick) {
                        filterClick = false;
                        //点击过头部过滤词条目，不重新设置头部选中状态
                    } else {
                        // Otherwise the letter bar follows the group of the top visible row,
                        // whether that row is a header or a child.
                        String showLetter = dataListWithLetter.get(groupPosition).getLettername();
                        if (mRecyclerNavLetter.getAdapter() instanceof LetterAdapter) {
                            letterAdapter.showSelectedName(showLetter);
                        }
                    }
                }
            }
        });

        //筛选框绑定
        searchFilterAdapter = new SearchFilterAdapter(context, filterDataList, 2, position -> {
            if (ButtonUtils.isFastDoubleClick())
                return;
            //更新数据
            for (int i = 0; i < filterDataList.size(); i++) {
                filterDataList.get(i).setSelect(false);
            }
            SelectAddBean.DataBean.ObjBean.ListBean bean = filterDataList.get(position);
            //设置数据
            selectCityCode = bean.getCityCode();
            selectCityAddStrEn = bean.getCityNameEn();
            selectCityAddStrCn = bean.getCityNameCn();

            bean.setSelect(true);
            searchFilterAdapter.notifyDataSetChanged();

            goNext(selectCityCode, selectCityAddStrEn, selectCityAddStrCn);
        });
        mFilterRecyclerView.setAdapter(searchFilterAdapter);
    }

    // 发送选择结果并关闭页面
    private void goNext(String cityCode, String cityEn, String cityCn) {
        // The Chinese name is used only when the locale from LanguageUtils equals Locale.CHINA,
        // falling back to English when it is empty; any other locale uses the English name. For
        // example, cityCn "" and cityEn "Shanghai" under Locale.CHINA give "Shanghai".
        String cityName = LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA) ?
                (TextUtil.isEmpty(cityCn) ? cityEn : cityCn) : cityEn;
        // The event carries the country's display name and id and the province display name and
        // code, all as passed in, plus the chosen city's name and code.
        EventBus.getDefault().post(new AddressEvent(selectCountryName, selectCountryId, selectProviceName_Show,
                selectProvinceCode, cityName, cityCode));
        finish();
    }

    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        finish();
    }
}
