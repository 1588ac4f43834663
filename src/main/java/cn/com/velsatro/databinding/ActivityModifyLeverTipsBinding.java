/*
 * Wraps the activity_modify_lever_tips layout so callers get its root LinearLayout and its
 * RecyclerView as typed fields. Either inflate builds the view tree and passes it to bind, or bind
 * is called on an existing tree. bind checks that the RecyclerView is present and throws straight
 * away when it is not.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityModifyLeverTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llModifyLever;

  @NonNull
  public final RecyclerView recyclerModifyLeverTips;

  /**
   * Private, so bind is the only way to get an instance, and every field is set from views bind
   * has already found.
   */
  private ActivityModifyLeverTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llModifyLever, @NonNull RecyclerView recyclerModifyLeverTips) {
    this.rootView = rootView;
    this.llModifyLever = llModifyLever;
    this.recyclerModifyLeverTips = recyclerModifyLeverTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyLeverTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyLeverTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets LayoutInflater build layout params from parent
    // without adding the view; attaching is done by hand next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_lever_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyLeverTipsBinding bind(@NonNull View rootView) {
    // The root itself serves as llModifyLever, so that field and rootView are the same object; a
    // root that is not a LinearLayout throws ClassCastException here.
    LinearLayout llModifyLever = (LinearLayout) rootView;

    RecyclerView recyclerModifyLeverTips = ViewBindings.findChildViewById(rootView, R.id.recycler_ModifyLeverTips);
    if (recyclerModifyLeverTips == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.recycler_ModifyLeverTips);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityModifyLeverTipsBinding((LinearLayout) rootView, llModifyLever,
        recyclerModifyLeverTips);
  }
}
