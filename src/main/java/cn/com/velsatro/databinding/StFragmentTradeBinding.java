/*
 * Binds the trade screen, a RelativeLayout root holding a status bar view, an included title bar,
 * a network failure message and a ViewPager2. inflate builds the views and then calls bind. bind
 * resolves the four children in order and wraps the title bar in its own include binding. If any
 * child is missing, bind throws with that child's resource name.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.velsatro.R;

/**
 * A view binding class for the layout file {@code st_fragment_trade.xml}.
 */
public final class StFragmentTradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View, so no specific widget type is required for this ID.
   */
  @NonNull
  public final View mStatusBarView;

  @NonNull
  public final StIncludeTitlebarTradeBinding titleBar;

  @NonNull
  public final TextView tvNetWorkConnectFail;

  @NonNull
  public final ViewPager2 viewPager2;

  private StFragmentTradeBinding(@NonNull RelativeLayout rootView, @NonNull View mStatusBarView,
      @NonNull StIncludeTitlebarTradeBinding titleBar, @NonNull TextView tvNetWorkConnectFail,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.mStatusBarView = mStatusBarView;
    this.titleBar = titleBar;
    this.tvNetWorkConnectFail = tvNetWorkConnectFail;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StFragmentTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StFragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only when asked, so bind always receives the
    // layout's own root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.st_fragment_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StFragmentTradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mStatusBarView;
      View mStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The title bar is an included layout, so it is fetched as a plain View and then wrapped by
      // its own binding.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      StIncludeTitlebarTradeBinding binding_titleBar = StIncludeTitlebarTradeBinding.bind(titleBar);

      id = R.id.tvNetWorkConnectFail;
      TextView tvNetWorkConnectFail = ViewBindings.findChildViewById(rootView, id);
      if (tvNetWorkConnectFail == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      // The lookup result is cast to ViewPager2. A different widget under this ID would cause a
      // ClassCastException rather than a missing-view error.
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. This step is reached only after all four children have
      // been found.
      return new StFragmentTradeBinding((RelativeLayout) rootView, mStatusBarView, binding_titleBar,
          tvNetWorkConnectFail, viewPager2);
    }
    // Resolves the numeric ID of the first missing child into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
