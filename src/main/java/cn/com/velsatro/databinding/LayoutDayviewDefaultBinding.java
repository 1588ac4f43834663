/*
 * Wraps the FrameLayout root of R.layout.layout_dayview_default and its TextView tvDay. Both
 * inflate overloads funnel into bind, which resolves tvDay and only then calls the private
 * constructor, so each instance holds both views.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class LayoutDayviewDefaultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved by R.id.tvDay under the root and never null in a built instance.
   */
  @NonNull
  public final TextView tvDay;

  private LayoutDayviewDefaultBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returned typed as FrameLayout rather than plain View.
    return rootView;
  }

  @NonNull
  public static LayoutDayviewDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDayviewDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the FrameLayout root is returned and parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_dayview_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDayviewDefaultBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException.
      return new LayoutDayviewDefaultBinding((FrameLayout) rootView, tvDay);
    }
    // id here is R.id.tvDay, the only lookup, so its name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
