/*
 * Gives typed access to the sixteen child views of the layout_strategy_copymode_investment layout,
 * held under a ConstraintLayout root. The children mix platform TextViews, an AppCompatImageView,
 * two ConstraintLayout Group helpers and three app-specific view classes. Both inflate methods
 * lead into bind, which finds each child by id in a fixed order and builds the binding only when
 * none is missing. Otherwise it throws a NullPointerException naming the first absent id. The
 * fields are final and set once, so callers can hold the binding and use its fields for as long as
 * the root view lives.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.view.CurrencyFormatEditText;
import cn.com.velsatro.view.DropDownListView;
import cn.com.velsatro.view.EditTextVerifyComponent;

/**
 * A view Binding object can inflate and hold
 * the layout of views
 */
public final class LayoutStrategyCopymodeInvestmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast means the layout's root element must be a ConstraintLayout,
   * otherwise binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DropDownListView dropListView;

  @NonNull
  public final CurrencyFormatEditText etInvestmentAmount;

  @NonNull
  public final EditTextVerifyComponent etLots;

  @NonNull
  public final EditTextVerifyComponent etMultiplesPerOrder;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to every view it references,
   * so toggling this field changes several views at once.
   */
  @NonNull
  public final Group groupLotsPerOrder;

  @NonNull
  public final Group groupMultiplesPerOrder;

  @NonNull
  public final AppCompatImageView ivCopyModeTip;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvCopyMode;

  @NonNull
  public final TextView tvInvestment;

  @NonNull
  public final TextView tvInvestmentCurrency;

  @NonNull
  public final TextView tvLotsPerOrder;

  @NonNull
  public final TextView tvLotsTitle;

  @NonNull
  public final TextView tvMultiplesPerOrder;

  @NonNull
  public final TextView tvMultiplesPerOrderTip;

  @NonNull
  public final TextView tvMultiplesTitle;

  /**
   * Private so that bind is the only way to build the binding; every argument has already been
   * checked for null, so each public field is non-null.
   */
  private LayoutStrategyCopymodeInvestmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull DropDownListView dropListView, @NonNull CurrencyFormatEditText etInvestmentAmount,
      @NonNull EditTextVerifyComponent etLots,
      @NonNull EditTextVerifyComponent etMultiplesPerOrder, @NonNull Group groupLotsPerOrder,
      @NonNull Group groupMultiplesPerOrder, @NonNull AppCompatImageView ivCopyModeTip,
      @NonNull TextView tvAvailableBalance, @NonNull TextView tvCopyMode,
      @NonNull TextView tvInvestment, @NonNull TextView tvInvestmentCurrency,
      @NonNull TextView tvLotsPerOrder, @NonNull TextView tvLotsTitle,
      @NonNull TextView tvMultiplesPerOrder, @NonNull TextView tvMultiplesPerOrderTip,
      @NonNull TextView tvMultiplesTitle) {
    this.rootView = rootView;
    this.dropListView = dropListView;
    this.etInvestmentAmount = etInvestmentAmount;
    this.etLots = etLots;
    this.etMultiplesPerOrder = etMultiplesPerOrder;
    this.groupLotsPerOrder = groupLotsPerOrder;
    this.groupMultiplesPerOrder = groupMultiplesPerOrder;
    this.ivCopyModeTip = ivCopyModeTip;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvCopyMode = tvCopyMode;
    this.tvInvestment = tvInvestment;
    this.tvInvestmentCurrency = tvInvestmentCurrency;
    this.tvLotsPerOrder = tvLotsPerOrder;
    this.tvLotsTitle = tvLotsTitle;
    this.tvMultiplesPerOrder = tvMultiplesPerOrder;
    this.tvMultiplesPerOrderTip = tvMultiplesPerOrderTip;
    this.tvMultiplesTitle = tvMultiplesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must place getRoot into a container
   * itself.
   */
  @NonNull
  public static LayoutStrategyCopymodeInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStrategyCopymodeInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than the
    // parent. The parent is passed only so the root gets matching layout params, and attaching is
    // done separately afterwards. parent must be non-null whenever attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_strategy_copymode_investment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStrategyCopymodeInvestmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each step assigns id before the lookup, so breaking out leaves id on the failing view. For
      // example, with the first five children present but groupMultiplesPerOrder absent, id is
      // R.id.groupMultiplesPerOrder at the throw. findChildViewById searches only the descendants
      // of rootView, not rootView itself, and casts the match to the local variable's type. A view
      // of another class under the same id therefore throws ClassCastException instead of reaching
      // the null check.
      id = R.id.dropListView;
      DropDownListView dropListView = ViewBindings.findChildViewById(rootView, id);
      if (dropListView == null) {
        break missingId;
      }

      id = R.id.etInvestmentAmount;
      CurrencyFormatEditText etInvestmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (etInvestmentAmount == null) {
        break missingId;
      }

      id = R.id.etLots;
      EditTextVerifyComponent etLots = ViewBindings.findChildViewById(rootView, id);
      if (etLots == null) {
        break missingId;
      }

      id = R.id.etMultiplesPerOrder;
      EditTextVerifyComponent etMultiplesPerOrder = ViewBindings.findChildViewById(rootView, id);
      if (etMultiplesPerOrder == null) {
        break missingId;
      }

      // Groups are views in the hierarchy, so they are found and null-checked exactly like the
      // visible children.
      id = R.id.groupLotsPerOrder;
      Group groupLotsPerOrder = ViewBindings.findChildViewById(rootView, id);
      if (groupLotsPerOrder == null) {
        break missingId;
      }

      id = R.id.groupMultiplesPerOrder;
      Group groupMultiplesPerOrder = ViewBindings.findChildViewById(rootView, id);
      if (groupMultiplesPerOrder == null) {
        break missingId;
      }

      id = R.id.ivCopyModeTip;
      AppCompatImageView ivCopyModeTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyModeTip == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalance;
      TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tvCopyMode;
      TextView tvCopyMode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyMode == null) {
        break missingId;
      }

      id = R.id.tvInvestment;
      TextView tvInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestment == null) {
        break missingId;
      }

      id = R.id.tvInvestmentCurrency;
      TextView tvInvestmentCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentCurrency == null) {
        break missingId;
      }

      id = R.id.tvLotsPerOrder;
      TextView tvLotsPerOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLotsPerOrder == null) {
        break missingId;
      }

      id = R.id.tvLotsTitle;
      TextView tvLotsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLotsTitle == null) {
        break missingId;
      }

      id = R.id.tvMultiplesPerOrder;
      TextView tvMultiplesPerOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiplesPerOrder == null) {
        break missingId;
      }

      id = R.id.tvMultiplesPerOrderTip;
      TextView tvMultiplesPerOrderTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiplesPerOrderTip == null) {
        break missingId;
      }

      id = R.id.tvMultiplesTitle;
      TextView tvMultiplesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiplesTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new LayoutStrategyCopymodeInvestmentBinding((ConstraintLayout) rootView, dropListView,
          etInvestmentAmount, etLots, etMultiplesPerOrder, groupLotsPerOrder, groupMultiplesPerOrder,
          ivCopyModeTip, tvAvailableBalance, tvCopyMode, tvInvestment, tvInvestmentCurrency,
          tvLotsPerOrder, tvLotsTitle, tvMultiplesPerOrder, tvMultiplesPerOrderTip,
          tvMultiplesTitle);
    }
    // getResourceName gives the readable package:type/entry name for id, so the message names the
    // missing view, for example one ending in id/groupMultiplesPerOrder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
