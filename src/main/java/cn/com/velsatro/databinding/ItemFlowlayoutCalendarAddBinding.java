/*
 * Wraps a layout whose root is a single TextView with no child views to resolve, so bind only
 * checks the root for null and casts it, and getRoot returns that TextView.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.velsatro.R;

public final class ItemFlowlayoutCalendarAddBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemFlowlayoutCalendarAddBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowlayoutCalendarAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowlayoutCalendarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the TextView itself.
    View root = inflater.inflate(R.layout.item_flowlayout_calendar_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowlayoutCalendarAddBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only validation; a root that is not
    // a TextView instead throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFlowlayoutCalendarAddBinding((TextView) rootView);
  }
}
