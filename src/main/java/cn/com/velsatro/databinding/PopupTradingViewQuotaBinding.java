/*
 * Binds the indicator popup, a NestedScrollView root holding two parallel halves, main and sub,
 * each with a pair of containers, a group, a more image, a tab layout, a title and two included
 * sections that get their own nested bindings. inflate builds the tree and passes its root to
 * bind, which resolves eighteen children by id in a fixed order, wraps four of them in nested
 * bindings, and returns everything in one binding or throws naming the first id not found. Fields
 * are set once in the private constructor and never change.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.common.kchart.tradingview.TradingViewTabLayout;

public final class PopupTradingViewQuotaBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clMainView;

  @NonNull
  public final ConstraintLayout clSub;

  @NonNull
  public final ConstraintLayout clSubView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final NestedScrollView ctlParent;

  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final LinearLayout groupMain;

  @NonNull
  public final LinearLayout groupSub;

  @NonNull
  public final ImageView ivMainMore;

  @NonNull
  public final ImageView ivSubMore;

  /**
   * The lookup matches only the id; the implicit cast on assignment is what checks that the view
   * is a TradingViewTabLayout.
   */
  @NonNull
  public final TradingViewTabLayout tlMain;

  @NonNull
  public final TradingViewTabLayout tlSub;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Holds a nested binding over an included view; that view's own children are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final ItemTradingViewIntroductionBinding viewIntroductionMain;

  @NonNull
  public final ItemTradingViewIntroductionBinding viewIntroductionSub;

  @NonNull
  public final ItemTradingViewParametersBinding viewParametersMain;

  @NonNull
  public final ItemTradingViewParametersBinding viewParametersSub;

  private PopupTradingViewQuotaBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clMainView,
      @NonNull ConstraintLayout clSub, @NonNull ConstraintLayout clSubView,
      @NonNull NestedScrollView ctlParent, @NonNull View dividerView1, @NonNull View dividerView2,
      @NonNull LinearLayout groupMain, @NonNull LinearLayout groupSub, @NonNull ImageView ivMainMore,
      @NonNull ImageView ivSubMore, @NonNull TradingViewTabLayout tlMain,
      @NonNull TradingViewTabLayout tlSub, @NonNull TextView tvMainTitle,
      @NonNull TextView tvSubTitle,
      @NonNull ItemTradingViewIntroductionBinding viewIntroductionMain,
      @NonNull ItemTradingViewIntroductionBinding viewIntroductionSub,
      @NonNull ItemTradingViewParametersBinding viewParametersMain,
      @NonNull ItemTradingViewParametersBinding viewParametersSub) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clMainView = clMainView;
    this.clSub = clSub;
    this.clSubView = clSubView;
    this.ctlParent = ctlParent;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.groupMain = groupMain;
    this.groupSub = groupSub;
    this.ivMainMore = ivMainMore;
    this.ivSubMore = ivSubMore;
    this.tlMain = tlMain;
    this.tlSub = tlSub;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
    this.viewIntroductionMain = viewIntroductionMain;
    this.viewIntroductionSub = viewIntroductionSub;
    this.viewParametersMain = viewParametersMain;
    this.viewParametersSub = viewParametersSub;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTradingViewQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTradingViewQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater returns the parent instead of
    // the inflated root when asked to attach, and bind needs the root; attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_trading_view_quota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTradingViewQuotaBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clMainView;
      ConstraintLayout clMainView = ViewBindings.findChildViewById(rootView, id);
      if (clMainView == null) {
        break missingId;
      }

      id = R.id.clSub;
      ConstraintLayout clSub = ViewBindings.findChildViewById(rootView, id);
      if (clSub == null) {
        break missingId;
      }

      id = R.id.clSubView;
      ConstraintLayout clSubView = ViewBindings.findChildViewById(rootView, id);
      if (clSubView == null) {
        break missingId;
      }

      // Unlike the other fields this needs no lookup. The cast comes after the four container
      // lookups, so a root that is not a NestedScrollView fails with ClassCastException only when
      // clMain, clMainView, clSub and clSubView were all found, and with the missing-view message
      // otherwise.
      NestedScrollView ctlParent = (NestedScrollView) rootView;

      id = R.id.dividerView1;
      View dividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = R.id.dividerView2;
      View dividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView2 == null) {
        break missingId;
      }

      id = R.id.groupMain;
      LinearLayout groupMain = ViewBindings.findChildViewById(rootView, id);
      if (groupMain == null) {
        break missingId;
      }

      id = R.id.groupSub;
      LinearLayout groupSub = ViewBindings.findChildViewById(rootView, id);
      if (groupSub == null) {
        break missingId;
      }

      id = R.id.ivMainMore;
      ImageView ivMainMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMainMore == null) {
        break missingId;
      }

      id = R.id.ivSubMore;
      ImageView ivSubMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSubMore == null) {
        break missingId;
      }

      id = R.id.tlMain;
      TradingViewTabLayout tlMain = ViewBindings.findChildViewById(rootView, id);
      if (tlMain == null) {
        break missingId;
      }

      id = R.id.tlSub;
      TradingViewTabLayout tlSub = ViewBindings.findChildViewById(rootView, id);
      if (tlSub == null) {
        break missingId;
      }

      id = R.id.tvMainTitle;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.viewIntroductionMain;
      // Found as a plain View and then handed to the nested binding's bind; that call runs before
      // the next lookup, so any exception it throws propagates out of this method and the later
      // ids are never searched.
      View viewIntroductionMain = ViewBindings.findChildViewById(rootView, id);
      if (viewIntroductionMain == null) {
        break missingId;
      }
      ItemTradingViewIntroductionBinding binding_viewIntroductionMain = ItemTradingViewIntroductionBinding.bind(viewIntroductionMain);

      id = R.id.viewIntroductionSub;
      View viewIntroductionSub = ViewBindings.findChildViewById(rootView, id);
      if (viewIntroductionSub == null) {
        break missingId;
      }
      // Same steps as the main introduction view: look up, stop on null, then wrap in a nested
      // binding.
      ItemTradingViewIntroductionBinding binding_viewIntroductionSub = ItemTradingViewIntroductionBinding.bind(viewIntroductionSub);

      // Worked order: if the fourteen plain views and both introduction views are present but
      // viewParametersMain is absent, id holds R.id.viewParametersMain when the block is left,
      // viewParametersSub is never searched, and the message names viewParametersMain.
      id = R.id.viewParametersMain;
      View viewParametersMain = ViewBindings.findChildViewById(rootView, id);
      if (viewParametersMain == null) {
        break missingId;
      }
      ItemTradingViewParametersBinding binding_viewParametersMain = ItemTradingViewParametersBinding.bind(viewParametersMain);

      id = R.id.viewParametersSub;
      View viewParametersSub = ViewBindings.findChildViewById(rootView, id);
      if (viewParametersSub == null) {
        break missingId;
      }
      ItemTradingViewParametersBinding binding_viewParametersSub = ItemTradingViewParametersBinding.bind(viewParametersSub);

      // Arguments follow constructor order; the binding keeps the four nested bindings, not the
      // raw included views.
      return new PopupTradingViewQuotaBinding((NestedScrollView) rootView, clMain, clMainView, clSub,
          clSubView, ctlParent, dividerView1, dividerView2, groupMain, groupSub, ivMainMore,
          ivSubMore, tlMain, tlSub, tvMainTitle, tvSubTitle, binding_viewIntroductionMain,
          binding_viewIntroductionSub, binding_viewParametersMain, binding_viewParametersSub);
    }
    // Reached only by a break, with id holding whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
