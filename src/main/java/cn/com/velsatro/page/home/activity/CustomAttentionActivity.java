/*
 * Lets the user edit a followed-product list across two views: a horizontal, drag-reorderable top
 * list of followed items and a two-column grid of unfollowed items. The same topDataList and
 * bottomDataList objects are handed to both adapters and to CustomAttentionModel, and netBean
 * carries the pending operation. Each click or drag first records an updateType and positions in
 * netBean, then calls the model's deleteProd, addProd or moveProd. refreshAdapter redraws the
 * adapters, and a Handler loop started in onResume calls updateProdData every 333 ms once
 * startUpdateData is set. onDestroy stops that loop and posts an event if any edit was recorded.
 */
package cn.com.velsatro.page.home.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.page.home.adapter.CustomFollowRecyclerAdapter;
import cn.com.velsatro.bean.page.home.CustomAttentionNetBean;
import cn.com.velsatro.bean.page.home.CustomFollowDataBean;
import cn.com.velsatro.page.home.bean.main.HotProdBean;
import cn.com.velsatro.page.home.model.CustomAttentionModel;
import cn.com.velsatro.util.ButtonUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CustomAttentionActivity extends BaseActivity {

    RecyclerView topRecyclerView;
    RecyclerView bottomRecyclerView;

    private CustomFollowRecyclerAdapter topAdapter;
    private CustomFollowRecyclerAdapter bottomAdapter;

    ItemTouchHelper itemTouchHelper;

    /**
     * 请求参数
     */
    private CustomAttentionNetBean netBean;

    /**
     * 数据处理
     */
    private CustomAttentionModel model;

    /**
     * 已收藏数据
     */
    List<CustomFollowDataBean> topDataList = new ArrayList<>();

    /**
     * 未收藏数据
     */
    List<CustomFollowDataBean> bottomDataList = new ArrayList<>();

    /**
     * 全部商品
     */
    List<HotProdBean> hotProdNameList = new ArrayList<>();

    /**
     * Static Handler holding only a WeakReference, so its delayed self-posting messages do not
     * keep a finished activity reachable.
     */
    private MyHandler mHandler = new MyHandler(CustomAttentionActivity.this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_attention);
        initParam();
        initView();
        initData();
        initListener();
    }

    private void initParam() {
        // Unchecked cast of the serialized extra; the model receives whatever list is passed,
        // including null when the extra is absent.
        hotProdNameList = (List<HotProdBean>) getIntent().getSerializableExtra("hot_prods_list");
        netBean = new CustomAttentionNetBean();
        // The model is given the very list instances the adapters display, so the adapters only
        // need notifying after it changes them.
        model = new CustomAttentionModel(CustomAttentionActivity.this, netBean, hotProdNameList, topDataList, bottomDataList);
    }

    private void initView() {

        initTitleLeft(getString(R.string.custom_attention), R.mipmap.detail_nav_white_icon);

        topRecyclerView = findViewById(R.id.recycler_top);
        bottomRecyclerView = findViewById(R.id.recycler_bottom);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topRecyclerView.setLayoutManager(layoutManager);
        topAdapter = new CustomFollowRecyclerAdapter(context, topDataList, 1);
        topRecyclerView.setAdapter(topAdapter);

        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                // Drag never starts on a plain long press; it starts only through startDrag in the
                // long-click listener, which can refuse the last three items and record
                // moveFromIndex first.
                return false;
            }

            //方向
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int dragFlag = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                int swipeFlag = 0;
                //设置拖动方向 参数一：拖动方向，参数二：滑动方向
                return makeMovementFlags(dragFlag, swipeFlag);
            }

            //拖动
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                //调用 Adapter.notifyItemMoved(int,int)
                netBean.setUpdateType(2);

                int moveFromPosition = viewHolder.getAdapterPosition();
                int moveToPosition = target.getAdapterPosition();
                // The last three top items cannot be displaced: with 10 items, any target above
                // index 6 is clamped to 6.
                if (moveToPosition > topDataList.size() - 4) {
                    moveToPosition = topDataList.size() - 4;
                }
                // Adjacent swaps move the item while keeping the others in order, e.g. from 1 to 3
                // swaps (1,2) then (2,3).
                if (moveFromPosition < moveToPosition) {
                    for (int i = moveFromPosition; i < moveToPosition; i++) {
                        Collections.swap(topDataList, i, i + 1);
                    }
                } else {
                    for (int i = moveFromPosition; i > moveToPosition; i--) {
                        Collections.swap(topDataList, i, i - 1);
                    }
                }

                // onMove fires at each step of one drag, so moveToIndex ends as the final drop
                // position, while moveFromIndex stays at the value set when the drag began.
                netBean.setMoveToIndex(moveToPosition);
                topAdapter.notifyItemMoved(moveFromPosition, moveToPosition);

                return true;
            }

            //滑动
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int ANIMATION_TYPE_DRAG) {
                // A non-zero state means the row was picked up, since 0 is
                // ItemTouchHelper.ACTION_STATE_IDLE; clearView restores the white background.
                if (ANIMATION_TYPE_DRAG != 0) {
                    viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
                }
                super.onSelectedChanged(viewHolder, ANIMATION_TYPE_DRAG);
            }

            @SuppressLint("UseCompatLoadingForColorStateLists")
            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setBackgroundColor(getResources().getColor(R.color.white));
                // Dropping an item back where it started sends no move request.
                if (netBean.getMoveFromIndex() != netBean.getMoveToIndex()) {
                    model.moveProd();
                }
            }

            @Override
            public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
                return true;
            }
        });

        itemTouchHelper.attachToRecyclerView(topRecyclerView);

        bottomRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        bottomAdapter = new CustomFollowRecyclerAdapter(context, bottomDataList, 2);
        bottomRecyclerView.setHasFixedSize(true);
        bottomRecyclerView.setAdapter(bottomAdapter);

    }

    private void initData() {
        model.selectProdData();
    }

    private void initListener() {

        /**
         * 删除收藏商品
         */
        topAdapter.setOnItemClickLitener(new CustomFollowRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // Ignores rapid repeat taps and positions past the end of the list.
                if (ButtonUtils.isFastDoubleClick() || position >= topDataList.size()) {
                    return;
                }
                // Taps on the last three items are ignored, e.g. positions 7 to 9 when there are
                // 10, matching the drag limit.
                if (position < topDataList.size() && position > topDataList.size() - 4) {
                    return;
                }
                netBean.setUpdateType(0);
                netBean.setUpdatePosition(position);
                model.deleteProd();
            }
        });

        /**
         * 移动收藏商品
         */
        topAdapter.setOnItemLongClickLitener(new CustomFollowRecyclerAdapter.OnItemLongClickListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public void onItemLongClickListener(RecyclerView.ViewHolder viewHolder, int pos) {
                // Uses the same last-three rule as taps, so those items never start a drag.
                if (pos < topDataList.size() && pos > topDataList.size() - 4) {
                    return;
                }
                itemTouchHelper.startDrag(viewHolder);
                // Both indices start at pos, so clearView sees no change if the item never moves.
                netBean.setMoveFromIndex(pos);
                netBean.setMoveToIndex(pos);
            }
        });

        /**
         * 添加收藏商品
         */
        bottomAdapter.setOnItemClickLitener(new CustomFollowRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                if (ButtonUtils.isFastDoubleClick() || position >= bottomDataList.size()) {
                    return;
                }
                netBean.setUpdateType(1);
                netBean.setUpdatePosition(position);
                model.addProd();
            }
        });

    }

    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        finish();
    }

    /**
     * 刷新商品列表
     */
    public void refreshAdapter() {
        // After the first full redraw, items are updated with the "vfx" payload, so the adapter
        // can apply partial updates instead of rebinding whole rows.
        if (netBean.isItemRefresh()) {
            for (int i = 0; i < topDataList.size(); i++) {
                topAdapter.notifyItemChanged(i, "vfx");
            }
            for (int i = 0; i < bottomDataList.size(); i++) {
                bottomAdapter.notifyItemChanged(i, "vfx");
            }
        } else {
            topAdapter.notifyDataSetChanged();
            bottomAdapter.notifyDataSetChanged();
            // The first full redraw switches later calls to payload updates and lets the polling
            // loop begin calling updateProdData.
            netBean.setItemRefresh(true);
            netBean.setStartUpdateData(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the 333 ms polling chain; handleMessage re-posts the message on each tick.
        mHandler.sendEmptyMessage(333);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 通知刷新自选列表，更新自选数据（放在关闭当前界面）
        if (netBean.getUpdateType() != - 1){
            EventBus.getDefault().post("refresh_adapter_custom_attention");
        }
        // Clears pending messages so the polling loop stops with the activity.
        mHandler.removeCallbacksAndMessages(null);
    }

    private static class MyHandler extends Handler {
        WeakReference<Activity> weakReference;

        MyHandler(Activity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            CustomAttentionActivity activity = (CustomAttentionActivity) weakReference.get();
            // Once the activity has been collected, the message is dropped without re-posting,
            // which ends the loop.
            if (null == activity) {
                return;
            }

            //更新策略
            switch (msg.what) {
                case 333:
                    // Polling stays idle until refreshAdapter has done its first full redraw.
                    if (activity.netBean.isStartUpdateData()){
                        activity.model.updateProdData();
                    }
                    // Re-queues the same message, so data is refreshed about three times a second
                    // until onDestroy removes the messages.
                    activity.mHandler.sendEmptyMessageDelayed(333, 333);
                    break;
            }
        }
    }
}
