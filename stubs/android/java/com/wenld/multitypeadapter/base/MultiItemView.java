// Stand-in for MultiTypeAdapter's MultiItemView: the layout and binding of one item class.
package com.wenld.multitypeadapter.base;

public abstract class MultiItemView<T> {
    public abstract int getLayoutId();

    public abstract void onBindViewHolder(ViewHolder holder, T item, int position);
}
