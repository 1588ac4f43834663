package cn.com.velsatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.velsatro.R;

/**
 * Binding for the three-step link screen. It declares no variables, so all 20 mapped views are
 * plain references set once.
 */
public class FragmentTfaBindLinkBindingImpl extends FragmentTfaBindLinkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twenty ids take slots 1 to 20. Slot 0 is reserved for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.clFirst, 2);
    sViewsWithIds.put(R.id.tvStep1, 3);
    sViewsWithIds.put(R.id.tvStep1Desc, 4);
    sViewsWithIds.put(R.id.ivTfaCodePhone, 5);
    sViewsWithIds.put(R.id.divider1, 6);
    sViewsWithIds.put(R.id.clSecond, 7);
    sViewsWithIds.put(R.id.tvStep2, 8);
    sViewsWithIds.put(R.id.tvStep2Desc, 9);
    sViewsWithIds.put(R.id.ivTfaQrPhone, 10);
    sViewsWithIds.put(R.id.ivTfaQr, 11);
    sViewsWithIds.put(R.id.tvOr, 12);
    sViewsWithIds.put(R.id.clCopyCode, 13);
    sViewsWithIds.put(R.id.tvCopyCode, 14);
    sViewsWithIds.put(R.id.tv_copy, 15);
    sViewsWithIds.put(R.id.divider2, 16);
    sViewsWithIds.put(R.id.clThird, 17);
    sViewsWithIds.put(R.id.tvStep3, 18);
    sViewsWithIds.put(R.id.appCompatTextView4, 19);
    sViewsWithIds.put(R.id.tvNext, 20);
  }

  public FragmentTfaBindLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the 20 mapped ids plus the root. Adding an id without raising it leaves no slot for
    // the new view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private FragmentTfaBindLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, not slot order. The first comes from
    // slot 19 and the last from slot 1. Many arguments share a type, so a misplaced index still
    // compiles but binds the wrong view.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind. With no expressions, the later pass only
    // clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because there are no variables whose changes need separate flags.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared. Every id is reported as accepted, but nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The zero local field count means nothing is observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll sets 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
