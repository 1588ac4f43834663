/*
 * Gives typed access to the fragment_market1 layout. inflate builds the tree and hands its root to
 * bind. bind finds each required child by id in field order, wraps the titleBar include in a
 * TitleLayoutMainBinding and casts the root to RelativeLayout. The first id not found ends the
 * lookups and is reported by resource name in a NullPointerException, so a returned binding has no
 * null fields.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.velsatro.R;
import cn.com.velsatro.view.TradeGuideView;
import cn.com.velsatro.view.VerticalMarqueeTextView;

import com.youth.banner.Banner;

public final class FragmentMarket1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final CardView mBannerView;

  @NonNull
  public final View mStatusBarView;

  @NonNull
  public final TradeGuideView mTradeGuideView;

  /**
   * A nested binding, not a View: the title bar's children are reached through this object's own
   * fields.
   */
  @NonNull
  public final TitleLayoutMainBinding titleBar;

  @NonNull
  public final TextView tvNetWorkConnectFail;

  @NonNull
  public final VerticalMarqueeTextView tvNewsTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentMarket1Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llNews,
      @NonNull Banner mBanner, @NonNull CardView mBannerView, @NonNull View mStatusBarView,
      @NonNull TradeGuideView mTradeGuideView, @NonNull TitleLayoutMainBinding titleBar,
      @NonNull TextView tvNetWorkConnectFail, @NonNull VerticalMarqueeTextView tvNewsTitle,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.llNews = llNews;
    this.mBanner = mBanner;
    this.mBannerView = mBannerView;
    this.mStatusBarView = mStatusBarView;
    this.mTradeGuideView = mTradeGuideView;
    this.titleBar = titleBar;
    this.tvNetWorkConnectFail = tvNetWorkConnectFail;
    this.tvNewsTitle = tvNewsTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarket1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarket1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the new root instead of parent; with
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_market1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarket1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so with several views absent the message names the earliest:
    // if llNews and viewPager2 are both missing, llNews is reported.
    missingId: {
      id = R.id.llNews;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // Its generic result is cast to the declared type, so a view of another class here throws
      // ClassCastException instead of taking the missing-view path.
      LinearLayout llNews = ViewBindings.findChildViewById(rootView, id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mBannerView;
      CardView mBannerView = ViewBindings.findChildViewById(rootView, id);
      if (mBannerView == null) {
        break missingId;
      }

      id = R.id.mStatusBarView;
      View mStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarView == null) {
        break missingId;
      }

      id = R.id.mTradeGuideView;
      TradeGuideView mTradeGuideView = ViewBindings.findChildViewById(rootView, id);
      if (mTradeGuideView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Taken as a plain View so an absent include goes through the same missingId report before
      // the nested bind runs.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Exceptions from TitleLayoutMainBinding.bind are not caught by the labelled block and leave
      // this method as they are.
      TitleLayoutMainBinding binding_titleBar = TitleLayoutMainBinding.bind(titleBar);

      id = R.id.tvNetWorkConnectFail;
      TextView tvNetWorkConnectFail = ViewBindings.findChildViewById(rootView, id);
      if (tvNetWorkConnectFail == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      VerticalMarqueeTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new FragmentMarket1Binding((RelativeLayout) rootView, llNews, mBanner, mBannerView,
          mStatusBarView, mTradeGuideView, binding_titleBar, tvNetWorkConnectFail, tvNewsTitle,
          viewPager2);
    }
    // getResourceName gives the id in package:type/entry form, such as ending in id/llNews for the
    // first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
