/*
 * Binds the fragment_order_start layout, a RelativeLayout root holding an ImageView, a plain View,
 * a HorizontalScrollView and a TextView. Callers obtain the binding through inflate or bind. bind
 * checks the four children by ID in a fixed order and constructs the holder only when all of them
 * exist, so every field is non-null afterwards.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class FragmentOrderStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  /**
   * Typed only as View, so callers need a cast before using any subclass-specific methods on it.
   */
  @NonNull
  public final View mStatusBarView;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView tvStartTrading;

  private FragmentOrderStartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBg,
      @NonNull View mStatusBarView, @NonNull HorizontalScrollView scrollView,
      @NonNull TextView tvStartTrading) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.mStatusBarView = mStatusBarView;
    this.scrollView = scrollView;
    this.tvStartTrading = tvStartTrading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately keeps bind working on
    // the layout's own root rather than on the parent.
    View root = inflater.inflate(R.layout.fragment_order_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderStartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first. A null result breaks to the throw below with id still pointing
    // at that view, for example R.id.scroll_view when the HorizontalScrollView is absent.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.mStatusBarView;
      View mStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_start_trading;
      TextView tvStartTrading = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTrading == null) {
        break missingId;
      }

      // Needs a RelativeLayout root. bind accepts any View, so any other root type fails here with
      // ClassCastException.
      return new FragmentOrderStartBinding((RelativeLayout) rootView, imgBg, mStatusBarView,
          scrollView, tvStartTrading);
    }
    // Converts the numeric ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
