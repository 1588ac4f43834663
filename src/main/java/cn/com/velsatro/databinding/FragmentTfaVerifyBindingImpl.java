/*
 * Builds the fragment_tfa_verify binding from an inflated root. The constructor has mapBindings
 * place the root and the eight views with ids into a nine-slot array, then passes them to the
 * parent class in that class's parameter order. A dirty flag, guarded by the instance lock,
 * records whether a rebind is owed. invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports it. Binding sets no view property, because setVariable
 * ignores its arguments and no field is observed.
 */
package cn.com.velsatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentTfaVerifyBindingImpl extends FragmentTfaVerifyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array, with slot 0 kept for the root; for
   * example R.id.tv_paste goes to slot 6, which the constructor casts and passes on as tvPaste.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cn.com.velsatro.R.id.tvTitle, 1);
    sViewsWithIds.put(cn.com.velsatro.R.id.tv_verify_code, 2);
    sViewsWithIds.put(cn.com.velsatro.R.id.tv_authenticator_code_title, 3);
    sViewsWithIds.put(cn.com.velsatro.R.id.linearLayout3, 4);
    sViewsWithIds.put(cn.com.velsatro.R.id.et_verify_code, 5);
    sViewsWithIds.put(cn.com.velsatro.R.id.tv_paste, 6);
    sViewsWithIds.put(cn.com.velsatro.R.id.tvNext, 7);
    sViewsWithIds.put(cn.com.velsatro.R.id.tv_reset_methods, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentTfaVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 9 is the slot count: the root at index 0 plus the eight ids at 1 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentTfaVerifyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent constructor's order, not the slot numbers, so slot 5 comes
    // first as etVerifyCode and slot 1 goes in as tvTitle.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (cn.com.velsatro.common.view.custom.LinkSpanTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared once mapBindings has read it, and setRootTag then attaches this
    // binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This runs after the field initializer, so it narrows the all-ones start value to 0x1 and
    // requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The rebind is requested after the lock is released, so scheduling does not hold the monitor.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The result stays true from invalidateAll until executeBindings has cleared the flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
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
      // Clearing the flag is all this does, because the layout binds no expressions.
      mDirtyFlags = 0;
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
