/*
 * Connects IBActiveCustomersFragment to its layout. The constructor finds the required
 * RecyclerView by id and stores it in the fragment. unbind clears that field and drops the target
 * reference.
 */
package cn.com.velsatro.page.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.velsatro.R;

public class IBActiveCustomersFragment_ViewBinding implements Unbinder {
    private IBActiveCustomersFragment target;

    public IBActiveCustomersFragment_ViewBinding(IBActiveCustomersFragment target, View source) {
        this.target = target;

        // Throws if the id is absent from source or the view there is not a RecyclerView.
        target.recycler_ActiveCustomers = Utils.findRequiredViewAsType(source, R.id.recycler_ActiveCustomers, "field 'recycler_ActiveCustomers'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IBActiveCustomersFragment target = this.target;
        // A second unbind throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_ActiveCustomers = null;
    }
}
