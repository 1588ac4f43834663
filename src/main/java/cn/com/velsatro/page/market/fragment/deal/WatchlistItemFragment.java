/*
 * Shows the user's watchlist as a list, with header controls that open the watchlist editor or
 * symbol adding and toggle two global display modes. The model receives netBean, myProdList and
 * dataList and fills them; initData asks it to load through initMyProdList. Each display toggle
 * flips a static Constants flag and posts an EventBus string. Every subscriber, this fragment
 * included, then updates its icons and does a full rebind. As in the market list, a 400 ms handler
 * loop runs while the fragment is visible and calls refreshAdapter. That method checks netBean's
 * allRefresh flag and each row's optional-refresh flag.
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
import cn.com.velsatro.page.market.model.WatchlistItemModel;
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

public class WatchlistItemFragment extends BaseFragment implements View.OnClickListener {
    RecyclerView mRecyclerView;
    private LinearLayout llSelect;
    private LinearLayout llEdit;
    LinearLayout llRose;
    private ImageView ivRose;
    private ImageView iv_show;
    private ImageView iv_chart;
    LinearLayout llPattern;
    LinearLayout ll_tab;

    private DealItemRecyclerAdapter adapter;
    private View empty_space;

    /**
     * Shared by reference with the model and the adapter, so it must be changed in place; the
     * logout handler clears this same object.
     */
    private List<ShareGoodsBean.DataBean> dataList = new ArrayList<>();
    List<UserProductBean.DataBean.ObjBean> myProdList = new ArrayList<>();
    private WatchlistItemModel model;//M层
    /**
     * Also handed to the model; refreshAdapter reads its allRefresh flag and clears it after a
     * full rebind.
     */
    private DealItemOptionalNetBean netBean;
    private int dealIndex;//交易品种 下标
    /**
     * Reached from the static handler through the fragment instance to re-post the next tick.
     */
    public MyHandler mHandler = new MyHandler(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setMyContentView(R.layout.fragment_optional);
        initParam();
        initView();
        initData();
        initListener();
        return getMyContentView();
    }

    private void initParam() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // An int under "index_deal" is required; a missing argument fails when unboxed.
        dealIndex = (int) getArguments().get("index_deal");
        netBean = new DealItemOptionalNetBean();
        model = new WatchlistItemModel(this, netBean, myProdList, dataList);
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
        // Fixed size and disabled change animations keep the frequent partial notifies from
        // re-measuring the list or cross-fading rows.
        mRecyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator())
                .setSupportsChangeAnimations(false);
        adapter = new DealItemRecyclerAdapter(activity, dataList);
        mRecyclerView.setAdapter(adapter);
    }

    private void initData() {
        // The model is given an empty string and the category index; the lists above are what it
        // fills.
        model.initMyProdList("", dealIndex);
    }

    private void initListener() {
        iv_show.setOnClickListener(this);
        iv_chart.setOnClickListener(this);
        adapter.setOnItemClickListener(new DealItemRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemSellClick(int position) {
                // Sell passes 1 and buy passes 0 to the model; a rapid repeat tap is ignored.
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
                // A position at or past the end is ignored before any navigation, for example a
                // click that arrives after logout has cleared dataList.
                if (!(position<dataList.size()))
                    return;
                if (!ButtonUtils.isFastDoubleClick()) {
                    Intent intent = new Intent(getContext(), ProductDetailsActivity.class);
                    intent.putExtra("product_name_en", dataList.get(position).getNameEn());
                    intent.putExtra("product_name_cn", dataList.get(position).getNameCn());
                    intent.putExtra("isRankingTade", false);
                    startActivity(intent);

                    // Tracks with an empty event name; the rank sent is position plus one.
                    sensorsTrack(dataList.get(position).getNameEn(), position, "");

                    try {

                        // Empty accountCd gives "not_registered"; otherwise mt4State "2", "3" or
                        // "4" gives live, demo or rebate, and other values keep the default. An
                        // exception only skips the analytics event.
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
                        amMap.put("instrument_name", dataList.get(position).getNameEn());
                        amMap.put("account_type", state);
                        AppsFlyerEventUtil.getInstance().logEvent("trade_instruments", amMap);

                    } catch (Exception ignored) {
                    }
                }


            }
        });
        llEdit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tracking runs whether or not the debounce let the navigation through.
                if (!ButtonUtils.isFastDoubleClick(R.id.ll_select))
                    model.startManageOptionalActivity();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick(R.id.ll_select))
                    model.startAddSymbolActivity();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        llRose.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Both toggles flip a static flag, swap this fragment's icon, and post an EventBus command
        // so that every open list redraws with the new mode.
        switch (v.getId()) {

            case R.id.iv_show:
                // 0 becomes 1 and 1 becomes 0; any other value is left as it is, but the command
                // is still posted.
                switch (Constants.SHOW_SPREAD) {
                    case 0:
                        Constants.SHOW_SPREAD = 1;
                        iv_show.setImageResource(R.drawable.ic_hide_different);
                        break;
                    case 1:
                        Constants.SHOW_SPREAD = 0;
                        iv_show.setImageResource(R.drawable.ic_show_chart);
                        break;
                }
                // With ThreadMode.MAIN and a post from the main thread, subscribers such as
                // onRefresh run before this click handler returns.
                EventBus.getDefault().post("switch_spread");
                break;
            case R.id.iv_chart:
                switch (Constants.ROSE_MODE) {
                    case 0:
                        Constants.ROSE_MODE = 1;
                        //按百分比显示
                        iv_chart.setImageResource(R.drawable.ic_switch_percentage);
                        break;
                    case 1:
                        Constants.ROSE_MODE = 0;
                        //价格显示
                        iv_chart.setImageResource(R.drawable.ic_switch_chart);
                        break;
                }
                EventBus.getDefault().post("switch_type_rose");
                break;
        }
        // Runs for every click routed here, including the rose row, even when no case matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 更新itemChanged
     * allRefresh == true 则刷新全部Item
     */
    public void refreshAdapter() {
        // Runs directly rather than posted to the view; its callers are the main-thread handler
        // and EventBus MAIN delivery.
        if (netBean.isAllRefresh()) {
            adapter.notifyDataSetChanged();
            netBean.setAllRefresh(false);
        } else {
            for (int i = 0; i < dataList.size(); i++) {
                ShareGoodsBean.DataBean dataBean = dataList.get(i);
                // This uses the optional-refresh flag, which is separate from the refresh flag the
                // market list clears.
                if (dataBean.isOptionalRefresh()) {
                    adapter.notifyItemChanged(i, "vfx");
                    dataBean.setOptionalRefresh(false);
                }
            }
        }
    }

    private void sensorsTrack(String symbol, int symbolRank, String eventName) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("module_id", "");
            jsonObject.put("module_name", "");
            jsonObject.put("module_rank", "");
            jsonObject.put("symbol_id", symbol);
            jsonObject.put("symbol_name", symbol);
            // Converts the 0-based position to a 1-based rank, so row 2 is sent as 3.
            jsonObject.put("symbol_rank", symbolRank + 1);
            jsonObject.put("button_name", eventName);

            SensorsDataUtils.INSTANCE.track("App_TradesProduct_Click", jsonObject);
        }catch (JSONException e){
        }
    }
    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        if (isVisibleToUser) {
            // Clearing before sending leaves exactly one repeating 333 chain while the fragment is
            // visible.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessage(333);
        } else {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    //刷新指令
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String cmd) {
        // Account change: empty the list, force a full rebind so the adapter drops stale rows, and
        // return to the top. This check is separate from the chain below, and none of its later
        // branches match these commands.
        if ("logout_account_vfx".equals(cmd) || "switch_account_vfx".equals(cmd)) {
            dataList.clear();
            netBean.setAllRefresh(true);
            mRecyclerView.scrollToPosition(0);
            refreshAdapter();
        }
        // 此处刷新 自选合列表
        if ("change_prod_my_optional".equals(cmd)) {
            // A watchlist change and a general data refresh both reload through the model.
            initData();
        } else if ("refresh_data_goods".equals(cmd)) {
            initData();
        } else if ("switch_type_rose".equals(cmd)) {
            // The icons are the ones set in onClick for the same value. This handler runs after
            // onClick has already changed the mode, and also when another screen changed it.
            switch (Constants.ROSE_MODE) {
                case 0:
                    //价格显示
                    iv_chart.setImageResource(R.drawable.ic_switch_chart);
                    break;
                case 1:
                    //按百分比显示
                    iv_chart.setImageResource(R.drawable.ic_switch_percentage);
                    break;
            }
            // A mode change affects every row, so a full rebind is forced rather than relying on
            // per-row flags.
            netBean.setAllRefresh(true);
            refreshAdapter();
        } else if ("switch_spread".equals(cmd)) {
            // Same mapping as onClick, as for the colour-mode icon; this is the icon finally shown
            // after a tap.
            switch (Constants.SHOW_SPREAD) {
                case 0:
                    iv_show.setImageResource(R.drawable.ic_show_chart);
                    break;
                case 1:
                    iv_show.setImageResource(R.drawable.ic_hide_different);
                    break;
            }
            netBean.setAllRefresh(true);
            refreshAdapter();
        } else if ("TabClose".equals(cmd)) {
            // TabClose hides the spacer view and TabOpen shows it again.
            empty_space.setVisibility(View.GONE);
        } else if ("TabOpen".equals(cmd)) {
            empty_space.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initParam; removing messages stops the refresh loop.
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
            // A collected fragment ends the loop without re-posting.
            WatchlistItemFragment watchlistItemFragment = (WatchlistItemFragment) weakReference.get();
            if (watchlistItemFragment == null) return;
            if (msg.what == 333) {
                // 刷新列表
                watchlistItemFragment.refreshAdapter();
                // Re-posting here makes the refresh repeat every 400 ms until visibility loss or
                // onDestroy clears the queue.
                watchlistItemFragment.mHandler.sendEmptyMessageDelayed(333, 400);
            }
        }
    }
}
