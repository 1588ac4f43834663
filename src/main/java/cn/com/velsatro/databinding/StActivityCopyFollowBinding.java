/*
 * Holds typed references into the st_activity_copy_follow layout: seven included sections, each
 * wrapped in its own binding, a submit ShapeTextView and the root LinearLayout. Both inflate
 * overloads lead into bind, which resolves eight child ids one after another and binds each
 * included section as soon as its view is found. The first absent id ends the search and becomes a
 * NullPointerException that carries that id's resource name, so a partly filled binding is never
 * built. After construction the fields never change, and the object only hands out references.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.hjq.shape.view.ShapeTextView;

public final class StActivityCopyFollowBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same LinearLayout that is stored in rootView, because bind
   * passes one root cast into both parameters.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final StIncludeSignalFollowInvestedBinding invested;

  @NonNull
  public final StIncludeSignalLotRoundUpBinding lotRoundUp;

  @NonNull
  public final StIncludeSignalFollowOpenTradesBinding openTrades;

  /**
   * Public alias of the root view, identical to rootView_.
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

  private StActivityCopyFollowBinding(@NonNull LinearLayout rootView_,
      @NonNull StIncludeSignalFollowInvestedBinding invested,
      @NonNull StIncludeSignalLotRoundUpBinding lotRoundUp,
      @NonNull StIncludeSignalFollowOpenTradesBinding openTrades, @NonNull LinearLayout rootView,
      @NonNull StIncludeSignalFollowStopLossBinding stopLoss,
      @NonNull StIncludeSignalFollowTakeProfitBinding takeProfit,
      @NonNull StCommonTitleLayoutBinding titleBar, @NonNull ShapeTextView tvSubmit,
      @NonNull StIncludeSignalFollowTopBinding user) {
    this.rootView_ = rootView_;
    this.invested = invested;
    this.lotRoundUp = lotRoundUp;
    this.openTrades = openTrades;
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
  public static StActivityCopyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StActivityCopyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. That lets bind receive the LinearLayout it casts. Adding to the parent happens
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.st_activity_copy_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StActivityCopyFollowBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves through a break on this label and shares the single error path
    // below. Reaching the return means all eight ids resolved.
    missingId: {
      id = R.id.invested;
      View invested = ViewBindings.findChildViewById(rootView, id);
      if (invested == null) {
        break missingId;
      }
      StIncludeSignalFollowInvestedBinding binding_invested = StIncludeSignalFollowInvestedBinding.bind(invested);

      id = R.id.lotRoundUp;
      View lotRoundUp = ViewBindings.findChildViewById(rootView, id);
      if (lotRoundUp == null) {
        break missingId;
      }
      StIncludeSignalLotRoundUpBinding binding_lotRoundUp = StIncludeSignalLotRoundUpBinding.bind(lotRoundUp);

      id = R.id.openTrades;
      View openTrades = ViewBindings.findChildViewById(rootView, id);
      if (openTrades == null) {
        break missingId;
      }
      StIncludeSignalFollowOpenTradesBinding binding_openTrades = StIncludeSignalFollowOpenTradesBinding.bind(openTrades);

      // Cast after invested, lotRoundUp and openTrades are found but before stopLoss is looked up.
      // A root of another type fails here with ClassCastException, not with the missing-id
      // message.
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
      // The nested bind looks up six ids under this view and throws on the first one missing,
      // before tv_submit and user are checked.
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

      // Arguments must follow the constructor's parameter order. The first and fifth are the same
      // root view, which fills rootView_ and rootView.
      return new StActivityCopyFollowBinding((LinearLayout) rootView, binding_invested,
          binding_lotRoundUp, binding_openTrades, rootView1, binding_stopLoss, binding_takeProfit,
          binding_titleBar, tvSubmit, binding_user);
    }
    // getResourceName turns the failed id into its full name. For example, a missing lotRoundUp
    // gives a message ending in id/lotRoundUp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
