/*
 * Binds the risk-management layout to typed fields. inflate builds the view tree from
 * R.layout.layout_strategy_risk_management. bind then looks up each of the twenty-one required
 * child views by id and passes them, with the root, to the private constructor. Callers reach the
 * views through the public final fields and the root through getRoot. bind can also be used alone
 * on a tree inflated elsewhere, provided the root is a ConstraintLayout and every id exists below
 * it; otherwise it throws and no binding is returned.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.view.CustomSeekBar;
import cn.com.velsatro.view.EditTextVerifyComponent;

public final class LayoutStrategyRiskManagementBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field here is final and non-null once construction succeeds, because bind refuses
   * to build the binding if any lookup returns null.
   */
  @NonNull
  public final AppCompatCheckBox cbTakeProfit;

  @NonNull
  public final ConstraintLayout clSLandTP;

  @NonNull
  public final ConstraintLayout clTakeProfitMask;

  @NonNull
  public final EditTextVerifyComponent etStopLoss;

  @NonNull
  public final EditTextVerifyComponent etTakeProfit;

  @NonNull
  public final Group groupSLandTP;

  @NonNull
  public final ImageFilterView ivRiskManagementArrow;

  @NonNull
  public final AppCompatImageView ivRiskManagementTip;

  @NonNull
  public final CustomSeekBar seekStopLoss;

  @NonNull
  public final CustomSeekBar seekTakeProfit;

  @NonNull
  public final TextView tvEstimatedLoss;

  @NonNull
  public final TextView tvEstimatedProfit;

  @NonNull
  public final TextView tvRiskManagement;

  @NonNull
  public final TextView tvSLTitle;

  @NonNull
  public final TextView tvSLValue;

  @NonNull
  public final TextView tvStopLossTitle;

  @NonNull
  public final TextView tvStopLossUnit;

  @NonNull
  public final TextView tvTPTitle;

  @NonNull
  public final TextView tvTPValue;

  @NonNull
  public final TextView tvTakeProfitTitle;

  @NonNull
  public final TextView tvTakeProfitUnit;

  /**
   * Private, so the only entry points are inflate and bind, which ensure every argument was found;
   * the constructor only stores references and checks nothing itself.
   */
  private LayoutStrategyRiskManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbTakeProfit, @NonNull ConstraintLayout clSLandTP,
      @NonNull ConstraintLayout clTakeProfitMask, @NonNull EditTextVerifyComponent etStopLoss,
      @NonNull EditTextVerifyComponent etTakeProfit, @NonNull Group groupSLandTP,
      @NonNull ImageFilterView ivRiskManagementArrow, @NonNull AppCompatImageView ivRiskManagementTip,
      @NonNull CustomSeekBar seekStopLoss, @NonNull CustomSeekBar seekTakeProfit,
      @NonNull TextView tvEstimatedLoss, @NonNull TextView tvEstimatedProfit,
      @NonNull TextView tvRiskManagement, @NonNull TextView tvSLTitle, @NonNull TextView tvSLValue,
      @NonNull TextView tvStopLossTitle, @NonNull TextView tvStopLossUnit,
      @NonNull TextView tvTPTitle, @NonNull TextView tvTPValue, @NonNull TextView tvTakeProfitTitle,
      @NonNull TextView tvTakeProfitUnit) {
    this.rootView = rootView;
    this.cbTakeProfit = cbTakeProfit;
    this.clSLandTP = clSLandTP;
    this.clTakeProfitMask = clTakeProfitMask;
    this.etStopLoss = etStopLoss;
    this.etTakeProfit = etTakeProfit;
    this.groupSLandTP = groupSLandTP;
    this.ivRiskManagementArrow = ivRiskManagementArrow;
    this.ivRiskManagementTip = ivRiskManagementTip;
    this.seekStopLoss = seekStopLoss;
    this.seekTakeProfit = seekTakeProfit;
    this.tvEstimatedLoss = tvEstimatedLoss;
    this.tvEstimatedProfit = tvEstimatedProfit;
    this.tvRiskManagement = tvRiskManagement;
    this.tvSLTitle = tvSLTitle;
    this.tvSLValue = tvSLValue;
    this.tvStopLossTitle = tvStopLossTitle;
    this.tvStopLossUnit = tvStopLossUnit;
    this.tvTPTitle = tvTPTitle;
    this.tvTPValue = tvTPValue;
    this.tvTakeProfitTitle = tvTakeProfitTitle;
    this.tvTakeProfitUnit = tvTakeProfitUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: with no parent, the inflater creates no parent-specific layout
   * params and attaches nothing, so the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static LayoutStrategyRiskManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStrategyRiskManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent. Passing parent still lets it build layout params that suit that parent.
    View root = inflater.inflate(R.layout.layout_strategy_risk_management, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStrategyRiskManagementBinding bind(@NonNull View rootView) {
    // Holds the id being tried; when a break leaves the labelled block, it still holds the id that
    // failed, which the error message below reports.
    int id;
    // Each lookup either succeeds and falls through to the next, or breaks out of this block, so
    // reaching the return means all were found. Lookups run in field order, so if both etStopLoss
    // and tvSLTitle are absent, the message names etStopLoss.
    missingId: {
      id = R.id.cbTakeProfit;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent. The assignment casts the result, so a view of another class under this id throws
      // ClassCastException instead of taking the missing-id path.
      AppCompatCheckBox cbTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (cbTakeProfit == null) {
        break missingId;
      }

      id = R.id.clSLandTP;
      ConstraintLayout clSLandTP = ViewBindings.findChildViewById(rootView, id);
      if (clSLandTP == null) {
        break missingId;
      }

      id = R.id.clTakeProfitMask;
      ConstraintLayout clTakeProfitMask = ViewBindings.findChildViewById(rootView, id);
      if (clTakeProfitMask == null) {
        break missingId;
      }

      id = R.id.etStopLoss;
      EditTextVerifyComponent etStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (etStopLoss == null) {
        break missingId;
      }

      id = R.id.etTakeProfit;
      EditTextVerifyComponent etTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (etTakeProfit == null) {
        break missingId;
      }

      id = R.id.groupSLandTP;
      Group groupSLandTP = ViewBindings.findChildViewById(rootView, id);
      if (groupSLandTP == null) {
        break missingId;
      }

      id = R.id.ivRiskManagementArrow;
      ImageFilterView ivRiskManagementArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRiskManagementArrow == null) {
        break missingId;
      }

      id = R.id.ivRiskManagementTip;
      AppCompatImageView ivRiskManagementTip = ViewBindings.findChildViewById(rootView, id);
      if (ivRiskManagementTip == null) {
        break missingId;
      }

      id = R.id.seekStopLoss;
      CustomSeekBar seekStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (seekStopLoss == null) {
        break missingId;
      }

      id = R.id.seekTakeProfit;
      CustomSeekBar seekTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (seekTakeProfit == null) {
        break missingId;
      }

      id = R.id.tvEstimatedLoss;
      TextView tvEstimatedLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedLoss == null) {
        break missingId;
      }

      id = R.id.tvEstimatedProfit;
      TextView tvEstimatedProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedProfit == null) {
        break missingId;
      }

      id = R.id.tvRiskManagement;
      TextView tvRiskManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskManagement == null) {
        break missingId;
      }

      id = R.id.tvSLTitle;
      TextView tvSLTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSLTitle == null) {
        break missingId;
      }

      id = R.id.tvSLValue;
      TextView tvSLValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSLValue == null) {
        break missingId;
      }

      id = R.id.tvStopLossTitle;
      TextView tvStopLossTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossTitle == null) {
        break missingId;
      }

      id = R.id.tvStopLossUnit;
      TextView tvStopLossUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossUnit == null) {
        break missingId;
      }

      id = R.id.tvTPTitle;
      TextView tvTPTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTPTitle == null) {
        break missingId;
      }

      id = R.id.tvTPValue;
      TextView tvTPValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTPValue == null) {
        break missingId;
      }

      id = R.id.tvTakeProfitTitle;
      TextView tvTakeProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfitTitle == null) {
        break missingId;
      }

      id = R.id.tvTakeProfitUnit;
      TextView tvTakeProfitUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfitUnit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new LayoutStrategyRiskManagementBinding((ConstraintLayout) rootView, cbTakeProfit,
          clSLandTP, clTakeProfitMask, etStopLoss, etTakeProfit, groupSLandTP, ivRiskManagementArrow,
          ivRiskManagementTip, seekStopLoss, seekTakeProfit, tvEstimatedLoss, tvEstimatedProfit,
          tvRiskManagement, tvSLTitle, tvSLValue, tvStopLossTitle, tvStopLossUnit, tvTPTitle,
          tvTPValue, tvTakeProfitTitle, tvTakeProfitUnit);
    }
    // Turns the numeric id into its resource name so the error message names the view, for example
    // "Missing required view with ID: cn.com.velsatro:id/etStopLoss".
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup surfaces as a NullPointerException rather than a partly bound object, so a
    // caller that handles missing views must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
