/*
 * Gives typed access to the thirteen views of the include_fragment_trades_login_live_account
 * layout without repeated lookups. inflate adds the layout's views straight into a caller-supplied
 * parent and then hands that parent to bind, so the parent itself becomes the root. bind can also
 * be called alone on any view that already contains these children. bind resolves every view
 * before constructing the binding, so a binding exists only when all of them were found, and the
 * private constructor just stores the results in final fields.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class IncludeFragmentTradesLoginLiveAccountBinding implements ViewBinding {
  /**
   * Typed as plain View and stored without a cast, so any view can serve as root, including a
   * parent that also holds unrelated children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout accountNoLayout;

  @NonNull
  public final TextView accountNumberTitleTv;

  @NonNull
  public final TextView accountStateTv;

  @NonNull
  public final ImageView arrowRightIv;

  /**
   * Filled from the id guideline_t_v50, whose name differs from this field's; a rename on either
   * side must keep the lookup in bind in step.
   */
  @NonNull
  public final Guideline guidelineTV50;

  @NonNull
  public final AppCompatImageView ivUpdateToProEcn;

  @NonNull
  public final ConstraintLayout logInCard;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvEquity;

  @NonNull
  public final TextView tvFloatingPnL;

  @NonNull
  public final TextView tvFloatingPnLTitle;

  @NonNull
  public final TextView tvMarginLevel;

  @NonNull
  public final TextView tvMarginLevelTitle;

  private IncludeFragmentTradesLoginLiveAccountBinding(@NonNull View rootView,
      @NonNull LinearLayout accountNoLayout, @NonNull TextView accountNumberTitleTv,
      @NonNull TextView accountStateTv, @NonNull ImageView arrowRightIv,
      @NonNull Guideline guidelineTV50, @NonNull AppCompatImageView ivUpdateToProEcn,
      @NonNull ConstraintLayout logInCard, @NonNull TextView tvCurrency, @NonNull TextView tvEquity,
      @NonNull TextView tvFloatingPnL, @NonNull TextView tvFloatingPnLTitle,
      @NonNull TextView tvMarginLevel, @NonNull TextView tvMarginLevelTitle) {
    this.rootView = rootView;
    this.accountNoLayout = accountNoLayout;
    this.accountNumberTitleTv = accountNumberTitleTv;
    this.accountStateTv = accountStateTv;
    this.arrowRightIv = arrowRightIv;
    this.guidelineTV50 = guidelineTV50;
    this.ivUpdateToProEcn = ivUpdateToProEcn;
    this.logInCard = logInCard;
    this.tvCurrency = tvCurrency;
    this.tvEquity = tvEquity;
    this.tvFloatingPnL = tvFloatingPnL;
    this.tvFloatingPnLTitle = tvFloatingPnLTitle;
    this.tvMarginLevel = tvMarginLevel;
    this.tvMarginLevelTitle = tvMarginLevelTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFragmentTradesLoginLiveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated straight into parent, so a null parent is rejected with a
    // NullPointerException naming the argument before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this inflate call attaches the new views to parent, and bind then
    // searches parent rather than a separate inflated root.
    inflater.inflate(R.layout.include_fragment_trades_login_live_account, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeFragmentTradesLoginLiveAccountBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so when a lookup fails it still holds the id that was
    // being searched for.
    int id;
    // Any missing view breaks out of this labelled block, skipping the constructor and falling to
    // the error below; since the checks run in a fixed order, only the first missing view is
    // reported.
    missingId: {
      id = R.id.accountNoLayout;
      LinearLayout accountNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountNoLayout == null) {
        break missingId;
      }

      id = R.id.accountNumberTitleTv;
      TextView accountNumberTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTitleTv == null) {
        break missingId;
      }

      id = R.id.accountStateTv;
      TextView accountStateTv = ViewBindings.findChildViewById(rootView, id);
      if (accountStateTv == null) {
        break missingId;
      }

      id = R.id.arrowRightIv;
      ImageView arrowRightIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightIv == null) {
        break missingId;
      }

      id = R.id.guideline_t_v50;
      Guideline guidelineTV50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTV50 == null) {
        break missingId;
      }

      id = R.id.ivUpdateToProEcn;
      AppCompatImageView ivUpdateToProEcn = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateToProEcn == null) {
        break missingId;
      }

      id = R.id.logInCard;
      ConstraintLayout logInCard = ViewBindings.findChildViewById(rootView, id);
      if (logInCard == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvEquity;
      TextView tvEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvEquity == null) {
        break missingId;
      }

      id = R.id.tvFloatingPnL;
      TextView tvFloatingPnL = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingPnL == null) {
        break missingId;
      }

      id = R.id.tvFloatingPnLTitle;
      TextView tvFloatingPnLTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingPnLTitle == null) {
        break missingId;
      }

      id = R.id.tvMarginLevel;
      TextView tvMarginLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginLevel == null) {
        break missingId;
      }

      id = R.id.tvMarginLevelTitle;
      TextView tvMarginLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginLevelTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view, which is what lets every field be
      // @NonNull.
      return new IncludeFragmentTradesLoginLiveAccountBinding(rootView, accountNoLayout,
          accountNumberTitleTv, accountStateTv, arrowRightIv, guidelineTV50, ivUpdateToProEcn,
          logInCard, tvCurrency, tvEquity, tvFloatingPnL, tvFloatingPnLTitle, tvMarginLevel,
          tvMarginLevelTitle);
    }
    // Example: if the views before tvFloatingPnL are found but tvFloatingPnL is not, id holds
    // R.id.tvFloatingPnL and the message ends with its resource name as getResourceName returns
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
