/*
 * Wraps a layout whose root is a single TextView and gives callers typed access to it. The root
 * and tvViewMore are two references to that same view. Both inflate overloads end in bind, so the
 * cast in bind decides whether the layout's root type fits.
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

/**
 * Generated class from view foot_recycler_viewmore. Better for obfuscation and setter/field caching.
 */
public final class FootRecyclerViewmoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvViewMore;

  private FootRecyclerViewmoreBinding(@NonNull TextView rootView, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FootRecyclerViewmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootRecyclerViewmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root itself comes back and can go straight to
    // bind. The parent, if any, only supplies layout parameters, and attaching happens afterwards
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.foot_recycler_viewmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootRecyclerViewmoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the root is the text view. A root of any other type fails
    // here with a ClassCastException instead of the null check's exception.
    TextView tvViewMore = (TextView) rootView;

    return new FootRecyclerViewmoreBinding((TextView) rootView, tvViewMore);
  }
}
