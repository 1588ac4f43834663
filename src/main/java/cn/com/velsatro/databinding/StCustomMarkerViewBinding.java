/*
 * Gives typed access to the views of the st_custom_marker_view layout: the root LinearLayout,
 * exposed both as getRoot and as linRoot, and the tv_content child. Both inflate overloads end in
 * bind, which looks the child up once and throws if it is absent, so every instance holds non-null
 * views.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.view.chart.OverViewArrowTextView;

public final class StCustomMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final OverViewArrowTextView tvContent;

  private StCustomMarkerViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linRoot,
      @NonNull OverViewArrowTextView tvContent) {
    this.rootView = rootView;
    this.linRoot = linRoot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps root as the layout's own top
    // view; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.st_custom_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StCustomMarkerViewBinding bind(@NonNull View rootView) {
    // The root view itself is the linRoot layout.
    LinearLayout linRoot = (LinearLayout) rootView;

    OverViewArrowTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    if (tvContent == null) {
      // Turns the numeric id into its full resource name so the exception names the missing view.
      String missingId = rootView.getResources().getResourceName(R.id.tv_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both arguments are the same object, and the cast throws ClassCastException if the layout's
    // top view is not a LinearLayout.
    return new StCustomMarkerViewBinding((LinearLayout) rootView, linRoot, tvContent);
  }
}
