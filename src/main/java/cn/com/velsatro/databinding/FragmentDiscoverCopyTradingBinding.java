/*
 * Binds the copy-trading discover screen: a ConstraintLayout root with a banner, its indicator and
 * close button, a card around the banner, a refresh layout and an included copy-trading layout.
 * Both inflate overloads finish in bind. bind finds the children by id in a fixed order, wraps the
 * include in its own binding, casts the root, and returns an immutable holder. The first missing
 * id stops binding with a NullPointerException naming that resource.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.common.view.custom.BannerIndicatorView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Generated class from view fragment_discover_copy_trading. Better for obfuscation and setter/field caching.
 */
public final class FragmentDiscoverCopyTradingBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast happens last in bind, so it must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerIndicatorView indicator;

  @NonNull
  public final AppCompatImageView ivBannerClose;

  /**
   * Nested binding over the included layout found under id layoutCopyTrading, so the include's
   * inner views are reached through this field.
   */
  @NonNull
  public final IncludeCopytradingLayoutBinding layoutCopyTrading;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final CardView mBannerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so each final field is non-null.
   */
  private FragmentDiscoverCopyTradingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerIndicatorView indicator, @NonNull AppCompatImageView ivBannerClose,
      @NonNull IncludeCopytradingLayoutBinding layoutCopyTrading, @NonNull Banner mBanner,
      @NonNull CardView mBannerView, @NonNull SmartRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivBannerClose = ivBannerClose;
    this.layoutCopyTrading = layoutCopyTrading;
    this.mBanner = mBanner;
    this.mBannerView = mBannerView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverCopyTradingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverCopyTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the ConstraintLayout root that bind casts. The
    // following addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_discover_copy_trading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverCopyTradingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order of lookups is indicator, ivBannerClose, layoutCopyTrading, mBanner, mBannerView,
    // mRefreshLayout, and id is updated before each one. If the first three exist but mBanner is
    // missing, breaking out leaves id at R.id.mBanner, and that is the only view named.
    missingId: {
      id = R.id.indicator;
      BannerIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivBannerClose;
      AppCompatImageView ivBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerClose == null) {
        break missingId;
      }

      id = R.id.layoutCopyTrading;
      // Looked up as a plain View because its typed children are resolved by the nested binding,
      // not here.
      View layoutCopyTrading = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopyTrading == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups run, so that nested bind executes even
      // when a later view such as mBanner is then found missing.
      IncludeCopytradingLayoutBinding binding_layoutCopyTrading = IncludeCopytradingLayoutBinding.bind(layoutCopyTrading);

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

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      // Only now is the root cast to ConstraintLayout, after all six lookups have succeeded.
      return new FragmentDiscoverCopyTradingBinding((ConstraintLayout) rootView, indicator,
          ivBannerClose, binding_layoutCopyTrading, mBanner, mBannerView, mRefreshLayout);
    }
    // Reached only via a break; getResourceName expands the failed id into a package:type/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
