/*
 * Turns the activity_verification_status layout into a typed holder of its views: inflate builds
 * the view tree and passes its root to bind, which finds each required child by id and hands them
 * all to the private constructor. The layout repeats one pattern for three levels: an expand
 * arrow, a content container, a permission block, a title and a verify-now text, plus number
 * texts, three dashed-line texts and a title bar. The permission blocks and the title bar are
 * found as plain views and then wrapped in their own binding objects, so callers reach their inner
 * views through those nested bindings. Every field is final and set once, so an instance stays
 * tied to the single tree it was built from.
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

public final class ActivityVerificationStatusBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it is given to LinearLayout,
   * so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowExpand1;

  @NonNull
  public final ImageView ivArrowExpand2;

  @NonNull
  public final ImageView ivArrowExpand3;

  @NonNull
  public final LinearLayout llLv1Content;

  /**
   * Nested binding built by LayoutPermissionBinding.bind from the view with id llLv1Permission;
   * the level 2 and level 3 fields below are built the same way from their own ids.
   */
  @NonNull
  public final LayoutPermissionBinding llLv1Permission;

  @NonNull
  public final LinearLayout llLv2Content;

  @NonNull
  public final LayoutPermissionBinding llLv2Permission;

  @NonNull
  public final LinearLayout llLv3Content;

  @NonNull
  public final LayoutPermissionBinding llLv3Permission;

  /**
   * Refers to the same object as rootView, since bind fills it by casting the root itself rather
   * than by an id lookup.
   */
  @NonNull
  public final LinearLayout rlRoot;

  /**
   * Nested binding built by CommonTitleLayoutBinding.bind from the child with id title_layout.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvLv1Title;

  @NonNull
  public final TextView tvLv2Num;

  @NonNull
  public final TextView tvLv2Title;

  @NonNull
  public final TextView tvLv3Num;

  @NonNull
  public final TextView tvLv3Title;

  @NonNull
  public final TextView tvStep1Num;

  @NonNull
  public final TextView tvVerifyLv1Now;

  @NonNull
  public final TextView tvVerifyLv2Now;

  @NonNull
  public final TextView tvVerifyLv3Now;

  @NonNull
  public final TextView verticalDashLine;

  @NonNull
  public final TextView verticalDashLine2;

  @NonNull
  public final TextView verticalDashLine3;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup has found its view.
   */
  private ActivityVerificationStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowExpand1, @NonNull ImageView ivArrowExpand2,
      @NonNull ImageView ivArrowExpand3, @NonNull LinearLayout llLv1Content,
      @NonNull LayoutPermissionBinding llLv1Permission, @NonNull LinearLayout llLv2Content,
      @NonNull LayoutPermissionBinding llLv2Permission, @NonNull LinearLayout llLv3Content,
      @NonNull LayoutPermissionBinding llLv3Permission, @NonNull LinearLayout rlRoot,
      @NonNull CommonTitleLayoutBinding titleLayout, @NonNull TextView tvLv1Title,
      @NonNull TextView tvLv2Num, @NonNull TextView tvLv2Title, @NonNull TextView tvLv3Num,
      @NonNull TextView tvLv3Title, @NonNull TextView tvStep1Num,
      @NonNull TextView tvVerifyLv1Now, @NonNull TextView tvVerifyLv2Now,
      @NonNull TextView tvVerifyLv3Now, @NonNull TextView verticalDashLine,
      @NonNull TextView verticalDashLine2, @NonNull TextView verticalDashLine3) {
    this.rootView = rootView;
    this.ivArrowExpand1 = ivArrowExpand1;
    this.ivArrowExpand2 = ivArrowExpand2;
    this.ivArrowExpand3 = ivArrowExpand3;
    this.llLv1Content = llLv1Content;
    this.llLv1Permission = llLv1Permission;
    this.llLv2Content = llLv2Content;
    this.llLv2Permission = llLv2Permission;
    this.llLv3Content = llLv3Content;
    this.llLv3Permission = llLv3Permission;
    this.rlRoot = rlRoot;
    this.titleLayout = titleLayout;
    this.tvLv1Title = tvLv1Title;
    this.tvLv2Num = tvLv2Num;
    this.tvLv2Title = tvLv2Title;
    this.tvLv3Num = tvLv3Num;
    this.tvLv3Title = tvLv3Title;
    this.tvStep1Num = tvStep1Num;
    this.tvVerifyLv1Now = tvVerifyLv1Now;
    this.tvVerifyLv2Now = tvVerifyLv2Now;
    this.tvVerifyLv3Now = tvVerifyLv3Now;
    this.verticalDashLine = verticalDashLine;
    this.verticalDashLine2 = verticalDashLine2;
    this.verticalDashLine3 = verticalDashLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the new tree is returned unattached and the caller must
    // add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; false stops
    // the inflater from attaching, so attaching happens at most once, in the step below.
    View root = inflater.inflate(R.layout.activity_verification_status, parent, false);
    // If attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationStatusBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    // Lookups run in a fixed order and only the first missing id is reported; for example, if
    // ivArrowExpand1 is found but ivArrowExpand2 is not, id still holds R.id.ivArrowExpand2 at the
    // break, and the message names that resource even when later views are missing too.
    missingId: {
      id = R.id.ivArrowExpand1;
      ImageView ivArrowExpand1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowExpand1 == null) {
        break missingId;
      }

      id = R.id.ivArrowExpand2;
      ImageView ivArrowExpand2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowExpand2 == null) {
        break missingId;
      }

      id = R.id.ivArrowExpand3;
      ImageView ivArrowExpand3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowExpand3 == null) {
        break missingId;
      }

      id = R.id.llLv1Content;
      LinearLayout llLv1Content = ViewBindings.findChildViewById(rootView, id);
      if (llLv1Content == null) {
        break missingId;
      }

      id = R.id.llLv1Permission;
      // Held as a plain View because it is wrapped by its own binding just below rather than
      // stored directly.
      View llLv1Permission = ViewBindings.findChildViewById(rootView, id);
      if (llLv1Permission == null) {
        break missingId;
      }
      LayoutPermissionBinding binding_llLv1Permission = LayoutPermissionBinding.bind(llLv1Permission);

      id = R.id.llLv2Content;
      LinearLayout llLv2Content = ViewBindings.findChildViewById(rootView, id);
      if (llLv2Content == null) {
        break missingId;
      }

      id = R.id.llLv2Permission;
      View llLv2Permission = ViewBindings.findChildViewById(rootView, id);
      if (llLv2Permission == null) {
        break missingId;
      }
      LayoutPermissionBinding binding_llLv2Permission = LayoutPermissionBinding.bind(llLv2Permission);

      id = R.id.llLv3Content;
      LinearLayout llLv3Content = ViewBindings.findChildViewById(rootView, id);
      if (llLv3Content == null) {
        break missingId;
      }

      id = R.id.llLv3Permission;
      View llLv3Permission = ViewBindings.findChildViewById(rootView, id);
      if (llLv3Permission == null) {
        break missingId;
      }
      LayoutPermissionBinding binding_llLv3Permission = LayoutPermissionBinding.bind(llLv3Permission);

      // This cast runs before the title_layout lookup, so a root that is not a LinearLayout throws
      // here, before any later view is checked.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.tvLv1Title;
      TextView tvLv1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvLv1Title == null) {
        break missingId;
      }

      id = R.id.tvLv2Num;
      TextView tvLv2Num = ViewBindings.findChildViewById(rootView, id);
      if (tvLv2Num == null) {
        break missingId;
      }

      id = R.id.tvLv2Title;
      TextView tvLv2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvLv2Title == null) {
        break missingId;
      }

      id = R.id.tvLv3Num;
      TextView tvLv3Num = ViewBindings.findChildViewById(rootView, id);
      if (tvLv3Num == null) {
        break missingId;
      }

      id = R.id.tvLv3Title;
      TextView tvLv3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvLv3Title == null) {
        break missingId;
      }

      id = R.id.tvStep1Num;
      TextView tvStep1Num = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Num == null) {
        break missingId;
      }

      id = R.id.tvVerifyLv1Now;
      TextView tvVerifyLv1Now = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyLv1Now == null) {
        break missingId;
      }

      id = R.id.tvVerifyLv2Now;
      TextView tvVerifyLv2Now = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyLv2Now == null) {
        break missingId;
      }

      id = R.id.tvVerifyLv3Now;
      TextView tvVerifyLv3Now = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyLv3Now == null) {
        break missingId;
      }

      id = R.id.vertical_dash_line;
      TextView verticalDashLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalDashLine == null) {
        break missingId;
      }

      id = R.id.vertical_dash_line2;
      TextView verticalDashLine2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDashLine2 == null) {
        break missingId;
      }

      id = R.id.vertical_dash_line3;
      TextView verticalDashLine3 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDashLine3 == null) {
        break missingId;
      }

      // Reached only when all lookups above succeeded, so none of the arguments is null, matching
      // the @NonNull fields.
      return new ActivityVerificationStatusBinding((LinearLayout) rootView, ivArrowExpand1,
          ivArrowExpand2, ivArrowExpand3, llLv1Content, binding_llLv1Permission, llLv2Content,
          binding_llLv2Permission, llLv3Content, binding_llLv3Permission, rlRoot,
          binding_titleLayout, tvLv1Title, tvLv2Num, tvLv2Title, tvLv3Num, tvLv3Title, tvStep1Num,
          tvVerifyLv1Now, tvVerifyLv2Now, tvVerifyLv3Now, verticalDashLine, verticalDashLine2,
          verticalDashLine3);
    }
    // id holds the value it had when the block was left, so the name looked up here is the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
