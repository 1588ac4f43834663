/*
 * Lets the user edit their list of chosen products: reorder it by drag, move a row to the top,
 * check rows and delete them, and filter it by typed text. onCreate runs initParam, initView,
 * initData and initListener in that order, because the adapter and listeners read netBean and the
 * lists that initParam creates. initParam passes the same netBean and list objects to the model.
 * Drag and pin change selectedDataList in place and record from and to indexes in netBean. The
 * adapter reports checked product codes into listPosition, and delete removes those rows only
 * locally. Tapping done sends the final list through the model, and onDestroy posts an event
 * string on EventBus.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.bean.page.common.ShareGoodsBean;
import cn.com.velsatro.bean.page.market.ManageOptionalNetBean;
import cn.com.velsatro.bean.page.market.UserProductBean;
import cn.com.velsatro.page.market.adapter.OptionalSelectedRecyclerAdapter;
import cn.com.velsatro.page.market.adapter.OptionalUnselectedRecyclerAdapter;
import cn.com.velsatro.page.market.model.ManageOptionalModel;
import cn.com.velsatro.util.ButtonUtils;
import cn.com.velsatro.util.VFXSdkUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 自选
 */
public class ManageOptionalActivity extends BaseActivity {

    /**
     * Holds the drag bookkeeping (start index, start product code, end index) and the in-flight
     * flag that the delete handlers check before acting.
     */
    private ManageOptionalNetBean netBean;
    private ManageOptionalModel model;

    RecyclerView selectedRecyclerView;
    RecyclerView unSelectedRecyclerView;

    private OptionalSelectedRecyclerAdapter selectedAdapter;
    private OptionalUnselectedRecyclerAdapter unselectedAdapter;

    /**
     * The list shown by selectedAdapter and changed in place by drag, pin and delete; its order
     * when done is tapped is the order sent to the model.
     */
    List<UserProductBean.DataBean.ObjBean> selectedDataList = new ArrayList<>();
    List<UserProductBean.DataBean.ObjBean> selectedDataListNew = new ArrayList<>();
    List<ShareGoodsBean.DataBean> unselectedDataList = new ArrayList<>();

    /**
     * Holds product codes, not positions, of the rows the adapter reports as checked; delete
     * matches rows against these strings.
     */
    List<String> listPosition = new ArrayList<>();

    private ItemTouchHelper itemTouchHelper;
    private ItemTouchHelper itemTouchHelper1;

    TextView tvTitle;
    TextView tvMoreProduct;
    RadioGroup mRadioGroup;
    RadioButton rBtnCrypto;
    RadioButton rBtnEquity;
    RadioButton rBtnForex;
    RadioButton rBtnIndex;
    RadioButton rBtnMeatl;
    RadioButton rBtnGoods;
    TextView layoutDelete;

    CheckBox cbSelectAll;

    EditText editText;

    HorizontalScrollView horizontalScrollView;

    TypedValue blueColor;

    /**
     * Set when delete is pressed while every row is checked. Nothing here sets it back to false,
     * so once set, rightBtnClick sends the single delAll request instead of the add calls.
     */
    Boolean delAll = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_optional);
        // Resolves the theme's textColorSecondary attribute; its resourceId later colours the
        // delete button and its icon when at least one row is checked.
        blueColor = new TypedValue();
        getTheme().resolveAttribute(R.attr.textColorSecondary, blueColor, true);

        // Order matters: the model and netBean must exist before the adapter is built and before
        // listeners read netBean.
        initParam();
        initView();
        initData();
        initListener();
    }

    private void initParam() {
        netBean = new ManageOptionalNetBean();
        model = new ManageOptionalModel(this, netBean, selectedDataList, unselectedDataList);
    }

    private void initView() {

        initTitleLefImgtOrRightTxt(getString(R.string.edit_symbol), R.drawable.ic_back,
                getString(R.string.done));

        selectedRecyclerView = findViewById(R.id.recyclerview_selected);
        tvTitle = findViewById(R.id.tv_title);

        layoutDelete = findViewById(R.id.layoutDelete);
        cbSelectAll = findViewById(R.id.cbselect);
        editText = findViewById(R.id.editText);

        int goodsSize = VFXSdkUtils.shareGoodList.size();
        if (goodsSize != 0) {
            for (int i = 0; i < goodsSize; i++) {
                View v = getLayoutInflater().inflate(R.layout.product_radio_btn, null);
                RadioButton radioButton = (RadioButton) v;
                radioButton.setText(getTranslateProductGroupName(i));
                radioButton.setId(i);
                if (i == 0) {
                    radioButton.setChecked(true);
                }
            }
        }

        // The list has fixed size and does no nested scrolling, so it does not try to scroll
        // inside its parent.
        selectedRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        selectedRecyclerView.setHasFixedSize(true);
        selectedRecyclerView.setNestedScrollingEnabled(false);
        selectedAdapter = new OptionalSelectedRecyclerAdapter(context, selectedDataList);
        selectedRecyclerView.setAdapter(selectedAdapter);
        // Drag-only callback: swipe flags are 0 and onSwiped does nothing, and long-press drag is
        // off, so a drag starts only through itemTouchHelper.startDrag from the adapter's
        // long-click callback.
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {

            //拖动方向：网格布局可四向拖动，列表只可上下拖动
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int dragMoveFlags;
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragMoveFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else {
                    dragMoveFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }

                return makeMovementFlags(dragMoveFlags, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
                // Moves the dragged item by swapping it with each neighbour in turn. Example: from
                // 1 to 3 swaps (1,2) then (2,3), so the item ends at 3 and the rows that were at 2
                // and 3 shift up by one. onMove can fire many times in one drag, and each call
                // overwrites moveToIndex, so the last target wins.
                int fromPosition = srcViewHolder.getAdapterPosition();
                int targetPosition = targetViewHolder.getAdapterPosition();
                if (fromPosition < targetPosition) {
                    for (int i = fromPosition; i < targetPosition; i++) {
                        Collections.swap(selectedDataList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > targetPosition; i--) {
                        Collections.swap(selectedDataList, i, i - 1);
                    }
                }
                netBean.setMoveToIndex(targetPosition);
                selectedAdapter.notifyItemMoved(fromPosition, targetPosition);
                return true;
            }


            @Override
            public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
                return true;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // False so that the adapter decides when a drag starts, after recording the start
                // index in netBean.
                return false;
            }

            @Override
            public void onSwiped(final RecyclerView.ViewHolder viewHolder, int direction) {
                return;
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Runs when the drag ends; the full refresh happens only if the final index
                // differs from the start index recorded in onItemEditLongClickListener.
                if (netBean.getMoveFromIndex() != netBean.getMoveToIndex()) {
                    refreshAdapter();
                }
            }
        };
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(selectedRecyclerView);
    }

    private void initData() {
        // 初始化 RadioGroup 默认选中第一项
        netBean.setrBtnIndex(0);

        // 获取 用户自选品种列表
        model.userProductList();
    }

    private void initListener() {
        selectedAdapter.setOnItemClickLitener(new OptionalSelectedRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemDeleteClickListener(int pos) {
                // Ignores rapid repeat taps and taps while the net flag is set, then passes the
                // row index, the action "del" and that row's product code to the model.
                if (ButtonUtils.isFastDoubleClick()) return;
                if (netBean.isNetRunning()) return;
                model.updMyProductList(pos, "del", selectedDataList.get(pos).getProdCode());
            }

            @Override
            public void onItemEditLongClickListener(RecyclerView.ViewHolder srcViewHolder, int fromPos) {
                // The start index must be stored before startDrag, because clearView compares it
                // with the last onMove target.
                netBean.setMoveFromNameEn(selectedDataList.get(fromPos).getProdCode());
                netBean.setMoveFromIndex(fromPos);
                itemTouchHelper.startDrag(srcViewHolder); //启动拖拽
            }

            @Override
            public void onItemEditClickListener(RecyclerView.ViewHolder viewHolder, int position) {
                // Moves the tapped row to the top and records the start index so the refresh below
                // can be skipped when nothing moved.
                netBean.setMoveFromNameEn(selectedDataList.get(position).getProdCode());
                netBean.setMoveFromIndex(position);
                final int targetPosition = viewHolder.getAdapterPosition();
                if (targetPosition == RecyclerView.NO_POSITION) return;
                // swap Collections if necessary
                if (targetPosition < 0) {
                    for (int i = targetPosition; i < 0; i++) {
                        Collections.swap(selectedDataList, i, i + 1);
                    }
                } else {
                    // Bubbles the row down to index 0. Example: position 3 swaps (3,2), (2,1),
                    // (1,0), so the row ends first and rows 0 to 2 each shift down by one.
                    for (int i = targetPosition; i > 0; i--) {
                        Collections.swap(selectedDataList, i, i - 1);
                    }
                }
                // The target is always index 0, so the refresh below runs only when the recorded
                // start index is not 0.
                netBean.setMoveToIndex(0);
                selectedAdapter.notifyItemMoved(targetPosition, 0);

                if (netBean.getMoveFromIndex() != netBean.getMoveToIndex()) {
                    refreshAdapter();
                }
            }

            @Override
            public void onItemCheckClickListener(RecyclerView.ViewHolder viewHolder, List<String> list) {
                // Keeps the adapter's list of checked codes. If any are checked, delete is
                // coloured active. If all rows are checked, select-all is checked, otherwise it is
                // unchecked.
                listPosition = list;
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
                    // With nothing checked, delete goes back to the gray inactive look; select-all
                    // is left as it is.
                    layoutDelete.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_delete_inactive), null, null, null);
                    layoutDelete.setCompoundDrawableTintList(ColorStateList.valueOf(getResources().getColor(R.color.gray_aaaaaf)));
                    layoutDelete.setTextColor(getResources().getColor(R.color.gray_aaaaaf));
                }

            }


        });
        layoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) return;

                if (netBean.isNetRunning()) return;

                // Comparing counts means "every row checked", which is what turns the done action
                // into a single delAll request.
                if (listPosition.size() == selectedDataList.size()) {
                    delAll = true;
                }
                // Removes rows whose product code appears among the checked codes. No model call
                // is made here; the change reaches the model only through rightBtnClick.
                for (String str : listPosition) {
                    for (int i = 0; i < selectedDataList.size(); i++) {
                        if (str.equals(selectedDataList.get(i).getProdCode())) {
                            selectedDataList.remove(i);
                        }
                    }
                }
                // Clears the checked codes, resets select-all and the adapter's selection, redraws
                // the list and greys out delete.
                listPosition.clear();
                cbSelectAll.setButtonDrawable(R.drawable.ic_select_inactive);
                cbSelectAll.setChecked(false);
                selectedAdapter.unselectall();
                selectedAdapter.notifyDataSetChanged();
                layoutDelete.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_delete_inactive), null, null, null);
                layoutDelete.setCompoundDrawableTintList(ColorStateList.valueOf(getResources().getColor(R.color.gray_aaaaaf)));
                layoutDelete.setTextColor(getResources().getColor(R.color.gray_aaaaaf));

            }
        });


        cbSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The CheckBox has already toggled its state before onClick runs, so isChecked is
                // the new state: checked selects every row, unchecked clears the selection and
                // greys out delete.
                if (cbSelectAll.isChecked()) {
                    cbSelectAll.setButtonDrawable(R.drawable.ic_selected);
                    selectedAdapter.selectAll();
                } else {
                    layoutDelete.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_delete_inactive), null, null, null);
                    layoutDelete.setCompoundDrawableTintList(ColorStateList.valueOf(getResources().getColor(R.color.gray_aaaaaf)));
                    layoutDelete.setTextColor(getResources().getColor(R.color.gray_aaaaaf));
                    cbSelectAll.setButtonDrawable(R.drawable.ic_select_inactive);
                    selectedAdapter.unselectall();
                }
            }
        });


        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters the selected list by the whole current text on every change, not just by
                // the changed part.
                selectedAdapter.getFilter().filter(editText.getText());
                selectedAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Maps the known group names to localized strings; any other name is returned unchanged.
     * Example: "Metals" gives R.string.metal, and an unlisted group name is shown as it is.
     */
    private String getTranslateProductGroupName(int i) {
        String name;
        switch (VFXSdkUtils.shareGoodList.get(i).getGroupName()) {
            case "Crypto":
                name = getString(R.string.crypto);
                break;
            case "Share CFDs":
                name = getString(R.string.stock);
                break;
            case "Forex":
                name = getString(R.string.foreign_exchange);
                break;
            case "Indices":
                name = getString(R.string.index);
                break;
            case "Metals":
                name = getString(R.string.metal);
                break;
            case "Commodities":
                name = getString(R.string.commodities);
                break;
            case "Bond":
                name = getString(R.string.bond);
                break;
            default:
                name = VFXSdkUtils.shareGoodList.get(i).getGroupName();
        }
        return name;
    }

    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        // Back closes the screen without sending any reorder or delete to the model.
        finish();
    }

    @Override
    protected void rightBtnClick() {
        super.rightBtnClick();
        // Assigns the same list object, so the loop below walks selectedDataList itself in its
        // current order.
        selectedDataListNew = selectedDataList;
        if(delAll){
            // Either one delAll request, or one updMyProductList1 call per remaining row with its
            // index, the action "add" and its code. An empty list that was never fully deleted
            // makes no calls.
            model.updMyProductList(0, "delAll", "");
        }else {
            for (int i = 0; i < selectedDataListNew.size(); i++) {
                model.updMyProductList1(i, "add", selectedDataListNew.get(i).getProdCode());
            }
        }
        this.finish();
    }

    public void refreshAdapter() {
        selectedAdapter.notifyDataSetChanged();

        // Select-all is clickable only while the list has rows.
        if (selectedDataList.size() > 0) {
            cbSelectAll.setClickable(true);
        } else {
            cbSelectAll.setClickable(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts the event string when the screen is destroyed, whether it was left through back or
        // done, so subscribers can react to the edited list.
        EventBus.getDefault().post("change_prod_my_optional");
    }
}
