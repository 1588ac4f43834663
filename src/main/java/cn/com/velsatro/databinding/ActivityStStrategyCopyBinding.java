/*
 * Holds direct references to the views of the strategy copy screen under a ConstraintLayout root.
 * These are the two option checkboxes and their rows, the scroll container, the submit text and
 * four included sections. inflate builds the layout and passes its root to bind, and bind can also
 * be called on a root inflated elsewhere. bind finds each view by id in a fixed order and binds
 * each include as soon as it is found. It throws a NullPointerException naming the first missing
 * view, or lets a nested binding throw for a view missing inside an include.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityStStrategyCopyBinding implements ViewBinding {
/**
 * The root inflated from activity_st_strategy_copy, which getRoot returns. bind casts the given
 * root to ConstraintLayout, so a root of another class fails with a ClassCastException.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppCompatCheckBox cbCopyOpenTrade;

@NonNull
public final AppCompatCheckBox cbLotRoundUp;

@NonNull
public final ConstraintLayout clSwitch;

@NonNull
public final AppCompatImageView ivLotRoundUpTip;

/**
 * The copy mode, header, risk management and title sections are included layouts. Each is held as
 * its own nested binding, and its inner views are reached through that binding.
 */
@NonNull
public final LayoutStrategyCopymodeInvestmentBinding layoutStrategyCopyMode;

@NonNull
public final LayoutStrategyHeadInfoBinding layoutStrategyHeader;

@NonNull
public final LayoutStrategyRiskManagementBinding layoutStrategyRiskManagement;

@NonNull
public final CommonTitleLayoutBinding layoutTitle;

@NonNull
public final LinearLayout llContainer;

@NonNull
public final LinearLayout llCopyOpenTrade;

@NonNull
public final LinearLayout llLotRoundUp;

@NonNull
public final NestedScrollView nestedScrollView;

@NonNull
public final TextView tvCopyOpenTrade;

@NonNull
public final TextView tvLotRoundUp;

@NonNull
public final TextView tvSubmit;

private ActivityStStrategyCopyBinding(@NonNull ConstraintLayout rootView,
    @NonNull AppCompatCheckBox cbCopyOpenTrade, @NonNull AppCompatCheckBox cbLotRoundUp,
    @NonNull ConstraintLayout clSwitch, @NonNull AppCompatImageView ivLotRoundUpTip,
    @NonNull LayoutStrategyCopymodeInvestmentBinding layoutStrategyCopyMode,
    @NonNull LayoutStrategyHeadInfoBinding layoutStrategyHeader,
    @NonNull LayoutStrategyRiskManagementBinding layoutStrategyRiskManagement,
    @NonNull CommonTitleLayoutBinding layoutTitle, @NonNull LinearLayout llContainer,
    @NonNull LinearLayout llCopyOpenTrade, @NonNull LinearLayout llLotRoundUp,
    @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvCopyOpenTrade,
    @NonNull TextView tvLotRoundUp, @NonNull TextView tvSubmit) {
  this.rootView = rootView;
  this.cbCopyOpenTrade = cbCopyOpenTrade;
  this.cbLotRoundUp = cbLotRoundUp;
  this.clSwitch = clSwitch;
  this.ivLotRoundUpTip = ivLotRoundUpTip;
  this.layoutStrategyCopyMode = layoutStrategyCopyMode;
  this.layoutStrategyHeader = layoutStrategyHeader;
  this.layoutStrategyRiskManagement = layoutStrategyRiskManagement;
  this.layoutTitle = layoutTitle;
  this.llContainer = llContainer;
  this.llCopyOpenTrade = llCopyOpenTrade;
  this.llLotRoundUp = llLotRoundUp;
  this.nestedScrollView = nestedScrollView;
  this.tvCopyOpenTrade = tvCopyOpenTrade;
  this.tvLotRoundUp = tvLotRoundUp;
  this.tvSubmit = tvSubmit;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityStStrategyCopyBinding inflate(@NonNull LayoutInflater inflater) {
  // Passes no parent, so the root is inflated without parent layout params and left detached.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityStStrategyCopyBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflates with attach false even when a parent is given, so the parent only supplies layout
  // params. attachToParent true then adds the root by hand and needs a non-null parent.
  View root = inflater.inflate(R.layout.activity_st_strategy_copy, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  // Binding runs after any attach, so if a view is missing the exception is thrown with the root
  // already added to the parent.
  return bind(root);
}

@NonNull
public static ActivityStStrategyCopyBinding bind(@NonNull View rootView) {
  // Each lookup records its id so the first missing view can be reported.
  int id;
  missingId: {
    // Lookups run in declaration order, so when several views are missing only the first is
    // reported. For example, with both llContainer and tvSubmit absent, the message names
    // llContainer.
    id = R.id.cbCopyOpenTrade;
    AppCompatCheckBox cbCopyOpenTrade = ViewBindings.findChildViewById(rootView, id);
    if (cbCopyOpenTrade == null) {
      break missingId;
    }

    id = R.id.cbLotRoundUp;
    AppCompatCheckBox cbLotRoundUp = ViewBindings.findChildViewById(rootView, id);
    if (cbLotRoundUp == null) {
      break missingId;
    }

    id = R.id.clSwitch;
    ConstraintLayout clSwitch = ViewBindings.findChildViewById(rootView, id);
    if (clSwitch == null) {
      break missingId;
    }

    id = R.id.ivLotRoundUpTip;
    AppCompatImageView ivLotRoundUpTip = ViewBindings.findChildViewById(rootView, id);
    if (ivLotRoundUpTip == null) {
      break missingId;
    }

    id = R.id.layoutStrategyCopyMode;
    View layoutStrategyCopyMode = ViewBindings.findChildViewById(rootView, id);
    if (layoutStrategyCopyMode == null) {
      break missingId;
    }
    // Each include is bound right after it is found. A view missing inside the copy mode section
    // throws from this call before any later lookup here runs.
    LayoutStrategyCopymodeInvestmentBinding binding_layoutStrategyCopyMode = LayoutStrategyCopymodeInvestmentBinding.bind(layoutStrategyCopyMode);

    id = R.id.layoutStrategyHeader;
    View layoutStrategyHeader = ViewBindings.findChildViewById(rootView, id);
    if (layoutStrategyHeader == null) {
      break missingId;
    }
    LayoutStrategyHeadInfoBinding binding_layoutStrategyHeader = LayoutStrategyHeadInfoBinding.bind(layoutStrategyHeader);

    id = R.id.layoutStrategyRiskManagement;
    View layoutStrategyRiskManagement = ViewBindings.findChildViewById(rootView, id);
    if (layoutStrategyRiskManagement == null) {
      break missingId;
    }
    LayoutStrategyRiskManagementBinding binding_layoutStrategyRiskManagement = LayoutStrategyRiskManagementBinding.bind(layoutStrategyRiskManagement);

    id = R.id.layoutTitle;
    View layoutTitle = ViewBindings.findChildViewById(rootView, id);
    if (layoutTitle == null) {
      break missingId;
    }
    // Each nested binding receives the include's root view, found here by the include's id.
    CommonTitleLayoutBinding binding_layoutTitle = CommonTitleLayoutBinding.bind(layoutTitle);

    id = R.id.llContainer;
    LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
    if (llContainer == null) {
      break missingId;
    }

    id = R.id.llCopyOpenTrade;
    LinearLayout llCopyOpenTrade = ViewBindings.findChildViewById(rootView, id);
    if (llCopyOpenTrade == null) {
      break missingId;
    }

    id = R.id.llLotRoundUp;
    LinearLayout llLotRoundUp = ViewBindings.findChildViewById(rootView, id);
    if (llLotRoundUp == null) {
      break missingId;
    }

    id = R.id.nestedScrollView;
    NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
    if (nestedScrollView == null) {
      break missingId;
    }

    id = R.id.tvCopyOpenTrade;
    TextView tvCopyOpenTrade = ViewBindings.findChildViewById(rootView, id);
    if (tvCopyOpenTrade == null) {
      break missingId;
    }

    id = R.id.tvLotRoundUp;
    TextView tvLotRoundUp = ViewBindings.findChildViewById(rootView, id);
    if (tvLotRoundUp == null) {
      break missingId;
    }

    id = R.id.tvSubmit;
    TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
    if (tvSubmit == null) {
      break missingId;
    }

    // Reached only when all fifteen lookups succeed, so no field of the new binding is null.
    return new ActivityStStrategyCopyBinding((ConstraintLayout) rootView, cbCopyOpenTrade,
        cbLotRoundUp, clSwitch, ivLotRoundUpTip, binding_layoutStrategyCopyMode,
        binding_layoutStrategyHeader, binding_layoutStrategyRiskManagement, binding_layoutTitle,
        llContainer, llCopyOpenTrade, llLotRoundUp, nestedScrollView, tvCopyOpenTrade, tvLotRoundUp,
        tvSubmit);
  }
  // Reached only through a break, with id left at the failed lookup. getResourceName turns that id
  // into a readable name for the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
