/*
 * Shows the products of one category, picked by the "index_deal" argument, in a list whose rows
 * live in dataList, a list shared with StDealItemModel, which fills it. While the fragment is
 * visible, MyHandler calls refreshAdapter every 400 ms. Each call redraws the whole list when
 * allRefresh is set, and otherwise only the rows whose refresh flag is set. EventBus string
 * messages reload the data, force full redraws when a display mode changes, and scroll back to the
 * top on an account change. Row taps start order screens through the model, or open product
 * details and send two analytics events.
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
import cn.com.velsatro.page.market.activity.ProductDetailsActivity;
import cn.com.velsatro.page.market.adapter.StDealItemRecyclerAdapter;
import cn.com.velsatro.page.market.model.StDealItemModel;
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

public class StDealItemFragment extends BaseFragment {

    RecyclerView mRecyclerView;
    private StDealItemRecyclerAdapter adapter;

    private StDealItemModel model;
    private int dealIndex;

    /**
     * Starts true, so the first refresh tick redraws the whole list.
     */
    public boolean allRefresh = true;

    /**
     * Handed by reference to both the model and the adapter, so this field must keep the same list
     * object.
     */
    private List<ShareGoodsBean.DataBean> dataList = new ArrayList<>();

    private String tabTitle;

    private MyHandler mHandler = new MyHandler(this);
    /**
     * Holds the fragment weakly. Message 333 refreshes the list and schedules itself again 400 ms
     * later.
     */
    private static class MyHandler extends Handler {
        //弱引用持有Fragment，GC时可被回收
        WeakReference<BaseFragment> weakReference;

        MyHandler(BaseFragment dealFragment) {
            weakReference = new WeakReference<>(dealFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            final StDealItemFragment dealFragment = (StDealItemFragment) weakReference.get();
            //弱引用判空
            if (dealFragment == null) {
                return;
            }
            //定时刷新列表
            if (msg.what == 333) {
                // Reposts itself after the refresh, so the loop continues until its messages are
                // removed on hide or destroy.
                dealFragment.refreshAdapter();

                dealFragment.mHandler.sendEmptyMessageDelayed(333, 400);
            }

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The content view must be set before initView reads from it.
        setMyContentView(R.layout.st_fragment_foreignexchange);

        // The order matters: initParam creates the model that initData uses, and initView creates
        // the adapter that initListener uses.
        initParam();

        initView(getMyContentView());

        initData();

        initListener();

        return getMyContentView();
    }

    private void initParam() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Bundle bundle = getArguments();
        // The arguments must hold an Integer under "index_deal". The cast unboxes it, so a missing
        // bundle or key fails here.
        dealIndex = (int) bundle.get("index_deal");

        model = new StDealItemModel(this, dataList);
    }

    private void initView(View view) {
        mRecyclerView = view.findViewById(R.id.recyclerview);
        mRecyclerView.setHasFixedSize(true);

        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);

        adapter = new StDealItemRecyclerAdapter(activity, dataList);

        mRecyclerView.setAdapter(adapter);
    }

    private void initData() {
        // Reloads the rows for this fragment's category. Also runs on the refresh_data_goods
        // event.
        model.initData(dealIndex);
    }

    private void initListener() {
        adapter.setOnItemClickListener(new StDealItemRecyclerAdapter.OnItemClickListener() {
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
                if (!ButtonUtils.isFastDoubleClick()) {
                    ShareGoodsBean.DataBean bean = dataList.get(position);
                    Intent intent = new Intent(getContext(), ProductDetailsActivity.class);
                    intent.putExtra("product_name_en", bean.getNameEn());
                    intent.putExtra("product_name_cn", bean.getNameCn());
                    intent.putExtra("isRankingTade", false);
                    startActivity(intent);
                    sensorsTrack(dataList.get(position).getNameEn(),position,"");
                    try {
                        // Sets the account type. An empty accountCd gives not_registered;
                        // otherwise an mt4State of 2, 3 or 4 maps to live, demo or rebate. Any
                        // exception is swallowed, after navigation has already started.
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
                        eventValues.put("instrument_name", bean.getNameEn());
                        eventValues.put("account_type", accountState);
                        AppsFlyerEventUtil.getInstance().logEvent("trade_instruments", eventValues);
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /**
     * Works like the optional list's refresh but reads the beans' isRefresh flag, not
     * isOptionalRefresh, so the two fragments clear their flags independently. For example, if
     * only row 3 is flagged, only row 3 gets the "vfx" payload, and its flag is reset.
     */
    public void refreshAdapter() {
        if (allRefresh) {
            adapter.notifyDataSetChanged();
            allRefresh = false;
        } else {
            for (int i = 0; i < dataList.size(); i++) {
                ShareGoodsBean.DataBean xBean = dataList.get(i);
                if (xBean.isRefresh()) {
                    adapter.notifyItemChanged(i, "vfx");
                    xBean.setRefresh(false);
                }
            }
        }
    }

    /**
     * Sends the symbol name as both id and name, and the position 1-based, so position 0 becomes
     * rank 1. A JSONException drops the event.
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

        if (isVisibleToUser) {
            // Pending messages are cleared before the new one is sent, so only one loop runs.
            // Hiding the fragment stops it.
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

        //数据刷新
        if ("refresh_data_goods".equals(msg)) {
            initData();
        }

        //切换涨跌显示模式
        if ("switch_type_rose".equals(msg)) {
            // A display-mode change affects every row, so the next redraw covers the whole list.
            allRefresh = true;
            refreshAdapter();
        }

        //切换点差显示
        if ("switch_spread".equals(msg)) {
            allRefresh = true;
            refreshAdapter();
        }

        // On an account change only the scroll position resets. The rows are kept until the next
        // reload.
        if ("logout_account_vfx".equals(msg) || "switch_account_vfx".equals(msg)) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

        // Ends the refresh loop after EventBus stops delivering to this fragment.
        mHandler.removeCallbacksAndMessages(null);
    }
}
