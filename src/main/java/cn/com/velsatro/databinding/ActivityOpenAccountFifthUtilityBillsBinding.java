/*
 * Exposes a LinearLayout-rooted layout with a RecyclerView, two TextViews and a nested
 * LinearLayout as non-null final fields. Callers get an instance from inflate, or from bind on an
 * existing view. inflate creates the tree from the layout resource, adds it to a parent only on
 * request and then calls bind. bind searches the four child IDs in order and throws a
 * NullPointerException naming the first ID it cannot find, so no half-filled instance is returned.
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

public final class ActivityOpenAccountFifthUtilityBillsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the root view itself, not a child; bind fills it from a cast of the root.
   */
  @NonNull
  public final LinearLayout llOpenAccount;

  @NonNull
  public final RecyclerView rcyAddressCertificate;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvlink;

  @NonNull
  public final LinearLayout uploadView;

  private ActivityOpenAccountFifthUtilityBillsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOpenAccount, @NonNull RecyclerView rcyAddressCertificate,
      @NonNull TextView tvFinish, @NonNull TextView tvlink, @NonNull LinearLayout uploadView) {
    this.rootView = rootView;
    this.llOpenAccount = llOpenAccount;
    this.rcyAddressCertificate = rcyAddressCertificate;
    this.tvFinish = tvFinish;
    this.tvlink = tvlink;
    this.uploadView = uploadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountFifthUtilityBillsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountFifthUtilityBillsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, because the addView call below does
    // the attaching; calling with attachToParent true and a null parent fails there.
    View root = inflater.inflate(R.layout.activity_open_account_fifth_utility_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountFifthUtilityBillsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout llOpenAccount = (LinearLayout) rootView;

      id = R.id.rcy_address_certificate;
      RecyclerView rcyAddressCertificate = ViewBindings.findChildViewById(rootView, R.id.rcy_address_certificate);
      if (rcyAddressCertificate == null) {
        break missingId;
      }

      id = R.id.tv_Finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, R.id.tv_Finish);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvlink;
      TextView tvlink = ViewBindings.findChildViewById(rootView, R.id.tvlink);
      if (tvlink == null) {
        break missingId;
      }

      id = R.id.uploadView;
      LinearLayout uploadView = ViewBindings.findChildViewById(rootView, R.id.uploadView);
      if (uploadView == null) {
        break missingId;
      }

      return new ActivityOpenAccountFifthUtilityBillsBinding((LinearLayout) rootView, llOpenAccount,
          rcyAddressCertificate, tvFinish, tvlink, uploadView);
    }
    // Resolves the ID left in id by the last lookup into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
