/*
 * Configures an ItemTouchHelper for drag-only reordering in any direction, and forwards drag
 * moves, drag start and drag end to an ItemTouchHelperAdapter. Swipe and long-press drag are both
 * off, so a drag starts only when the owning code calls startDrag on the helper.
 */
package cn.com.velsatro.page.market.adapter.drag;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private ItemTouchHelperAdapter mAdapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        this.mAdapter = adapter;
    }

    /**
     * 是否对设置拖拽事件还是侧滑事件
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Swipe flags are 0, so onSwiped is never triggered.
        return makeMovementFlags(dragFlags, 0);
    }


    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
        mAdapter.onItemMove(srcViewHolder, targetViewHolder);
        // Returning true tells ItemTouchHelper the item now sits at the target position, so
        // onItemMove has to move it in the adapter's data as well.
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // With swipe disabled, any non-idle state here is a drag, so onItemSelect marks the drag
        // start.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            mAdapter.onItemSelect(viewHolder);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Skipped while the RecyclerView is computing a layout, when adapter change notifications
        // are rejected; onItemClear then does not run for that drag.
        if (!recyclerView.isComputingLayout())
            mAdapter.onItemClear(viewHolder);

    }
}
