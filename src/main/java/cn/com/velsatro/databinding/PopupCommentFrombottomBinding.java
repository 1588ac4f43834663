/*
 * Binds the popup_comment_frombottom layout to two text views and a plain View under a
 * LinearLayout root. The inflate overloads inflate the layout and hand the result to bind. bind
 * resolves the three children by id and constructs the binding only if all of them exist;
 * otherwise it throws with the name of the first missing id.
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

public final class PopupCommentFrombottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popupComment;

  @NonNull
  public final TextView popupDismiss;

  /**
   * Typed as a plain View, so no cast to a widget subclass is involved when it is found.
   */
  @NonNull
  public final View viewTop;

  private PopupCommentFrombottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popupComment, @NonNull TextView popupDismiss, @NonNull View viewTop) {
    this.rootView = rootView;
    this.popupComment = popupComment;
    this.popupDismiss = popupDismiss;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentFrombottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommentFrombottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards only on request. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_comment_frombottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentFrombottomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      // Checks popup_comment, then popup_dismiss, then view_top. If only view_top is absent, the
      // first two pass and the error names view_top.
      id = R.id.popup_comment;
      TextView popupComment = ViewBindings.findChildViewById(rootView, id);
      if (popupComment == null) {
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

      // The root cast requires a LinearLayout; another type throws a ClassCastException rather
      // than the missing-view exception.
      return new PopupCommentFrombottomBinding((LinearLayout) rootView, popupComment, popupDismiss,
          viewTop);
    }
    // The message takes the resource name of the id that failed, not just its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
