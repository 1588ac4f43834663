/*
 * Binds the add or remove funds layout, which declares no variables or expressions, so its work is
 * mapping views to fields once and keeping the dirty-flag bookkeeping the framework expects. The
 * public constructor has mapBindings walk the root into a nine-slot array. The private constructor
 * hands those slots to the superclass fields, and invalidateAll then schedules one executeBindings
 * pass, which only clears the flags.
 */
package cn.com.velsatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.velsatro.R;
import cn.com.velsatro.view.CurrencyFormatEditText;

public class ActivityStStrategyAddOrRemoveFundsBindingImpl extends ActivityStStrategyAddOrRemoveFundsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root. For
        // example, R.id.etMoney maps to slot 4, which the private constructor casts to
        // CurrencyFormatEditText for etMoney.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 1);
        sViewsWithIds.put(R.id.ctlHead, 2);
        sViewsWithIds.put(R.id.tvMoneyAllocatedTitle, 3);
        sViewsWithIds.put(R.id.etMoney, 4);
        sViewsWithIds.put(R.id.tvCurrency, 5);
        sViewsWithIds.put(R.id.tvAvailable, 6);
        sViewsWithIds.put(R.id.tvSl, 7);
        sViewsWithIds.put(R.id.tvNext, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityStStrategyAddOrRemoveFundsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 9: the root plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityStStrategyAddOrRemoveFundsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Included layouts come back as plain views, so slots 2 and 1 are wrapped in their own
        // bindings. If a view was not found, null is passed instead.
        super(bindingComponent, root, 0
            , bindings[2] != null ? LayoutStrategyHeadInfoBinding.bind((View) bindings[2]) : null
            , (CurrencyFormatEditText) bindings[4]
            , bindings[1] != null ? CommonTitleLayoutBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root view, and setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending rebind. hasPendingBindings reports true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll runs after this initializer and
     * replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
