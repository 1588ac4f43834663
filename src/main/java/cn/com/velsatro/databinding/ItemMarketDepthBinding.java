/*
 * Gives typed access to the views of the item_market_depth layout: a ConstraintLayout root with
 * two Guidelines, two ImageViews, three TextViews and four plain Views. Inflation always goes
 * through bind, which looks up all eleven children in a fixed order and calls the private
 * constructor only when none is missing. Afterwards the public fields are final, so a binding
 * keeps pointing at the same views for its whole life and is reused by reading those fields.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemMarketDepthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivisionView;

  @NonNull
  public final Guideline guidelineTV33;

  @NonNull
  public final Guideline guidelineTV67;

  @NonNull
  public final ImageView ivSlAdd;

  @NonNull
  public final ImageView ivSlSub;

  @NonNull
  public final View topDivisionView;

  @NonNull
  public final TextView tvPendingOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final View view33;

  @NonNull
  public final View view67;

  private ItemMarketDepthBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivisionView, @NonNull Guideline guidelineTV33,
      @NonNull Guideline guidelineTV67, @NonNull ImageView ivSlAdd, @NonNull ImageView ivSlSub,
      @NonNull View topDivisionView, @NonNull TextView tvPendingOrder, @NonNull TextView tvPrice,
      @NonNull TextView tvVolume, @NonNull View view33, @NonNull View view67) {
    this.rootView = rootView;
    this.bottomDivisionView = bottomDivisionView;
    this.guidelineTV33 = guidelineTV33;
    this.guidelineTV67 = guidelineTV67;
    this.ivSlAdd = ivSlAdd;
    this.ivSlSub = ivSlSub;
    this.topDivisionView = topDivisionView;
    this.tvPendingOrder = tvPendingOrder;
    this.tvPrice = tvPrice;
    this.tvVolume = tvVolume;
    this.view33 = view33;
    this.view67 = view67;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketDepthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketDepthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so parent can still supply layout params; attaching is left
    // to the step below.
    View root = inflater.inflate(R.layout.item_market_depth, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketDepthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups share one id variable, each overwriting it before searching, so on failure it
    // holds only the ID that came back null and the views already found are discarded.
    missingId: {
      id = R.id.bottomDivisionView;
      View bottomDivisionView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivisionView == null) {
        break missingId;
      }

      // The field guidelineTV33 maps to the resource ID guideline_t_v33, and guidelineTV67
      // likewise maps to guideline_t_v67; both are found by ID like any other child.
      id = R.id.guideline_t_v33;
      Guideline guidelineTV33 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTV33 == null) {
        break missingId;
      }

      id = R.id.guideline_t_v67;
      Guideline guidelineTV67 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTV67 == null) {
        break missingId;
      }

      id = R.id.ivSlAdd;
      ImageView ivSlAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivSlAdd == null) {
        break missingId;
      }

      id = R.id.ivSlSub;
      ImageView ivSlSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSlSub == null) {
        break missingId;
      }

      id = R.id.topDivisionView;
      View topDivisionView = ViewBindings.findChildViewById(rootView, id);
      if (topDivisionView == null) {
        break missingId;
      }

      id = R.id.tvPendingOrder;
      TextView tvPendingOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingOrder == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.view33;
      View view33 = ViewBindings.findChildViewById(rootView, id);
      if (view33 == null) {
        break missingId;
      }

      id = R.id.view67;
      View view67 = ViewBindings.findChildViewById(rootView, id);
      if (view67 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views; the root must be a
      // ConstraintLayout for this cast to succeed.
      return new ItemMarketDepthBinding((ConstraintLayout) rootView, bottomDivisionView,
          guidelineTV33, guidelineTV67, ivSlAdd, ivSlSub, topDivisionView, tvPendingOrder, tvPrice,
          tvVolume, view33, view67);
    }
    // getResourceName turns the failing numeric ID into its resource name, so, for example, a
    // missing view67 is reported by name after the first ten lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
