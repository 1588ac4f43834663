/*
 * Binds a permission layout with a LinearLayout root and seventeen children: six ImageViews, two
 * LinearLayouts and nine TextViews. The inflate overloads inflate layout_permission and pass it to
 * bind. bind looks up every child by id in the same alphabetical order the fields are declared. It
 * either builds the holder or throws naming the first id it could not find. The constructor is
 * private, so bind is the only path to an instance. Every field is non-null once construction
 * succeeds.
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

public final class LayoutPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeposit;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final ImageView ivRequirementsCheck1;

  @NonNull
  public final ImageView ivRequirementsCheck2;

  @NonNull
  public final ImageView ivTrade;

  @NonNull
  public final ImageView ivWithdraw;

  @NonNull
  public final LinearLayout llRequirements1;

  @NonNull
  public final LinearLayout llRequirements2;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvPermissions;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvRequirements;

  @NonNull
  public final TextView tvRequirements1;

  @NonNull
  public final TextView tvRequirements2;

  @NonNull
  public final TextView tvTrade;

  @NonNull
  public final TextView tvVerificationStatus;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * The parameters follow the same order as the lookups in bind and the field declarations.
   * Because nine are TextViews and six are ImageViews, swapping two of one type still compiles but
   * wires views to the wrong fields. Keep all three orders in step when adding a view.
   */
  private LayoutPermissionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeposit,
      @NonNull ImageView ivPlatform, @NonNull ImageView ivRequirementsCheck1,
      @NonNull ImageView ivRequirementsCheck2, @NonNull ImageView ivTrade,
      @NonNull ImageView ivWithdraw, @NonNull LinearLayout llRequirements1,
      @NonNull LinearLayout llRequirements2, @NonNull TextView tvDeposit,
      @NonNull TextView tvPermissions, @NonNull TextView tvPlatform,
      @NonNull TextView tvRequirements, @NonNull TextView tvRequirements1,
      @NonNull TextView tvRequirements2, @NonNull TextView tvTrade,
      @NonNull TextView tvVerificationStatus, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.ivDeposit = ivDeposit;
    this.ivPlatform = ivPlatform;
    this.ivRequirementsCheck1 = ivRequirementsCheck1;
    this.ivRequirementsCheck2 = ivRequirementsCheck2;
    this.ivTrade = ivTrade;
    this.ivWithdraw = ivWithdraw;
    this.llRequirements1 = llRequirements1;
    this.llRequirements2 = llRequirements2;
    this.tvDeposit = tvDeposit;
    this.tvPermissions = tvPermissions;
    this.tvPlatform = tvPlatform;
    this.tvRequirements = tvRequirements;
    this.tvRequirements1 = tvRequirements1;
    this.tvRequirements2 = tvRequirements2;
    this.tvTrade = tvTrade;
    this.tvVerificationStatus = tvVerificationStatus;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout parameters apply while the view stays unattached until the explicit
    // addView below. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step first stores the id in id, then looks it up, so a break always leaves id naming
      // the view just found missing.
      id = R.id.ivDeposit;
      ImageView ivDeposit = ViewBindings.findChildViewById(rootView, id);
      if (ivDeposit == null) {
        break missingId;
      }

      id = R.id.ivPlatform;
      ImageView ivPlatform = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatform == null) {
        break missingId;
      }

      id = R.id.ivRequirementsCheck1;
      ImageView ivRequirementsCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRequirementsCheck1 == null) {
        break missingId;
      }

      id = R.id.ivRequirementsCheck2;
      ImageView ivRequirementsCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRequirementsCheck2 == null) {
        break missingId;
      }

      id = R.id.ivTrade;
      ImageView ivTrade = ViewBindings.findChildViewById(rootView, id);
      if (ivTrade == null) {
        break missingId;
      }

      id = R.id.ivWithdraw;
      ImageView ivWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdraw == null) {
        break missingId;
      }

      // The lookup's generic return is cast to the declared type on assignment. If llRequirements1
      // exists but is not a LinearLayout, a ClassCastException is thrown here rather than the
      // missing-view error.
      id = R.id.llRequirements1;
      LinearLayout llRequirements1 = ViewBindings.findChildViewById(rootView, id);
      if (llRequirements1 == null) {
        break missingId;
      }

      id = R.id.llRequirements2;
      LinearLayout llRequirements2 = ViewBindings.findChildViewById(rootView, id);
      if (llRequirements2 == null) {
        break missingId;
      }

      // The TextView lookups follow the same pattern. If only tvWithdraw, the last one, were
      // missing, all sixteen earlier lookups would still run before the break.
      id = R.id.tvDeposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvPermissions;
      TextView tvPermissions = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissions == null) {
        break missingId;
      }

      id = R.id.tvPlatform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tvRequirements;
      TextView tvRequirements = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirements == null) {
        break missingId;
      }

      id = R.id.tvRequirements1;
      TextView tvRequirements1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirements1 == null) {
        break missingId;
      }

      id = R.id.tvRequirements2;
      TextView tvRequirements2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirements2 == null) {
        break missingId;
      }

      id = R.id.tvTrade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      id = R.id.tvVerificationStatus;
      TextView tvVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationStatus == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Arguments are passed in constructor order; the root must be a LinearLayout or the cast
      // throws.
      return new LayoutPermissionBinding((LinearLayout) rootView, ivDeposit, ivPlatform,
          ivRequirementsCheck1, ivRequirementsCheck2, ivTrade, ivWithdraw, llRequirements1,
          llRequirements2, tvDeposit, tvPermissions, tvPlatform, tvRequirements, tvRequirements1,
          tvRequirements2, tvTrade, tvVerificationStatus, tvWithdraw);
    }
    // getResourceName turns the stored id into its full resource name for the message. An id
    // without a resource entry would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
