/*
 * Shows one market category's instruments in a vertical list: the model fills the shared dataList,
 * and this fragment pushes those changes to the adapter. onCreateView registers for EventBus
 * string commands, reads the "index_deal" argument, builds the model and adapter over the same
 * list, asks the model to load data, then wires row clicks. While the fragment is visible, handler
 * message 333 repeats every 400 ms and calls refreshAdapter. That call rebinds everything once
 * when allRefresh is set, and otherwise rebinds only rows whose refresh flag is set. Hiding or
 * destroying the fragment drops pending messages, which ends the loop.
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseFragment;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil;
import cn.com.velsatro.common.view.WrapContentLinearLayoutManager;
import cn.com.velsatro.page.market.activity.ProductDetailsActivity;
import cn.com.velsatro.page.market.adapter.DealItemRecyclerAdapter;
import cn.com.velsatro.page.market.model.DealItemModel;
import cn.com.velsatro.util.ButtonUtils;
import cn.com.velsatro.util.tracking.SensorsDataUtils;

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

public class DealItemFragment extends BaseFragment {
    RecyclerView mRecyclerView;
    /**
     * The same list object is given to both the model and the adapter, so rows the model writes
     * are the rows the adapter draws; change it in place rather than reassigning the field.
     */
    private List<ShareGoodsBean.DataBean> dataList = new ArrayList<>();
    private DealItemRecyclerAdapter adapter;
    private DealItemModel model;//M层
    private int dealIndex;//交易品种 下标
    private String tabTitle;//交易品种 标题
    /**
     * Starts true so the first refresh pass does a full rebind; the rose and spread commands set
     * it again, and refreshAdapter clears it after the full pass.
     */
    public boolean allRefresh = true;
    private MyHandler mHandler = new MyHandler(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setMyContentView(R.layout.fragment_foreignexchange);
        // Order matters: initData needs the model built in initParam, and initListener needs the
        // adapter built in initView.
        initParam();
        initView(getMyContentView());
        initData();
        initListener();
        return getMyContentView();
    }

    private void initParam() {
        // The isRegistered check avoids a second registration if onCreateView runs again for an
        // instance that is still registered until onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Callers must put an int under "index_deal"; a missing argument fails when the value is
        // unboxed.
        dealIndex = (int) getArguments().get("index_deal");
        model = new DealItemModel(this, dataList);
    }

    private void initView(View contentView) {
        mRecyclerView = contentView.findViewById(R.id.recyclerview);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Fixed size and disabled change animations stop the 400 ms partial updates from
        // re-measuring the list or cross-fading every changed row.
        mRecyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator())
                .setSupportsChangeAnimations(false);
        adapter = new DealItemRecyclerAdapter(activity, dataList);
        mRecyclerView.setAdapter(adapter);
    }

    private void initData() {
        model.initData(dealIndex);
    }

    private void initListener() {
        adapter.setOnItemClickListener(new DealItemRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemSellClick(int position) {
                // Sell passes 1 and buy passes 0 as the second argument; a fast repeated tap is
                // dropped by the double-click guard.
                if (!ButtonUtils.isFastDoubleClick())
                    model.startNewOrderActivity(position, 1);
            }

            @Override
            public void onItemBuyClick(int position) {
                if (!ButtonUtils.isFastDoubleClick())
                    model.startNewOrderActivity(position, 0);
            }

            @Override
            public void onItemClick(int position) {
                if (!ButtonUtils.isFastDoubleClick()) {
                    // Unlike WatchlistItemFragment, the position is not bounds-checked here, so a
                    // click that arrives after the list shrinks throws.
                    ShareGoodsBean.DataBean dataBean = dataList.get(position);
                    Intent intent = new Intent(getContext(), ProductDetailsActivity.class);
                    intent.putExtra("product_name_en", dataBean.getNameEn());
                    intent.putExtra("product_name_cn", dataBean.getNameCn());
                    intent.putExtra("isRankingTade", false);
                    startActivity(intent);

                    // The event name is empty, and the list position becomes a 1-based rank inside
                    // sensorsTrack.
                    sensorsTrack(dataBean.getNameEn(), position, "");

                    try {
                        // Empty accountCd gives "not_registered"; otherwise mt4State "2", "3" and
                        // "4" map to live, demo and rebate, and any other value keeps
                        // "not_registered". An exception here only skips the analytics event,
                        // because the detail screen is already open.
                        String state = "not_registered";
                        if (TextUtils.isEmpty(spUtils.getString("accountCd"))) {
                            state = "not_registered";
                        } else if (spUtils.getString("mt4State").equals("2")) {
                            state = "live";
                        } else if (spUtils.getString("mt4State").equals("3")) {
                            state = "demo";
                        } else if (spUtils.getString("mt4State").equals("4")) {
                            state = "rebate";
                        }
                        Map<String, String> amMap = new HashMap<>();

                        amMap.put("instrument_name", dataBean.getNameEn());
                        amMap.put("account_type", state);
                        AppsFlyerEventUtil.getInstance().logEvent("trade_instruments", amMap);
                    } catch (Exception ignored) {

                    }
                }
            }
        });
    }

    /**
     * Sends one click event. The symbol is used as both id and name, the module fields are empty,
     * and the rank is position plus one, so row 0 is sent as 1. A JSONException drops the event
     * silently.
     */
    private void sensorsTrack(String symbol, int symbolRank, String eventName) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("module_id", "");
            jsonObject.put("module_name", "");
            jsonObject.put("module_rank", "");
            jsonObject.put("symbol_id", symbol);
            jsonObject.put("symbol_name", symbol);
            jsonObject.put("symbol_rank", symbolRank + 1);
            jsonObject.put("button_name", eventName);

            SensorsDataUtils.INSTANCE.track("App_TradesProduct_Click", jsonObject);
        } catch (JSONException e) {
        }
    }

    /**
     * 更新 adapter
     */
    public void refreshAdapter() {
        // Posting defers the notify to the UI thread after the current layout pass, whether the
        // call came from the handler loop or an EventBus command.
        mRecyclerView.post(() -> {
            if (allRefresh) {
                adapter.notifyDataSetChanged();
                allRefresh = false;
            } else {
                // Each flagged row gets one notify with the "vfx" payload and then has its flag
                // cleared, so the next 400 ms pass skips it until the model flags it again.
                for (int i = 0; i < dataList.size(); i++) {
                    ShareGoodsBean.DataBean dataBean = dataList.get(i);
                    if (dataBean.isRefresh()) {
                        adapter.notifyItemChanged(i, "vfx");
                        dataBean.setRefresh(false);
                    }
                }
            }
        });
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        if (isVisibleToUser) {
            // Removing first keeps a single 333 chain alive; without it, repeated visibility
            // changes would start parallel refresh loops.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessage(333);
        } else {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    //刷新指令
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String cmd) {
        if ("refresh_data_goods".equals(cmd)) {
            initData();
        } else if ("switch_type_rose".equals(cmd)) {
            allRefresh = true;
            refreshAdapter();
        } else if ("switch_spread".equals(cmd)) {
            allRefresh = true;
            refreshAdapter();
        } else if ("logout_account_vfx".equals(cmd) || "switch_account_vfx".equals(cmd)) {
            // Account changes only scroll back to the top here; the list data is not reset by this
            // command.
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initParam; together with clearing the handler, this stops
        // the list from being touched after destruction.
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
    }


    private static class MyHandler extends Handler {
        WeakReference<BaseFragment> weakReference;

        MyHandler(BaseFragment fragment) {
            super();
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // A cleared reference means the fragment was collected, so the loop ends without
            // re-posting.
            DealItemFragment dealItemFragment = (DealItemFragment) weakReference.get();
            if (dealItemFragment == null) return;
            if (msg.what == 333) {
                // 刷新列表
                dealItemFragment.refreshAdapter();
                // Re-posting from inside the handler is what makes the refresh repeat every 400 ms
                // until removeCallbacksAndMessages is called.
                dealItemFragment.mHandler.sendEmptyMessageDelayed(333, 400);
            }
        }
    }

}
