/*
 * Wraps the activity_account_manager layout as typed view references. inflate loads it, and bind
 * runs eleven lookups in field order, one of them for the included title bar, stopping at the
 * first view that is missing. The layout root fills two fields, the private rootView and
 * llAcountManagerRoot, which point at the same LinearLayout. Every field is final and set once by
 * the private constructor.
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

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAccountManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout llAcountManagerRoot;

  @NonNull
  public final LinearLayout llAllAccountFilter;

  @NonNull
  public final LinearLayout llOpenAccountBtn;

  /**
   * Found anywhere under the root, not necessarily as a direct child.
   */
  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final ClassicsHeader refreshLayoutHeader;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  /**
   * Binding over the included title bar, built from the view found under title_layout.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvAllAccountsFilter;

  @NonNull
  public final TextView tvBindAccount;

  @NonNull
  public final TextView tvDemoBtn;

  @NonNull
  public final TextView tvLiveBtn;

  @NonNull
  public final TextView tvOpenAccount;

  private ActivityAccountManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAcountManagerRoot, @NonNull LinearLayout llAllAccountFilter,
      @NonNull LinearLayout llOpenAccountBtn, @NonNull ViewPager2 mViewPager,
      @NonNull ClassicsHeader refreshLayoutHeader, @NonNull SmartRefreshLayout refreshlayout,
      @NonNull CommonTitleLayoutBinding titleLayout, @NonNull TextView tvAllAccountsFilter,
      @NonNull TextView tvBindAccount, @NonNull TextView tvDemoBtn, @NonNull TextView tvLiveBtn,
      @NonNull TextView tvOpenAccount) {
    this.rootView = rootView;
    this.llAcountManagerRoot = llAcountManagerRoot;
    this.llAllAccountFilter = llAllAccountFilter;
    this.llOpenAccountBtn = llOpenAccountBtn;
    this.mViewPager = mViewPager;
    this.refreshLayoutHeader = refreshLayoutHeader;
    this.refreshlayout = refreshlayout;
    this.titleLayout = titleLayout;
    this.tvAllAccountsFilter = tvAllAccountsFilter;
    this.tvBindAccount = tvBindAccount;
    this.tvDemoBtn = tvDemoBtn;
    this.tvLiveBtn = tvLiveBtn;
    this.tvOpenAccount = tvOpenAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_account_manager, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // A failed lookup leaves this block via break with id still naming that view, which the code
    // after the block reports.
    missingId: {
      // The root is cast instead of looked up because ViewBindings.findChildViewById searches only
      // beneath the given view, never the view itself. No id is set because nothing can be missing
      // at this step, and a non-LinearLayout root fails with ClassCastException before any lookup
      // runs.
      LinearLayout llAcountManagerRoot = (LinearLayout) rootView;

      id = R.id.ll_all_account_filter;
      LinearLayout llAllAccountFilter = ViewBindings.findChildViewById(rootView, id);
      if (llAllAccountFilter == null) {
        break missingId;
      }

      id = R.id.ll_open_account_btn;
      LinearLayout llOpenAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (llOpenAccountBtn == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.refreshLayout_header;
      ClassicsHeader refreshLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutHeader == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Delegates to CommonTitleLayoutBinding so the title bar's own children are resolved by that
      // class.
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_all_accounts_filter;
      TextView tvAllAccountsFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAccountsFilter == null) {
        break missingId;
      }

      id = R.id.tv_bindAccount;
      TextView tvBindAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBindAccount == null) {
        break missingId;
      }

      id = R.id.tv_demo_btn;
      TextView tvDemoBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoBtn == null) {
        break missingId;
      }

      id = R.id.tv_live_btn;
      TextView tvLiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBtn == null) {
        break missingId;
      }

      id = R.id.tv_OpenAccount;
      TextView tvOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAccount == null) {
        break missingId;
      }

      // rootView and llAcountManagerRoot receive the same LinearLayout here.
      return new ActivityAccountManagerBinding((LinearLayout) rootView, llAcountManagerRoot,
          llAllAccountFilter, llOpenAccountBtn, mViewPager, refreshLayoutHeader, refreshlayout,
          binding_titleLayout, tvAllAccountsFilter, tvBindAccount, tvDemoBtn, tvLiveBtn,
          tvOpenAccount);
    }
    // Checks run in field order, so when both mViewPager and tv_live_btn are absent, the message
    // names only mViewPager, the first one reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
