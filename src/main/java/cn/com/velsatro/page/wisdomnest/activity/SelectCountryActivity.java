/*
 * Shows a country picker that is loaded from the address service, grouped by letter and
 * searchable, and hands the choice on to the caller. initData fetches the grouped list into
 * dataListWithLetter and a flat copy into dataList, then updateData builds the grouped list, the
 * letter bar and the search adapter over those lists. Typing swaps the grouped view for filtered
 * results from dataList. A pick flows into goNext, which either posts an AddressEvent and closes,
 * or asks the service for provinces and opens the province screen. Any AddressEvent received while
 * registered also closes this screen.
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
import cn.com.velsatro.page.discover.activity.SelectProvinceActivity;
import cn.com.velsatro.page.wisdomnest.adapter.LetterAdapter;
import cn.com.velsatro.page.wisdomnest.adapter.SearchFilterAdapter;
import cn.com.velsatro.page.wisdomnest.adapter.SelectCountryRecyclerAdapter;
import cn.com.velsatro.bean.page.discover.SelectAddBean;
import cn.com.velsatro.util.ButtonUtils;
import cn.com.velsatro.util.GsonUtil;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.view.TimeSelection.utils.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectCountryActivity extends BaseActivity {
    private SelectCountryRecyclerAdapter adapter;
    private LetterAdapter letterAdapter;
    private SearchFilterAdapter searchFilterAdapter;
    private ExpandableListView expandableListView;
    private EditText etSearch;
    private LinearLayout llFilterView;
    private LinearLayout llDataView;
    private LinearLayout llEmptyView;
    private RecyclerView mFilterRecyclerView;
    private RecyclerView mRecyclerNavLetter;
    /**
     * Both names of the last pick are kept because goNext chooses which one to show by locale,
     * while the province query always sends the English one.
     */
    private String selectAddStrEN = "";//选中的地区(英文)
    private String selectAddStrCN = "";//选中的地区(中文)
    private int selectAddId = 0;
    private int clickType = 0;//0:终点点击，1:下一步点击
    /**
     * Read once from the launch extras; a missing key leaves it false.
     */
    private Boolean isPlaceOfBirth = false;
    /**
     * Set by a letter tap so that the next scroll callback does not overwrite the letter the user
     * tapped.
     */
    private Boolean filterClick = false;
    /**
     * Grouped data for the expandable list and the letter bar; group indexes here match the group
     * positions in both views.
     */
    List<SelectAddBean.DataBean.ObjBean> dataListWithLetter = new ArrayList<>();//有字母数据
    /**
     * Flat list of every country outside the HOT group; search runs only over this list.
     */
    List<SelectAddBean.DataBean.ObjBean.ListBean> dataList = new ArrayList<>();//无字母，国家数据
    /**
     * Replaced by a new list on each search, so the search adapter is handed the new list through
     * refreshData.
     */
    List<SelectAddBean.DataBean.ObjBean.ListBean> filterDataList = new ArrayList<>();//过滤数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_country);
        // Registration is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isPlaceOfBirth = bundle.getBoolean("placeOfBirth");
        }
        // initData only starts the request; updateData, which needs the views found in initView,
        // is reached only from its callback.
        initData();
        initView();
        initListener();
    }

    private void initView() {
        initTitleLeft(getString(R.string.set_region), R.mipmap.detail_nav_black_icon);
        mFilterRecyclerView = findViewById(R.id.mFilterRecyclerView);
        mRecyclerNavLetter = findViewById(R.id.mRecyclerNavLetter);
        expandableListView = findViewById(R.id.expandable_list);
        etSearch = findViewById(R.id.et_search);
        llFilterView = findViewById(R.id.ll_filter_view);
        llDataView = findViewById(R.id.ll_data_view);
        llEmptyView = findViewById(R.id.ll_empty_view);
        mRecyclerNavLetter.setLayoutManager(new LinearLayoutManager(context));
        mFilterRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    private void initData() {
        HashMap<String, Object> param = new HashMap<>();
        // The request carries no country parameter, which asks for the country list itself;
        // queryProvinceList uses the same path with one.
        OkHttpManager.requestAsyn(HttpReqUrl.REQUEST_IP + "/v1/queryAddress", 0, param,
                new NetCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        String result = GsonUtil.GsonString(data);
                        SelectAddBean mBean = GsonUtil.GsonToBean(result, SelectAddBean.class);
                        // Only the result code V00000 counts as success; any other code shows the
                        // server's message and leaves the lists as they were.
                        if (!"V00000".equals(mBean.getResultCode())) {
                            SelectCountryActivity.this.showMsgShort(mBean.getMsgInfo());
                        } else {
                            // Both lists are cleared first so a repeated load does not append
                            // duplicates.
                            dataList.clear();
                            dataListWithLetter.clear();
                            List<SelectAddBean.DataBean.ObjBean> mListObj = mBean.getData().getObj();
                            dataListWithLetter.addAll(mListObj);
                            for (int i = 0; i < mListObj.size(); i++) {
                                SelectAddBean.DataBean.ObjBean mBeanO = mListObj.get(i);
                                // Entries in the group lettered HOT stay in the grouped view but
                                // are left out of dataList, the list search runs on.
                                if (!mBeanO.getLettername().equals("HOT")) {
                                    List<SelectAddBean.DataBean.ObjBean.ListBean> mListStr = mBeanO.getList();
                                    dataList.addAll(mListStr);
                                }
                            }
                            updateData();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // A failed request is reported to the user and is not sent again.
                        SelectCountryActivity.this.showMsgShort(error);
                    }
                });
    }

    private void initListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // An empty box restores the grouped list and hides both search views.
                if (charSequence.toString().isEmpty()) {
                    llFilterView.setVisibility(View.GONE);
                    llDataView.setVisibility(View.VISIBLE);
                    llEmptyView.setVisibility(View.GONE);
                } else {
                    llFilterView.setVisibility(View.VISIBLE);
                    llDataView.setVisibility(View.GONE);
                    wordsFilter(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void wordsFilter(String searchKeyWords) {
        filterDataList = filter(searchKeyWords);
        // Before the first load dataList is empty, so every search lands here; the else branch is
        // only reached after updateData has created searchFilterAdapter.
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
     * Matches the keyword against the Chinese name case-sensitively and against the English name
     * after upper-casing both sides. For example "chi" becomes "CHI", which is found in "CHINA". A
     * country with no Chinese name is matched on its English name only.
     */
    private List<SelectAddBean.DataBean.ObjBean.ListBean> filter(String keyWords) {
        List<SelectAddBean.DataBean.ObjBean.ListBean> filterData = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (!TextUtil.isEmpty(dataList.get(i).getCountryNameCn())) {
                if (dataList.get(i).getCountryNameCn().contains(keyWords) || dataList.get(i).getCountryNameEn().toUpperCase().contains(keyWords.toUpperCase())) {
                    filterData.add(dataList.get(i));
                }
            } else {
                if (dataList.get(i).getCountryNameEn().toUpperCase().contains(keyWords.toUpperCase())) {
                    filterData.add(dataList.get(i));
                }
            }
        }
        return filterData;
    }

    /**
     * Builds all three adapters from the freshly loaded data; it runs once per successful load,
     * replacing any earlier adapters.
     */
    private void updateData() {
        adapter = new SelectCountryRecyclerAdapter(context, dataListWithLetter, 0,
                new SelectCountryRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemSelected(int groupPosition, int childPosition) {
                        // A tap that ButtonUtils reports as too quick after the last one is
                        // ignored.
                        if (ButtonUtils.isFastDoubleClick()) return;
                        clickType = 0;
                        // Every flag in every group is cleared first so only one country stays
                        // marked across all groups.
                        for (int i = 0; i < dataListWithLetter.size(); i++) {
                            for (int j = 0; j < dataListWithLetter.get(i).getList().size(); j++) {
                                dataListWithLetter.get(i).getList().get(j).setSelect(false);
                            }
                        }
                        SelectAddBean.DataBean.ObjBean objBean = dataListWithLetter.get(groupPosition);
                        selectAddStrEN = objBean.getList().get(childPosition).getCountryNameEn();
                        selectAddStrCN = objBean.getList().get(childPosition).getCountryNameCn();
                        selectAddId = objBean.getList().get(childPosition).getId();
                        objBean.getList().get(childPosition).setSelect(true);
                        // The list is redrawn before goNext, which may close the screen or open
                        // another one.
                        adapter.notifyDataSetChanged();
                        goNext(selectAddStrEN, selectAddStrCN, selectAddId);
                    }
                });
        expandableListView.setAdapter(adapter);
        // All groups are expanded so the list reads as one continuous, letter-headed list.
        for (int i = 0; i < dataListWithLetter.size(); i++) {
            expandableListView.expandGroup(i);
        }

        letterAdapter = new LetterAdapter(context, dataListWithLetter, new LetterAdapter.OnLetterClickListener() {
            @Override
            public void onClick(int position) {
                try {
                    //直接通过setSelectionFromTop()方法,让item定位到最顶
                    expandableListView.setSelectionFromTop(
                            expandableListView.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(position)), 0);
                    String sWord = dataListWithLetter.get(position).getLettername();

                    // The highlight is only set while the letter bar still holds a LetterAdapter.
                    if (mRecyclerNavLetter.getAdapter() instanceof LetterAdapter) {
                        letterAdapter.showSelectedName(sWord);
                    }
                    filterClick = true;
                } catch (Exception e) {
                }
            }
        });
        mRecyclerNavLetter.setAdapter(letterAdapter);

        expandableListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //根据第一个可见项所在的组，同步右侧字母导航的选中状态
                Long position = expandableListView.getExpandableListPosition(firstVisibleItem);
                int type = ExpandableListView.getPackedPositionType(position);
                // A NULL type means the row is not a group or a child, so no letter is chosen.
                if (type != ExpandableListView.PACKED_POSITION_TYPE_NULL) {
                    int group = ExpandableListView.getPackedPositionGroup(position);
                    // The first scroll after a letter tap only clears the flag, leaving the tapped
                    // letter highlighted.
                    if (filterClick) {
                        filterClick = false;
                    } else {
                        String sWord = dataListWithLetter.get(group).getLettername();
                        if (mRecyclerNavLetter.getAdapter() instanceof LetterAdapter) {
                            letterAdapter.showSelectedName(sWord);
                        }
                    }
                }
            }
        });
        searchFilterAdapter = new SearchFilterAdapter(context, filterDataList, 0, new SearchFilterAdapter.onItemClickListener() {
            @Override
            public void onItemSelect(int position) {
                if (ButtonUtils.isFastDoubleClick()) return;
                clickType = 0;
                // Only flags in the current search results are cleared, which is enough to keep a
                // single marked row in this view.
                for (int i = 0; i < filterDataList.size(); i++) {
                    filterDataList.get(i).setSelect(false);
                }
                SelectAddBean.DataBean.ObjBean.ListBean listBean = filterDataList.get(position);
                selectAddStrEN = listBean.getCountryNameEn();
                selectAddStrCN = listBean.getCountryNameCn();
                selectAddId = listBean.getId();
                listBean.setSelect(true);
                searchFilterAdapter.notifyDataSetChanged();
                goNext(selectAddStrEN, selectAddStrCN, selectAddId);
            }
        });
        mFilterRecyclerView.setAdapter(searchFilterAdapter);
    }

    /**
     * Place-of-birth picks stop at the country; other picks go on to look up provinces.
     */
    private void goNext(String selectAddStrEN, String selectAddStrCN, int selectAddId) {
        if (isPlaceOfBirth) {
            // The Chinese name is shown only when the locale equals Locale.CHINA and that name is
            // non-empty. For example, with Locale.CHINA and an empty Chinese name, the English
            // name is used.
            String cityName = LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA) ? !TextUtil.isEmpty(selectAddStrCN) ? selectAddStrCN : selectAddStrEN : selectAddStrEN;
            EventBus.getDefault().post(new AddressEvent(cityName, selectAddId, "", "", "", ""));
            // Posting before finish also reaches this activity's own subscriber, which calls
            // finish as well.
            finish();
        } else {
            queryProvinceList();
        }
    }

    private void queryProvinceList() {
        HashMap<String, Object> param = new HashMap<>();
        // The English name is the key the service looks up provinces by.
        param.put("country", selectAddStrEN);
        OkHttpManager.requestAsyn(HttpReqUrl.REQUEST_IP + "/v1/queryAddress", 0, param,
                new NetCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // An answer that arrives after the screen closed opens nothing.
                        if (isFinishing()) return;
                        String result = GsonUtil.GsonString(data);
                        SelectAddBean mBean = GsonUtil.GsonToBean(result, SelectAddBean.class);
                        if ("V00000".equals(mBean.getResultCode())) {
                            // Both pick handlers set clickType to 0 before goNext, so with them
                            // this branch shows a prompt instead of moving on only when clickType
                            // is 1.
                            if (clickType == 1) {
                                SelectCountryActivity.this.showMsgShort(getString(R.string.pls_set_region));
                                return;
                            }
                            String cityName = LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA) ? ((!TextUtil.isEmpty(selectAddStrCN)) ? selectAddStrCN : selectAddStrEN) : selectAddStrEN;
                            // A country with no provinces is returned to the caller right away, in
                            // the same way as a place-of-birth pick.
                            if (mBean.getData().getObj().size() == 0) {
                                //自动直接将选择的字符返回
                                EventBus.getDefault().post(new AddressEvent(cityName, selectAddId, "", "", "", ""));
                                finish();
                            } else {
                                Bundle bundle = new Bundle();
                                // The province screen gets the id, the display name chosen above
                                // and the English name it sends on in its own queries; this screen
                                // stays open underneath.
                                bundle.putInt("select_country_id", selectAddId);
                                bundle.putString("select_country_name", cityName);
                                bundle.putString("select_country_name_send", selectAddStrEN);
                                showSkipActivity(SelectProvinceActivity.class, bundle);
                            }
                        } else {
                            // A non-success code shows the server's message and leaves the user on
                            // this screen to pick again.
                            SelectCountryActivity.this.showMsgShort(mBean.getMsgInfo());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // Like initData, a failure is reported and not sent again. A new pick
                        // sends a fresh request for the current selectAddStrEN field.
                        SelectCountryActivity.this.showMsgShort(error);
                    }
                });
    }

    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        // finish is called after the base handling so the back button in the title bar always
        // closes this screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching an activity that has been destroyed.
        EventBus.getDefault().unregister(this);
    }

    //获取地址信息的返回结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynAddressEvent(AddressEvent addressEvent) {
        // Any AddressEvent closes this screen, so a result posted further along the flow also
        // removes this picker from the back stack.
        finish();
    }


}
