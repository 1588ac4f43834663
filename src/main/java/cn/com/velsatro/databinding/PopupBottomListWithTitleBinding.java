/*
 * Binds the views of the popup_bottom_list_with_title layout to typed final fields, so callers use
 * fields instead of repeated id lookups. Both inflate overloads end in bind, which can also wrap a
 * view inflated elsewhere. bind checks six children under a LinearLayout root and only then calls
 * the private constructor, so a returned instance never holds a missing view.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class PopupBottomListWithTitleBinding implements ViewBinding {
  /**
   * This is the same object as clRoot, because bind casts the one root view for both fields;
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewInterval;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private PopupBottomListWithTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clRoot, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView title, @NonNull View viewBottom,
      @NonNull View viewInterval, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.title = title;
    this.viewBottom = viewBottom;
    this.viewInterval = viewInterval;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomListWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomListWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and attached by hand below. Passing parent still lets
    // the inflater build the root's layout params from it. If attachToParent is true, parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.popup_bottom_list_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomListWithTitleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      // No lookup is needed here, since the root itself is this view. A root that is not a
      // LinearLayout fails this cast with a ClassCastException rather than reaching the message
      // below.
      LinearLayout clRoot = (LinearLayout) rootView;

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Lookups stop at the first miss. For example, if ivClose is found but rvList is not, id
      // still holds R.id.rvList at the break, and title and the later ids are never checked.
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewInterval;
      View viewInterval = ViewBindings.findChildViewById(rootView, id);
      if (viewInterval == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new PopupBottomListWithTitleBinding((LinearLayout) rootView, clRoot, ivClose, rvList,
          title, viewBottom, viewInterval, viewLine);
    }
    // Turns the int id into its full resource name, in the form package:id/entry, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
