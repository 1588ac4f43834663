/*
 * Binds the popup_common_single_action_fromcenter layout to three TextViews under a LinearLayout
 * root. inflate delegates to bind after inflating. bind finds each child by id in a fixed order
 * and either returns a fully populated binding or throws with the first missing id. No field can
 * be null in a returned instance.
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

public final class PopupCommonSingleActionFromcenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView found by the id tv_action_btn; bind fails if it is absent.
   */
  @NonNull
  public final TextView tvActionBtn;

  @NonNull
  public final TextView tvDialogDesc;

  @NonNull
  public final TextView tvDialogTitle;

  private PopupCommonSingleActionFromcenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActionBtn, @NonNull TextView tvDialogDesc,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.tvActionBtn = tvActionBtn;
    this.tvDialogDesc = tvDialogDesc;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommonSingleActionFromcenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommonSingleActionFromcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below attaches when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_common_single_action_fromcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommonSingleActionFromcenterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      // The first null ends the checks. For example, if tv_action_btn is missing, id is
      // R.id.tv_action_btn at the break, and neither dialog text view is checked.
      id = R.id.tv_action_btn;
      TextView tvActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBtn == null) {
        break missingId;
      }

      id = R.id.tv_dialog_desc;
      TextView tvDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root that is not a LinearLayout throws a
      // ClassCastException at the cast.
      return new PopupCommonSingleActionFromcenterBinding((LinearLayout) rootView, tvActionBtn,
          tvDialogDesc, tvDialogTitle);
    }
    // Turns the failed id into its resource name so the exception names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
