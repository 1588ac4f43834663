/*
 * Binds the layout R.layout.activity_open_account_fifth_bank_statement. inflate builds it and
 * passes the root to bind. bind takes the root itself as llOpenAccount and then finds a
 * RecyclerView, two text views and the upload container by id. The first id it cannot find is
 * named in a NullPointerException; otherwise the binding just holds the references.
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

public final class ActivityOpenAccountFifthBankStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind fills it by casting the root.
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

  private ActivityOpenAccountFifthBankStatementBinding(@NonNull LinearLayout rootView,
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
  public static ActivityOpenAccountFifthBankStatementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountFifthBankStatementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root, not the parent, is returned. The later addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_open_account_fifth_bank_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountFifthBankStatementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // before any child is checked.
      LinearLayout llOpenAccount = (LinearLayout) rootView;

      // Each miss breaks out with id still set. For example, if the RecyclerView and tv_Finish
      // exist but tvlink does not, the message names R.id.tvlink.
      id = R.id.rcy_address_certificate;
      RecyclerView rcyAddressCertificate = ViewBindings.findChildViewById(rootView, id);
      if (rcyAddressCertificate == null) {
        break missingId;
      }

      id = R.id.tv_Finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvlink;
      TextView tvlink = ViewBindings.findChildViewById(rootView, id);
      if (tvlink == null) {
        break missingId;
      }

      id = R.id.uploadView;
      LinearLayout uploadView = ViewBindings.findChildViewById(rootView, id);
      if (uploadView == null) {
        break missingId;
      }

      return new ActivityOpenAccountFifthBankStatementBinding((LinearLayout) rootView,
          llOpenAccount, rcyAddressCertificate, tvFinish, tvlink, uploadView);
    }
    // Reached only through a break, and turns the remaining id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
