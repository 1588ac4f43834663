/*
 * Binds R.layout.layout_trading_platform_tips: a LinearLayout root with one required child,
 * tvPopular, a ShapeTextView from the com.hjq.shape library. inflate builds the tree, and bind
 * finds that child by id or throws a NullPointerException naming the id.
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

import com.hjq.shape.view.ShapeTextView;

public final class LayoutTradingPlatformTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvPopular;

  private LayoutTradingPlatformTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvPopular) {
    this.rootView = rootView;
    this.tvPopular = tvPopular;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTradingPlatformTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the inflater always gets false, so the
   * inflated view is what bind receives.
   */
  @NonNull
  public static LayoutTradingPlatformTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_trading_platform_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTradingPlatformTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvPopular;
      // The result is cast to ShapeTextView on assignment, so a plain TextView under this id
      // throws ClassCastException instead of taking the missing-id path.
      ShapeTextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      return new LayoutTradingPlatformTipsBinding((LinearLayout) rootView, tvPopular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
