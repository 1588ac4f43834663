/*
 * Binds popup_deposit_policies, whose LinearLayout root contains a text view and an included title
 * layout. bind resolves the two IDs in order, then hands the included view to
 * CommonTitleLayoutBinding.bind so that the nested binding is built from that subtree. Any missing
 * top-level ID ends in a NullPointerException naming it.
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

public final class PopupDepositPoliciesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rvPaymentMethod;

  /**
   * This is a nested binding for the included title block, not a View, and the block's own views
   * are reached through this object.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  private PopupDepositPoliciesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rvPaymentMethod, @NonNull CommonTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.rvPaymentMethod = rvPaymentMethod;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDepositPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDepositPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_deposit_policies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDepositPoliciesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_payment_method;
      TextView rvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because only its subtree is needed here; typed access comes from
      // the nested bind call below.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after both top-level lookups succeeded, so a missing title_layout is reported by
      // this method before the nested binding sees anything.
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      return new PopupDepositPoliciesBinding((LinearLayout) rootView, rvPaymentMethod,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
