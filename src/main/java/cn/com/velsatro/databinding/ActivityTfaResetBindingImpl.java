package cn.com.velsatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.velsatro.R;

/**
 * Binding for the reset screen layout. It declares no variables and watches no fields, so after
 * construction the only state is the single dirty flag.
 */
public class ActivityTfaResetBindingImpl extends ActivityTfaResetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to a slot in the bindings array. Slot 0 holds the root, so the ids use
    // slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.mStatusBarView, 2);
    sViewsWithIds.put(R.id.ivRegisterTopBg, 3);
    sViewsWithIds.put(R.id.fragment, 4);
  }

  public ActivityTfaResetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the array length: the root plus the four mapped ids. It must grow with every id
    // added above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityTfaResetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero means no observable fields are watched. Slot 1 is wrapped as an included title
    // binding only when the view exists, otherwise null is passed.
    super(bindingComponent, root, 0
        , (androidx.fragment.app.FragmentContainerView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[2]
        , (bindings[1] != null) ? cn.com.velsatro.databinding.TitleLayoutTransparentBinding.bind((View) bindings[1]) : null
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    return true;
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
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to bit 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
