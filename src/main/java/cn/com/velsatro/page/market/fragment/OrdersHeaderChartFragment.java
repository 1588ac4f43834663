/*
 * Shows the current trading account's header: account number, a live/demo label, equity, floating
 * profit, balance, credit, margin, margin level and free margin, plus a seven-day net-worth curve.
 * onCreateView binds the views, renders the figures, starts the chart request and wires clicks;
 * the parent OrdersFragment shows the explanation popups. The figures come from
 * VFXSdkUtils.shareAccountBean, saved preferences and DbManager. The chart comes from a
 * queryMyChart request whose rows are matched day by day against worthQueryDateList. Requests are
 * tracked in mCompositeSubscription and the EventBus registration lasts until onDestroyView, which
 * releases both.
 */
package cn.com.velsatro.page.market.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import cn.com.velsatro.bean.page.mine.MyChartBean;
import cn.com.velsatro.bean.view.MineChartsBean;
import cn.com.velsatro.common.Constants;
import cn.com.velsatro.common.Enums;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil;
import cn.com.velsatro.common.view.dialog.VFXDialog;
import cn.com.velsatro.page.market.OrdersFragment;
import cn.com.velsatro.util.AttrResourceUtil;
import cn.com.velsatro.util.DateUtils;
import cn.com.velsatro.util.ParamUtils;
import cn.com.velsatro.util.ToastUtils;
import cn.com.velsatro.util.VFXSdkUtils;
import cn.com.velsatro.util.ext.NumberExtKt;
import cn.com.velsatro.view.MyLoadingView;
import cn.com.velsatro.view.TimeSelection.utils.TextUtil;
import cn.com.velsatro.view.VFXBesselChart;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 持仓，图表，资产栏
 */
public class OrdersHeaderChartFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Configured and filled only after a successful chart response, in setBesselChart;
     * initViewData hides it while any maintenance type is active.
     */
    VFXBesselChart besselChart;
    TextView tvProfit;
    TextView tvCredit;
    TextView tvBalance1;
    TextView tvAccountNumber;
    TextView tvAccountState;
    TextView tvEquity;
    TextView tvMarginLevel;
    TextView tvMargin;
    TextView tvFreeMargin;

    // 图表数据实体类
    private List<MineChartsBean> dataList = new ArrayList<>();
    ImageView iv_equity_info;
    ImageView iv_profit_and_loss_info;
    ImageView iv_margin_level_info;
    ImageView iv_credit_info;
    ImageView iv_margin_info;
    ImageView iv_balance_info;
    ImageView iv_free_margin_info;
    TextView  equity_title;
    TextView  profit_and_loss_title;
    TextView  tv_margin_level_title;
    TextView  tv_credit_title;
    TextView  tv_balance_title;
    TextView  tv_margin_title;
    TextView  tv_free_margin_title;

    TextView tv_reset_balance;

    /**
     * 图表日期
     */
    private List<String> worthQueryDateList = new ArrayList<>();
    // 管理请求订阅
    private CompositeDisposable mCompositeSubscription = new CompositeDisposable();
    /**
     * The last visibility flag passed to initViewData. It starts false, so the first render from
     * initLoginView shows asterisks instead of amounts.
     */
    private boolean             isShow                 = false;
    /**
     * Set in onCreateView by casting the parent fragment, so this fragment must be hosted as a
     * child of OrdersFragment; every hint click goes through it.
     */
    private OrdersFragment      mParentFragment        ;

    /**
     * The content view must be set before initView looks up children in it. Registration is
     * guarded because EventBus throws when the same subscriber registers twice.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setMyContentView(R.layout.fragment_orders_header_chart);
        mParentFragment= ((OrdersFragment) getParentFragment());
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        initListener();
        return getMyContentView();
    }


    /**
     * Binds every field from the content view first, because initLoginView and initViewData write
     * to these fields at the end.
     */
    private void initView() {
        tvAccountNumber = getMyContentView().findViewById(R.id.tv_AccountNumber);
        tvAccountState = getMyContentView().findViewById(R.id.tv_account_state);
        tvEquity = getMyContentView().findViewById(R.id.tv_equity);
        besselChart = getMyContentView().findViewById(R.id.besselchart);
        tvProfit = getMyContentView().findViewById(R.id.tv_profit);
        tvCredit = getMyContentView().findViewById(R.id.tv_credit);
        tvBalance1 = getMyContentView().findViewById(R.id.tv_balance1);
        tvMarginLevel = getMyContentView().findViewById(R.id.tv_margin_level);
        tvMargin = getMyContentView().findViewById(R.id.tv_margin);
        tvFreeMargin = getMyContentView().findViewById(R.id.tv_free_margin);

        iv_equity_info = getMyContentView().findViewById(R.id.iv_equity_info);
        iv_profit_and_loss_info = getMyContentView().findViewById(R.id.iv_profit_and_loss_info);
        iv_margin_level_info = getMyContentView().findViewById(R.id.iv_margin_level_info);
        iv_credit_info = getMyContentView().findViewById(R.id.iv_credit_info);
        iv_margin_info = getMyContentView().findViewById(R.id.iv_margin_info);
        iv_balance_info = getMyContentView().findViewById(R.id.iv_balance_info);
        iv_free_margin_info = getMyContentView().findViewById(R.id.iv_free_margin_info);

        equity_title = getMyContentView().findViewById(R.id.equity_title);
        profit_and_loss_title = getMyContentView().findViewById(R.id.profit_and_loss_title);
        tv_margin_level_title = getMyContentView().findViewById(R.id.tv_margin_level_title);
        tv_credit_title = getMyContentView().findViewById(R.id.tv_credit_title);
        tv_balance_title = getMyContentView().findViewById(R.id.tv_balance_title);
        tv_margin_title = getMyContentView().findViewById(R.id.tv_margin_title);
        tv_free_margin_title = getMyContentView().findViewById(R.id.tv_free_margin_title);

        tv_reset_balance = getMyContentView().findViewById(R.id.tv_reset_balance);

        initLoginView();

    }

    /**
     * Each metric's title and its info icon share this fragment as listener, so onClick maps both
     * ids of a pair to the same popup.
     */
    private void initListener() {
        equity_title.setOnClickListener(this);
        profit_and_loss_title.setOnClickListener(this);
        tv_margin_level_title.setOnClickListener(this);
        tv_credit_title.setOnClickListener(this);
        tv_balance_title.setOnClickListener(this);
        tv_margin_title.setOnClickListener(this);
        tv_free_margin_title.setOnClickListener(this);

        iv_equity_info.setOnClickListener(this);
        iv_profit_and_loss_info.setOnClickListener(this);
        iv_margin_level_info.setOnClickListener(this);
        iv_credit_info.setOnClickListener(this);
        iv_margin_info.setOnClickListener(this);
        iv_balance_info.setOnClickListener(this);
        iv_free_margin_info.setOnClickListener(this);

        tv_reset_balance.setOnClickListener(this);
    }

    /**
     * Renders only when a saved "accountCd" exists; without one, the texts keep their layout
     * defaults.
     */
    private void initLoginView() {
        if (spUtils.contains("accountCd")) {
            initViewData(isShow);
        }
    }

    /**
     * Public entry for toggling whether amounts are shown. The flag is stored so later renders
     * from initLoginView keep it. Returns early when the fragment is not attached, because
     * getString and the context lookups below need a host.
     */
    public void initViewData(boolean isShow) {
        if (!isAdded()) {
            return;
        }
        this.isShow = isShow;
        TypedValue theme = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.textColorMain, theme, true);
        tvAccountNumber.setText(spUtils.getString("accountCd"));
        // Only an mt4State of "2" or "4" is labelled live; any other value, including a missing
        // one, shows the demo label.
        tvAccountState.setText(("2".equals(spUtils.getString("mt4State")) || "4".equals(spUtils.getString
                ("mt4State"))) ? getString(R.string.live) : getString(R.string.demo));
        // The account currency from the stored user info is used to format every figure below.
        String currence = DbManager.getInstance().getUserInfo().getAccountCurrency();
        if (isShow) {
            // During any maintenance type, equity shows a formatted zero, the other figures show
            // three dashes and the chart is hidden, so stale account values are not displayed.
            if (Constants.CURRENT_MAINTENANCE_OBJ.getMaintenanceType() != Enums.MaintenanceType.NoMaintenanceType) {
                tvEquity.setText(NumberExtKt.numCurrencyFormat("0", currence));
                tvProfit.setText(getString(R.string.three_dash));
                tvBalance1.setText(getString(R.string.three_dash));
                tvCredit.setText(getString(R.string.three_dash));
                tvMargin.setText(getString(R.string.three_dash));
                tvMarginLevel.setText(getString(R.string.three_dash));
                tvFreeMargin.setText(getString(R.string.three_dash));
                tvProfit.setTextColor(AttrResourceUtil.getInstance().getColor(requireContext(), R.attr.textColorMain));
                besselChart.setVisibility(View.GONE);
            } else {
                double profit = VFXSdkUtils.shareAccountBean.getProfit();
                // Colour follows the sign. Zero uses the main text colour with no prefix, a
                // positive value gets a "+" prefix and green, and a negative value turns red with
                // the formatted value left as it is.
                if (profit == 0) {
                    tvProfit.setText(ParamUtils.formatCurrency(profit, 2, true, currence) + " " + currence);
                    tvProfit.setTextColor(AttrResourceUtil.getInstance().getColor(requireContext(), R.attr.textColorMain));
                } else if (VFXSdkUtils.shareAccountBean.getProfit() > 0) {
                    tvProfit.setTextColor(getContext().getResources().getColor(R.color.green_1fd187, null));
                    tvProfit.setText("+" + ParamUtils.formatCurrency(profit, 2, true, currence) + " " + currence);
                } else {
                    tvProfit.setTextColor(getContext().getResources().getColor(R.color.red_e91545, null));
                    tvProfit.setText(ParamUtils.formatCurrency(profit, 2, true, currence) + " " + currence);
                }
                // Unlike the other figures, equity gets no trailing currency code.
                tvEquity.setText(ParamUtils.formatCurrency(VFXSdkUtils.shareAccountBean.getEquity(), 2, false,
                        currence));
                tvBalance1.setText(ParamUtils.formatCurrency(VFXSdkUtils.shareAccountBean.getBalance(), 2, false,
                        currence) + " " + currence);
                tvCredit.setText(ParamUtils.formatCurrency(VFXSdkUtils.shareAccountBean.getCredit(), 2, false,
                        currence) + " " + currence);
                double marginLevel = VFXSdkUtils.shareAccountBean.getMarginLevel();
                // With no margin used, the level shows "---" instead of a formatted number
                // followed by "%".
                tvMarginLevel.setText(VFXSdkUtils.shareAccountBean.getMarginUsed() == 0 ? "---" : ParamUtils
                        .formatCurrency(marginLevel, 2, false, currence) + "%");
                tvMargin.setText(ParamUtils.formatCurrency(VFXSdkUtils.shareAccountBean.getMarginUsed(), 2, false,
                        currence) + " " + currence);
                // Free margin is derived here rather than read from the bean: equity minus margin
                // used, so equity 1000 and margin 250 give 750.
                tvFreeMargin.setText(ParamUtils.formatCurrency(VFXSdkUtils.shareAccountBean.getEquity() - VFXSdkUtils
                        .shareAccountBean.getMarginUsed(), 2, false, currence) + " " + currence);
            }
        } else {
            // In the masked branch the profit colour is reset to the theme's main text colour
            // resolved above, so a green or red from an earlier shown state does not remain.
            tvProfit.setTextColor(getContext().getColor(theme.resourceId));
            tvProfit.setText("***");
            tvEquity.setText("*****");
            tvBalance1.setText("*****");
            tvCredit.setText("*****");
            tvMarginLevel.setText("*****");
            tvMargin.setText("*****");
            tvFreeMargin.setText("*****");
        }
    }

    private void initData() {
        initChart();
    }


    /**
     * Skips charting when no account is saved. Each call appends a fresh bean with empty data to
     * dataList and then queries the most recent week (index 0); the query and the drawing code
     * only ever read dataList's first entry.
     */
    private void initChart() {
        if (TextUtil.isEmpty(spUtils.getString("accountCd"))) {
            return;
        }
        MineChartsBean chartsBean = new MineChartsBean();
        // A blank-titled bean at sort index 1 whose empty data list is replaced when a successful
        // response arrives.
        chartsBean.setTitle(" ");
        chartsBean.setSortIndex(1);

        chartsBean.setDatas(new ArrayList<>());
        dataList.add(chartsBean);
        initMyChartDateParam(0);
    }


    /**
     * 构造查询日期后发起图表净值查询
     */
    private void initMyChartDateParam(int index) {
        // item 构造查询时间
        int size = dataList.size();
        // For index 0 the range runs from getBeforeDate(-7) to getBeforeDate(-1); index 1 gives
        // -14 to -8, so each index steps one week further back.
        if (size > 0) {
            dataList.get(0).setQueryFrom(DateUtils.getBeforeDate(-1 * 7 * (index + 1)));
            dataList.get(0).setQueryTo(DateUtils.getBeforeDate(-1 * (1 + index * 7)));
        }
        worthQueryDateList.clear();
        //需要显示的数据点个数 每个点间隔：1Day
        for (int i = 0; i < 7; i++) {
            // For index 0 the arguments run from -1 to -7, shifted by -7 per index: the same day
            // offsets that bound the query range.
            worthQueryDateList.add(DateUtils.getBeforeDate(-1 * (i + 1 + index * 7)));
        }
        //最后进行日期列表反转
        Collections.reverse(worthQueryDateList);
        // After the reversal, worthQueryDateList runs from the offset that matches queryFrom to
        // the one that matches queryTo. onNext builds the chart points in that order.
        queryMyChart();
    }

    /**
     * 图表净值查询
     */
    private void queryMyChart() {
        // The account id is always sent. The date range is added only when dataList has an entry,
        // which initChart ensures before it gets here.
        HashMap<String, String> map = new HashMap<>();
        map.put("mt4AccountId", spUtils.getString("accountCd"));
        if (dataList.size() > 0) {
            //净值查询开始时间
            map.put("worthQueryFrom", dataList.get(0).getQueryFrom());
            //净值查询结束时间
            map.put("worthQueryTo", dataList.get(0).getQueryTo());
        }
        HttpUtils.loadData(RetrofitHelper.getHttpService().queryMyChart(map), new BaseObserver<MyChartBean>() {
            @Override
            public void onNext(MyChartBean myChartBean) {
                // The progress dialog is closed on both success and error, so a failed request
                // does not leave it showing.
                MyLoadingView.closeProgressDialog();
                // Only the result code "00000000" updates the chart; any other code leaves the
                // previous curve unchanged.
                if ("00000000".equals(myChartBean.getResultCode())) {
                    MyChartBean.DataBean.ObjBean netWorthBeanObjBean = myChartBean.getData().getObj();
                    MineChartsBean chartsBean = dataList.get(0);
                    List<MineChartsBean.DataBean> datas;
                    // With no net-worth list, the chart still gets seven dated points at 0.0, so
                    // the axis keeps its day labels.
                    if (netWorthBeanObjBean.getNetWorth() == null) {
                        datas = new ArrayList<>();
                        MineChartsBean.DataBean dataBean;
                        for (int i = 0; i < 7; i++) {
                            dataBean = new MineChartsBean.DataBean();
                            if (worthQueryDateList.size() > i) {
                                String time = worthQueryDateList.get(i);
                                // The label drops the first five characters of the query date. The
                                // full string is kept for matching against the response, and a
                                // date shorter than five characters would throw here.
                                dataBean.setDateStr(time.substring(5, time.length()));
                                dataBean.setPoint(0.0);
                                datas.add(dataBean);
                            }
                        }
                        chartsBean.setDatas(datas);
                    } else {
                        //净值
                        List<MyChartBean.DataBean.ObjBean.NetWorthBean> netWorth1 = netWorthBeanObjBean.getNetWorth();
                        datas = new ArrayList<>();
                        MineChartsBean.DataBean bean;
                        for (int i = 0; i < 7; i++) {
                            bean = new MineChartsBean.DataBean();
                            if (worthQueryDateList.size() > i) {
                                String time = worthQueryDateList.get(i);
                                bean.setDateStr(time.substring(5, time.length()));
                                //在历史净值列表中查找与当天日期相同的净值
                                for (int j = 0; j < netWorth1.size(); j++) {
                                    MyChartBean.DataBean.ObjBean.NetWorthBean netWorthBean = netWorth1.get(j);
                                    // A linear search by exact string equality between
                                    // clearingDate and the full query date. The first match wins,
                                    // and a day with no match leaves the point at the bean's
                                    // default value.
                                    if (netWorthBean.getClearingDate().equals(time)) {
                                        bean.setPoint(netWorthBean.getNetWorth());
                                        break;
                                    }
                                }
                                // The point is added whether or not a net worth matched, so the
                                // chart gets one point per queried day.
                                datas.add(bean);
                            }
                        }
                        chartsBean.setDatas(datas);
                    }
                    // Reading dataList's first entry in this callback relies on initChart having
                    // added its bean before the request.
                    setBesselChart(dataList.get(0));
                }
            }

            @Override
            public void onError(Throwable e) {
                MyLoadingView.closeProgressDialog();
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
                // Registering the subscription lets onDestroyView cancel a chart request that is
                // still pending.
                mCompositeSubscription.add(d);
            }
        });
    }


    /**
     * Styles the chart from theme attributes, first resolved to resource ids and then to colours,
     * before handing it the data. The currency comes from the "account_currency" preference, not
     * from the DbManager value used for the text figures.
     */
    private void setBesselChart(MineChartsBean chartsBean) {
        TypedValue textColorSecondary = new TypedValue();
        TypedValue textColorMin = new TypedValue();
        requireActivity().getTheme().resolveAttribute(R.attr.textColorSecondary, textColorSecondary, true);
        requireActivity().getTheme().resolveAttribute(R.attr.textColorMain, textColorMin, true);
        besselChart.setShowClickLine(false);
        besselChart.setReferenceDashLineSize(0);
        besselChart.setCubicLineColor(ContextCompat.getColor(requireActivity(), textColorSecondary.resourceId));
        besselChart.setCubicIsFill(true);
        besselChart.setCubicLineIsGradient(true);
        besselChart.setShowBottomText(false);
        besselChart.setShowLeftText(false);
        besselChart.setReferenceLeftTextColor(ContextCompat.getColor(requireActivity(), textColorMin.resourceId));
        besselChart.setReferenceBottomTextColor(ContextCompat.getColor(requireActivity(), textColorMin.resourceId));
        besselChart.setChartPaddingTop(0);
        besselChart.setData(chartsBean);
        besselChart.setCurrency(spUtils.getString("account_currency"));
    }

    /**
     * With positive credit, the user must confirm a warning dialog whose button listener starts
     * the reset. With zero or negative credit, the reset request is sent at once.
     */
    private void checkCredit() {
        if (VFXSdkUtils.shareAccountBean.getCredit() > 0) {
            new VFXDialog(getActivity()).setMsg(getString(R.string.reset_balance_warning)).setButtonListener
                    (this::negativeReset).show();
        } else {
            negativeReset();
        }
    }

    /**
     * 账户重置
     */
    private void negativeReset() {
        // The network dialog shown here is hidden in both onNext and onError.
        showNetProgressDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", spUtils.getString("token"));
        map.put("accountNo", spUtils.getString("accountCd"));

        HttpUtils.loadData(RetrofitHelper.getHttpService().negativeReset(map), new BaseObserver<BaseBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeSubscription.add(d);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                hideNetProgressDialog();
                ToastUtils.showCustomToast(getActivity(), baseBean.getMsgInfo());
                // A success code posts "outIntoGold_refresh" on EventBus so other subscribers can
                // reload. The toast above shows the server message whatever the result.
                if (baseBean.getResultCode().equals("00000000")) {
                    EventBus.getDefault().post("outIntoGold_refresh");
                }

                // The analytics event is logged after every response, successful or not, and any
                // exception it throws is swallowed so the response handling finishes either way.
                try {
                    Map<String, Object> params = new HashMap<>();
                    params.put("accountId", spUtils.getString("accountCd"));
                    AppsFlyerEventUtil.getInstance().logEvent("reset_negative_balance", params);
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(Throwable e) {
                // The base observer's error handling runs before the dialog is hidden.
                super.onError(e);
                hideNetProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Title and icon ids fall through in pairs to one popup, each with its own title and hint
        // strings; only the reset text triggers a request. Click tracking after the switch runs
        // for every view, including unmatched ids.
        switch (v.getId()) {
            case R.id.tv_credit_title:
            case R.id.iv_credit_info:
                mParentFragment.showPopupHint(getString(R.string.credit),getString(R.string.credit_hint));
                break;
            case R.id.tv_balance_title:
            case R.id.iv_balance_info:
                mParentFragment.showPopupHint(getString(R.string.balance),getString(R.string.balance_hint));
                break;
            case R.id.tv_free_margin_title:
            case R.id.iv_free_margin_info:
                mParentFragment.showPopupHint(getString(R.string.free_margin),getString(R.string.free_margin_hint));
                break;
            case R.id.tv_margin_title:
            case R.id.iv_margin_info:
                mParentFragment.showPopupHint(getString(R.string.margin),getString(R.string.margin_hint));
                break;
            case R.id.tv_margin_level_title:
            case R.id.iv_margin_level_info:
                mParentFragment.showPopupHint(getString(R.string.prepayments_ratio),getString(R.string.margin_level_hint));
                break;
            case R.id.profit_and_loss_title:
            case R.id.iv_profit_and_loss_info:
                mParentFragment.showPopupHint(getString(R.string.profit_and_loss2),getString(R.string.floating_pnl_hint));
                break;
            case R.id.equity_title:
            case R.id.iv_equity_info:
                mParentFragment.showPopupHint(getString(R.string.equity),getString(R.string.equity_hint));
                break;
            case R.id.tv_reset_balance:
                checkCredit();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * EventBus delivers this on the main thread, where the chart callbacks touch views. Only
     * "switch_account_vfx" rebuilds the chart; other strings posted on the bus are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String events) {
        if ("switch_account_vfx".equals(events)) {
            initChart();
        }
    }

    /**
     * Unregisters from EventBus and disposes every pending request, so no callback reaches the
     * destroyed views. clear, unlike dispose, leaves the container usable if the view is created
     * again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        mCompositeSubscription.clear();
    }

}
