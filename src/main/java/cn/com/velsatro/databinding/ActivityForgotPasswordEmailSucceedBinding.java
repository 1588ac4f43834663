/*
 * Binds the activity_forgot_password_email_succeed layout to typed fields. inflate loads the
 * layout and hands its root to bind. bind uses the root itself as llRegisterRoot, wraps the
 * included title view in a CommonTitleLayoutBinding and finds the two TextViews by id. A caller
 * needs either inflate or bind on an inflated view, not both.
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

public final class ActivityForgotPasswordEmailSucceedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root rather than by id
   * lookup.
   */
  @NonNull
  public final LinearLayout llRegisterRoot;

  /**
   * Nested binding for the included title view. Its child views are resolved by
   * CommonTitleLayoutBinding.bind.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView userEmail;

  private ActivityForgotPasswordEmailSucceedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRegisterRoot, @NonNull CommonTitleLayoutBinding titleLayout,
      @NonNull TextView tvNext, @NonNull TextView userEmail) {
    this.rootView = rootView;
    this.llRegisterRoot = llRegisterRoot;
    this.titleLayout = titleLayout;
    this.tvNext = tvNext;
    this.userEmail = userEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordEmailSucceedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordEmailSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that addView below does the attaching. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgot_password_email_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordEmailSucceedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting the root first means a non-LinearLayout root throws ClassCastException before any
      // lookup.
      LinearLayout llRegisterRoot = (LinearLayout) rootView;

      // The id looked up is R.id.titleLayout, so the layout must declare exactly that id for this
      // check to pass.
      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Only reached when the title view exists. Its inner views are bound here, before tvNext and
      // userEmail are checked.
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_Next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.user_email;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      return new ActivityForgotPasswordEmailSucceedBinding((LinearLayout) rootView,
          llRegisterRoot, binding_titleLayout, tvNext, userEmail);
    }
    // id still holds the failed lookup, so the message names that view, e.g.
    // cn.com.velsatro:id/user_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
