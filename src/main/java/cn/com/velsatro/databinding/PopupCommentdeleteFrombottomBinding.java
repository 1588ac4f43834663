/*
 * Binds the popup_commentdelete_frombottom layout to two text views and a plain View under a
 * LinearLayout root. inflate passes its freshly inflated view to bind. bind looks up the children
 * by id, stops at the first one missing and reports it in an exception, and otherwise returns a
 * binding with every field set.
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

public final class PopupCommentdeleteFrombottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id popup_Delete. Ids are matched exactly as written, so the mixed case must match
   * the layout's id.
   */
  @NonNull
  public final TextView popupDelete;

  @NonNull
  public final TextView popupDismiss;

  @NonNull
  public final View viewTop;

  private PopupCommentdeleteFrombottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popupDelete, @NonNull TextView popupDismiss, @NonNull View viewTop) {
    this.rootView = rootView;
    this.popupDelete = popupDelete;
    this.popupDismiss = popupDismiss;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentdeleteFrombottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommentdeleteFrombottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does it when asked, and that call fails if
    // parent is null.
    View root = inflater.inflate(R.layout.popup_commentdelete_frombottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentdeleteFrombottomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      // The first failed lookup decides the message. For example, if popup_Delete is absent, id is
      // R.id.popup_Delete at the break, whether or not the other two exist.
      id = R.id.popup_Delete;
      TextView popupDelete = ViewBindings.findChildViewById(rootView, id);
      if (popupDelete == null) {
        break missingId;
      }

      id = R.id.popup_dismiss;
      TextView popupDismiss = ViewBindings.findChildViewById(rootView, id);
      if (popupDismiss == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The root must be a LinearLayout or
      // the cast throws.
      return new PopupCommentdeleteFrombottomBinding((LinearLayout) rootView, popupDelete,
          popupDismiss, viewTop);
    }
    // Converts the id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
