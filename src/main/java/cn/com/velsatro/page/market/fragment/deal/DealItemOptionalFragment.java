/*
 * Shows a scrolling list of products whose rows live in dataList, a list shared with
 * DealItemOptionalModel: the model fills it, and DealItemRecyclerAdapter draws it. While the
 * fragment is visible, MyHandler calls refreshAdapter every 400 ms. Each call redraws the whole
 * list when netBean's all-refresh flag is set, and otherwise only the rows that are flagged for
 * refresh. String messages from EventBus reload the data, switch the spread and rise/fall display
 * modes, reset the list on an account change and show or hide a spacer. Row taps start order
 * screens through the model, or open product details and send two analytics events.
 */
package cn.com.velsatro.page.market.fragment.deal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.bean.page.market.DealItemOptionalNetBean;
import cn.com.velsatro.bean.page.market.UserProductBean;
import cn.com.velsatro.common.Constants;
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil;
import cn.com.velsatro.common.view.WrapContentLinearLayoutManager;
import cn.com.velsatro.page.market.activity.ProductDetailsActivity;
import cn.com.velsatro.page.market.adapter.DealItemRecyclerAdapter;
import cn.com.velsatro.page.market.model.DealItemOptionalModel;
import cn.com.velsatro.util.ButtonUtils;
import cn.com.velsatro.util.tracking.SensorsDataUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens to its own header icons, and to llRose, through onClick. Must be registered with
 * EventBus between initParam and onDestroy.
 */
public class DealItemOptionalFragment extends BaseFragment implements View.OnClickListener {

    RecyclerView mRecyclerView;
    private LinearLayout llSelect;
    private LinearLayout llEdit;
    LinearLayout llRose;
    private ImageView ivRose;
    private ImageView iv_show;
    private ImageView iv_chart;
    LinearLayout llPattern;
    private View empty_space;
    LinearLayout ll_tab;


    private DealItemRecyclerAdapter adapter;

    private DealItemOptionalModel model;

    /**
     * This list and dataList are handed to the model by reference, and dataList is also handed to
     * the adapter. Assigning new list objects to these fields would cut the model and the adapter
     * off from each other.
     */
    List<UserProductBean.DataBean.ObjBean> myProdList = new ArrayList<>();

    private List<ShareGoodsBean.DataBean> dataList = new ArrayList<>();

    /**
     * Holds the all-refresh flag that refreshAdapter reads and clears, and that onRefresh sets.
     */
    private DealItemOptionalNetBean netBean;

    public MyHandler mHandler = new MyHandler(this);
    /**
     * Keeps only a weak reference, so pending refresh messages do not keep a destroyed fragment
     * alive.
     */
    private static class MyHandler extends Handler {
        //弱引用持有Fragment，GC时可被回收
        WeakReference<BaseFragment> weakReference;

        MyHandler(BaseFragment dealFragment) {
            weakReference = new WeakReference<>(dealFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // The cast assumes the referent is this fragment type, which holds because the only
            // instance is created in the field initializer above.
            final DealItemOptionalFragment dealFragment = (DealItemOptionalFragment) weakReference.get();
            //弱引用判空
            if (dealFragment == null) {
                return;
            }
            //定时刷新列表
            if (msg.what == 333) {
                dealFragment.refreshAdapter();

                // Reposts itself, so the refresh continues as a loop. It stops only when
                // removeCallbacksAndMessages runs, on hide or on destroy.
                dealFragment.mHandler.sendEmptyMessageDelayed(333, 400);
            }

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come first, because initView reads every view from getMyContentView.
        setMyContentView(R.layout.fragment_optional);

        // initParam creates the model that initData needs. initView creates the adapter that
        // initListener needs, so these four calls must stay in this order.
        initParam();

        initView();

        initData();

        initListener();

        return getMyContentView();
    }

    private void initParam() {
        // The check avoids a second registration when the view is recreated for the same fragment.
        // EventBus throws if an already registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        netBean = new DealItemOptionalNetBean();

        model = new DealItemOptionalModel(this, netBean, myProdList, dataList);
    }

    private void initView() {
        mRecyclerView = getMyContentView().findViewById(R.id.recyclerview);

        llSelect = getMyContentView().findViewById(R.id.ll_select);

        llEdit = getMyContentView().findViewById(R.id.ll_edit);

        llRose = getMyContentView().findViewById(R.id.ll_rose);

        ivRose = getMyContentView().findViewById(R.id.iv_rose);

        iv_show = getMyContentView().findViewById(R.id.iv_show);

        iv_chart = getMyContentView().findViewById(R.id.iv_chart);

        llPattern = getMyContentView().findViewById(R.id.ll_pattern);

        empty_space = getMyContentView().findViewById(R.id.empty_space);

        ll_tab = getMyContentView().findViewById(R.id.ll_tab);

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Turning off change animations keeps rows from flashing when notifyItemChanged runs every
        // 400 ms.
        mRecyclerView.setHasFixedSize(true);

        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);

        adapter = new DealItemRecyclerAdapter(activity, dataList);

        mRecyclerView.setAdapter(adapter);
    }

    private void initData() {
        // Runs at creation and again on the change_prod_my_optional and refresh_data_goods events.
        model.initMyProdList("");
    }

    private void initListener() {
        iv_show.setOnClickListener(this);
        iv_chart.setOnClickListener(this);

        adapter.setOnItemClickListener(new DealItemRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemSellClick(int position) {
                if (!ButtonUtils.isFastDoubleClick()) {
                    // The sell button passes 1 as the second argument, and buy passes 0.
                    model.startNewOrderActivity(position, 1);
                }
            }

            @Override
            public void onItemBuyClick(int position) {
                if (!ButtonUtils.isFastDoubleClick()) {
                    model.startNewOrderActivity(position, 0);
                }
            }

            @Override
            public void onItemClick(int position) {
                // dataList can be cleared by an account event while a row is still on screen, so a
                // stale position is dropped here instead of indexing past the end.
                if (position >= dataList.size()) {
                    return;
                }
                if (!ButtonUtils.isFastDoubleClick()) {
                    Intent intent = new Intent(getContext(), ProductDetailsActivity.class);
                    intent.putExtra("product_name_en", dataList.get(position).getNameEn());
                    intent.putExtra("product_name_cn", dataList.get(position).getNameCn());
                    intent.putExtra("isRankingTade", false);
                    startActivity(intent);
                    sensorsTrack(dataList.get(position).getNameEn(),position,"");

                    try {
                        // Sets the account type. An empty accountCd gives not_registered;
                        // otherwise an mt4State of 2, 3 or 4 maps to live, demo or rebate, and any
                        // other value keeps not_registered. Any exception here is swallowed, after
                        // the details screen has already started.
                        String accountState = "not_registered";
                        if (!TextUtils.isEmpty(spUtils.getString("accountCd"))) {
                            if (spUtils.getString("mt4State").equals("2")) {
                                accountState = "live";
                            } else if (spUtils.getString("mt4State").equals("3")) {
                                accountState = "demo";
                            } else if (spUtils.getString("mt4State").equals("4")) {
                                accountState = "rebate";
                            }
                        }
                        //交易标的（按标的名称点击）
                        Map<String, Object> eventValues = new HashMap<>();
                        eventValues.put("instrument_name", dataList.get(position).getNameEn());
                        eventValues.put("account_type", accountState);
                        AppsFlyerEventUtil.getInstance().logEvent("trade_instruments", eventValues);
                    } catch (Exception e) {

                    }
                }
            }
        });

        llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the ll_select id as its debounce key, the same key as the add-symbol button
                // below.
                if (!ButtonUtils.isFastDoubleClick(R.id.ll_select)) {
                    model.startManageOptionalActivity();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick(R.id.ll_select)) {
                    model.startAddSymbolActivity();
                    // Rank 0 is sent as symbol_rank 1 by sensorsTrack.
                    sensorsTrack("",0,"Add Symbol");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        llRose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each icon toggles a global flag in Constants between 0 and 1 and changes its own image.
        // It then posts an event, so every subscriber, including this fragment's onRefresh,
        // redraws with the new mode. A flag holding any other value is left as it is, but the
        // event is still posted.
        switch (v.getId()) {
            case R.id.iv_show:
                //切换点差显示
                if (Constants.SHOW_SPREAD == 0) {
                    Constants.SHOW_SPREAD = 1;
                    iv_show.setImageResource(R.drawable.ic_hide_different);
                } else if (Constants.SHOW_SPREAD == 1) {
                    Constants.SHOW_SPREAD = 0;
                    iv_show.setImageResource(R.drawable.ic_show_chart);
                }
                EventBus.getDefault().post("switch_spread");
                break;

            case R.id.iv_chart:
                //切换涨跌显示模式
                if (Constants.ROSE_MODE == 0) {
                    Constants.ROSE_MODE = 1;
                    iv_chart.setImageResource(R.drawable.ic_switch_percentage);
                } else if (Constants.ROSE_MODE == 1) {
                    Constants.ROSE_MODE = 0;
                    iv_chart.setImageResource(R.drawable.ic_switch_chart);
                }
                EventBus.getDefault().post("switch_type_rose");
                break;
            default:
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * A full refresh redraws every row once and clears the flag, so the next 400 ms tick goes back
     * to per-row updates. Otherwise, if for example rows 2 and 5 have their optional-refresh flag
     * set, only those two get notifyItemChanged with the "vfx" payload, and their flags are
     * cleared so they are not redrawn again until the data marks them.
     */
    public void refreshAdapter() {
        if (netBean.isAllRefresh()) {
            adapter.notifyDataSetChanged();

            netBean.setAllRefresh(false);
        } else {
            for (int i = 0; i < dataList.size(); i++) {
                ShareGoodsBean.DataBean xBean = dataList.get(i);
                if (xBean.isOptionalRefresh()) {
                    adapter.notifyItemChanged(i, "vfx");

                    xBean.setOptionalRefresh(false);
                }
            }
        }
    }

    /**
     * The symbol name fills both symbol_id and symbol_name. The 0-based position is sent 1-based,
     * so position 4 becomes rank 5. A JSONException drops the event.
     */
    private void sensorsTrack(String symbolId,int symbolRank,String buttonName) {
        try {
            JSONObject entranceProperties = new JSONObject();
            entranceProperties.put("module_id","");
            entranceProperties.put("module_name","");
            entranceProperties.put("module_rank","");
            entranceProperties.put("symbol_id",symbolId);
            entranceProperties.put("symbol_name",symbolId);
            entranceProperties.put("symbol_rank",symbolRank + 1);
            entranceProperties.put("button_name",buttonName);
            SensorsDataUtils.INSTANCE.track("App_TradesProduct_Click", entranceProperties);
        } catch (JSONException e) {
        }
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        // Pending messages are removed before the new one is sent, so at most one refresh loop
        // runs. Hiding the fragment stops the loop.
        if (isVisibleToUser) {
            mHandler.removeCallbacksAndMessages(null);

            mHandler.sendEmptyMessage(333);
        } else {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 接收EventBus消息
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String msg) {
        // On logout or account switch the rows are emptied and a full redraw is forced at once,
        // rather than waiting for the next tick.
        if ("logout_account_vfx".equals(msg) || "switch_account_vfx".equals(msg)) {
            dataList.clear();

            netBean.setAllRefresh(true);
            mRecyclerView.scrollToPosition(0);
            refreshAdapter();
        }

        //自选修改
        if ("change_prod_my_optional".equals(msg)) {
            initData();
        } else if ("refresh_data_goods".equals(msg)) {//数据刷新
            initData();
        }

        //切换涨跌显示模式
        if ("switch_type_rose".equals(msg)) {
            // Sets the icon again from the shared flag, so it also follows a mode change posted by
            // another screen.
            if (Constants.ROSE_MODE == 0) {
                iv_chart.setImageResource(R.drawable.ic_switch_chart);
            } else if (Constants.ROSE_MODE == 1) {
                iv_chart.setImageResource(R.drawable.ic_switch_percentage);
            }
            // A display-mode change affects every row, so the whole list is redrawn.
            netBean.setAllRefresh(true);
            refreshAdapter();
        }

        //切换点差显示
        if ("switch_spread".equals(msg)) {
            if (Constants.SHOW_SPREAD == 0) {
                iv_show.setImageResource(R.drawable.ic_show_chart);
            } else if (Constants.SHOW_SPREAD == 1) {
                iv_show.setImageResource(R.drawable.ic_hide_different);
            }

            netBean.setAllRefresh(true);
            refreshAdapter();
        }

        // TabClose hides the spacer view and TabOpen shows it.
        if ("TabClose".equals(msg)) {
            empty_space.setVisibility(View.GONE);
        } else if ("TabOpen".equals(msg)) {
            empty_space.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in initParam. Removing the messages ends the refresh loop.
        EventBus.getDefault().unregister(this);

        mHandler.removeCallbacksAndMessages(null);
    }
}
