/*
 * Binds the include_home_news_music layout, a LinearLayout root holding an
 * AutoVerticalScrollTextView and a TextView. inflate creates the layout and optionally adds it to
 * a parent; bind then resolves both children by id and returns the binding, or throws naming the
 * first child that could not be found.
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
import cn.com.velsatro.view.AutoVerticalScrollTextView;

public final class IncludeHomeNewsMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoVerticalScrollTextView marqueeview;

  @NonNull
  public final TextView tvNewsMore;

  private IncludeHomeNewsMusicBinding(@NonNull LinearLayout rootView,
      @NonNull AutoVerticalScrollTextView marqueeview, @NonNull TextView tvNewsMore) {
    this.rootView = rootView;
    this.marqueeview = marqueeview;
    this.tvNewsMore = tvNewsMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeNewsMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeNewsMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_home_news_music, parent, false);
    // addView is called on parent only when attachToParent is true, so a null parent is accepted
    // as long as attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeNewsMusicBinding bind(@NonNull View rootView) {
    int id;
    // If marqueeview is missing, id is R.id.marqueeview when the block is left; tv_news_more is
    // only checked after marqueeview was found.
    missingId: {
      id = R.id.marqueeview;
      AutoVerticalScrollTextView marqueeview = ViewBindings.findChildViewById(rootView, id);
      if (marqueeview == null) {
        break missingId;
      }

      id = R.id.tv_news_more;
      TextView tvNewsMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsMore == null) {
        break missingId;
      }

      // The cast to LinearLayout means bind needs a root of that type.
      return new IncludeHomeNewsMusicBinding((LinearLayout) rootView, marqueeview, tvNewsMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
