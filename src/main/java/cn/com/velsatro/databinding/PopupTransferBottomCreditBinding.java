/*
 * Binds the popup_transfer_bottom_credit layout, whose ConstraintLayout root holds a cancel
 * button, a next text, a title, a give-up text, a divider and groups of numbered text views for
 * transfer amount, transfer credit and deducted credit. inflate builds the tree and delegates to
 * bind. bind resolves all eighteen children by id in a fixed order and stops at the first one
 * absent, throwing a NullPointerException that names it. Every field is final and is set once, in
 * the private constructor called from bind.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.hjq.shape.view.ShapeTextView;

public final class PopupTransferBottomCreditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ShapeTextView from the com.hjq.shape library, so the view found under tv_cancel must
   * be that class or a subclass, or bind fails with a ClassCastException. Its id uses an
   * underscore, unlike the camel-case ids of the other children.
   */
  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvDeductCredit1;

  @NonNull
  public final TextView tvDeductCredit2;

  @NonNull
  public final TextView tvDeductCreditStr1;

  @NonNull
  public final TextView tvDeductCreditStr2;

  @NonNull
  public final TextView tvGiveUpCredit;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransferAmount1;

  @NonNull
  public final TextView tvTransferAmount2;

  @NonNull
  public final TextView tvTransferAmountStr1;

  @NonNull
  public final TextView tvTransferAmountStr2;

  @NonNull
  public final TextView tvTransferCredit1;

  @NonNull
  public final TextView tvTransferCredit2;

  @NonNull
  public final TextView tvTransferCreditStr1;

  @NonNull
  public final TextView tvTransferCreditStr2;

  @NonNull
  public final TextView tvTransferCreditTitle;

  /**
   * Declared as a plain View, so a view of any type with id viewLine satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private PopupTransferBottomCreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvCancel, @NonNull TextView tvDeductCredit1,
      @NonNull TextView tvDeductCredit2, @NonNull TextView tvDeductCreditStr1,
      @NonNull TextView tvDeductCreditStr2, @NonNull TextView tvGiveUpCredit,
      @NonNull TextView tvNext, @NonNull TextView tvTitle, @NonNull TextView tvTransferAmount1,
      @NonNull TextView tvTransferAmount2, @NonNull TextView tvTransferAmountStr1,
      @NonNull TextView tvTransferAmountStr2, @NonNull TextView tvTransferCredit1,
      @NonNull TextView tvTransferCredit2, @NonNull TextView tvTransferCreditStr1,
      @NonNull TextView tvTransferCreditStr2, @NonNull TextView tvTransferCreditTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDeductCredit1 = tvDeductCredit1;
    this.tvDeductCredit2 = tvDeductCredit2;
    this.tvDeductCreditStr1 = tvDeductCreditStr1;
    this.tvDeductCreditStr2 = tvDeductCreditStr2;
    this.tvGiveUpCredit = tvGiveUpCredit;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.tvTransferAmount1 = tvTransferAmount1;
    this.tvTransferAmount2 = tvTransferAmount2;
    this.tvTransferAmountStr1 = tvTransferAmountStr1;
    this.tvTransferAmountStr2 = tvTransferAmountStr2;
    this.tvTransferCredit1 = tvTransferCredit1;
    this.tvTransferCredit2 = tvTransferCredit2;
    this.tvTransferCreditStr1 = tvTransferCreditStr1;
    this.tvTransferCreditStr2 = tvTransferCreditStr2;
    this.tvTransferCreditTitle = tvTransferCreditTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTransferBottomCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTransferBottomCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params, and attaching happens below. So
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_transfer_bottom_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTransferBottomCreditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The lookups run in the order listed, and the first null leaves the block. For example, a
    // layout lacking both tvNext and viewLine fails on tvNext, the seventh lookup, and viewLine is
    // never searched, so the message names only tvNext.
    missingId: {
      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDeductCredit1;
      TextView tvDeductCredit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductCredit1 == null) {
        break missingId;
      }

      id = R.id.tvDeductCredit2;
      TextView tvDeductCredit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductCredit2 == null) {
        break missingId;
      }

      id = R.id.tvDeductCreditStr1;
      TextView tvDeductCreditStr1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductCreditStr1 == null) {
        break missingId;
      }

      id = R.id.tvDeductCreditStr2;
      TextView tvDeductCreditStr2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductCreditStr2 == null) {
        break missingId;
      }

      id = R.id.tvGiveUpCredit;
      TextView tvGiveUpCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveUpCredit == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTransferAmount1;
      TextView tvTransferAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferAmount1 == null) {
        break missingId;
      }

      id = R.id.tvTransferAmount2;
      TextView tvTransferAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferAmount2 == null) {
        break missingId;
      }

      id = R.id.tvTransferAmountStr1;
      TextView tvTransferAmountStr1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferAmountStr1 == null) {
        break missingId;
      }

      id = R.id.tvTransferAmountStr2;
      TextView tvTransferAmountStr2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferAmountStr2 == null) {
        break missingId;
      }

      id = R.id.tvTransferCredit1;
      TextView tvTransferCredit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferCredit1 == null) {
        break missingId;
      }

      id = R.id.tvTransferCredit2;
      TextView tvTransferCredit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferCredit2 == null) {
        break missingId;
      }

      id = R.id.tvTransferCreditStr1;
      TextView tvTransferCreditStr1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferCreditStr1 == null) {
        break missingId;
      }

      id = R.id.tvTransferCreditStr2;
      TextView tvTransferCreditStr2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferCreditStr2 == null) {
        break missingId;
      }

      id = R.id.tvTransferCreditTitle;
      TextView tvTransferCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferCreditTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new PopupTransferBottomCreditBinding((ConstraintLayout) rootView, tvCancel,
          tvDeductCredit1, tvDeductCredit2, tvDeductCreditStr1, tvDeductCreditStr2, tvGiveUpCredit,
          tvNext, tvTitle, tvTransferAmount1, tvTransferAmount2, tvTransferAmountStr1,
          tvTransferAmountStr2, tvTransferCredit1, tvTransferCredit2, tvTransferCreditStr1,
          tvTransferCreditStr2, tvTransferCreditTitle, viewLine);
    }
    // If id is not a known resource, getResourceName throws Resources.NotFoundException before the
    // NullPointerException below can be built.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException whose message carries the full
    // resource name, for example one ending in id/tvNext.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
