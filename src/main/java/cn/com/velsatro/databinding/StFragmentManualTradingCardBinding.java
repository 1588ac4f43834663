/*
 * Binds the account card layout: a NestedScrollView root with twenty-two required children (one
 * ConstraintLayout Group, six ImageViews, one plain View and fourteen TextViews). The root is also
 * exposed as the public rootView. inflate inflates detached, optionally adds the root to the
 * parent, then calls bind. bind looks up each child in field order and hands them all to the
 * private constructor. The first missing child stops the call with a NullPointerException naming
 * its id.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class StFragmentManualTradingCardBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; getRoot returns this one.
   */
  @NonNull
  private final NestedScrollView root;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group groupMore;

  @NonNull
  public final ImageView ivBalanceQues;

  @NonNull
  public final ImageView ivCreditQues;

  @NonNull
  public final ImageView ivFloatPnl;

  @NonNull
  public final ImageView ivFloatPnlQues;

  @NonNull
  public final ImageView ivFreeMarginQues;

  @NonNull
  public final ImageView ivMarginLevelQues;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries this id.
   */
  @NonNull
  public final View line1;

  /**
   * Public alias of the root, identical to the private root field.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView tvAssets;

  @NonNull
  public final TextView tvBalance;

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
  public final TextView tvFloatPnl;

  @NonNull
  public final TextView tvFreeMargin;

  @NonNull
  public final TextView tvLessOrMore;

  @NonNull
  public final TextView tvMargin;

  @NonNull
  public final TextView tvMarginLevel;

  /**
   * Many parameters share a type, so a swapped argument in bind would still compile but bind the
   * wrong view; bind's call must follow this exact order.
   */
  private StFragmentManualTradingCardBinding(@NonNull NestedScrollView root,
      @NonNull Group groupMore, @NonNull ImageView ivBalanceQues, @NonNull ImageView ivCreditQues,
      @NonNull ImageView ivFloatPnl, @NonNull ImageView ivFloatPnlQues,
      @NonNull ImageView ivFreeMarginQues, @NonNull ImageView ivMarginLevelQues,
      @NonNull View line1, @NonNull NestedScrollView rootView, @NonNull TextView tvAssets,
      @NonNull TextView tvBalance, @NonNull TextView tvCredit, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc2, @NonNull TextView tvDesc3, @NonNull TextView tvDesc4,
      @NonNull TextView tvDesc5, @NonNull TextView tvDesc6, @NonNull TextView tvFloatPnl,
      @NonNull TextView tvFreeMargin, @NonNull TextView tvLessOrMore, @NonNull TextView tvMargin,
      @NonNull TextView tvMarginLevel) {
    this.root = root;
    this.groupMore = groupMore;
    this.ivBalanceQues = ivBalanceQues;
    this.ivCreditQues = ivCreditQues;
    this.ivFloatPnl = ivFloatPnl;
    this.ivFloatPnlQues = ivFloatPnlQues;
    this.ivFreeMarginQues = ivFreeMarginQues;
    this.ivMarginLevelQues = ivMarginLevelQues;
    this.line1 = line1;
    this.rootView = rootView;
    this.tvAssets = tvAssets;
    this.tvBalance = tvBalance;
    this.tvCredit = tvCredit;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvDesc5 = tvDesc5;
    this.tvDesc6 = tvDesc6;
    this.tvFloatPnl = tvFloatPnl;
    this.tvFreeMargin = tvFreeMargin;
    this.tvLessOrMore = tvLessOrMore;
    this.tvMargin = tvMargin;
    this.tvMarginLevel = tvMarginLevel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static StFragmentManualTradingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StFragmentManualTradingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the addView below attaches the layout root when requested, and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.st_fragment_manual_trading_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StFragmentManualTradingCardBinding bind(@NonNull View rootView) {
    int id;
    // id holds each id just before its lookup, so the message names only the first missing view;
    // if both tv_credit and tv_desc3 are absent, only tv_credit is reported.
    missingId: {
      id = R.id.group_more;
      Group groupMore = ViewBindings.findChildViewById(rootView, id);
      if (groupMore == null) {
        break missingId;
      }

      id = R.id.iv_balance_ques;
      ImageView ivBalanceQues = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceQues == null) {
        break missingId;
      }

      id = R.id.iv_credit_ques;
      ImageView ivCreditQues = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditQues == null) {
        break missingId;
      }

      // Id constants here mix camelCase and snake_case; each must match the id exactly as written
      // in the layout file, or R.id will not contain it.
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

      id = R.id.iv_margin_level_ques;
      ImageView ivMarginLevelQues = ViewBindings.findChildViewById(rootView, id);
      if (ivMarginLevelQues == null) {
        break missingId;
      }

      id = R.id.line1;
      // The result is not cast to a narrower type, so this step fails only when no view has this
      // id.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The cast sits among the lookups, so a root that is not a NestedScrollView throws
      // ClassCastException after the first eight children are found but before tv_assets is
      // checked.
      NestedScrollView rootView_ = (NestedScrollView) rootView;

      id = R.id.tv_assets;
      TextView tvAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvAssets == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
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

      id = R.id.tv_desc5;
      TextView tvDesc5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc5 == null) {
        break missingId;
      }

      id = R.id.tv_desc6;
      TextView tvDesc6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc6 == null) {
        break missingId;
      }

      // tvFloatPnl and ivFloatPnl use camelCase ids, unlike their neighbours; renaming them in the
      // layout means changing these constants too.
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

      id = R.id.tv_less_or_more;
      TextView tvLessOrMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLessOrMore == null) {
        break missingId;
      }

      id = R.id.tv_margin;
      TextView tvMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvMargin == null) {
        break missingId;
      }

      id = R.id.tvMarginLevel;
      TextView tvMarginLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginLevel == null) {
        break missingId;
      }

      // The root is cast again for the private root field, so root and rootView end up as the same
      // object.
      return new StFragmentManualTradingCardBinding((NestedScrollView) rootView, groupMore,
          ivBalanceQues, ivCreditQues, ivFloatPnl, ivFloatPnlQues, ivFreeMarginQues,
          ivMarginLevelQues, line1, rootView_, tvAssets, tvBalance, tvCredit, tvDesc1, tvDesc2,
          tvDesc3, tvDesc4, tvDesc5, tvDesc6, tvFloatPnl, tvFreeMargin, tvLessOrMore, tvMargin,
          tvMarginLevel);
    }
    // getResourceName returns the full package:type/name form of the failing id, which becomes
    // part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
