/*
 * Binds the empty-data layout variant that pairs a content text with a ShapeTextView from the hjq
 * shape library, under a LinearLayout root. Inflating routes through bind, which resolves
 * tv_content and then tvDiscoverStrategies. It builds the binding only when both exist and
 * otherwise throws before any instance is made.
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

import com.hjq.shape.view.ShapeTextView;

public final class StLayoutEmptyDataDiscoverStrategiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvDiscoverStrategies;

  private StLayoutEmptyDataDiscoverStrategiesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull ShapeTextView tvDiscoverStrategies) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDiscoverStrategies = tvDiscoverStrategies;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StLayoutEmptyDataDiscoverStrategiesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StLayoutEmptyDataDiscoverStrategiesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so both paths
    // reach bind with the same root.
    View root = inflater.inflate(R.layout.st_layout_empty_data_discover_strategies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StLayoutEmptyDataDiscoverStrategiesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // This id is camel case while tv_content is not; the R field name must match the layout's id
      // exactly, so renaming either side breaks compilation.
      id = R.id.tvDiscoverStrategies;
      ShapeTextView tvDiscoverStrategies = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverStrategies == null) {
        break missingId;
      }

      return new StLayoutEmptyDataDiscoverStrategiesBinding((LinearLayout) rootView, tvContent,
          tvDiscoverStrategies);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
