/*
 * Binds the st_frag_funds_manual_card layout to final fields: a LinearLayout root, fourteen
 * TextViews and one ShapeView. inflate produces the view tree and bind resolves each child by id,
 * in a fixed order starting with tvCredit, throwing on the first absent one. Because the
 * constructor is private and only bind calls it, every instance holds all fifteen children, none
 * null, and the fields never change.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.hjq.shape.view.ShapeView;

public final class StFragFundsManualCardBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDesc4;

  @NonNull
  public final TextView tvDesc5;

  @NonNull
  public final TextView tvDesc6;

  @NonNull
  public final TextView tvDesc7;

  @NonNull
  public final TextView tvEquity;

  @NonNull
  public final TextView tvFloatingPnl;

  @NonNull
  public final TextView tvMargin;

  @NonNull
  public final TextView tvPnl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalProfit;

  @NonNull
  public final ShapeView viewBto;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private StFragFundsManualCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCredit,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvDesc3,
      @NonNull TextView tvDesc4, @NonNull TextView tvDesc5, @NonNull TextView tvDesc6,
      @NonNull TextView tvDesc7, @NonNull TextView tvEquity, @NonNull TextView tvFloatingPnl,
      @NonNull TextView tvMargin, @NonNull TextView tvPnl, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalProfit, @NonNull ShapeView viewBto) {
    this.rootView = rootView;
    this.tvCredit = tvCredit;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvDesc5 = tvDesc5;
    this.tvDesc6 = tvDesc6;
    this.tvDesc7 = tvDesc7;
    this.tvEquity = tvEquity;
    this.tvFloatingPnl = tvFloatingPnl;
    this.tvMargin = tvMargin;
    this.tvPnl = tvPnl;
    this.tvTitle = tvTitle;
    this.tvTotalProfit = tvTotalProfit;
    this.viewBto = viewBto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StFragFundsManualCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StFragFundsManualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent;
    // addView then attaches it only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.st_frag_funds_manual_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StFragFundsManualCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // id is set before each lookup, so after a break it holds the id of the first missing view;
    // with tvCredit present but tvDesc1 and tvPnl absent, the search stops at tvDesc1 and the
    // message names it alone.
    missingId: {
      id = R.id.tvCredit;
      // tvCredit is checked first, so its name is the one reported whenever it is among several
      // missing views.
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvDesc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tvDesc4;
      TextView tvDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc4 == null) {
        break missingId;
      }

      id = R.id.tvDesc5;
      TextView tvDesc5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc5 == null) {
        break missingId;
      }

      id = R.id.tvDesc6;
      TextView tvDesc6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc6 == null) {
        break missingId;
      }

      id = R.id.tvDesc7;
      TextView tvDesc7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc7 == null) {
        break missingId;
      }

      id = R.id.tvEquity;
      TextView tvEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvEquity == null) {
        break missingId;
      }

      id = R.id.tvFloatingPnl;
      TextView tvFloatingPnl = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingPnl == null) {
        break missingId;
      }

      id = R.id.tvMargin;
      TextView tvMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvMargin == null) {
        break missingId;
      }

      id = R.id.tvPnl;
      TextView tvPnl = ViewBindings.findChildViewById(rootView, id);
      if (tvPnl == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalProfit;
      TextView tvTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfit == null) {
        break missingId;
      }

      id = R.id.viewBto;
      // The generic lookup is assigned to ShapeView, so a view with this id of another class fails
      // with ClassCastException rather than returning null.
      ShapeView viewBto = ViewBindings.findChildViewById(rootView, id);
      if (viewBto == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the cast fails if the inflated root is
      // not a LinearLayout.
      return new StFragFundsManualCardBinding((LinearLayout) rootView, tvCredit, tvDesc1, tvDesc2,
          tvDesc3, tvDesc4, tvDesc5, tvDesc6, tvDesc7, tvEquity, tvFloatingPnl, tvMargin, tvPnl,
          tvTitle, tvTotalProfit, viewBto);
    }
    // Only a break gets here, as the labeled block ends in a return; getResourceName expands id
    // into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
