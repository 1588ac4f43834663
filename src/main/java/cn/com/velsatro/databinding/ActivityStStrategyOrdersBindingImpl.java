/*
 * Fills the strategy orders binding from the inflated view tree and applies the one click listener
 * to three views. A static id table and mapBindings place the views in a 24-entry array. The
 * constructor passes them up in the superclass's parameter order and clears the marker tags. A
 * two-bit dirty mask decides when executeBindings reapplies the listener: setOnClickListener, or
 * setVariable with id 1, sets bit 0x1, and invalidateAll sets bit 0x2. The library then calls
 * executeBindings, which consumes the mask.
 */
package cn.com.velsatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.velsatro.R;

public class ActivityStStrategyOrdersBindingImpl extends ActivityStStrategyOrdersBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views located by id appear here, in slots 4 to 23. Slots 0 to 3 are the root and the
     * three views that take the listener, and mapBindings finds those through their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.includeTitle, 4);
        sViewsWithIds.put(R.id.mCoordinatorLayout, 5);
        sViewsWithIds.put(R.id.mAppBarLayout, 6);
        sViewsWithIds.put(R.id.ivHead, 7);
        sViewsWithIds.put(R.id.ivArrowEnd, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.tvDate, 10);
        sViewsWithIds.put(R.id.tvAccount, 11);
        sViewsWithIds.put(R.id.tvEquity, 12);
        sViewsWithIds.put(R.id.tvCurrency, 13);
        sViewsWithIds.put(R.id.tvPnLTitle, 14);
        sViewsWithIds.put(R.id.tvPnL, 15);
        sViewsWithIds.put(R.id.tvRoiTitle, 16);
        sViewsWithIds.put(R.id.tvRoi, 17);
        sViewsWithIds.put(R.id.tvInvestment, 18);
        sViewsWithIds.put(R.id.guideline_t_v50, 19);
        sViewsWithIds.put(R.id.mTabLayout, 20);
        sViewsWithIds.put(R.id.mViewPager, 21);
        sViewsWithIds.put(R.id.ctlBottom, 22);
        sViewsWithIds.put(R.id.ivCollect, 23);
    }
    private long mDirtyFlags = -1L;

    public ActivityStStrategyOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one past the highest slot, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityStStrategyOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 holds the root of the included title layout and is wrapped in its own binding
        // when present, else null. Slot 0, the root, becomes ctlMain.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , bindings[4] != null ? StCommonTitleLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Drops the layout tags that mapBindings read to place slots 0 to 3; setRootTag then
        // stores this binding on the root.
        this.ctlHead.setTag(null);
        this.ctlMain.setTag(null);
        this.tvInvestmentTitle.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2. executeBindings tests 0x3, so the listener is reapplied even if
                // it never changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id that setOnClickListener passes to notifyPropertyChanged. Any other
        // id returns false, telling the caller this layout has no such variable.
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Taken under the lock because executeBindings reads and clears the mask inside the
            // same lock.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the @Bindable getter, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means a listener set while the views
            // are being updated raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // For example, after only setOnClickListener the mask is 0x1 and 0x1 & 0x3 is 1, so all
        // three views get the listener; a later pass with a zero mask skips them. A null listener
        // is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ctlHead.setOnClickListener(onClickListener);
            this.tvInvestmentTitle.setOnClickListener(onClickListener);
            this.tvNext.setOnClickListener(onClickListener);
        }
    }

}
