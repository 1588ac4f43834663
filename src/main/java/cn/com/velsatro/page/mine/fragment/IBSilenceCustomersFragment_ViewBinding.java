/*
 * Connects IBSilenceCustomersFragment to its layout. The constructor finds the required
 * RecyclerView and stores it in the fragment. unbind nulls that field and the target reference,
 * and a second unbind call throws.
 */
package cn.com.velsatro.page.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.velsatro.R;

public class IBSilenceCustomersFragment_ViewBinding implements Unbinder {
    private IBSilenceCustomersFragment target;

    public IBSilenceCustomersFragment_ViewBinding(IBSilenceCustomersFragment target, View source) {
        this.target = target;

        // Fails fast if recycler_ActiveCustomers is missing from source or is not a RecyclerView.
        target.recycler_ActiveCustomers = Utils.findRequiredViewAsType(source, R.id.recycler_ActiveCustomers, "field 'recycler_ActiveCustomers'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IBSilenceCustomersFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fragment field, so any later unbind call is rejected by the
        // null check.
        this.target = null;

        target.recycler_ActiveCustomers = null;
    }
}
