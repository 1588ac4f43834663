/*
 * Shows an IB account's commission balance, a seven-day commission chart with week paging, and a
 * list of fund records, and opens withdraw, transfer and record detail screens. onCreate takes the
 * account id and currency from the intent and starts three independent requests: balance, chart
 * and fund records. The chart path is chained: initChart seeds the single chart entry and its
 * first date window, queryMine sets the page limit, and only then does queryIbAccountChart fetch
 * and draw the points. Arrow clicks move the date window with initIbAccountChartDateParam before
 * requesting the chart again, and the week counter is only advanced once that request succeeds.
 */
package cn.com.velsatro.page.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.models.responsemodels.ResCommissionsManageModel;
import cn.com.velsatro.bean.models.responsemodels.ResHasBindCardModel;
import cn.com.velsatro.bean.page.mine.H5WithdrawBean;
import cn.com.velsatro.bean.page.mine.IBFundDetailsBean;
import cn.com.velsatro.bean.page.mine.IBFundDetailsObj;
import cn.com.velsatro.bean.page.mine.MineFragmentNetBean;
import cn.com.velsatro.bean.page.mine.MyIbChartBean;
import cn.com.velsatro.bean.page.mine.ResMineBean;
import cn.com.velsatro.bean.view.MineChartsBean;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.databinding.ActivityIbcommissionsManageBinding;
import cn.com.velsatro.page.discover.activity.DetailsPageActivity;
import cn.com.velsatro.page.mine.activity.deposit.DepositDetailActivity;
import cn.com.velsatro.page.mine.activity.ib.adapter.IBFundsAdapter;
import cn.com.velsatro.util.AttrResourceUtil;
import cn.com.velsatro.util.ButtonUtils;
import cn.com.velsatro.util.DateUtils;
import cn.com.velsatro.util.ParamUtils;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.view.MyLoadingView;
import cn.com.velsatro.view.VFXBesselChart;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

//IB返佣管理
public class IBCommissionsManageActivity extends BaseActivity implements View.OnClickListener {

    private ActivityIbcommissionsManageBinding binding;
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    //头部个人信息
    private MineFragmentNetBean netBean = new MineFragmentNetBean();
    /**
     * Both come only from the intent extras and stay null if the activity is started without
     * extras.
     */
    private String ibAccountId, ibCurrency;
    /**
     * Holds exactly one entry after initChart; every chart method reads index 0, so nothing
     * chart-related may run before initChart adds it.
     */
    private List<MineChartsBean> dataList = new ArrayList<>();

    //用来显示资金记录的
    private IBFundsAdapter adapter;
    /**
     * These two fields are never assigned here.
     */
    private ResCommissionsManageModel resCommissionsManageModel;
    private ResHasBindCardModel resHasBindCardModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view binding must be set up before the title and list calls below, because they all
        // go through it.
        binding = ActivityIbcommissionsManageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleLefImgtOrRightTxt(getString(R.string.commission_management), R.drawable.ic_back, "");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ibAccountId = bundle.getString("ibAccountId");
            ibCurrency = bundle.getString("ibCurrency");
        }
        // mFundDetailsList is a field initialized at construction, so the adapter gets an empty,
        // non-null list even though its declaration appears further down.
        adapter = new IBFundsAdapter(getActivity(), mFundDetailsList, ibCurrency);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.mRecyclerView.setAdapter(adapter);
        binding.mRecyclerView.setEmptyView(binding.llNoSearch);
        // initChart must precede any chart query because it adds the dataList entry that
        // queryIbAccountChart reads.
        queryIBCommissManage();
        initChart();
        queryIBFundDetails();
        // Listeners are attached last, after the adapter exists, since the item listener is set on
        // it.
        initClickListener();
    }


    /**
     * The seven query dates of the current chart window, oldest first, matching the order of the
     * plotted points.
     */
    private List<String> commQueryDateList = new ArrayList<>();
    private List<IBFundDetailsObj> mFundDetailsList = new ArrayList<>();

    private void initClickListener() {
        binding.tvWithdrawals.setOnClickListener(this);
        binding.tvTransfer.setOnClickListener(this);
        binding.ivLeft.setOnClickListener(this);
        binding.ivRight.setOnClickListener(this);
        // The lambda reads the mFundDetailsList field at click time, so it follows the list that
        // queryIBFundDetails puts in place later and positions line up with the rows shown.
        adapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            // Action code "00" opens the deposit detail screen by order number; every other code
            // goes to the generic fund detail screen, which receives the code as its type.
            if (Objects.equals(mFundDetailsList.get(position).getActionCode(), "00")) {
                bundle.putString("deposit_details_order_number", mFundDetailsList.get(position).getOrderNo());
                bundle.putString("deposit_details_account_id", ibAccountId);
                showSkipActivity(DepositDetailActivity.class, bundle);
            } else {
                bundle.putString("type", mFundDetailsList.get(position).getActionCode());
                bundle.putString("accountId", ibAccountId);
                bundle.putString("orderNo", mFundDetailsList.get(position).getOrderNo());
                showSkipActivity(FundManagementDetailsActivity.class, bundle);
            }
        });
        binding.besselchart.setOnItemClickListener(new VFXBesselChart.OnChartClickListener() {
            @Override
            public void onItemClick(String selectDateStr, String selectValueStr) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
            }
        });
    }

    /**
     * 返佣接口
     */
    private void initChart() {
        // Seeds the single chart entry that every later chart update reuses and replaces the
        // points of.
        MineChartsBean mineIBChartsBean = new MineChartsBean();
        mineIBChartsBean.setTitle(" ");     //假数据方便显示头部
        mineIBChartsBean.setSortIndex(5);
        mineIBChartsBean.setDatas(new ArrayList<>());
        dataList.add(mineIBChartsBean);

        // Index 0 selects the newest window: day offsets -7 to -1.
        initIbAccountChartDateParam(0);

        queryMine();
    }


    /**
     * Runs first on the chart path so the maximum page count is known before the points are drawn.
     */
    public void queryMine() {
        // Closed in queryIbAccountChart, which runs even if this request fails or returns a
        // non-success code.
        MyLoadingView.showProgressDialog(this);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", spUtils.getString("userId"));
        hashMap.put("mt4AccountId", ibAccountId);
        hashMap.put("isDemoAccount", "1");
        HttpUtils.loadData(RetrofitHelper.getHttpService().queryMyHome(hashMap), new BaseObserver<ResMineBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResMineBean model) {
                // A non-success code skips the header update but still moves on to the chart
                // request, which is also where the loading dialog gets closed.
                if (!"00000000".equals(model.getResultCode())) {
                    queryIbAccountChart();
                    return;
                }

                ResMineBean.DataBean.ObjBean obj = model.getData().getObj();
                ResMineBean.DataBean.ObjBean.MyHomeBean myHome = obj.getMyHome();

                netBean.setVirtualAccountState("2".equals(spUtils.getString("mt4State")) ? 0 : 1);
                netBean.setPic(myHome.getPic());
                netBean.setUserName(myHome.getUserNickName());
                netBean.setSignContent(myHome.getSignContent());//个性签名
                netBean.setUserCountActive(myHome.getUserCountActive() + "");//好友数量
                netBean.setUserCountSilent(myHome.getUserCountSilent() + "");
                List<ResMineBean.DataBean.ObjBean.SortBean> sortList = obj.getSort();


                // Only user types V10017 (3 entries) and V10016 (2 entries) take part, and none
                // when mt4State is "3"; the sort list must hold at least that many entries.
                int sortBeanListSize = 0;
                String userType = spUtils.getString("user_type");
                if (!"3".equals(spUtils.getString("mt4State"))) {
                    if ("V10017".equals(userType))
                        sortBeanListSize = 3;
                    else if ("V10016".equals(userType))
                        sortBeanListSize = 2;
                }

                // Each pass writes the same entry's maxIndex, so the last sort entry read decides
                // the limit.
                for (int m = 0; m < sortBeanListSize; ++m) {
                    //只显示 (pip/佣金) ib/代理的图标
                    ResMineBean.DataBean.ObjBean.SortBean sort = sortList.get(m);
                    //如果数据创建的时间为null，最大索引设为99
                    if (sort.getDataStartDate() == null)
                        dataList.get(0).setMaxIndex(99);
                        //否则就正常计算
                    else {
                        // Whole weeks since the data start, plus one for the current week: a start
                        // 20 days back gives 20 / 7 = 2, so maxIndex 3.
                        int d = DateUtils.getBeforeToTodayDay(sort.getDataStartDate()) / 7;
                        dataList.get(0).setMaxIndex(d + 1);
                    }
                }
                queryIbAccountChart();
            }

            @Override
            public void onError(Throwable e) {
                // The chart is still requested after a network failure so the dialog opened in
                // queryMine gets closed.
                queryIbAccountChart();
            }
        });
    }

    /**
     * 分页查询ib返佣指数（周）
     */
    public void queryIbAccountChart() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("mt4AccountId", ibAccountId);
        hashMap.put("userId", spUtils.getString("userId"));
        // Uses the window already stored by initIbAccountChartDateParam, which must run before
        // this request.
        hashMap.put("commQueryFrom", dataList.get(0).getQueryFrom());
        hashMap.put("commQueryTo", dataList.get(0).getQueryTo());

        HttpUtils.loadData(RetrofitHelper.getHttpService().queryIbAccountChart(hashMap), new BaseObserver<MyIbChartBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyIbChartBean model) {
                if (!"00000000".equals(model.getResultCode())) {
                    MyLoadingView.closeProgressDialog();
                    return;
                }
                // The week counter is moved only here, after a successful response, so a failed
                // page request leaves it where it was while the stored dates have already moved.
                int chartType = netBean.getCurrentChart();
                //只有切换周时才更新周索引
                if (chartType == 5) {
                    //等于0的时候表明左箭头向前分页查询
                    if (netBean.getLeftRightSwitch() == 0)
                        dataList.get(0).setWeekIndex(dataList.get(0).getWeekIndex() + 1);

                        //右箭头点击的时候
                    else if (netBean.getLeftRightSwitch() == 1)
                        dataList.get(0).setWeekIndex(dataList.get(0).getWeekIndex() - 1);
                }
                MyIbChartBean.DataBean.ObjBean obj = model.getData().getObj();

                MineChartsBean ibChartBean1 = dataList.get(0);

                if (obj.getUserCommission() == null) {
                    List<MineChartsBean.DataBean> ibIndexList = new ArrayList<>();
                    // Without server data, all seven days are plotted at 0 so the chart still
                    // shows a full week.
                    for (int i = 0; i < 7; i++) {
                        MineChartsBean.DataBean value = new MineChartsBean.DataBean();
                        String date = commQueryDateList.get(i);
                        // substring(5) drops the first five characters, so a yyyy-MM-dd date keeps
                        // only MM-dd for the axis label.
                        value.setDateStr(date.substring(5, date.length()));
                        value.setPoint(0d);
                        ibIndexList.add(value);
                    }
                    ibChartBean1.setDatas(ibIndexList);
                } else {
                    //服务器实际返回的数据
                    List<MyIbChartBean.DataBean.ObjBean.UserCommissionBean> userAchievementIndex = obj.getUserCommission();
                    //将其包装为本地适合显示的集合
                    List<MineChartsBean.DataBean> ibIndexList = new ArrayList<>();
                    //为集合填充索引数据，占位默认为0
                    for (int i = 0; i < 7; i++) {
                        MineChartsBean.DataBean value = new MineChartsBean.DataBean();

                        String date = commQueryDateList.get(i);
                        value.setDateStr(date.substring(5, date.length()));
                        //遍历监听服务器数据，设置相关
                        for (int j = 0; j < userAchievementIndex.size(); j++) {
                            MyIbChartBean.DataBean.ObjBean.UserCommissionBean objBean = userAchievementIndex.get(j);
                            // Server entries are matched by exact date string; the first match
                            // supplies the day's pipCommission, and days with no match are added
                            // without a point being set.
                            if (objBean.getDate().equals(date)) {
                                value.setPoint(objBean.getPipCommission());
                                break;
                            }
                        }
                        ibIndexList.add(value);
                    }
                    ibChartBean1.setDatas(ibIndexList);//Ib日历图
                    // ibChartBean1 is already the object at index 0, so this set replaces it with
                    // itself.
                    dataList.set(0, ibChartBean1);
                }
                MineChartsBean chartBeanEntity = dataList.get(0);

                binding.besselchart.setChartBgColor(AttrResourceUtil.getInstance().getColor(context, R.attr.bgColorMain));
                binding.besselchart.setCubicIsFill(false);

                binding.besselchart.setCubicLineColor(AttrResourceUtil.getInstance().getColor(context, R.attr.textColorSecondary));
                binding.besselchart.setReferenceDashLineColor(getColor(R.color.gray_gray));
                binding.besselchart.setReferenceLeftTextColor(AttrResourceUtil.getInstance().getColor(context, R.attr.textColorMain));
                binding.besselchart.setReferenceBottomTextColor(AttrResourceUtil.getInstance().getColor(context, R.attr.textColorMain));
                binding.besselchart.setData(chartBeanEntity);
                binding.besselchart.setCurrency(ibCurrency);

                // Hides the older-week arrow on the last allowed page: with maxIndex 3 the pages
                // are 0, 1 and 2, and it disappears at weekIndex 2.
                binding.titleLayout.ivLeft.setVisibility(chartBeanEntity.getWeekIndex() + 1 == chartBeanEntity.getMaxIndex() ? View.GONE : View.VISIBLE);

                //设置了单独数据区间按钮的可显示
                binding.titleLayout.ivRight.setVisibility(chartBeanEntity.getWeekIndex() == 0 ? View.GONE : View.VISIBLE);


                MyLoadingView.closeProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                MyLoadingView.closeProgressDialog();
            }
        });
    }

    /**
     * The empty date filters are sent as empty strings rather than left out.
     */
    private void queryIBCommissManage() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", spUtils.getString("userId"));
        hashMap.put("queryFrom", "");
        hashMap.put("queryTo", "");
        hashMap.put("incomeDate", "");
        hashMap.put("mt4AccountId", ibAccountId);

        HttpUtils.loadData(RetrofitHelper.getHttpService().queryCommissionManage(hashMap), new BaseObserver<ResCommissionsManageModel>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResCommissionsManageModel model) {
                // The balance is shown with two decimals through ParamUtils.formatCurrency and
                // followed by the currency code.
                if (model.getResultCode().equals("00000000")) {
                    //ib总资产
                    binding.tvCommissionBalance.setText(ParamUtils.formatCurrency(
                            model.getData().getObj().getCommissionBalance(),
                            2, true, ibCurrency) + " " + ibCurrency);
                } else {
                    showMsgShort(model.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                // On a network failure, the exception text itself is shown.
                showMsgShort(e.toString());
            }
        });
    }

    private void queryIBFundDetails() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", spUtils.getString("token"));
        params.put("accountId", ibAccountId);
        HttpUtils.loadData(RetrofitHelper.getHttpService().queryIBFundDetails(params), new BaseObserver<IBFundDetailsBean>() {
            @Override
            public void onNext(IBFundDetailsBean ibFundDetailsBean) {
                // The subscription is disposed after the first result, so each call yields at most
                // one list update.
                getDisposable().dispose();
                // The whole field is replaced rather than the old list filled, and the item
                // listener picks up the new list because it reads the field.
                mFundDetailsList = ibFundDetailsBean.getData().getObj();
                adapter.setData(mFundDetailsList);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getDisposable().dispose();
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {

            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                // With no chart entry there is nothing to page; the click is still tracked before
                // returning because the return skips the tracking call at the end.
                if (dataList.size() == 0) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                netBean.setLeftRightSwitch(0);
                // Sets chart type 5 so the success handler moves the week counter and
                // initIbAccountChartDateParam computes new dates.
                netBean.setCurrentChart(5);

                // Left goes one week back in time, so the index grows; the counter itself is only
                // stored after the response arrives.
                int indexLeft = dataList.get(0).getWeekIndex() + 1;
                initIbAccountChartDateParam(indexLeft);
                queryIbAccountChart();
                break;
            case R.id.ivRight:
                if (dataList.size() == 0) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                netBean.setLeftRightSwitch(1);
                netBean.setCurrentChart(5);
                // Right goes one week forward; the arrow is hidden at weekIndex 0, so the index is
                // not expected to fall below 0.
                int indexRight = dataList.get(0).getWeekIndex() - 1;
                initIbAccountChartDateParam(indexRight);
                queryIbAccountChart();
                break;
            case R.id.tv_Withdrawals:
                // The fast double click guard keeps a quick second tap from sending a second
                // withdraw check.
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_Withdrawals)) {
                    goWithDraw();
                }
                break;
            case R.id.tv_transfer:
                //跳转到转账界面
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_transfer)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("accountId", ibAccountId);
                    startActivity(new Intent(this, TransferAccountsActivity.class).putExtras(bundle));
                }
                break;
        }
        // Tracking runs for every click that reaches the end of the switch, including ids not
        // handled above.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Page index n covers day offsets -(n*7+7) to -(n*7+1): n = 0 gives -7 to -1, and n = 2 gives
     * -21 to -15. The date list is built newest first and then reversed, so its first entry is the
     * oldest day. Nothing changes unless the chart type is 5 or 0.
     */
    public void initIbAccountChartDateParam(int index) {
        if (netBean.getCurrentChart() == 5 || netBean.getCurrentChart() == 0) {
            //Ib
            dataList.get(0).setQueryFrom(DateUtils.getBeforeDate((index + 1) * 7 * -1));
            dataList.get(0).setQueryTo(DateUtils.getBeforeDate((index * 7 + 1) * -1));

            commQueryDateList.clear();
            for (int i = 0; i < 7; i++) {
                commQueryDateList.add(DateUtils.getBeforeDate((i + index * 7 + 1) * -1));
            }
            Collections.reverse(commQueryDateList);
        }
    }

    private void goWithDraw() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userToken", spUtils.getString("token"));
        // The dialog is closed in both onNext and onError; onComplete leaves it alone.
        MyLoadingView.showProgressDialog(this);
        HttpUtils.getData(RetrofitHelper.getHttpService().isH5Withdraw(params), new Observer<H5WithdrawBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(H5WithdrawBean h5WithdrawBean) {
                MyLoadingView.closeProgressDialog();
                if (h5WithdrawBean.getResultCode().equals("00000000")) {
                    H5WithdrawBean.DataBean.ObjBean objBean = h5WithdrawBean.getData().getObj();
                    Bundle bundle = new Bundle();
                    // An isH5page of "0" opens the details page as type 14 with no other extras;
                    // any other value opens type 15 with the title, account, currency and the
                    // server's H5 URL.
                    if (objBean.getIsH5page().equals("0")) {
                        bundle.putInt("type", 14);
                    } else {
                        bundle.putString("title", getString(R.string.withdraw));
                        bundle.putInt("type", 15);
                        bundle.putString("ibAccountId", ibAccountId);
                        bundle.putString("ibCurrency", ibCurrency);
                        bundle.putString("url", objBean.getH5Url());
                    }
                    showSkipActivity(DetailsPageActivity.class, bundle);
                } else {
                    // A non-success code shows the server message and does not open any page.
                    ToastUtils.showToast(h5WithdrawBean.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                MyLoadingView.closeProgressDialog();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void leftBtnClick() {
        // The activity is finished after the base class has handled the back button.
        super.leftBtnClick();
        finish();
    }
}
