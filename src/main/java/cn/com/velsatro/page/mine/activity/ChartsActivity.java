/*
 * Shows a list of statistic charts whose data and week paging are handled by ChartsModel. onCreate
 * builds a MineFragmentNetBean and an empty dataList and hands both, with the "maxIndex" extra, to
 * the model. It binds dataList to a MineChartRecyclerAdapter and then asks the model for chart
 * data. Left and right item clicks step a chart's week index by one and re-query, with the chart
 * family chosen from the stored "mt4State"; refreshAdapter redraws the list afterwards.
 */
package cn.com.velsatro.page.mine.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.page.mine.MineFragmentNetBean;
import cn.com.velsatro.bean.view.MineChartsBean;
import cn.com.velsatro.databinding.ActivityChartsBinding;
import cn.com.velsatro.page.mine.adapter.MineChartRecyclerAdapter;
import cn.com.velsatro.page.mine.model.ChartsModel;
import cn.com.velsatro.util.AttrResourceUtil;
import cn.com.velsatro.view.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChartsActivity extends BaseActivity {

    private ActivityChartsBinding binding;
    private Bundle bundle;
    private MineFragmentNetBean netBean;
    private ChartsModel model;
    /**
     * A single list instance is shared by the model and the adapter. It must be filled and cleared
     * in place, because assigning a new list here would leave both still holding the old one.
     */
    private List<MineChartsBean> dataList = new ArrayList<>();
    private MineChartRecyclerAdapter adapter;
    MyRecyclerView myRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChartsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleLeft(getString(R.string.statistic_chart), R.drawable.ic_back);
        binding.titleLayout.titleBar.setBackgroundColor(AttrResourceUtil.getInstance().getColor(this, R.attr.bgColorFour));

        // Order matters: the model and dataList must exist before initView builds the adapter, and
        // initListener needs that adapter.
        initParam();
        initView();
        initData();
        initListener();
    }

    private void initParam() {
        netBean = new MineFragmentNetBean();
        bundle = getIntent().getExtras();
        // Read as a raw ArrayList and passed to the model unchanged.
        ArrayList maxIndex = (ArrayList) bundle.getSerializable("maxIndex");

        model = new ChartsModel(this, netBean, dataList, maxIndex);
        model.initChartParam();
    }

    private void initView() {
        myRecyclerView = findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        myRecyclerView.setLayoutManager(layoutManager);

        // Stops the RecyclerView from starting nested scrolls of its own inside its parent layout.
        myRecyclerView.setNestedScrollingEnabled(false);
        adapter = new MineChartRecyclerAdapter(this, dataList);
        myRecyclerView.setAdapter(adapter);

    }

    private void initData() {
        model.initChartData();

    }

    private void initListener() {
        adapter.setOnItemClickListener(new MineChartRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onLeftItemClick(int position) {
                // Clicks are ignored until the model has put at least one chart into dataList.
                if (dataList.size() == 0) {
                    return;
                }

                // 0 marks a left step, and onRightItemClick stores 1; the flag sits on the shared
                // netBean next to the chart number.
                netBean.setLeftRightSwitch(0);

                // The "mt4State" preference picks the chart family. "2" maps rows 0 to 2 onto
                // charts 1 to 3 and the my-chart query. "4" maps rows 0 and 1 onto charts 4 and 5
                // and the IB-account query. Any other value does nothing.
                String mt4State = spUtils.getString("mt4State");
                if ("2".equals(mt4State)) {
                    switch (position) {
                        case 0:
                            netBean.setCurrentChart(1);
                            // A left step raises the week index by one; for example, a row showing
                            // week index 3 requests index 4. Each case reads the week from the row
                            // it handles.
                            model.initMyChartDateParam(dataList.get(0).getWeekIndex() + 1);
                            model.queryMyChart(true);

                            break;
                        case 1:
                            netBean.setCurrentChart(2);
                            model.initMyChartDateParam(dataList.get(1).getWeekIndex() + 1);
                            model.queryMyChart(true);

                            break;
                        case 2:
                            netBean.setCurrentChart(3);
                            model.initMyChartDateParam(dataList.get(2).getWeekIndex() + 1);
                            model.queryMyChart(true);
                            break;
                    }
                } else if ("4".equals(mt4State)) {
                    switch (position) {
                        case 0:
                            netBean.setCurrentChart(4);
                            model.initIbAccountChartDateParam(dataList.get(0).getWeekIndex() + 1);
                            model.queryIbAccountChart(true);

                            break;
                        case 1:
                            netBean.setCurrentChart(5);
                            model.initIbAccountChartDateParam(dataList.get(1).getWeekIndex() + 1);
                            model.queryIbAccountChart(true);
                            break;
                    }
                }


            }

            @Override
            public void onRightItemClick(int position) {
                if (dataList.size() == 0) {
                    return;
                }

                netBean.setLeftRightSwitch(1);
                String mt4State = spUtils.getString("mt4State");
                if ("2".equals(mt4State)) {
                    switch (position) {
                        case 0:
                            netBean.setCurrentChart(1);
                            // Mirrors the left step with minus one, so a row at week index 3
                            // requests index 2.
                            model.initMyChartDateParam(dataList.get(0).getWeekIndex() - 1);
                            model.queryMyChart(true);

                            break;
                        case 1:
                            netBean.setCurrentChart(2);
                            model.initMyChartDateParam(dataList.get(1).getWeekIndex() - 1);
                            model.queryMyChart(true);

                            break;
                        case 2:
                            netBean.setCurrentChart(3);
                            model.initMyChartDateParam(dataList.get(2).getWeekIndex() - 1);
                            model.queryMyChart(true);
                            break;
                    }


                } else if ("4".equals(mt4State)) {
                    switch (position) {
                        case 0:
                            netBean.setCurrentChart(4);
                            model.initIbAccountChartDateParam(dataList.get(0).getWeekIndex() - 1);
                            model.queryIbAccountChart(true);

                            break;
                        case 1:
                            netBean.setCurrentChart(5);
                            model.initIbAccountChartDateParam(dataList.get(1).getWeekIndex() - 1);
                            model.queryIbAccountChart(true);
                            break;
                    }

                }


            }
        });
    }

    /**
     * Redraws every row from the current dataList; it is public so holders of this activity can
     * call it after changing the list.
     */
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        finish();
    }
}
