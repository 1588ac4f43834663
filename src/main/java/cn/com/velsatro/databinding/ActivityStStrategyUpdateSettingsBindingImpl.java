package cn.com.velsatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.velsatro.R;

public class ActivityStStrategyUpdateSettingsBindingImpl extends ActivityStStrategyUpdateSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these 13 ids
    // fill slots 1 to 13 and mapBindings is told 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutTitle, 1);
    sViewsWithIds.put(R.id.tvUpdate, 2);
    sViewsWithIds.put(R.id.nestedScrollView, 3);
    sViewsWithIds.put(R.id.llContainer, 4);
    sViewsWithIds.put(R.id.layoutStrategyHeader, 5);
    sViewsWithIds.put(R.id.layoutStrategyCopyMode, 6);
    sViewsWithIds.put(R.id.clSwitch, 7);
    sViewsWithIds.put(R.id.clRiskManagement, 8);
    sViewsWithIds.put(R.id.layoutStrategyRiskManagement, 9);
    sViewsWithIds.put(R.id.llLotRoundUp, 10);
    sViewsWithIds.put(R.id.cbLotRoundUp, 11);
    sViewsWithIds.put(R.id.tvLotRoundUp, 12);
    sViewsWithIds.put(R.id.ivLotRoundUpTip, 13);
  }

  public ActivityStStrategyUpdateSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityStStrategyUpdateSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 5, 6 and 9 hold included layouts, each wrapped by its own bind only when found. The
    // other slots are passed as plain views.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (bindings[6] != null) ? cn.com.velsatro.databinding.LayoutStrategyCopymodeInvestmentBinding.bind((View) bindings[6]) : null
        , (bindings[5] != null) ? cn.com.velsatro.databinding.LayoutStrategyHeadInfoBinding.bind((View) bindings[5]) : null
        , (bindings[9] != null) ? cn.com.velsatro.databinding.LayoutStrategyRiskManagementBinding.bind((View) bindings[9]) : null
        , (bindings[1] != null) ? cn.com.velsatro.databinding.CommonTitleLayoutBinding.bind((View) bindings[1]) : null
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks everything dirty once, although executeBindings has nothing to apply.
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
    // Returns true for every id and stores nothing.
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
   * Starts with every bit set; invalidateAll in the constructor sets it to 1, and executeBindings
   * clears it to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
