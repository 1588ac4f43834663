/*
 * Builds and fills the chart cards shown by ChartsActivity, choosing from the stored "mt4State"
 * between three account charts (daily equity, floating profit, daily volume) and two IB charts
 * (active/silent customers, daily commission). initChartParam rebuilds the shared dataList in
 * place and calls a date-param method, which stores each chart's query window on its entry and the
 * seven date strings of that window in a per-chart list. queryMyChart or queryIbAccountChart then
 * sends those windows. On success it maps the server rows onto the seven dates, moves the current
 * chart's week index, and asks the activity to refresh. The date-param call for a chart must
 * therefore come before its query, or its points are built from stale or empty date lists.
 */
package cn.com.velsatro.page.mine.model;

import cn.com.velsatro.R;
import cn.com.velsatro.bean.page.mine.MineFragmentNetBean;
import cn.com.velsatro.bean.page.mine.MyChartBean;
import cn.com.velsatro.bean.page.mine.MyIbChartBean;
import cn.com.velsatro.bean.view.MineChartsBean;
import cn.com.velsatro.common.http.HttpUtils;
import cn.com.velsatro.common.http.utils.RetrofitHelper;
import cn.com.velsatro.common.mvpframe.rx.BaseObserver;
import cn.com.velsatro.page.mine.activity.ChartsActivity;
import cn.com.velsatro.util.DateUtils;
import cn.com.velsatro.util.VFXSdkUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ChartsModel {
    /**
     * Receives the loading-dialog calls and the string lookups, and gets refreshAdapter after each
     * successful response.
     */
    private final ChartsActivity mActivity;
    private final MineFragmentNetBean netBean;
    /**
     * Holds the chart entries in display order; the query and date methods address them by
     * position (0–2 for account charts, 0–1 for IB charts). The list is only cleared, appended to
     * or set in place, never replaced, so any holder of the same reference sees every change.
     */
    private final List<MineChartsBean> dataList;
    private static String DEBUGTAG = "DEBUGLOG";

    /**
     * Each of these five lists holds the seven full date strings, oldest offset first, of one
     * chart's current window. onNext uses them as the x-axis slots, so a list that was never
     * filled yields a chart with no points.
     */
    private List<String> worthQueryDateList = new ArrayList<>();//日净值查询时间
    private List<String> floatQueryDateList = new ArrayList<>();//浮动盈亏查询时间
    private List<String> tradeQueryDateList = new ArrayList<>();//每日交易量查询时间
    private List<String> customerQueryDateList = new ArrayList<>();//活跃静默客户查询时间
    private List<String> commQueryDateList = new ArrayList<>();//每日佣金查询时间
    /**
     * Holds optional per-chart values passed to setMaxIndex by position. When it is non-empty it
     * needs an entry for every chart initChartParam builds (three or two), or the get call throws.
     */
    private final ArrayList<Integer> maxIndex;

    /**
     * Stores references only; nothing is built or queried until initChartParam and a query method
     * are called.
     */
    public ChartsModel(ChartsActivity mActivity, MineFragmentNetBean netBean, List<MineChartsBean> dataList, ArrayList<Integer> maxIndex) {
        this.mActivity = mActivity;
        this.netBean = netBean;
        this.dataList = dataList;
        this.maxIndex = maxIndex;
    }

    /**
     * 查询图表列表
     */
    public void queryMyChart(Boolean isRLBtnClick) {
        // A left/right page-button press (isRLBtnClick true) skips the loading dialog. The Boolean
        // is unboxed here, so passing null throws a NullPointerException.
        if(!isRLBtnClick){
            mActivity.showLoadingDialog();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("mt4AccountId", VFXSdkUtils.spUtils.getString("accountCd"));
        // The windows come from initMyChartDateParam; with fewer than three entries the request
        // carries only the account id.
        if (dataList.size()>=3) {
            map.put("worthQueryFrom", dataList.get(0).getQueryFrom());
            map.put("worthQueryTo", dataList.get(0).getQueryTo());
            map.put("floatQueryFrom", dataList.get(1).getQueryFrom());
            map.put("floatQueryTo",dataList.get(1).getQueryTo());
            map.put("tradeQueryFrom", dataList.get(2).getQueryFrom());
            map.put("tradeQueryTo", dataList.get(2).getQueryTo());
        }

        HttpUtils.loadData(RetrofitHelper.getHttpService().queryMyChart(map), new BaseObserver<MyChartBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(MyChartBean bean) {
                // Hiding mirrors the showing above, so the dialog is hidden here only when this
                // call opened it.
                if(!isRLBtnClick){
                    mActivity.hideLoadingDialog();
                }
                // Any other result code returns before the week index, the points or the adapter
                // change, so the charts keep their previous data.
                if(!"00000000".equals(bean.getResultCode())){
                    return;
                }
                // currentChart 1–3 picks the chart that was paged. leftRightSwitch 0 adds one to
                // its week index and 1 subtracts one, while any other value, such as the -1 set by
                // initChartData, leaves it unchanged. Because this runs only after a successful
                // response, a failed page turn does not move the index.
                switch (netBean.getCurrentChart()){
                    case 1:
                        if(netBean.getLeftRightSwitch() == 0){
                            dataList.get(0).setWeekIndex(dataList.get(0).getWeekIndex()+1);
                        }else if(netBean.getLeftRightSwitch() == 1){
                            dataList.get(0).setWeekIndex(dataList.get(0).getWeekIndex()-1);
                        }
                        break;
                    case 2:
                        if(netBean.getLeftRightSwitch() == 0){
                            dataList.get(1).setWeekIndex(dataList.get(1).getWeekIndex()+1);
                        }else if(netBean.getLeftRightSwitch() == 1){
                            dataList.get(1).setWeekIndex(dataList.get(1).getWeekIndex()-1);
                        }
                        break;
                    case 3:
                        if(netBean.getLeftRightSwitch() == 0){
                            dataList.get(2).setWeekIndex(dataList.get(2).getWeekIndex()+1);
                        }else if(netBean.getLeftRightSwitch() == 1){
                            dataList.get(2).setWeekIndex(dataList.get(2).getWeekIndex()-1);
                        }
                        break;
                }
                MyChartBean.DataBean.ObjBean obj = bean.getData().getObj();
                MineChartsBean item;
                //净值
                item = dataList.get(0);
                //没数据
                if(obj.getNetWorth()==null){
                    // When the server sends no equity list, each date slot still gets a label and
                    // a 0.0 point, so the chart keeps its axis.
                    List<MineChartsBean.DataBean> datas = new ArrayList<>();
                    // The loop stops at seven slots or at the end of worthQueryDateList, whichever
                    // comes first.
                    for (int i = 0; i < 7 & i < worthQueryDateList.size(); i++) {
                        MineChartsBean.DataBean dataBean = new MineChartsBean.DataBean();
                        String date = worthQueryDateList.get(i);
                        // Drops the first five characters for the axis label, while the full
                        // string is kept for matching below; a date shorter than five characters
                        // would throw StringIndexOutOfBoundsException.
                        dataBean.setDateStr(date.substring(5,date.length()));
                        dataBean.setPoint(0.0);
                        datas.add(dataBean);
                    }
                    item.setDatas(datas);
                }else{
                    List<MyChartBean.DataBean.ObjBean.NetWorthBean> netWorth = obj.getNetWorth();
                    List<MineChartsBean.DataBean> datas = new ArrayList<>();
                    for (int i = 0; i < 7 & i < worthQueryDateList.size(); i++) {
                        MineChartsBean.DataBean dataBean = new MineChartsBean.DataBean();
                        String date = worthQueryDateList.get(i);
                        dataBean.setDateStr(date.substring(5,date.length()));
                        // Linear search for the first row whose clearing date equals the full slot
                        // date. Later duplicates are ignored, and a slot with no match is added
                        // without setPoint being called. Example: slots d1..d7 and rows for d2 and
                        // d5 set values at positions 2 and 5 only.
                        for (int j = 0; j < netWorth.size(); j++) {
                            MyChartBean.DataBean.ObjBean.NetWorthBean netWorthBean = netWorth.get(j);
                            if(netWorthBean.getClearingDate().equals(date)){
                                dataBean.setPoint(netWorthBean.getNetWorth());
                                break;
                            }
                        }
                        datas.add(dataBean);
                    }
                    // Replaces the entry's point list as a whole instead of editing the old one.
                    item.setDatas(datas);
                }

                //浮动盈亏
                item = dataList.get(1);
                //没数据
                if(obj.getFloatProfit()==null){
                    // Follows the same slot rule as equity, driven by floatQueryDateList, with
                    // floatProfit rows matched on clearing date.
                    List<MineChartsBean.DataBean> datas = new ArrayList<>();
                    for (int i = 0; i < 7 & i < floatQueryDateList.size(); i++) {
                        MineChartsBean.DataBean dataBean = new MineChartsBean.DataBean();
                        String date = floatQueryDateList.get(i);
                        dataBean.setDateStr(date.substring(5,date.length()));
                        dataBean.setPoint(0.0);
                        datas.add(dataBean);
                    }
                    item.setDatas(datas);
                }else{
                    List<MyChartBean.DataBean.ObjBean.FloatProfitBean> floatProfit =  obj.getFloatProfit();
                    List<MineChartsBean.DataBean> datas = new ArrayList<>();
                    for (int i = 0; i < 7 & i < floatQueryDateList.size(); i++) {
                        MineChartsBean.DataBean dataBean = new MineChartsBean.DataBean();
                        String date = floatQueryDateList.get(i);
                        dataBean.setDateStr(date.substring(5,date.length()));
                        for (int j = 0; j < floatProfit.size(); j++) {
                            MyChartBean.DataBean.ObjBean.FloatProfitBean floatProfitBean = floatProfit.get(j);
                            if(floatProfitBean.getClearingDate().equals(date)){
                                dataBean.setPoint(floatProfitBean.getFloatProfit());
                                break;
                            }
                        }
                        datas.add(dataBean);
                    }
                    item.setDatas(datas);
                }

                //每日交易量
                item = dataList.get(2);
                //没数据
                if(obj.getTradeCount()==null){
                    // Follows the same slot rule, driven by tradeQueryDateList.
                    List<MineChartsBean.DataBean> datas = new ArrayList<>();
                    for (int i = 0; i < 7 & i < tradeQueryDateList.size(); i++) {
                        MineChartsBean.DataBean dataBean = new MineChartsBean.DataBean();
                        String date = tradeQueryDateList.get(i);
                        dataBean.setDateStr(date.substring(5,date.length()));
                        dataBean.setPoint(0.0);
                        datas.add(dataBean);
                    }
                    item.setDatas(datas);
                }else{
                    List<MyChartBean.DataBean.ObjBean.TradeCountBean> tradeCount =  obj.getTradeCount();
                    List<MineChartsBean.DataBean> datas = new ArrayList<>();
                    for (int i = 0; i < 7 & i < tradeQueryDateList.size(); i++) {
                        MineChartsBean.DataBean dataBean = new MineChartsBean.DataBean();
                        String date = tradeQueryDateList.get(i);
                        dataBean.setDateStr(date.substring(5,date.length()));
                        for (int j = 0; j < tradeCount.size(); j++) {
                            MyChartBean.DataBean.ObjBean.TradeCountBean tradeCountBean = tradeCount.get(j);
                            // Volume rows are matched on createTime rather than clearing date, and
                            // they supply count as the point.
                            if(tradeCountBean.getCreateTime().equals(date)){
                                dataBean.setPoint(tradeCountBean.getCount());
                                break;
                            }
                        }
                        datas.add(dataBean);
                    }
                    item.setDatas(datas);
                }

                // Reached only after a matching result code, once all three entries have new point
                // lists.
                mActivity.refreshAdapter();
            }

            @Override
            public void onError(Throwable e) {
                // Hides the dialog whatever isRLBtnClick was; no entry changes and refreshAdapter
                // is not called.
                mActivity.hideLoadingDialog();
            }
        });
    }

    //初始化数据
    public void initChartData() {
        // -1 matches neither branch of the week-index switches, so the first load does not page
        // any chart.
        netBean.setLeftRightSwitch(-1);
        String mt4State = VFXSdkUtils.spUtils.getString("mt4State");
        // State "4" queries the IB charts and "2" the account charts; every other state, including
        // "3", sends no request.
        if("4".equals(mt4State)){//ib状态
            queryIbAccountChart(false);
        }else if("2".equals(mt4State)){
            queryMyChart(false);
        }
    }

    /**
     * 查询ib主图列表数据
     */
    public void queryIbAccountChart(Boolean isRLBtnClick) {
        // Follows the same dialog and null-unboxing rules as queryMyChart.
        if(!isRLBtnClick){
            mActivity.showLoadingDialog();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("mt4AccountId", VFXSdkUtils.spUtils.getString("accountCd"));
        // Unlike the account query, this request also sends the stored userId.
        map.put("userId", VFXSdkUtils.spUtils.getString("userId"));
        // The windows come from initIbAccountChartDateParam; with fewer than two entries only the
        // two ids are sent.
        if (dataList.size()>=2){
            map.put("customerQueryFrom", dataList.get(0).getQueryFrom());
            map.put("customerQueryTo", dataList.get(0).getQueryTo());
            map.put("commQueryFrom", dataList.get(1).getQueryFrom());
            map.put("commQueryTo", dataList.get(1).getQueryTo());
        }

        HttpUtils.loadData(RetrofitHelper.getHttpService().queryIbAccountChart(map), new BaseObserver<MyIbChartBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(MyIbChartBean bean) {
                if(!isRLBtnClick){
                    mActivity.hideLoadingDialog();
                }
                // As in queryMyChart, a mismatched result code returns before any index, point or
                // adapter change.
                if(!"00000000".equals(bean.getResultCode())){
                    return;
                }
                // Follows the same paging rule as queryMyChart, with currentChart 4 meaning entry
                // 0 and 5 meaning entry 1.
                switch (netBean.getCurrentChart()){
                    case 4:
                        if(netBean.getLeftRightSwitch() == 0){
                            dataList.get(0).setWeekIndex(dataList.get(0).getWeekIndex()+1);
                        }else if(netBean.getLeftRightSwitch() == 1){
                            dataList.get(0).setWeekIndex(dataList.get(0).getWeekIndex()-1);
                        }
                        break;
                    case 5:
                        if(netBean.getLeftRightSwitch() == 0){
                            dataList.get(1).setWeekIndex(dataList.get(1).getWeekIndex()+1);
                        }else if(netBean.getLeftRightSwitch() == 1){
                            dataList.get(1).setWeekIndex(dataList.get(1).getWeekIndex()-1);
                        }
                        break;
                }
                MyIbChartBean.DataBean.ObjBean obj = bean.getData().getObj();
                MineChartsBean item;
                //活跃静默用户
                item = dataList.get(0);
                //没数据
                if(obj.getActiveCustomer()==null){
                    // With no customer list, each slot gets a label and a 0.0 point only, and
                    // point1 is not set.
                    List<MineChartsBean.DataBean> datas = new ArrayList<>();
                    for (int i = 0; i < 7 & i < customerQueryDateList.size(); i++) {
                        MineChartsBean.DataBean dataBean = new MineChartsBean.DataBean();
                        String date = customerQueryDateList.get(i);
                        dataBean.setDateStr(date.substring(5,date.length()));
                        dataBean.setPoint(0.0);
                        datas.add(dataBean);
                    }
                    item.setDatas(datas);
                }else{
                    List<MyIbChartBean.DataBean.ObjBean.ActiveCustomerBean> activeCustomer =  obj.getActiveCustomer();
                    List<MineChartsBean.DataBean> datas = new ArrayList<>();
                    for (int i = 0; i < 7 & i < customerQueryDateList.size(); i++) {
                        MineChartsBean.DataBean dataBean = new MineChartsBean.DataBean();
                        String date = customerQueryDateList.get(i);
                        dataBean.setDateStr(date.substring(5,date.length()));
                        for (int j = 0; j < activeCustomer.size(); j++) {
                            MyIbChartBean.DataBean.ObjBean.ActiveCustomerBean activeCustomerBean = activeCustomer.get(j);
                            // A matched day supplies two series: point holds the active-user count
                            // and point1 the silent-user count. Unmatched days get neither.
                            if(activeCustomerBean.getBusinessTime().equals(date)){
                                dataBean.setPoint(activeCustomerBean.getActiveUserCount());
                                dataBean.setPoint1(activeCustomerBean.getSilentUserCount());
                                break;
                            }
                        }
                        datas.add(dataBean);
                    }
                    item.setDatas(datas);
                    dataList.set(0,item);
                }
                //每日佣金
                item = dataList.get(1);
                //没数据
                if(obj.getUserCommission()==null){
                    List<MineChartsBean.DataBean> datas = new ArrayList<>();
                    for (int i = 0; i < 7 & i < commQueryDateList.size(); i++) {
                        MineChartsBean.DataBean dataBean = new MineChartsBean.DataBean();
                        String date = commQueryDateList.get(i);
                        dataBean.setDateStr(date.substring(5,date.length()));
                        dataBean.setPoint(0.0);
                        datas.add(dataBean);
                    }
                    item.setDatas(datas);
                }else{
                    List<MyIbChartBean.DataBean.ObjBean.UserCommissionBean> userCommission =  obj.getUserCommission();
                    List<MineChartsBean.DataBean> datas = new ArrayList<>();
                    for (int i = 0; i < 7 & i < commQueryDateList.size(); i++) {
                        MineChartsBean.DataBean dataBean = new MineChartsBean.DataBean();
                        String date = commQueryDateList.get(i);
                        dataBean.setDateStr(date.substring(5,date.length()));
                        for (int j = 0; j < userCommission.size(); j++) {
                            MyIbChartBean.DataBean.ObjBean.UserCommissionBean userCommissionBean = userCommission.get(j);
                            // Commission rows are matched on getDate and plot pipCommission.
                            if(userCommissionBean.getDate().equals(date)){
                                dataBean.setPoint(userCommissionBean.getPipCommission());
                                break;
                            }
                        }
                        datas.add(dataBean);
                    }
                    item.setDatas(datas);
                    dataList.set(1,item);
                }

                // Reached only after a matching result code, once both IB entries have new point
                // lists.
                mActivity.refreshAdapter();
            }

            @Override
            public void onError(Throwable e) {
                mActivity.hideLoadingDialog();
            }
        });
    }

    //重新初始化图表列表与时间
    public void initChartParam(){
        // Cleared first so a state change never leaves charts of the other kind behind. State "3"
        // returns with the list empty, leaving nothing for the query methods to fill.
        dataList.clear();
        String mt4State = VFXSdkUtils.spUtils.getString("mt4State");
        if("3".equals(mt4State)){
            return;
        }else if("2".equals(mt4State)){
            MineChartsBean item;
            //净值
            item = new MineChartsBean();
            item.setTitle(mActivity.getString(R.string.daily_equity));
            // The sort indexes 1–5 are the same numbers that currentChart takes in the query and
            // date methods to pick a chart.
            item.setSortIndex(1);
            item.setDatas(new ArrayList<>());
            dataList.add(item);
            // maxIndex is applied only when present and non-empty, copied position for position.
            if(maxIndex!=null&&maxIndex.size()!=0)
                dataList.get(0).setMaxIndex(maxIndex.get(0));
            //浮动盈亏
            item = new MineChartsBean();
            item.setTitle(mActivity.getString(R.string.floating_profit));
            item.setSortIndex(2);
            item.setDatas(new ArrayList<>());
            dataList.add(item);
            if(maxIndex!=null&&maxIndex.size()!=0)
                dataList.get(1).setMaxIndex(maxIndex.get(1));
            //每日交易量
            item = new MineChartsBean();
            item.setTitle(mActivity.getString(R.string.daily_vol));
            item.setSortIndex(3);
            item.setDatas(new ArrayList<>());
            dataList.add(item);
            if(maxIndex!=null&&maxIndex.size()!=0)
                dataList.get(2).setMaxIndex(maxIndex.get(2));
            //time
            initMyChartDateParam(0);
        }else{
            MineChartsBean item;
            //活跃静默用户
            item = new MineChartsBean();
            item.setTitle(mActivity.getString(R.string.active_silence_account));
            // IB charts take sort indexes 4 and 5, matching the currentChart cases in
            // queryIbAccountChart and initIbAccountChartDateParam.
            item.setSortIndex(4);
            item.setDatas(new ArrayList<>());
            dataList.add(item);
            if(maxIndex!=null&&maxIndex.size()!=0)
                dataList.get(0).setMaxIndex(maxIndex.get(0));
            //每日佣金
            item = new MineChartsBean();
            item.setTitle(mActivity.getString(R.string.daily_comission));
            item.setSortIndex(5);
            item.setDatas(new ArrayList<>());
            dataList.add(item);
            if(maxIndex!=null&&maxIndex.size()!=0)
                dataList.get(1).setMaxIndex(maxIndex.get(1));
            //time
            initIbAccountChartDateParam(0);
        }

    }

    //初始化用户图表时间轴
    public void initMyChartDateParam(int index) {
        // currentChart 0 updates all three windows, while 1, 2 or 3 updates only that chart and
        // leaves the others as they were. Each step of index shifts every offset below by seven.
        if(netBean.getCurrentChart()==1 || netBean.getCurrentChart()==0){
            //净值
            dataList.get(0).setQueryFrom(DateUtils.getBeforeDate((index + 1) * 7 * -1));
            // Each offset goes to DateUtils.getBeforeDate. For index 0 the from offset is -7 and
            // the to offset is -1; for index 1 they are -14 and -8.
            dataList.get(0).setQueryTo(DateUtils.getBeforeDate(((index * 7) + 1) * -1));
            // Cleared so the list holds exactly the seven dates of the new window.
            worthQueryDateList.clear();
            // Builds offsets -(7·index+1) through -(7·index+7), for example -1..-7 for index 0.
            // The reverse then puts -7 first, so the slots run from the queryFrom offset to the
            // queryTo offset.
            for (int i = 0; i < 7; i++) {
                worthQueryDateList.add(DateUtils.getBeforeDate(((index * 7) + (i)+1) * -1));
            }
            Collections.reverse(worthQueryDateList);
        }
        if(netBean.getCurrentChart()==2 || netBean.getCurrentChart()==0){
            //浮动盈亏
            dataList.get(1).setQueryFrom(DateUtils.getBeforeDate((index + 1) * 7 * -1));
            dataList.get(1).setQueryTo(DateUtils.getBeforeDate(((index * 7) + 1) * -1));
            floatQueryDateList.clear();
            for (int i = 0; i < 7; i++) {
                floatQueryDateList.add(DateUtils.getBeforeDate(((index * 7) + (i)+1) * -1));
            }
            Collections.reverse(floatQueryDateList);
        }
        if(netBean.getCurrentChart()==3 || netBean.getCurrentChart()==0){
            //每日交易量
            dataList.get(2).setQueryFrom(DateUtils.getBeforeDate((index + 1) * 7 * -1));
            dataList.get(2).setQueryTo(DateUtils.getBeforeDate(((index * 7) + 1) * -1));
            tradeQueryDateList.clear();
            for (int i = 0; i < 7; i++) {
                tradeQueryDateList.add(DateUtils.getBeforeDate(((index * 7) + (i)+1) * -1));
            }
            Collections.reverse(tradeQueryDateList);
        }
    }
    //初始化IB图表时间轴
    public void initIbAccountChartDateParam(int index) {
        // Uses the same window rule as initMyChartDateParam, keyed on currentChart 4 and 5 (or 0
        // for both) and writing to entries 0 and 1, so it needs the IB entries built first.
        if(netBean.getCurrentChart()==4 || netBean.getCurrentChart()==0){
            //活跃静默用户
            dataList.get(0).setQueryFrom(DateUtils.getBeforeDate((index + 1) * 7 * -1));
            dataList.get(0).setQueryTo(DateUtils.getBeforeDate(((index * 7) + 1) * -1));
            customerQueryDateList.clear();
            for (int i = 0; i < 7; i++) {
                // Produces the same offsets as the account windows, for example -1..-7 for index 0
                // before the reverse.
                customerQueryDateList.add(DateUtils.getBeforeDate(((index * 7) + (i)+1) * -1));
            }
            Collections.reverse(customerQueryDateList);
        }
        if(netBean.getCurrentChart()==5 || netBean.getCurrentChart()==0){
            //IB每日佣金
            dataList.get(1).setQueryFrom(DateUtils.getBeforeDate((index + 1) * 7 * -1));
            dataList.get(1).setQueryTo(DateUtils.getBeforeDate(((index * 7) + 1) * -1));
            commQueryDateList.clear();
            for (int i = 0; i < 7; i++) {
                commQueryDateList.add(DateUtils.getBeforeDate(((index * 7) + (i)+1) * -1));
            }
            // After the reverse, the commission slots also run from the queryFrom offset to the
            // queryTo offset, in the order onNext plots them.
            Collections.reverse(commQueryDateList);
        }
    }
}
