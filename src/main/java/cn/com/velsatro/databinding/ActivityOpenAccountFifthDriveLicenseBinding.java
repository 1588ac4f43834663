/*
 * Wraps one inflated layout whose root is a LinearLayout, exposing the root plus four required
 * child views as final fields. Callers either pass a LayoutInflater to one of the inflate
 * overloads, or call bind directly on a view that is already inflated. The inflate overloads
 * create the view tree from the layout resource and hand it to bind. bind resolves each child by
 * ID in a fixed order and either builds the instance or throws, so a constructed binding never
 * holds a null field.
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

public final class ActivityOpenAccountFifthDriveLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind puts the root itself into this field by a cast rather than
   * looking up a child.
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

  private ActivityOpenAccountFifthDriveLicenseBinding(@NonNull LinearLayout rootView,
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
  public static ActivityOpenAccountFifthDriveLicenseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing null as parent and false for attaching returns a detached root with no layout
    // parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountFifthDriveLicenseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout parameters are derived from it; attaching is left to the
    // addView call below, so when attachToParent is true parent must be non-null.
    View root = inflater.inflate(R.layout.activity_open_account_fifth_drive_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountFifthDriveLicenseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first view not found.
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

      return new ActivityOpenAccountFifthDriveLicenseBinding((LinearLayout) rootView, llOpenAccount,
          rcyAddressCertificate, tvFinish, tvlink, uploadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
