/*
 * A bottom-sheet PopupWindow that shows a vertical list of strings with a check mark on the
 * current value and reports the chosen row's index through OnSelectListener. The caller must call
 * setBottomListData or setBottomListData2 before showing it: those methods load the adapter, pick
 * the selection mode and dim the host screen. In mode 0 a row tap is only recorded and the Done
 * button commits it. In mode 1 a row tap commits at once. Cancel, a release outside ll_popup, or
 * any commit closes the popup, and the dismiss handler restores the screen alpha before notifying
 * DismissListener.
 */
package cn.com.velsatro.view.popup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseViewHolder;
import cn.com.velsatro.util.ScreenUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class BottomListPopup extends PopupWindow {

    /**
     * Called from the framework dismiss handler installed in the constructor, after the screen
     * alpha has been put back to 1.0f.
     */
    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Receives the position, within the list given to the data setter, of a committed row. It is
     * called only on commit, never on cancel or an outside tap.
     */
    public interface OnSelectListener {
        void onFinishSelect(int index);
    }

    private BottomListPopupAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private List<String> mDataList;
    private Activity mContext;
    private View mView;
    private String mCurrentSelected;
    private OnSelectListener listener;
    private DismissListener dismissListener;
    private LayoutInflater layoutInflater;
    private LinearLayout ll_popup;
    private LinearLayout ll_item_rec;

    /**
     * Position of the last committed row, or -1. Done compares against it so that confirming the
     * row that is already chosen does not fire onFinishSelect again.
     */
    private int mLastSelectIndex = -1;
    /**
     * Row tapped since the data was last set; both data setters reset it to -1, so pressing Done
     * without tapping just closes.
     */
    private int mNewSelectIndex = -1;
    //0 点击完成确认  1 点击条目直接选中
    private int mSelectType = 0;
    private TextView tv_cancel;
    private TextView tv_done;

    public BottomListPopup(Activity context) {
        this.mContext = context;
        layoutInflater = LayoutInflater.from(context);
        mView = layoutInflater.inflate(R.layout.popup_language_setup, null);
        tv_cancel = mView.findViewById(R.id.tv_cancel);
        tv_done = mView.findViewById(R.id.tv_done);
        ll_popup = mView.findViewById(R.id.ll_popup);
        mRecyclerView = mView.findViewById(R.id.mRecyclerView);
        ll_item_rec = mView.findViewById(R.id.ll_item_rec);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new BottomListPopupAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
        // In mode 0 this only records the position. In mode 1 it commits, calls onFinishSelect and
        // closes, which is why the data setters hide Done in that mode.
        mAdapter.setOnItemClickListener(new BottomListPopupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, BottomListPopupAdapter.ItemHolder item) {
                mNewSelectIndex = position;
                if (mSelectType == 1) {
                    mLastSelectIndex = mNewSelectIndex;
                    listener.onFinishSelect(mNewSelectIndex);
                    dismiss();
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tv_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: the committed row is 1 and the user taps row 2, then Done; this sets
                // mLastSelectIndex to 2 and calls onFinishSelect(2). Tapping row 1 again, or
                // nothing, only dismisses.
                if (mNewSelectIndex == -1 || mLastSelectIndex == mNewSelectIndex) {
                    dismiss();
                } else {
                    mLastSelectIndex = mNewSelectIndex;
                    listener.onFinishSelect(mNewSelectIndex);
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // On ACTION_UP the release point is compared with ll_popup's four edges, and a release
        // beyond any of them dismisses.
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = ll_popup.getTop();
                int bottom = ll_popup.getBottom();
                int left = ll_popup.getLeft();
                int right = ll_popup.getRight();

                float x = event.getX();
                float y = event.getY();

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        dismiss();
                    } else if (y > bottom) {
                        dismiss();
                    } else if (x < left) {
                        dismiss();
                    } else if (x > right) {
                        dismiss();
                    }
                }

                // Returning true consumes every touch delivered to the root view, including those
                // inside the sheet that reach it.
                return true;
            }
        });
        setContentView(mView);
        //设置弹窗的宽度和高度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        //动画效果
        setAnimationStyle(R.style.PopupWindow_anim_style);
        // This is the framework listener. Installing another framework OnDismissListener would
        // replace it and skip the alpha reset, so callers use the DismissListener overload below.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenUtils.setAlpha(mContext, 1.0f);
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }

            }
        });
    }

    public void setOnSelectListener(OnSelectListener ls) {
        this.listener = ls;
    }

    /**
     * Only stores the callback; the framework listener set in the constructor invokes it.
     */
    public void setOnDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * 设置列表数据及当前选中项
     *
     * @param currentSelect 默认选中的数据值
     * @param selectType    0 点击完成确认  1 点击条目直接选中
     * @param bottomListBas 数据
     */
    public void setBottomListData(String currentSelect, int selectType, List<String> bottomListBas) {
        this.mCurrentSelected = currentSelect;
        this.mDataList = bottomListBas;
        this.mSelectType = selectType;
        //根据弹出的数据长度，动态的设置高度
        ViewGroup.LayoutParams params = ll_item_rec.getLayoutParams();
        // Lists of up to five rows wrap their content. Six or more get a fixed 300dp box and
        // scroll; for example, 8 items give a 300dp-high list.
        if (mDataList.size() < 6) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params.height = ScreenUtils.dip2px(mContext, 300);
        }
        ll_item_rec.setLayoutParams(params);
        if (mSelectType == 1) {
            tv_done.setVisibility(View.GONE);
        } else {
            tv_done.setVisibility(View.VISIBLE);
        }
        // The selected value and the list are both set before notifyDataSetChanged, so the first
        // bind already draws the check mark.
        mAdapter.setSelectedItem(this.mCurrentSelected);
        mAdapter.setData(this.mDataList);
        mAdapter.notifyDataSetChanged();
        // Dims the host screen while shown; the dismiss handler sets it back to 1.0f.
        ScreenUtils.setAlpha(mContext, 0.5f);
        //获取选中的索引
        for (int i = 0; i < mDataList.size(); i++) {
            // The first exact match wins. For example, data [A, B, C] with current B sets
            // mLastSelectIndex to 1, and the list scrolls so row 1 is visible.
            String item = mDataList.get(i);
            if (item.equals(mCurrentSelected)) {
                mLastSelectIndex = i;
                break;
            }
        }
        mNewSelectIndex = -1;
        if (mLastSelectIndex != -1) {
            mRecyclerView.scrollToPosition(mLastSelectIndex);
        }
    }

    /**
     * 设置列表数据及当前选中项
     *
     * @param currentSelect 默认选中的数据值
     * @param selectType    0 点击完成确认  1 点击条目直接选中
     * @param bottomListBas 数据
     */
    public void setBottomListData2(String currentSelect, int selectType, List<String> bottomListBas) {
        this.mCurrentSelected = currentSelect;
        this.mDataList = bottomListBas;
        this.mSelectType = selectType;
        // Unlike setBottomListData, this keeps the list height, dims to 0.2f, and neither looks up
        // nor scrolls to the current value, so mLastSelectIndex keeps whatever it held.
        if (mSelectType == 1) {
            tv_done.setVisibility(View.GONE);
        } else {
            tv_done.setVisibility(View.VISIBLE);
        }
        mAdapter.setSelectedItem(this.mCurrentSelected);
        mAdapter.setData(this.mDataList);
        mAdapter.notifyDataSetChanged();
        ScreenUtils.setAlpha(mContext, 0.2f);
        mNewSelectIndex = -1;
    }


    /**
     * Binds one row per string and tracks the checked value by string, not by position.
     */
    static class BottomListPopupAdapter extends RecyclerView.Adapter<BottomListPopupAdapter.ItemHolder> {

        private Context mContext;
        private List<String> mList;
        private String mSelectedItem;

        /**
         * 定义点击事件接口
         */
        public interface OnItemClickListener {
            void onItemClick(View view, int position, ItemHolder item);
        }

        /**
         * 创建listener
         */
        private OnItemClickListener mOnItemClickListener;

        /**
         * 构造函数
         *
         * @param context 上下文参数
         */
        public BottomListPopupAdapter(Context context) {
            this.mContext = context;
        }

        @Override
        public BottomListPopupAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_bottom_popup, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(final ItemHolder holder, final int position) {
            // The divider under the last row is hidden; every other row shows it.
            if (mList.size() - 1 == position) {
                holder.gap_line.setVisibility(View.GONE);
            } else {
                holder.gap_line.setVisibility(View.VISIBLE);
            }
            // Compares by value, so equal strings in several rows would all show the check.
            if (mSelectedItem.equals(mList.get(position))) {
                holder.iv_check.setVisibility(View.VISIBLE);
            } else {
                holder.iv_check.setVisibility(View.GONE);
            }
            holder.tv_item.setText(mList.get(position));
            // Strings longer than 30 characters use 14sp and the rest use 16sp; for example, a
            // 31-character label gets 14.
            if (mList.get(position).length() > 30) {
                holder.tv_item.setTextSize(14);
            } else {
                holder.tv_item.setTextSize(16);
            }
            //如果设置了回调，则设置点击事件
            if (mOnItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Updates the checked value before notifying the popup, then rebinds all
                        // rows so the check moves to the tapped row.
                        mSelectedItem = mList.get(position);
                        mOnItemClickListener.onItemClick(holder.itemView, position, holder);
                        notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
        }

        @Override
        public int getItemCount() {
            // Before setData is called the list has no rows.
            if (mList != null) {
                return mList.size();
            }
            return 0;
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        public void setSelectedItem(String selectedItem) {
            this.mSelectedItem = selectedItem;
        }

        public void setData(List<String> mList) {
            this.mList = mList;
        }

        public class ItemHolder extends RecyclerView.ViewHolder {
            TextView tv_item;
            ImageView iv_check;
            TextView gap_line;

            public ItemHolder(View itemView) {
                super(itemView);
                // Views are looked up once per holder through BaseViewHolder.get.
                tv_item = (TextView) BaseViewHolder.get(itemView, R.id.tv_item);
                iv_check = (ImageView) BaseViewHolder.get(itemView, R.id.iv_check);
                gap_line = (TextView) BaseViewHolder.get(itemView, R.id.gap_line);
            }
        }
    }

}
