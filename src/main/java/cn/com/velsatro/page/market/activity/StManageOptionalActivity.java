/*
 * Lets the user edit their selected product list: the model loads it, and the user can drag rows
 * up or down, pin a row to the top, check rows, delete them and filter by text. The selected and
 * recommended lists are created here and handed to the model, and the adapter wraps the same
 * selected list, so swaps and removals made here are what both of them see. A shared net bean
 * carries the drag start and end indexes and a busy flag that blocks deletes while a request runs.
 * The right title button sends the current order, or one delete-all request, to the model and
 * closes the screen; onDestroy then posts a change event on the default EventBus.
 */
package cn.com.velsatro.page.market.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.bean.page.market.ManageOptionalNetBean;
import cn.com.velsatro.page.market.adapter.StOptionalSelectedRecyclerAdapter;
import cn.com.velsatro.page.market.model.StManageOptionalModel;
import cn.com.velsatro.util.ButtonUtils;
import cn.com.velsatro.util.VFXSdkUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *  ST 自选-管理自选
 */
public class StManageOptionalActivity extends BaseActivity {

    //已选列表
    RecyclerView selectedRecyclerView;
    TextView tvTitle;
    TextView layoutDelete;
    EditText editText;
    /**
     * Filled from the theme's textColorSecondary attribute in onCreate; its resourceId colours the
     * delete control whenever at least one row is checked.
     */
    TypedValue blueColor;
    RadioButton rBtnForex;
    RadioButton rBtnCrypto;
    RadioButton rBtnIndex;
    RadioButton rBtnGoods;
    RadioButton rBtnMeatl;
    RadioButton rBtnEquity;
    TextView tvMoreProduct;
    //推荐列表
    RecyclerView unSelectedRecyclerView;
    HorizontalScrollView horizontalScrollView;
    RadioGroup mRadioGroup;


    CheckBox cbSelectAll;

    /**
     * Shared with the model; holds the drag start index and name, the drag end index, the chosen
     * group index and the busy flag checked before deletes.
     */
    private ManageOptionalNetBean netBean;
    private StManageOptionalModel model;
    //已选品种集合
    List<ShareGoodsBean.DataBean> selectedDataList = new ArrayList<>();
    //确定点击后新的集合
    List<ShareGoodsBean.DataBean> selectedDataListNew = new ArrayList<>();
    //推荐品种集合
    List<ShareGoodsBean.DataBean> unselectedDataList = new ArrayList<>();

    private StOptionalSelectedRecyclerAdapter selectedAdapter;

    private ItemTouchHelper itemTouchHelper;
    private ItemTouchHelper itemTouchHelper1;
    /**
     * Holds the English names of checked rows, not their positions, as reported by the adapter's
     * check callback; the delete button matches them against selectedDataList and then clears it.
     */
    List<String> listPosition = new ArrayList<>();
    /**
     * Set when every row is checked at delete time and never reset here, so once set the done
     * button sends a single delete-all request instead of per-item updates.
     */
    Boolean delAll = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme colour is resolved before the init steps because listeners built later read
        // it; initParam must run first since the view, data and listener steps all use netBean and
        // model.
        setContentView(R.layout.activity_manage_optional);
        blueColor = new TypedValue();
        getTheme().resolveAttribute(R.attr.textColorSecondary, blueColor, true);

        initParam();
        initView();
        initData();
        initListener();
    }

    private void initParam() {
        netBean = new ManageOptionalNetBean();
        // The model receives the same list instances the adapter later wraps, so whatever it loads
        // into selectedDataList is what the adapter shows.
        model = new StManageOptionalModel(this, netBean, selectedDataList, unselectedDataList);
    }

    private void initView() {
        initTitleLefImgtOrRightTxt(getString(R.string.edit_symbol), R.drawable.ic_back, getString(R.string.done));
        selectedRecyclerView = findViewById(R.id.recyclerview_selected);
        tvTitle = findViewById(R.id.tv_title);
        layoutDelete = findViewById(R.id.layoutDelete);
        cbSelectAll = findViewById(R.id.cbselect);
        editText = findViewById(R.id.editText);
        // One radio button is inflated per product group in VFXSdkUtils.shareGoodList, labelled
        // with a translated group name and given the group index as its id, with the first one
        // checked; an empty list skips the loop.
        int size = VFXSdkUtils.shareGoodList.size();
        if (size != 0) {
            for (int i = 0; i < size; i++) {
                RadioButton radioButton = (RadioButton) getLayoutInflater().inflate(R.layout.product_radio_btn, null);
                radioButton.setText(getTranslateProductGroupName(i));
                radioButton.setId(i);
                if (i == 0) {
                    radioButton.setChecked(true);
                }
            }
        }
        //设置布局管理器
        selectedRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        selectedRecyclerView.setHasFixedSize(true);
        selectedRecyclerView.setNestedScrollingEnabled(false);
        selectedAdapter = new StOptionalSelectedRecyclerAdapter(context, selectedDataList);
        selectedRecyclerView.setAdapter(selectedAdapter);

        //已选对话框拖拽功能设置
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            //设置滑动类型标记
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Swipe flags are 0 in both branches, so rows can only be dragged; with the linear
                // layout set above only up and down are allowed.
                int dragFlags;
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    //网格布局
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    return makeMovementFlags(dragFlags, 0);
                } else {
                    //线性布局
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    return makeMovementFlags(dragFlags, 0);
                }
            }

            /**
             * 拖动过程中调用的函数
             */
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                //获取拖动前的position
                int fromPosition = viewHolder.getAdapterPosition();
                //获取拖动后的位置
                int toPosition = target.getAdapterPosition();

                //比较两个集合元素的位置并交换
                if (fromPosition < toPosition) {
                    //向下拖动
                    for (int i = fromPosition; i < toPosition; i++) {
                        // Adjacent swaps move the dragged item one slot at a time so the rows
                        // between shift by one, matching notifyItemMoved; e.g. from 1 to 3 swaps
                        // (1,2) then (2,3), turning A,B,C,D into A,C,D,B.
                        Collections.swap(selectedDataList, i, i + 1);
                    }
                } else {
                    //向上拖动
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(selectedDataList, i, i - 1);
                    }
                }
                // Each move step overwrites the end index, so when the drag ends it holds the
                // final slot, which clearView compares with the start index.
                netBean.setMoveToIndex(toPosition);//拖动结束下标
                //更新RecyclerView
                selectedAdapter.notifyItemMoved(fromPosition, toPosition);

                return true;
            }

            /**
             * 滑动过程中调用的函数，不处理
             */
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            //长按时执行对应操作
            @Override
            public boolean isLongPressDragEnabled() {
                //设置长按不拖动，设置view点击拖动
                return false;
            }

            //拖动结束后调用方法
            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Runs when the drag ends; the full refresh is done only if the row ended
                // somewhere other than where onItemEditLongClickListener recorded it started.
                super.clearView(recyclerView, viewHolder);
                //刷新整个视图
                if (netBean.getMoveFromIndex() != netBean.getMoveToIndex()) {
                    refreshAdapter();
                }
            }

            @Override
            public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
                // Any row may be a drop target.
                return true;
            }
        });
        itemTouchHelper.attachToRecyclerView(selectedRecyclerView);
    }

    private void initData() {
        // Group index 0 matches the first radio button checked in initView.
        netBean.setrBtnIndex(0);
        //查询自选品种
        model.userProductList();
    }

    private void initListener() {
        selectedAdapter.setOnItemClickLitener(new StOptionalSelectedRecyclerAdapter.OnItemClickListener() {
            /**
             * 已选item删除按钮点击事件
             */
            @Override
            public void onItemDeleteClickListener(int position) {
                // Rapid repeat taps and taps while a request is running are ignored.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                if (netBean.isNetRunning()) {
                    return;
                }
                // Only the position and English name go to the model with the "del" action; the
                // list itself is not changed here.
                model.updMyProductList(position, "del", selectedDataList.get(position).getNameEn());//品种删除
            }

            /**
             * 已选item拖动按钮点击事件
             */
            @Override
            public void onItemEditLongClickListener(RecyclerView.ViewHolder viewHolder, int position) {
                // This is the only way a drag starts, since long-press dragging is off; the start
                // name and index are stored first so clearView can tell whether the row moved.
                netBean.setMoveFromNameEn(selectedDataList.get(position).getNameEn());
                netBean.setMoveFromIndex(position);
                //拖动启动
                itemTouchHelper.startDrag(viewHolder);
            }

            /**
             * 已选item编辑点击事件，移动到第一位
             */
            @Override
            public void onItemEditClickListener(RecyclerView.ViewHolder viewHolder, int position) {
                netBean.setMoveFromNameEn(selectedDataList.get(position).getNameEn());
                netBean.setMoveFromIndex(position);
                // Swaps use the holder's adapter position, not the position argument; with the
                // target fixed at 0 only the upward branch runs, e.g. from 3 it swaps
                // (3,2),(2,1),(1,0), turning A,B,C,D into D,A,B,C.
                int fromPosition1 = viewHolder.getAdapterPosition();
                //获取拖动后的位置
                int toPosition1 = 0;

                //比较两个集合元素的位置并交换
                if (fromPosition1 < toPosition1) {
                    //向下拖动
                    for (int i = fromPosition1; i < toPosition1; i++) {
                        Collections.swap(selectedDataList, i, i + 1);
                    }
                } else {
                    //向上拖动
                    for (int i = fromPosition1; i > toPosition1; i--) {
                        Collections.swap(selectedDataList, i, i - 1);
                    }
                }
                netBean.setMoveToIndex(toPosition1);//拖动结束下标
                //更新RecyclerView
                selectedAdapter.notifyItemMoved(fromPosition1, toPosition1);

                //刷新适配器
                if (netBean.getMoveFromIndex() != netBean.getMoveToIndex()) {
                    // No drag end follows this tap, so the refresh clearView would do is done here
                    // instead.
                    refreshAdapter();
                }
            }

            @Override
            public void onItemCheckClickListener(RecyclerView.ViewHolder viewHolder, List<String> longLists) {
                // Stores the adapter's checked names; with any checked, the delete control takes
                // the theme colour and the select-all box follows whether every row is checked,
                // e.g. 3 of 5 unchecks it and 5 of 5 checks it. With none checked the control
                // turns grey and the box is left as it is.
                listPosition = longLists;
                if (listPosition.size() > 0) {
                    layoutDelete.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_delete_inactive), null, null, null);
                    layoutDelete.setCompoundDrawableTintList(ColorStateList.valueOf(getResources().getColor(blueColor.resourceId)));
                    layoutDelete.setTextColor(getResources().getColor(blueColor.resourceId));
                    if (listPosition.size() != selectedDataList.size()) {
                        cbSelectAll.setChecked(false);
                        cbSelectAll.setButtonDrawable(R.drawable.ic_select_inactive);
                    } else {
                        cbSelectAll.setButtonDrawable(R.drawable.ic_selected);
                        cbSelectAll.setChecked(true);
                    }
                } else {
                    layoutDelete.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_delete_inactive), null, null, null);
                    layoutDelete.setCompoundDrawableTintList(ColorStateList.valueOf(getResources().getColor(R.color.gray_aaaaaf)));
                    layoutDelete.setTextColor(getResources().getColor(R.color.gray_aaaaaf));

                }
            }
        });
        layoutDelete.setOnClickListener(view -> {
            if (ButtonUtils.isFastDoubleClick()) {
                // The click is tracked on every exit path, including ignored taps.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (netBean.isNetRunning()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Comparing counts decides whether the done button later sends a delete-all request.
            if (listPosition.size() == selectedDataList.size()) {
                delAll = true;
            }
            // Each checked name is matched against the rows' English names and the match removed;
            // names with no match are ignored. Rows are only removed from the local list here, and
            // the done button later sends what remains.
            for (String longList : listPosition) {
                for (int i = 0; i < selectedDataList.size(); i++) {
                    if (longList.equals(selectedDataList.get(i).getNameEn())) {
                        selectedDataList.remove(i); //根据状态选择判断判断是否在已选中，在需要删除就行重绘这个已选中需要根据其状态来绘画
                    }
                }
            }
            // Check state is reset in both the activity and the adapter and the delete control
            // greyed, so the next selection starts empty.
            listPosition.clear();
            cbSelectAll.setButtonDrawable(R.drawable.ic_select_inactive);
            cbSelectAll.setChecked(false);
            selectedAdapter.unselectall();
            selectedAdapter.notifyDataSetChanged();
            layoutDelete.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_delete_inactive), null, null, null);
            layoutDelete.setCompoundDrawableTintList(ColorStateList.valueOf(getResources().getColor(R.color.gray_aaaaaf)));
            layoutDelete.setTextColor(getResources().getColor(R.color.gray_aaaaaf));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        cbSelectAll.setOnClickListener(view -> {
            // A CheckBox has already toggled when its click listener runs, so isChecked gives the
            // new state.
            if (cbSelectAll.isChecked()) {
                cbSelectAll.setButtonDrawable(R.drawable.ic_selected);
                selectedAdapter.selectAll();//全选
            } else {
                layoutDelete.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_delete_inactive), null, null, null);
                layoutDelete.setCompoundDrawableTintList(ColorStateList.valueOf(getResources().getColor(R.color.gray_aaaaaf)));
                layoutDelete.setTextColor(getResources().getColor(R.color.gray_aaaaaf));
                cbSelectAll.setButtonDrawable(R.drawable.ic_select_inactive);
                selectedAdapter.unselectall();//全不选
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Every keystroke filters with the full current text, then forces a redraw.
                selectedAdapter.getFilter().filter(editText.getText());
                selectedAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });

    }

    /**
     * Maps known English group names to localized strings and shows any other name unchanged; i
     * must be a valid index into shareGoodList.
     */
    private String getTranslateProductGroupName(int i) {
        String name;
        switch (VFXSdkUtils.shareGoodList.get(i).getGroupName()) {
            case "Share CFDs":
                name = getString(R.string.stock);
                break;
            case "Metals":
                name = getString(R.string.metal);
                break;
            case "Indices":
                name = getString(R.string.index);
                break;
            case "Forex":
                name = getString(R.string.foreign_exchange);
                break;
            case "Bond":
                name = getString(R.string.bond);
                break;
            case "Crypto":
                name = getString(R.string.crypto);
                break;
            case "Commodities":
                name = getString(R.string.commodities);
                break;
            default:
                name = VFXSdkUtils.shareGoodList.get(i).getGroupName();
        }
        return name;
    }


    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        // Closes without sending any of the edits to the model.
        finish();
    }

    @Override
    protected void rightBtnClick() {
        super.rightBtnClick();
        // Assigns the same list, not a copy, so selectedDataListNew holds the edited order.
        selectedDataListNew = selectedDataList;
        if (delAll == true) {
            // A single delete-all request replaces per-item updates when every row was deleted;
            // otherwise each remaining row is sent with "add" and its display index, so the order
            // is kept.
            model.updMyProductList(0, "delAll", "");//品种删除
        } else {
            for (int i = 0; i < selectedDataListNew.size(); i++) {
                model.updMyProductList1(i, "add", selectedDataListNew.get(i).getNameEn());
            }
        }
        // Finishes straight after issuing the calls without waiting for their results.
        finish();
    }


    public void refreshAdapter() {
        selectedAdapter.notifyDataSetChanged();

        // Select-all can only be clicked while at least one row exists.
        if (selectedDataList.size() > 0) {
            cbSelectAll.setClickable(true);
        } else {
            cbSelectAll.setClickable(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted after the screen is torn down, so String subscribers on the default bus learn
        // that the selected list may have changed.
        EventBus.getDefault().post("change_prod_my_optional");
    }
}
