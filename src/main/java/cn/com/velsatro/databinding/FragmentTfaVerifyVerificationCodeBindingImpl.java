/*
 * Builds the fragment_tfa_verify_verification_code binding from an inflated root. mapBindings
 * fills a seven-slot array with the root and the six views with ids, and the constructor casts
 * those slots into the parent class's fields. A lock-guarded dirty flag tracks pending work.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set. No view property is changed during binding.
 */
package cn.com.velsatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentTfaVerifyVerificationCodeBindingImpl extends FragmentTfaVerifyVerificationCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot numbers start at 1 because index 0 holds the root; for example R.id.tv_send_code maps to
   * slot 5, which becomes tvSendCode.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cn.com.velsatro.R.id.tvTitle, 1);
    sViewsWithIds.put(cn.com.velsatro.R.id.tv_verify_code, 2);
    sViewsWithIds.put(cn.com.velsatro.R.id.linearLayout3, 3);
    sViewsWithIds.put(cn.com.velsatro.R.id.et_verify_code, 4);
    sViewsWithIds.put(cn.com.velsatro.R.id.tv_send_code, 5);
    sViewsWithIds.put(cn.com.velsatro.R.id.tvNext, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentTfaVerifyVerificationCodeBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 is the slot count: the root plus six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentTfaVerifyVerificationCodeBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The arguments are ordered by the parent's parameters, so slot 4 (the EditText) comes first
    // and slot 2 comes last.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tag is cleared after mapBindings has used it, and setRootTag then attaches this binding
    // to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The field initializer has already run, so this replaces the all-ones start value with 0x1
    // and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The rebind is requested outside the synchronized block so that the lock is not held while
    // scheduling.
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to apply, so this only marks the binding clean.
      mDirtyFlags = 0;
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
