/*
 * Holds typed references to the views of the st_fragment_copy_trading_card layout, whose root is a
 * NestedScrollView. The inflate overloads create the view tree and hand its root to bind. bind
 * checks nineteen required ids one after another and throws a NullPointerException naming the
 * first that is absent. The root is never looked up by id: it is cast and stored twice, once as
 * the private root and once as the public rootView.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class StFragmentCopyTradingCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object is also exposed through the public rootView field.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references, so
   * callers can show or hide that whole set through this one field.
   */
  @NonNull
  public final Group groupMore;

  @NonNull
  public final ImageView ivFloatPnl;

  @NonNull
  public final ImageView ivFloatPnlQues;

  @NonNull
  public final ImageView ivFreeMarginQues;

  @NonNull
  public final ImageView ivInvestmentQues;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivRateQues;

  /**
   * Declared as a plain View, so the lookup accepts whatever view class the layout uses for line1.
   */
  @NonNull
  public final View line1;

  /**
   * Points to the same NestedScrollView as root, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView tvAssets;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDesc4;

  @NonNull
  public final TextView tvFloatPnl;

  @NonNull
  public final TextView tvFreeMargin;

  @NonNull
  public final TextView tvInvestment;

  @NonNull
  public final TextView tvLessOrMore;

  @NonNull
  public final TextView tvRate;

  private StFragmentCopyTradingCardBinding(@NonNull NestedScrollView root,
      @NonNull ConstraintLayout clLayout, @NonNull Group groupMore, @NonNull ImageView ivFloatPnl,
      @NonNull ImageView ivFloatPnlQues, @NonNull ImageView ivFreeMarginQues,
      @NonNull ImageView ivInvestmentQues, @NonNull ImageView ivRate, @NonNull ImageView ivRateQues,
      @NonNull View line1, @NonNull NestedScrollView rootView, @NonNull TextView tvAssets,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvDesc3,
      @NonNull TextView tvDesc4, @NonNull TextView tvFloatPnl, @NonNull TextView tvFreeMargin,
      @NonNull TextView tvInvestment, @NonNull TextView tvLessOrMore, @NonNull TextView tvRate) {
    this.root = root;
    this.clLayout = clLayout;
    this.groupMore = groupMore;
    this.ivFloatPnl = ivFloatPnl;
    this.ivFloatPnlQues = ivFloatPnlQues;
    this.ivFreeMarginQues = ivFreeMarginQues;
    this.ivInvestmentQues = ivInvestmentQues;
    this.ivRate = ivRate;
    this.ivRateQues = ivRateQues;
    this.line1 = line1;
    this.rootView = rootView;
    this.tvAssets = tvAssets;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvFloatPnl = tvFloatPnl;
    this.tvFreeMargin = tvFreeMargin;
    this.tvInvestment = tvInvestment;
    this.tvLessOrMore = tvLessOrMore;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static StFragmentCopyTradingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StFragmentCopyTradingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false keeps the layout params the parent would
    // give the root. The decision to attach is left to the check below.
    View root = inflater.inflate(R.layout.st_fragment_copy_trading_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StFragmentCopyTradingCardBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id before searching. A break out of this block therefore leaves id
    // naming the view that failed.
    missingId: {
      id = R.id.cl_layout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.group_more;
      Group groupMore = ViewBindings.findChildViewById(rootView, id);
      if (groupMore == null) {
        break missingId;
      }

      // Example: with cl_layout and group_more found but ivFloatPnl missing, the block breaks here
      // with id still set to ivFloatPnl, so the exception names ivFloatPnl.
      id = R.id.ivFloatPnl;
      ImageView ivFloatPnl = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatPnl == null) {
        break missingId;
      }

      id = R.id.iv_float_pnl_ques;
      ImageView ivFloatPnlQues = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatPnlQues == null) {
        break missingId;
      }

      id = R.id.iv_free_margin_ques;
      ImageView ivFreeMarginQues = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeMarginQues == null) {
        break missingId;
      }

      id = R.id.iv_investment_ques;
      ImageView ivInvestmentQues = ViewBindings.findChildViewById(rootView, id);
      if (ivInvestmentQues == null) {
        break missingId;
      }

      id = R.id.ivRate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.iv_rate_ques;
      ImageView ivRateQues = ViewBindings.findChildViewById(rootView, id);
      if (ivRateQues == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because ViewBindings.findChildViewById looks
      // only at views below the root. A root of any other class fails here with a
      // ClassCastException rather than the missing-id exception.
      NestedScrollView rootView_ = (NestedScrollView) rootView;

      id = R.id.tv_assets;
      TextView tvAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvAssets == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_desc4;
      TextView tvDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc4 == null) {
        break missingId;
      }

      id = R.id.tvFloatPnl;
      TextView tvFloatPnl = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatPnl == null) {
        break missingId;
      }

      id = R.id.tv_free_margin;
      TextView tvFreeMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMargin == null) {
        break missingId;
      }

      id = R.id.tv_investment;
      TextView tvInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestment == null) {
        break missingId;
      }

      id = R.id.tv_less_or_more;
      TextView tvLessOrMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLessOrMore == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // The cast root is passed both as root and, through rootView_, as the public rootView field.
      return new StFragmentCopyTradingCardBinding((NestedScrollView) rootView, clLayout, groupMore,
          ivFloatPnl, ivFloatPnlQues, ivFreeMarginQues, ivInvestmentQues, ivRate, ivRateQues, line1,
          rootView_, tvAssets, tvDesc1, tvDesc2, tvDesc3, tvDesc4, tvFloatPnl, tvFreeMargin,
          tvInvestment, tvLessOrMore, tvRate);
    }
    // Only a break reaches this point. The numeric id left by the failing step is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
