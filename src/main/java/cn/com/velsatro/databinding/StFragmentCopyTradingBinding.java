/*
 * Holds typed references to the views of the st_fragment_copy_trading layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up seven required ids in a
 * fixed order. It creates the binding only when every one is found; otherwise the first missing id
 * is reported by name in a NullPointerException.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.velsatro.R;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * 跟单
 */
public final class StFragmentCopyTradingBinding implements ViewBinding {
  /**
   * The inflated top-level LinearLayout that getRoot returns. It is a different view from the
   * public rootView field.
   */
  @NonNull private final LinearLayout root;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final ShapeLinearLayout linLine;

  @NonNull
  public final LinearLayout linNoData;

  /**
   * A RelativeLayout found below the root under the id rootView. Despite its name, it is not the
   * object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ShapeTextView tvExplore;

  @NonNull
  public final ViewPager2 viewPager;

  private StFragmentCopyTradingBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout linContent, @NonNull ShapeLinearLayout linLine,
      @NonNull LinearLayout linNoData, @NonNull RelativeLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ShapeTextView tvExplore,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.linContent = linContent;
    this.linLine = linLine;
    this.linNoData = linNoData;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvExplore = tvExplore;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StFragmentCopyTradingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StFragmentCopyTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.st_fragment_copy_trading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StFragmentCopyTradingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. A break out of this labeled block therefore
    // leaves id holding the first view that was not found.
    missingId: {
      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.lin_line;
      ShapeLinearLayout linLine = ViewBindings.findChildViewById(rootView, id);
      if (linLine == null) {
        break missingId;
      }

      id = R.id.lin_no_data;
      LinearLayout linNoData = ViewBindings.findChildViewById(rootView, id);
      if (linNoData == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The trailing underscore avoids a clash with the parameter rootView. This local is the
      // child RelativeLayout; the root itself is cast in the constructor call below.
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_explore;
      ShapeTextView tvExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvExplore == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new StFragmentCopyTradingBinding((LinearLayout) rootView, linContent, linLine,
          linNoData, rootView_, tabLayout, tvExplore, viewPager);
    }
    // Reached only through a break. It turns the numeric id of the first missing view into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
