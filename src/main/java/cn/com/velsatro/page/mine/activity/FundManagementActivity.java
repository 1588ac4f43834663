/*
 * Fund management screen for the current trading account. Each onResume fetches the fund summary
 * and fund-flow list. A Timer posts message 9 to MyHandler every second, and on that tick
 * initViewData rebuilds the balance labels from the stored profit and the live account figures in
 * VFXSdkUtils.shareAccountBean. A separate chain draws a seven-day net-worth chart: initChart
 * seeds dataList, queryMine sets the page limit and then calls queryMyChart, and the left and
 * right arrows page by week. The withdraw button first runs a document check, then routes to a
 * native or web withdraw page.
 */
package cn.com.velsatro.page.mine.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.common.http.socket.SocketTokenErrorDataBean;
import cn.com.velsatro.bean.models.responsemodels.ResFundManageModel;
import cn.com.velsatro.bean.page.common.DataEvent;
import cn.com.velsatro.bean.page.mine.H5WithdrawBean;
import cn.com.velsatro.bean.page.mine.MineFragmentNetBean;
import cn.com.velsatro.bean.page.mine.MyChartBean;
import cn.com.velsatro.bean.page.mine.ResMineBean;
import cn.com.velsatro.bean.page.mine.WithdrawIdPoAProofBean;
import cn.com.velsatro.bean.view.MineChartsBean;
import cn.com.velsatro.common.Constants;
import cn.com.velsatro.common.Enums;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil;
import cn.com.velsatro.databinding.ActivityFundManagementBinding;
import cn.com.velsatro.page.discover.activity.DetailsPageActivity;
import cn.com.velsatro.page.mine.activity.deposit.DepositDetailActivity;
import cn.com.velsatro.page.mine.adapter.FundManagementAdapter;
import cn.com.velsatro.page.sumsub.SumSubJumpHelper;
import cn.com.velsatro.util.AttrResourceUtil;
import cn.com.velsatro.util.ButtonUtils;
import cn.com.velsatro.util.CommonUtil;
import cn.com.velsatro.util.DateUtils;
import cn.com.velsatro.util.LogUtils;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.view.CustomLinearLayoutManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 资金管理界面
 */
public class FundManagementActivity extends BaseActivity implements View.OnClickListener {

    private ActivityFundManagementBinding binding;

    /**
     * Rebuilt on every successful fund query and given mList. The item-click handler reads the
     * same list by position.
     */
    private FundManagementAdapter fundManagementAdapter;

    /**
     * Fund-flow rows shown by the recycler. Each fund response clears and refills it in place so
     * the adapter and the click handler see the same contents.
     */
    private List<ResFundManageModel.DataBean.ObjBean.FundFlowsBean> mList = new ArrayList<>();

    private static String DEBUGTAG = "DEBUGLOG";

    private Timer fundTimer;

    /**
     * Created with the activity, so its messages are handled on the thread that built the
     * activity. Posts from the Timer thread therefore reach initViewData there.
     */
    public MyHandler myHandler = new MyHandler(this);

    /**
     * Profit from the last successful fund response. The timer tick adds it to the live floating
     * profit for the total-profit label; it stays 0 until a response arrives.
     */
    private double profit = 0;

    private ResFundManageModel resFundManageModel;

    private MineFragmentNetBean netBean = new MineFragmentNetBean();//我的界面相关网络数据机接口参数的保存

    /**
     * Only index 0 is ever read. initChart must add that entry before any chart query or arrow
     * click reaches dataList.get(0).
     */
    private List<MineChartsBean> dataList = new ArrayList<>();//图表的list  涉及到额外的信息在bean中体现

    /**
     * Seven query dates, oldest first, set by initMyChartDateParam. queryMyChart labels its seven
     * points from these entries, so the list must hold all seven.
     */
    private List<String> worthQueryDateList = new ArrayList<>();//净值查询日期

    /**
     * Set while maintenance is active so that the first tick after maintenance ends reloads the
     * chart once.
     */
    private boolean isRefreshChart = false;//是否刷新我的界面图标;

    /**
     * Static, so every instance of this screen shares the value last set in onCreate. It is
     * appended to the balance text in queryMine.
     */
    private static String currency;//当前货币

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFundManagementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleLefImgtOrRightTxt(getString(R.string.manage_money), R.drawable.ic_back, "");
        // Must be set before the queryMine response arrives, because that response builds the
        // balance string from it.
        currency = DbManager.getInstance().getUserInfo().getAccountCurrency();
        initListener();
        // Ticks start 500 ms after this call and repeat every second until onDestroy cancels the
        // timer.
        initTimer();
        // Runs last so the chart entry exists in dataList before the chart requests that read
        // dataList.get(0) are sent.
        initChart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the fund list and stored profit are reloaded each
        // time, not only on first creation.
        queryFundManage();
    }

    private void initChart() {
        // A single chart entry with an empty point list. The chart code only uses this entry, at
        // index 0.
        MineChartsBean mineChartsBean = new MineChartsBean();
        mineChartsBean.setTitle(" ");
        mineChartsBean.setSortIndex(1);
        mineChartsBean.setDatas(new ArrayList<>());
        dataList.add(mineChartsBean);
        // Offset 0 selects the most recent week of dates before the first chart request.
        initMyChartDateParam(0);
        queryMine();
    }

    /**
     * 查询我的界面的净值数据
     */
    public void queryMine() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", spUtils.getString("userId"));
        map.put("mt4AccountId", spUtils.getString("accountCd"));
        // mt4State "3" sends isDemoAccount "0"; any other value, including an empty string, sends
        // "1".
        if (spUtils.getString("mt4State").equals("3")) {
            //正常激活
            map.put("isDemoAccount", "0");
        } else {
            map.put("isDemoAccount", "1");
        }
        HttpUtils.loadData(RetrofitHelper.getHttpService().queryMyHome(map), new BaseObserver<ResMineBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResMineBean resMineBean) {
                // Responses whose resultCode is not "00000000" are dropped. The chart is then not
                // queried from here, and its page limit keeps whatever value it had.
                if (!"00000000".equals(resMineBean.getResultCode())) {
                    return;
                }
                ResMineBean.DataBean.ObjBean objBean = resMineBean.getData().getObj();
                ResMineBean.DataBean.ObjBean.MyHomeBean myHomeBean = objBean.getMyHome();
                // Virtual state is 0 only when mt4State is "2" and 1 otherwise. The label on the
                // next lines shows the live string for 0 and the demo string for 1.
                netBean.setVirtualAccountState(!"2".equals(spUtils.getString("mt4State")) ? 1 : 0);//默认正常激活 虚拟开户
                netBean.setPic(myHomeBean.getPic());
                netBean.setUserName(myHomeBean.getUserNickName());
                netBean.setSignContent(myHomeBean.getSignContent());
                netBean.setBalance(myHomeBean.getBalance() + " " + currency);
                netBean.setMt4AccountId(myHomeBean.getMt4AccountId() + "");
                netBean.setMt4AccountStateStr("（" + (netBean.getVirtualAccountState() == 0 ? getString(R.string.live) : getString(R.string.demo)) + "）");
                netBean.setTransactionsNum(myHomeBean.getTransactionsNum() + "");
                netBean.setTradingVolume(myHomeBean.getTradingVolume() + "");
                netBean.setFloatingProfitLoss(myHomeBean.getFloatingProfitLoss() + "");

                // Only the first sort entry is read, so the response must contain at least one.
                ResMineBean.DataBean.ObjBean.SortBean sortBean = objBean.getSort().get(0);
                if (sortBean.getDataStartDate() == null) {//给一个较大的weekIndex
                    // Without a start date, the page limit is set high enough that the left arrow
                    // stays visible in practice.
                    dataList.get(0).setMaxIndex(99);
                } else {
                    int daysBetween = DateUtils.getBeforeToTodayDay(sortBean.getDataStartDate());
                    // Whole weeks between the start date and today, plus one. For example, 20 days
                    // gives 20 / 7 = 2, plus 1 = 3 pages, so weekIndex can reach 2 before the left
                    // arrow hides.
                    dataList.get(0).setMaxIndex(daysBetween / 7 + 1);//最大可查询范围  /7是因为现在默认一次查询一周
                }
                queryMyChart();
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 我的界面图表数据查询
     */
    public void queryMyChart() {
        HashMap<String, String> map = new HashMap<>();
        map.put("mt4AccountId", netBean.getMt4AccountId());
        // The range comes from the last initMyChartDateParam call, which must run before this
        // request.
        map.put("worthQueryFrom", dataList.get(0).getQueryFrom());
        map.put("worthQueryTo", dataList.get(0).getQueryTo());
        HttpUtils.loadData(RetrofitHelper.getHttpService().queryMyChart(map), new BaseObserver<MyChartBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyChartBean myChartBean) {
                hideLoadingDialog();
                if (!"00000000".equals(myChartBean.getResultCode())) {
                    return;
                }
                // weekIndex moves only after a successful response. An arrow click shifts the
                // dates first, and the index catches up here: switch 0 (left) counts one week
                // further back and switch 1 (right) one week nearer.
                switch (netBean.getCurrentChart()) {
                    case 0://天 月 年
                        break;
                    case 1:
                        if (netBean.getLeftRightSwitch() == 0) {
                            dataList.get(0).setWeekIndex(dataList.get(0).getWeekIndex() + 1);
                        } else if (netBean.getLeftRightSwitch() == 1) {
                            dataList.get(0).setWeekIndex(dataList.get(0).getWeekIndex() - 1);
                        }
                        break;
                }
                MyChartBean.DataBean.ObjBean objBean = myChartBean.getData().getObj();

                MineChartsBean mineChartsBean = dataList.get(0);
                // With no net-worth list, all seven days are drawn at 0 so the axis still shows
                // dates.
                if (objBean.getNetWorth() == null) {

                    List<MineChartsBean.DataBean> list = new ArrayList<>();
                    for (int i = 0; i < 7; i++) {
                        MineChartsBean.DataBean dataBean1 = new MineChartsBean.DataBean();
                        String date = worthQueryDateList.get(i);
                        // Keeps only the part of each date after its first five characters as the
                        // axis label.
                        dataBean1.setDateStr(date.substring(5, date.length()));
                        dataBean1.setPoint(0);
                        list.add(dataBean1);
                    }
                    mineChartsBean.setDatas(list);
                } else {
                    List<MyChartBean.DataBean.ObjBean.NetWorthBean> netWorthBeans = objBean.getNetWorth();
                    List<MineChartsBean.DataBean> list = new ArrayList<>();
                    for (int i = 0; i < 7; i++) {
                        MineChartsBean.DataBean dataBean = new MineChartsBean.DataBean();
                        String date = worthQueryDateList.get(i);
                        dataBean.setDateStr(date.substring(5, date.length()));
                        // A day takes the value of the first entry whose clearingDate string
                        // equals its query date exactly. Days with no match are added without a
                        // point being set.
                        for (int j = 0; j < netWorthBeans.size(); j++) {
                            MyChartBean.DataBean.ObjBean.NetWorthBean netWorthBean = netWorthBeans.get(j);
                            if (netWorthBean.getClearingDate().equals(date)) {
                                dataBean.setPoint(netWorthBean.getNetWorth());
                                break;
                            }
                        }
                        list.add(dataBean);
                    }
                    mineChartsBean.setDatas(list);
                }
                if (Constants.CURRENT_MAINTENANCE_OBJ.getMaintenanceType() != Enums.MaintenanceType.NoMaintenanceType) {
                    // During maintenance the chart gets null data, whichever branch built the
                    // points.
                    mineChartsBean.setDatas(null);
                }
                binding.besselchart.setChartBgColor(AttrResourceUtil.getInstance().getColor(context, R.attr.bgColorMain));
                binding.besselchart.setCubicIsFill(false);
                binding.besselchart.setCubicLineColor(AttrResourceUtil.getInstance().getColor(context, R.attr.textColorSecondary));
                binding.besselchart.setReferenceDashLineColor(getColor(R.color.gray_gray));
                binding.besselchart.setReferenceLeftTextColor(AttrResourceUtil.getInstance().getColor(context, R.attr.textColorMain));
                binding.besselchart.setReferenceBottomTextColor(AttrResourceUtil.getInstance().getColor(context, R.attr.textColorMain));
                binding.besselchart.setData(mineChartsBean);
                binding.besselchart.setCurrency(spUtils.getString("account_currency"));
                // The left arrow hides on the oldest allowed week, when weekIndex + 1 equals
                // maxIndex. The right arrow hides on the current week, index 0.
                binding.ivLeft.setVisibility(mineChartsBean.getWeekIndex() + 1 == mineChartsBean.getMaxIndex() ? View.GONE : View.VISIBLE);
                binding.ivRight.setVisibility(mineChartsBean.getWeekIndex() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingDialog();
            }
        });
    }

    /**
     * 查询资金管理
     */
    private void queryFundManage() {
        LogUtils.d(DEBUGTAG, "queryFundManage()");
        showLoadingDialog();
        // Raw HashMap, so keys and values are untyped. isDemo follows the same mt4State "3" rule
        // as queryMine.
        HashMap map = new HashMap<>();
        map.put("userToken", spUtils.getString("token"));
        map.put("accountId", spUtils.getString("accountCd"));
        if (spUtils.getString("mt4State").equals("3")) {
            //正常激活
            map.put("isDemo", "0");
        } else {
            map.put("isDemo", "1");
        }
        LogUtils.d(DEBUGTAG, "/fund/index data: accountId=" + map.get("accountId") + ", isDemo=" + map.get("isDemo"));
        HttpUtils.loadData(RetrofitHelper.getHttpService().getFundIndex(map), new BaseObserver<ResFundManageModel>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResFundManageModel model) {
                LogUtils.d(DEBUGTAG, "/fund/index resultcode: " + model.getResultCode());
                LogUtils.d(DEBUGTAG, "/fund/index info: " + model.getMsgInfo());
                hideLoadingDialog();
                if (model.getResultCode().equals("00000000")) {
                    profit = model.getData().getObj().getProfit();
                    mList.clear();
                    // The list is replaced wholesale. A new layout manager and adapter are then
                    // attached, so repeated resumes do not stack rows.
                    mList.addAll(model.getData().getObj().getFundFlows());
                    CustomLinearLayoutManager mLayoutManager = new CustomLinearLayoutManager(FundManagementActivity.this);
                    mLayoutManager.setOrientation(RecyclerView.VERTICAL);
                    binding.recyclerDetailed.setLayoutManager(mLayoutManager);
                    binding.recyclerDetailed.setNestedScrollingEnabled(false);
                    fundManagementAdapter = new FundManagementAdapter(FundManagementActivity.this, mList);
                    binding.recyclerDetailed.setAdapter(fundManagementAdapter);
                    // llEmpty is shown by the recycler when mList is empty.
                    binding.recyclerDetailed.setEmptyView(binding.llEmpty);
                    fundManagementAdapter.setOnItemClickLitener((view, position, holder) -> {
                        Bundle bundle = new Bundle();
                        // Only actionCode "00" and "01" open a detail page, with different bundle
                        // keys for each target; any other code does nothing on click. The
                        // accountId comes from the response captured when this adapter was built.
                        if (mList.get(position).getActionCode().equals("00")) {
                            //入金
                            bundle.putString("type", "00");
                            bundle.putString("deposit_details_account_id", model.getData().getObj().getAccountId());
                            bundle.putString("deposit_details_order_number", mList.get(position).getOrderNo());
                            showSkipActivity(DepositDetailActivity.class, bundle);
                        } else if (mList.get(position).getActionCode().equals("01")) {
                            //出金
                            bundle.putString("type", "01");
                            bundle.putString("accountId", model.getData().getObj().getAccountId());
                            bundle.putString("orderNo", mList.get(position).getOrderNo());
                            showSkipActivity(FundManagementDetailsActivity.class, bundle);
                        }
                    });

                } else if (model.getResultCode().equals("V50002")) {
                    // resultCode "V50002" does not refresh the list. It posts a force_logout event
                    // with the account-exception message for whoever subscribes on the EventBus.
                    EventBus.getDefault().post(new DataEvent("force_logout", new SocketTokenErrorDataBean(null, getString(R.string.account_exception))));
                } else {
                    showMsgShort(model.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingDialog();
                // Shows the throwable's toString() as a short message.
                showMsgShort(e.toString());
            }
        });
    }

    private void initTimer() {
        // The timer is created only if none exists; later calls add another schedule to the same
        // timer.
        if (fundTimer == null) {
            fundTimer = new Timer();
        }
        fundTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread, so it only posts message 9. MyHandler then calls
                // initViewData off the Timer thread.
                myHandler.sendEmptyMessage(9);
            }
        }, 500, 1000);
    }

    private void initViewData() {
        // During maintenance, all six labels show the three-dash string and no account values are
        // read.
        if (Constants.CURRENT_MAINTENANCE_OBJ.getMaintenanceType() != Enums.MaintenanceType.NoMaintenanceType) {
            binding.tvNetWorth.setText(getString(R.string.three_dash));
            binding.tvActiveAmount.setText(getString(R.string.three_dash));
            binding.tvTotalProfit.setText(getString(R.string.three_dash));
            binding.tvFloatProfit.setText(getString(R.string.three_dash));
            binding.tvCreditAmount.setText(getString(R.string.three_dash));
            binding.tvProfit.setText(getString(R.string.three_dash));
            isRefreshChart = true;
        } else {
            binding.tvNetWorth.setText(CommonUtil.totalMoney(VFXSdkUtils.shareAccountBean.getEquity()));
            // Available amount is equity minus margin used; for example, equity 1000 and margin
            // 300 show 700.
            binding.tvActiveAmount.setText(CommonUtil.totalMoney(VFXSdkUtils.shareAccountBean.getEquity() - VFXSdkUtils.shareAccountBean.getMarginUsed()));
            // Total profit is the stored fund profit plus live floating profit; for example, 100 +
            // 25 shows 125.
            binding.tvTotalProfit.setText(CommonUtil.totalMoney(profit + VFXSdkUtils.shareAccountBean.getProfit()));
            binding.tvFloatProfit.setText(CommonUtil.totalMoney(VFXSdkUtils.shareAccountBean.getProfit()));
            binding.tvCreditAmount.setText(CommonUtil.totalMoney(VFXSdkUtils.shareAccountBean.getCredit()));
            binding.tvProfit.setText(CommonUtil.totalMoney(profit));
            // Clearing the flag after the call means only the first tick after maintenance reloads
            // the chart, not every later tick.
            if (isRefreshChart) {
                queryMyChart();
                isRefreshChart = false;
            }
        }
    }

    private void initListener() {
        binding.tvGold.setOnClickListener(this);
        binding.ivLeft.setOnClickListener(this);
        binding.ivRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_Gold:
                // Repeated taps within the double-click window of ButtonUtils are ignored, so only
                // one document check starts.
                if (ButtonUtils.isFastDoubleClick(R.id.tv_Gold)) return;
                checkUploadIdPoAProof();
                break;
            case R.id.ivLeft:
                // Guards the dataList.get(0) reads below.
                if (dataList.size() == 0) {
                    return;
                }
                // Switch 0 tells the chart response to add one to weekIndex. The dates are shifted
                // one week back first, using weekIndex + 1.
                netBean.setLeftRightSwitch(0);
                netBean.setCurrentChart(1);
                initMyChartDateParam(dataList.get(0).getWeekIndex() + 1);
                queryMyChart();
                break;
            case R.id.ivRight:
                if (dataList.size() == 0) {
                    return;
                }
                // Switch 1 tells the chart response to subtract one from weekIndex; the dates move
                // one week nearer using weekIndex - 1.
                netBean.setLeftRightSwitch(1);
                netBean.setCurrentChart(1);
                initMyChartDateParam(dataList.get(0).getWeekIndex() - 1);
                queryMyChart();
                break;
        }
    }

    /**
     * 我的界图表查询参数初始化
     *
     * @param type 距今往前偏移的周数
     */
    public void initMyChartDateParam(int type) {
        //周查询
        if (netBean.getCurrentChart() == 1 || netBean.getCurrentChart() == 0) {
            // For offset type t, From uses -(t + 1) * 7 and To uses -(t * 7 + 1), as passed to
            // DateUtils.getBeforeDate. With t = 0 that is -7 and -1; with t = 1 it is -14 and -8.
            dataList.get(0).setQueryFrom(DateUtils.getBeforeDate((type + 1) * 7 * -1));
            dataList.get(0).setQueryTo(DateUtils.getBeforeDate((type * 7 + 1) * -1));
            worthQueryDateList.clear();
            for (int i = 0; i < 7; i++) {
                // Offsets -(t * 7 + 1) through -(t * 7 + 7) are added, nearest first. For t = 0
                // that is -1 down to -7.
                worthQueryDateList.add(DateUtils.getBeforeDate((type * 7 + i + 1) * -1));
            }
            // Reversing puts the dates oldest first, so the chart's points run left to right in
            // time.
            Collections.reverse(worthQueryDateList);
        }
    }

    /**
     * 出金前的上传文件检查
     */
    private void checkUploadIdPoAProof() {
        // The loading dialog stays open on the "0" path until goWithDraw's response hides it. The
        // other listed cases hide it themselves.
        showLoadingDialog();
        String token = spUtils.getString("token");
        HttpUtils.loadData(RetrofitHelper.getHttpService().getWithdrawIdPoaProof(token), new BaseObserver<WithdrawIdPoAProofBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(WithdrawIdPoAProofBean idPoaProofBean) {
                // The subscription is disposed as soon as the first response arrives, before it is
                // handled.
                getDisposable().dispose();
                if (idPoaProofBean.getResultCode().equals("V00000")) {
                    String needUploadIdPoaProof = idPoaProofBean.getData().getObj().getNeedUploadIdPoaProof();
                    // Values "0", "1"/"3", "2"/"5" and "4"/"6" are handled; any other value takes
                    // none of these branches.
                    switch (needUploadIdPoaProof) {
                        case "0":
                            goWithDraw();
                            break;
                        case "1":
                        case "3":
                            //上传资料
                            hideLoadingDialog();
                            ToastUtils.showToast(idPoaProofBean.getMsgInfo());
                            // Values "1" and "3" open the SumSub flow with "2" and no bundle, then
                            // log a level-2 click event. Logging errors are swallowed so they
                            // cannot stop the flow.
                            new SumSubJumpHelper().isJumpSumSub(FundManagementActivity.this, "2", null);
                            try {
                                Map<String, Object> eventValue1 = new HashMap<>();
                                eventValue1.put("position", "Withdraw_button");
                                AppsFlyerEventUtil.getInstance().logEventToBackEnd("register_live_lvl2_button_click", eventValue1);
                            } catch (Exception e) {
                            }
                            break;
                        case "2":
                        case "5":
                            //上传资料列表已经提交,审核中
                            hideLoadingDialog();
                            ToastUtils.showToast(idPoaProofBean.getMsgInfo());
                            break;
                        case "4":
                        case "6":
                            //上传地址等文件
                            hideLoadingDialog();
                            ToastUtils.showToast(idPoaProofBean.getMsgInfo());
                            Bundle bundle1 = new Bundle();
                            bundle1.putBoolean("isUploadAddressOnly", true);
                            bundle1.putBoolean("isFromDeposit", false);
                            // Values "4" and "6" open the SumSub flow with "3" and a bundle asking
                            // for address documents only, not from deposit, then log a level-3
                            // click event.
                            new SumSubJumpHelper().isJumpSumSub(FundManagementActivity.this, "3", bundle1);
                            try {
                                Map<String, Object> eventValue1 = new HashMap<>();
                                eventValue1.put("position", "Withdraw_button");
                                AppsFlyerEventUtil.getInstance().logEventToBackEnd("register_live_lvl3_button_click", eventValue1);
                            } catch (Exception e) {
                            }
                            break;
                    }
                } else {
                    ToastUtils.showToast(idPoaProofBean.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Runs the base error handling first, then disposes this subscription.
                super.onError(e);
                getDisposable().dispose();
            }
        });
    }

    /**
     * 出金
     */
    private void goWithDraw() {
        HashMap<String, Object> map = new HashMap();
        map.put("userToken", spUtils.getString("token"));
        // Uses a plain Observer, not BaseObserver, so an error here only closes the loading
        // dialog.
        HttpUtils.getData(RetrofitHelper.getHttpService().isH5Withdraw(map), new Observer<H5WithdrawBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(H5WithdrawBean model) {
                hideLoadingDialog();
                if (model.getResultCode().equals("00000000")) {
                    H5WithdrawBean.DataBean.ObjBean objBean = model.getData().getObj();
                    Bundle bundle = new Bundle();
                    // isH5page "0" opens DetailsPageActivity as type 14 with no URL. Any other
                    // value opens type 15 with the withdraw title and the server-provided H5 URL.
                    if (objBean.getIsH5page().equals("0")) {
                        bundle.putInt("type", 14);
                    } else {
                        bundle.putString("title", getString(R.string.withdraw));
                        bundle.putInt("type", 15);
                        bundle.putString("url", objBean.getH5Url());
                    }
                    showSkipActivity(DetailsPageActivity.class, bundle);
                } else {
                    ToastUtils.showToast(model.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingDialog();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Static with only a weak reference, so queued timer messages do not keep a finished activity
     * alive.
     */
    static class MyHandler extends Handler {
        WeakReference<FundManagementActivity> mActivityReference;

        MyHandler(FundManagementActivity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final FundManagementActivity activity = mActivityReference.get();
            // Once the activity has been collected, messages are ignored.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // Only message 9, the timer tick, does anything.
                case 9:
                    activity.initViewData();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling first stops new ticks. Clearing the handler with null then removes any tick
        // already queued, so initViewData cannot run after destruction.
        if (fundTimer != null) {
            fundTimer.cancel();
            fundTimer = null;
        }
        myHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        // Closes the screen after the base class's back-button handling.
        finish();
    }
}
