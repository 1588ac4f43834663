/*
 * Binds the coupon history screen, rooted in a LinearLayout: a gray title bar wrapped in its own
 * binding, two text buttons and a ViewPager2. Both inflate methods delegate to bind, which
 * resolves the four children in order. bind throws, naming the first missing id, rather than
 * return a partial binding.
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
import androidx.viewpager2.widget.ViewPager2;

import cn.com.velsatro.R;

public final class ActivityCouponHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleLayoutGrayBinding titleLayout;

  @NonNull
  public final TextView tvExpiredBtn;

  @NonNull
  public final TextView tvUsedBtn;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityCouponHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TitleLayoutGrayBinding titleLayout, @NonNull TextView tvExpiredBtn,
      @NonNull TextView tvUsedBtn, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.tvExpiredBtn = tvExpiredBtn;
    this.tvUsedBtn = tvUsedBtn;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done manually below. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_coupon_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The title is looked up first, so a layout without it fails before either button or the
      // pager is searched.
      id = R.id.title_layout;
      View title_layout = ViewBindings.findChildViewById(rootView, id);
      if (title_layout == null) {
        break missingId;
      }
      // The found view is handed to TitleLayoutGrayBinding.bind, so titleLayout exposes the
      // included layout's views rather than the raw container.
      TitleLayoutGrayBinding titleLayout = TitleLayoutGrayBinding.bind(title_layout);

      id = R.id.tv_expired_btn;
      TextView tvExpiredBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredBtn == null) {
        break missingId;
      }

      id = R.id.tv_used_btn;
      TextView tvUsedBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedBtn == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityCouponHistoryBinding((LinearLayout) rootView, titleLayout, tvExpiredBtn,
          tvUsedBtn, viewpager);
    }
    // Reached only through a break, so id is the failed lookup. For example, if only viewpager is
    // absent, the message names viewpager after the other three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
