package com.ixrevan.sns.core.presentation.base.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** An adapter over a list of items; a new list is applied with the changes [createDiffCallback] finds. */
abstract class BaseItemAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    var items: List<T> = emptyList()
        set(value) {
            // The diff is computed against the old list, the field is replaced, and only then are
            // updates dispatched, so getItemCount already reports the new size.
            val diff = DiffUtil.calculateDiff(createDiffCallback(field, value))
            field = value
            diff.dispatchUpdatesTo(this)
        }

    fun getItem(position: Int): T = items[position]

    override fun getItemCount() = items.size

    open fun createDiffCallback(oldList: List<T>, newList: List<T>): DiffUtil.Callback = object : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size
        // Items count as the same only when they are equal, so an edited item shows as a removal
        // plus an insertion, not a change.
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition] == newList[newItemPosition]
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition] == newList[newItemPosition]
    }
}
