/*
 * Holds direct references to the views of activity_transfer_record_details, found once. inflate
 * creates the layout detached, optionally adds it to the parent, and calls bind. bind looks up ten
 * ids in a fixed order and stops at the first one that is absent. It then throws a
 * NullPointerException naming that resource, so callers receive either a fully populated binding
 * or no binding. Apart from imgX1, every bound view is a TextView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityTransferRecordDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only non-text view among the ten looked up.
   */
  @NonNull
  public final ImageView imgX1;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAuditAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvFromMT4Account;

  @NonNull
  public final TextView tvFromMT4AccountName;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvToMT4Account;

  /**
   * Stores each argument unchanged; bind passes values only after every lookup has returned
   * non-null.
   */
  private ActivityTransferRecordDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgX1, @NonNull TextView tvAmount, @NonNull TextView tvAuditAmount,
      @NonNull TextView tvCurrency, @NonNull TextView tvFromMT4Account,
      @NonNull TextView tvFromMT4AccountName, @NonNull TextView tvID,
      @NonNull TextView tvRefuseReason, @NonNull TextView tvStatus,
      @NonNull TextView tvToMT4Account) {
    this.rootView = rootView;
    this.imgX1 = imgX1;
    this.tvAmount = tvAmount;
    this.tvAuditAmount = tvAuditAmount;
    this.tvCurrency = tvCurrency;
    this.tvFromMT4Account = tvFromMT4Account;
    this.tvFromMT4AccountName = tvFromMT4AccountName;
    this.tvID = tvID;
    this.tvRefuseReason = tvRefuseReason;
    this.tvStatus = tvStatus;
    this.tvToMT4Account = tvToMT4Account;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own top view; adding to the parent is done
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transfer_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferRecordDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Lookups stop at the first failure, so only one missing id is ever reported.
    missingId: {
      id = R.id.img_x1;
      // findChildViewById searches within rootView's children, so a root that is not a ViewGroup
      // fails on this first lookup.
      ImageView imgX1 = ViewBindings.findChildViewById(rootView, id);
      if (imgX1 == null) {
        break missingId;
      }

      id = R.id.tv_Amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_AuditAmount;
      TextView tvAuditAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditAmount == null) {
        break missingId;
      }

      id = R.id.tv_Currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_FromMT4Account;
      TextView tvFromMT4Account = ViewBindings.findChildViewById(rootView, id);
      if (tvFromMT4Account == null) {
        break missingId;
      }

      id = R.id.tv_FromMT4AccountName;
      TextView tvFromMT4AccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvFromMT4AccountName == null) {
        break missingId;
      }

      id = R.id.tv_ID;
      TextView tvID = ViewBindings.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tv_RefuseReason;
      TextView tvRefuseReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      id = R.id.tv_Status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_ToMT4Account;
      TextView tvToMT4Account = ViewBindings.findChildViewById(rootView, id);
      if (tvToMT4Account == null) {
        break missingId;
      }

      // Reached only after all ten lookups have succeeded; the root cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityTransferRecordDetailsBinding((LinearLayout) rootView, imgX1, tvAmount,
          tvAuditAmount, tvCurrency, tvFromMT4Account, tvFromMT4AccountName, tvID, tvRefuseReason,
          tvStatus, tvToMT4Account);
    }
    // id is the failed lookup; if only tv_ToMT4Account is absent, the nine earlier lookups passed
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
