/*
 * Callback contract through which a drag helper tells a list adapter about swipe removal, position
 * swaps, and the start and end of a drag.
 */
package cn.com.velsatro.page.market.adapter.drag;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchHelperAdapter {
    void onItemDissmiss(RecyclerView.ViewHolder viewHolder);//滑动销毁条目方法
    void onItemMove(RecyclerView.ViewHolder fromPosition, RecyclerView.ViewHolder toPosition);//拖动item交换位置
    void onItemSelect(RecyclerView.ViewHolder viewHolder);//item被选中
    void onItemClear(RecyclerView.ViewHolder viewHolder);//item拖动结束
}
