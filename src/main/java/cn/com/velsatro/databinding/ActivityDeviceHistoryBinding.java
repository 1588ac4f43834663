/*
 * Wraps the device history layout in an object whose fields point at its views. inflate loads the
 * layout and passes its root to bind. bind looks up the list, the included title bar and the
 * prompt text by id, then builds the holder. After that the fields never change, and getRoot
 * returns the inflated ConstraintLayout for the caller to attach or display.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.common.view.custom.LinkSpanTextView;

public final class ActivityDeviceHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDeviceHistory;

  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final LinkSpanTextView tvPrompt;

  private ActivityDeviceHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDeviceHistory, @NonNull CommonTitleLayoutBinding titleLayout,
      @NonNull LinkSpanTextView tvPrompt) {
    this.rootView = rootView;
    this.rvDeviceHistory = rvDeviceHistory;
    this.titleLayout = titleLayout;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root have no parent to size against
    // and are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent but still
    // return the layout's own root. With true it would return parent itself, and bind would then
    // cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_device_history, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.rvDeviceHistory;
      RecyclerView rvDeviceHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceHistory == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The included title bar is found as a plain View, then wrapped by
      // CommonTitleLayoutBinding.bind into the nested binding exposed as titleLayout.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.tvPrompt;
      LinkSpanTextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityDeviceHistoryBinding((ConstraintLayout) rootView, rvDeviceHistory,
          binding_titleLayout, tvPrompt);
    }
    // Only a break reaches this line, so id still holds the lookup that failed. If only the prompt
    // is absent, id is R.id.tvPrompt, and the message ends with a name of the form
    // package:id/tvPrompt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
