/*
 * Holds typed references to the views of the activity_ibcommission_details layout. Inflation feeds
 * the new root into bind, which looks up the seven required children in declaration order. If one
 * is missing, bind stops and throws NullPointerException naming that id. Otherwise it casts the
 * root to LinearLayout and builds the binding. No field mirrors the root here, so getRoot is the
 * way to reach it.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityIbcommissionDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. Unlike the sibling layouts, no public field exposes it, so callers
   * use getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerCommissionDetails;

  @NonNull
  public final TextView tvAccount2;

  @NonNull
  public final TextView tvCommissions;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLot;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvType;

  private ActivityIbcommissionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerCommissionDetails, @NonNull TextView tvAccount2,
      @NonNull TextView tvCommissions, @NonNull TextView tvDate, @NonNull TextView tvLot,
      @NonNull TextView tvName2, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.recyclerCommissionDetails = recyclerCommissionDetails;
    this.tvAccount2 = tvAccount2;
    this.tvCommissions = tvCommissions;
    this.tvDate = tvDate;
    this.tvLot = tvLot;
    this.tvName2 = tvName2;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIbcommissionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIbcommissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params only. Attaching happens
    // below through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ibcommission_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIbcommissionDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported. If tv_account2 and tv_type are both
    // missing, the message names tv_account2.
    missingId: {
      id = R.id.recycler_CommissionDetails;
      RecyclerView recyclerCommissionDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommissionDetails == null) {
        break missingId;
      }

      id = R.id.tv_account2;
      TextView tvAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount2 == null) {
        break missingId;
      }

      id = R.id.tv_commissions;
      TextView tvCommissions = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissions == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_lot;
      TextView tvLot = ViewBindings.findChildViewById(rootView, id);
      if (tvLot == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed. A root other than a LinearLayout then
      // fails with ClassCastException instead of the missing-view message.
      return new ActivityIbcommissionDetailsBinding((LinearLayout) rootView,
          recyclerCommissionDetails, tvAccount2, tvCommissions, tvDate, tvLot, tvName2, tvType);
    }
    // Reached only through a break, with id still set to the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
