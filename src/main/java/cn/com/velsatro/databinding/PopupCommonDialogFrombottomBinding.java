/*
 * Binds the popup_common_dialog_frombottom layout to a LinearLayout root, a RecyclerView, a plain
 * View and a title TextView. The inflate overloads inflate the layout and call bind. bind takes
 * the root itself as llPopup and then requires three children by id. The binding is built only
 * when every lookup succeeds.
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

public final class PopupCommonDialogFrombottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final RecyclerView rvCommonDialog;

  @NonNull
  public final View swipeUp;

  @NonNull
  public final TextView tvTitle;

  private PopupCommonDialogFrombottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPopup, @NonNull RecyclerView rvCommonDialog, @NonNull View swipeUp,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llPopup = llPopup;
    this.rvCommonDialog = rvCommonDialog;
    this.swipeUp = swipeUp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommonDialogFrombottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommonDialogFrombottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater. attachToParent true with a null
    // parent fails at that call.
    View root = inflater.inflate(R.layout.popup_common_dialog_frombottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommonDialogFrombottomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      // No lookup happens here, so llPopup cannot cause the missing-view error. A non-LinearLayout
      // root throws a ClassCastException at this cast.
      LinearLayout llPopup = (LinearLayout) rootView;

      // The children are checked in order. If rv_common_dialog is present but swipeUp is not, id
      // is R.id.swipeUp at the break, and tv_title is never looked up.
      id = R.id.rv_common_dialog;
      RecyclerView rvCommonDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonDialog == null) {
        break missingId;
      }

      id = R.id.swipeUp;
      View swipeUp = ViewBindings.findChildViewById(rootView, id);
      if (swipeUp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice: once as the root and once as llPopup.
      return new PopupCommonDialogFrombottomBinding((LinearLayout) rootView, llPopup, rvCommonDialog,
          swipeUp, tvTitle);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
