/*
 * Lets the user pick a city inside a country and province given in the intent extras, then reports
 * the pick and closes. onCreate reads the extras, sends the city query, looks up the views and
 * attaches the search listener. A successful response fills a grouped city list and a flat copy of
 * it, and updateData builds the grouped list, the letter index and the search adapters from them.
 * Typing in the search box swaps the grouped view for results matched against the flat list. A
 * pick from either list marks that city, and goNext posts an AddressEvent with country, province
 * and city, then finishes.
 */
package cn.com.velsatro.page.wisdomnest.activity;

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
import cn.com.velsatro.http.HttpReqUrl;
import cn.com.velsatro.http.NetCallBack;
import cn.com.velsatro.http.OkHttpManager;
import cn.com.velsatro.bean.models.eventbus.event.AddressEvent;
import cn.com.velsatro.page.wisdomnest.adapter.LetterAdapter;
import cn.com.velsatro.page.wisdomnest.adapter.SearchFilterAdapter;
import cn.com.velsatro.page.wisdomnest.adapter.SelectCountryRecyclerAdapter;
import cn.com.velsatro.bean.page.discover.SelectAddBean;
import cn.com.velsatro.util.ButtonUtils;
import cn.com.velsatro.util.GsonUtil;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.view.MyRecyclerView;
import cn.com.velsatro.view.TimeSelection.utils.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class SelectCityActivity extends BaseActivity {

    // 省份名 显示用
    private String selectProviceName_Show;
    // 省份标志码
    private String selectProvinceCode;

    /**
     * Country name from the extras, passed unchanged as the first field of the AddressEvent; the
     * request sends selectCountryName_Send instead.
     */
    private String selectCountryName;
    // 国家id
    private int selectCountryId;
    // 国家名
    private String selectCountryName_Send;


    // 当前选中city简码
    private String selectCityCode = "";
    // 当前选中city名 英文
    private String selectCityAddStrEn = "";
    // 当前选中city名 翻译
    private String selectCityAddStrCn = "";


    /**
     * Panels switched by the search box: the grouped list, the search results and the no-match
     * notice. After each text change exactly one of them is visible.
     */
    private LinearLayout llFilterView, llDataView, llEmptyView;
    private SelectCountryRecyclerAdapter adapter;
    private LetterAdapter letterAdapter;
    private SearchFilterAdapter searchFilterAdapter;

    private RecyclerView mFilterRecyclerView;
    private RecyclerView mRecyclerNavLetter;
    private ExpandableListView expandableListView;
    private EditText etSearch;

    private MyRecyclerView mRecyclerView;

    /**
     * Set when an index letter is tapped. The next onScroll call clears it and skips its own
     * letter update, so the tapped letter stays highlighted.
     */
    private Boolean filterClick = false;

    /**
     * Letter groups, each with a letter name and its cities. The list is cleared and refilled in
     * place rather than reassigned, and both the grouped list adapter and the letter adapter are
     * built from this reference.
     */
    List<SelectAddBean.DataBean.ObjBean> dataListWithLetter = new ArrayList<>();

    /**
     * Flat list of every city, searched by filter. It holds the same ListBean objects as the
     * groups, so a select flag set through search results also shows in the grouped list.
     */
    List<SelectAddBean.DataBean.ObjBean.ListBean> dataList = new ArrayList<>();

    /**
     * Replaced by a new list on each search; the click handler reads this field, so it always
     * indexes the latest results.
     */
    List<SelectAddBean.DataBean.ObjBean.ListBean> filterDataList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_country);
        // initParam must run before initData, because the request sends the province code and the
        // country name it reads.
        initParam();
        initData();
        initView();
        initListener();
    }

    private void initParam() {
        // The starting intent must carry extras; for a missing key, getInt gives 0 and getString
        // gives null.
        Bundle bundle = getIntent().getExtras();
        selectCountryId = bundle.getInt("select_country_id");
        selectCountryName = bundle.getString("select_country_name");
        selectCountryName_Send = bundle.getString("select_country_name_send");
        selectProvinceCode = bundle.getString("select_province_code");
        selectProviceName_Show = bundle.getString("select_province_name_show");
    }

    private void initView() {
        initTitleLeft(getString(R.string.set_region), R.mipmap.detail_nav_black_icon);
        mFilterRecyclerView = findViewById(R.id.mFilterRecyclerView);
        mRecyclerNavLetter = findViewById(R.id.mRecyclerNavLetter);
        expandableListView = findViewById(R.id.expandableListView);
        etSearch = findViewById(R.id.etSearch);
        llFilterView = findViewById(R.id.ll_filter_view);
        llDataView = findViewById(R.id.ll_data_view);
        llEmptyView = findViewById(R.id.ll_empty_view);
        mRecyclerNavLetter.setLayoutManager(new LinearLayoutManager(context));
        mFilterRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * 获取所选省份的城市数据，失败时重新请求
     */
    private void initData() {
        // Query parameters: the province code and the country name from the extras.
        HashMap map = new HashMap<>();
        map.put("province", selectProvinceCode);
        map.put("country", selectCountryName_Send);
        OkHttpManager.requestAsyn(HttpReqUrl.REQUEST_IP + "/v1/queryAddress", 0, map, new NetCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                // Turning the untyped result back into JSON and parsing that gives a typed
                // SelectAddBean.
                String response = GsonUtil.GsonString(result);
                final SelectAddBean bean = GsonUtil.GsonToBean(response, SelectAddBean.class);

                // On any code but "V00000" only the message is shown, and the lists keep their
                // earlier contents.
                if (!"V00000".equals(bean.getResultCode())) {
                    showMsgShort(bean.getMsgInfo());
                } else {
                    // Both lists are cleared only on success, so a new response replaces the old
                    // cities rather than adding to them.
                    dataList.clear();
                    dataListWithLetter.clear();
                    // 拿到带首字母的完整数据
                    List<SelectAddBean.DataBean.ObjBean> objBeanList = bean.getData().getObj();
                    // 添加一份到带首字母的dataList
                    dataListWithLetter.addAll(objBeanList);
                    // Flattens the groups in order; groups A with 2 cities and B with 3 give a
                    // dataList of 5, A's cities first.
                    for (int i = 0; i < objBeanList.size(); i++) {
                        // 拿到纯数据
                        List<SelectAddBean.DataBean.ObjBean.ListBean> objBeanList_filter = objBeanList.get(i).getList();

                        // 添加到纯数据列表，用于过滤
                        dataList.addAll(objBeanList_filter);
                    }

                    // updateData uses the views found in initView, so it needs initView to have
                    // run before the response is handled.
                    updateData();
                }
            }

            @Override
            public void onFailure(String enMsg) {
                // A failed request is reported to the user and is not sent again.
                showMsgShort(enMsg);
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

                // Clearing the box brings back the grouped list and hides results and notice.
                if (s.toString().isEmpty()) {
                    llFilterView.setVisibility(View.GONE);
                    llDataView.setVisibility(View.VISIBLE);
                    llEmptyView.setVisibility(View.GONE);
                } else {
                    llFilterView.setVisibility(View.VISIBLE);
                    llDataView.setVisibility(View.GONE);
                    // wordsFilter then chooses between the results panel and the empty notice.
                    wordsFilter(s.toString());
                }
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * 根据EditText输入的值查询城市名单
     */
    private void wordsFilter(String str) {
        filterDataList = filter(str);
        // No match shows only the empty notice. Results can be non-empty only after a successful
        // response has filled dataList, and updateData runs in that same callback.
        if (filterDataList.size() == 0) {
            llEmptyView.setVisibility(View.VISIBLE);
            llFilterView.setVisibility(View.GONE);
        } else {
            llEmptyView.setVisibility(View.GONE);
            llFilterView.setVisibility(View.VISIBLE);
            searchFilterAdapter.refreshData(filterDataList);
        }

    }

    /**
     * 过滤对应涵义的
     */
    private List<SelectAddBean.DataBean.ObjBean.ListBean> filter(String str) {
        // Matching rule: the Chinese name must contain the raw input, case kept, while the English
        // name and the input are both upper-cased. Input "bei" becomes "BEI" and matches "Beijing"
        // as "BEIJING".
        List<SelectAddBean.DataBean.ObjBean.ListBean> list = new ArrayList<>();
        String str_Cn = str;
        String str_En = str.toUpperCase();
        for (int i = 0; i < dataList.size(); i++) {

            // 不等于 或 不包含cn名
            Boolean isCn = false;
            // Cities with an empty Chinese name are matched on the English name alone.
            if (!TextUtil.isEmpty(dataList.get(i).getCityNameCn())) {
                if (dataList.get(i).getCityNameCn().contains(str_Cn))
                    isCn = true;
            }

            // cn包含值或将该数据所在的en 全转为大写再跟等待的参数进行对比
            if (isCn || dataList.get(i).getCityNameEn().toUpperCase().contains(str_En))
                list.add(dataList.get(i));
        }
        // A new list, in dataList order; dataList itself is not changed.
        return list;
    }


    /**
     * 更新数据列表
     */
    private void updateData() {

        // Rebuilt on each successful response. A tap clears every select flag, marks the tapped
        // city, redraws and then calls goNext.
        adapter = new SelectCountryRecyclerAdapter(context, dataListWithLetter, 2, new SelectCountryRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemSelected(int parentPosition, int childPosition) {
                // A second tap in quick succession is dropped, so goNext is not called twice.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }

                // Resetting every city across all groups keeps at most one marked.
                for (int i = 0; i < dataListWithLetter.size(); i++) {
                    for (int j = 0; j < dataListWithLetter.get(i).getList().size(); j++) {
                        dataListWithLetter.get(i).getList().get(j).setSelect(false);
                    }
                }

                SelectAddBean.DataBean.ObjBean objBean = dataListWithLetter.get(parentPosition);

                selectCityCode = objBean.getList().get(childPosition).getCityCode();
                selectCityAddStrEn = objBean.getList().get(childPosition).getCityNameEn();
                selectCityAddStrCn = objBean.getList().get(childPosition).getCityNameCn();

                objBean.getList().get(childPosition).setSelect(true);

                adapter.notifyDataSetChanged();

                goNext(selectCityCode, selectCityAddStrEn, selectCityAddStrCn);
            }
        });
        expandableListView.setAdapter(adapter);

        // Opening every group puts every city in the list, so flat positions reach every group.
        for (int i = 0; i < dataListWithLetter.size(); i++) {
            //张开所有group
            expandableListView.expandGroup(i);
        }

        letterAdapter = new LetterAdapter(context, dataListWithLetter, new LetterAdapter.OnLetterClickListener() {
            @Override
            public void onClick(int parentPosition) {
                try {
                    // Maps the group index to a packed position, then to a flat row, and scrolls
                    // that group header to the top. Exceptions here are caught and ignored.
                    expandableListView.setSelectionFromTop(expandableListView.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(parentPosition)), 0);//使选中项在列表顶部显示
                    String lettername = dataListWithLetter.get(parentPosition).getLettername();
                    if (mRecyclerNavLetter.getAdapter() instanceof LetterAdapter) {
                        letterAdapter.showSelectedName(lettername);
                    }
                    // Set after the jump, so the onScroll call that follows it leaves the tapped
                    // letter highlighted.
                    filterClick = true;
                } catch (Exception e) {
                }
            }
        });
        mRecyclerNavLetter.setAdapter(letterAdapter);
        expandableListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Maps the first visible flat row to a packed group/child position.
                Long position = expandableListView.getExpandableListPosition(firstVisibleItem);

                // PACKED_POSITION_TYPE_CHILD = 1; PACKED_POSITION_TYPE_GROUP= 0; PACKED_POSITION_TYPE_NULL= 2;
                if (ExpandableListView.getPackedPositionType(position) != ExpandableListView.PACKED_POSITION_TYPE_NULL) {
                    // The group of the top row, whether that row is a header or a city, picks the
                    // letter to highlight.
                    int groupNum = ExpandableListView.getPackedPositionGroup(position);
                    if (filterClick) {
                        filterClick = false;
                    } else {
                        String lettername = dataListWithLetter.get(groupNum).getLettername();
                        if (mRecyclerNavLetter.getAdapter() instanceof LetterAdapter) {
                            letterAdapter.showSelectedName(lettername);
                        }
                    }
                }
            }
        });

        // Built over the empty initial list; wordsFilter passes each new result list through
        // refreshData.
        searchFilterAdapter = new SearchFilterAdapter(context, filterDataList, 2, new SearchFilterAdapter.onItemClickListener() {
            @Override
            public void onItemSelect(int position) {
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // Only the current results are reset here. The chosen ListBean is the same object
                // held in its letter group, so its flag is set there too.
                for (int i = 0; i < filterDataList.size(); i++) {
                    filterDataList.get(i).setSelect(false);
                }

                SelectAddBean.DataBean.ObjBean.ListBean listBean = filterDataList.get(position);
                selectCityCode = listBean.getCityCode();
                selectCityAddStrEn = listBean.getCityNameEn();
                selectCityAddStrCn = listBean.getCityNameCn();

                listBean.setSelect(true);

                searchFilterAdapter.notifyDataSetChanged();

                goNext(selectCityCode, selectCityAddStrEn, selectCityAddStrCn);
            }
        });
        mFilterRecyclerView.setAdapter(searchFilterAdapter);
    }


    /**
     * 发送所选地址并关闭页面
     */
    private void goNext(String cityCode, String cityNameEn, String cityNameCn) {
        // The Chinese name is used only when the app locale equals Locale.CHINA and that name is
        // not empty. zh_TW, for example, is not equal to Locale.CHINA, so the English name is
        // used.
        String cityName;
        Locale locale = LanguageUtils.getSetLanguageLocale();
        if (locale.equals(Locale.CHINA) && !TextUtil.isEmpty(cityNameCn)) {
            cityName = cityNameCn;
        } else {
            cityName = cityNameEn;
        }
        // The event carries the country name and id, the province display name and code from the
        // extras, plus the chosen city name and code.
        EventBus.getDefault().post(new AddressEvent(selectCountryName, selectCountryId, selectProviceName_Show, selectProvinceCode, cityName, cityCode));
        finish();
    }

    @Override
    protected void leftBtnClick() {
        // The title bar's back button also closes the page without posting an event.
        super.leftBtnClick();
        finish();
    }
}
