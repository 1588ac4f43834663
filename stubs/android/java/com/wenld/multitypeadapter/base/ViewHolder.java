// Stand-in for MultiTypeAdapter's ViewHolder.
package com.wenld.multitypeadapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
