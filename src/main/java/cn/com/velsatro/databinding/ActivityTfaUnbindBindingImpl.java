/*
 * Concrete binding for activity_tfa_unbind that finds the layout's views once and tracks whether a
 * rebind is pending. The static sViewsWithIds table gives each view that has an id a slot in the
 * array filled by mapBindings. The private constructor casts those slots into the superclass
 * fields. The layout declares no variables, so invalidateAll and executeBindings only set and
 * clear mDirtyFlags, always under the object's lock.
 */
package cn.com.velsatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.velsatro.R;

public class ActivityTfaUnbindBindingImpl extends ActivityTfaUnbindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the bindings[] indices read in the private constructor;
        // slot 0 is the root view and needs no entry here.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.mStatusBarView, 2);
        sViewsWithIds.put(R.id.ivRegisterTopBg, 3);
        sViewsWithIds.put(R.id.fragment, 4);
    }

    public ActivityTfaUnbindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTfaUnbindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the root of the included title layout, which is wrapped in its own binding
        // when found; otherwise null is passed.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (cn.com.velsatro.databinding.TitleLayoutTransparentBinding) (((bindings[1] != null) ? cn.com.velsatro.databinding.TitleLayoutTransparentBinding.bind((android.view.View)bindings[1]) : null))
            );
        // Clears the root's lookup tag before setRootTag stores this binding on it.
        this.llRegisterRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since there are no variables to track.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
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
            // There is nothing to apply, so clearing the flag is enough to make hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
