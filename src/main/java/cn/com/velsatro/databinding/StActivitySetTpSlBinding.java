/*
 * Binds the st_activity_set_tp_sl layout. bind resolves seven children in order: five included
 * sections that each get their own binding, a NestedScrollView and a submit ShapeTextView. The
 * root LinearLayout is kept in both rootView_ and rootView. Any missing child stops bind with a
 * NullPointerException that names its id. The finished binding is immutable and only hands out
 * view references.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.hjq.shape.view.ShapeTextView;

public final class StActivitySetTpSlBinding implements ViewBinding {
  /**
   * getRoot returns this. It is the same LinearLayout as rootView.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final StIncludeSignalLotRoundUpBinding lotRoundUp;

  /**
   * The NestedScrollView is found by its own id, separately from the root.
   */
  @NonNull
  public final NestedScrollView nsv;

  /**
   * Public alias of the root, identical to rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StIncludeSignalFollowStopLossBinding stopLoss;

  @NonNull
  public final StIncludeSignalFollowTakeProfitBinding takeProfit;

  @NonNull
  public final StCommonTitleLayoutBinding titleBar;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final StIncludeSignalFollowTopBinding user;

  private StActivitySetTpSlBinding(@NonNull LinearLayout rootView_,
      @NonNull StIncludeSignalLotRoundUpBinding lotRoundUp, @NonNull NestedScrollView nsv,
      @NonNull LinearLayout rootView, @NonNull StIncludeSignalFollowStopLossBinding stopLoss,
      @NonNull StIncludeSignalFollowTakeProfitBinding takeProfit,
      @NonNull StCommonTitleLayoutBinding titleBar, @NonNull ShapeTextView tvSubmit,
      @NonNull StIncludeSignalFollowTopBinding user) {
    this.rootView_ = rootView_;
    this.lotRoundUp = lotRoundUp;
    this.nsv = nsv;
    this.rootView = rootView;
    this.stopLoss = stopLoss;
    this.takeProfit = takeProfit;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static StActivitySetTpSlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StActivitySetTpSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here. Attaching happens afterwards, and only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.st_activity_set_tp_sl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StActivitySetTpSlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lotRoundUp;
      View lotRoundUp = ViewBindings.findChildViewById(rootView, id);
      if (lotRoundUp == null) {
        break missingId;
      }
      StIncludeSignalLotRoundUpBinding binding_lotRoundUp = StIncludeSignalLotRoundUpBinding.bind(lotRoundUp);

      id = R.id.nsv;
      // The generic lookup casts to NestedScrollView. A different view type under this id throws
      // ClassCastException instead of reaching the missing-id path.
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      // Cast after lotRoundUp and nsv are found but before stopLoss. A missing lotRoundUp or nsv
      // is reported before a wrongly typed root.
      LinearLayout rootView1 = (LinearLayout) rootView;
      id = R.id.stopLoss;
      View stopLoss = ViewBindings.findChildViewById(rootView, id);
      if (stopLoss == null) {
        break missingId;
      }
      StIncludeSignalFollowStopLossBinding binding_stopLoss = StIncludeSignalFollowStopLossBinding.bind(stopLoss);

      id = R.id.takeProfit;
      View takeProfit = ViewBindings.findChildViewById(rootView, id);
      if (takeProfit == null) {
        break missingId;
      }
      StIncludeSignalFollowTakeProfitBinding binding_takeProfit = StIncludeSignalFollowTakeProfitBinding.bind(takeProfit);

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind checks six ids under the title bar and throws its own exception first,
      // before tv_submit and user are looked up.
      StCommonTitleLayoutBinding binding_titleBar = StCommonTitleLayoutBinding.bind(titleBar);

      id = R.id.tv_submit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.user;
      View user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }
      StIncludeSignalFollowTopBinding binding_user = StIncludeSignalFollowTopBinding.bind(user);

      // Argument order must match the constructor. The first and fourth arguments are the same
      // root, filling rootView_ and rootView.
      return new StActivitySetTpSlBinding((LinearLayout) rootView, binding_lotRoundUp, nsv, rootView1,
          binding_stopLoss, binding_takeProfit, binding_titleBar, tvSubmit, binding_user);
    }
    // The failing id becomes its full resource name. For example, a missing takeProfit gives a
    // message ending in id/takeProfit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
