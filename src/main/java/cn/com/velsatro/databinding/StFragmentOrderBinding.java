/*
 * Holds typed references to the views of the st_fragment_order layout so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind. Bind looks up each required child by id in a fixed order, binds the included title bar
 * through its own binding class, and only then calls the private constructor with every reference.
 * If any lookup finds nothing, bind stops at that point and throws with the resource name of the
 * missing id. Instances keep the references in final fields and hold no other state.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class StFragmentOrderBinding implements ViewBinding {
  /**
   * The layout root, typed as LinearLayout because bind casts the view it is given to that type; a
   * root of any other type fails that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final FrameLayout frameLayoutBto;

  @NonNull
  public final FrameLayout frameLayoutCard;

  @NonNull
  public final LinearLayout linAssets;

  @NonNull
  public final LinearLayout llAccountNo;

  @NonNull
  public final LinearLayout llAccountNo2;

  /**
   * Declared as a plain View, so type-specific methods need a cast.
   */
  @NonNull
  public final View mStatusBarView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Stores the nested binding for the included title bar rather than the include's root view, so
   * the title bar's own children are reached through this object.
   */
  @NonNull
  public final StIncludeTitlebarOrderBinding titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountNumber2;

  @NonNull
  public final TextView tvAccountNumberTitle;

  @NonNull
  public final TextView tvAccountNumberTitle2;

  @NonNull
  public final TextView tvAccountState;

  @NonNull
  public final TextView tvAccountState2;

  @NonNull
  public final TextView tvAccounts;

  @NonNull
  public final TextView tvAssets;

  @NonNull
  public final TextView tvAssets2;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDeposit;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null when
   * stored.
   */
  private StFragmentOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull FrameLayout frameLayoutBto,
      @NonNull FrameLayout frameLayoutCard, @NonNull LinearLayout linAssets,
      @NonNull LinearLayout llAccountNo, @NonNull LinearLayout llAccountNo2,
      @NonNull View mStatusBarView, @NonNull TabLayout tabLayout,
      @NonNull StIncludeTitlebarOrderBinding titleBar, @NonNull Toolbar toolbar,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvAccountNumber2,
      @NonNull TextView tvAccountNumberTitle, @NonNull TextView tvAccountNumberTitle2,
      @NonNull TextView tvAccountState, @NonNull TextView tvAccountState2,
      @NonNull TextView tvAccounts, @NonNull TextView tvAssets, @NonNull TextView tvAssets2,
      @NonNull TextView tvBalance, @NonNull TextView tvCoupon, @NonNull TextView tvDeposit) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.frameLayoutBto = frameLayoutBto;
    this.frameLayoutCard = frameLayoutCard;
    this.linAssets = linAssets;
    this.llAccountNo = llAccountNo;
    this.llAccountNo2 = llAccountNo2;
    this.mStatusBarView = mStatusBarView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumber2 = tvAccountNumber2;
    this.tvAccountNumberTitle = tvAccountNumberTitle;
    this.tvAccountNumberTitle2 = tvAccountNumberTitle2;
    this.tvAccountState = tvAccountState;
    this.tvAccountState2 = tvAccountState2;
    this.tvAccounts = tvAccounts;
    this.tvAssets = tvAssets;
    this.tvAssets2 = tvAssets2;
    this.tvBalance = tvBalance;
    this.tvCoupon = tvCoupon;
    this.tvDeposit = tvDeposit;
  }

  /**
   * Returns the same view that was passed to bind; adding it to a hierarchy shows all the bound
   * children with it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StFragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StFragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout's own root, which bind needs,
    // while a non-null parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.st_fragment_order, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StFragmentOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it; the
    // only normal exit is the return inside the block.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.frameLayout_bto;
      FrameLayout frameLayoutBto = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBto == null) {
        break missingId;
      }

      id = R.id.frameLayout_card;
      FrameLayout frameLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutCard == null) {
        break missingId;
      }

      id = R.id.lin_assets;
      LinearLayout linAssets = ViewBindings.findChildViewById(rootView, id);
      if (linAssets == null) {
        break missingId;
      }

      id = R.id.ll_account_no;
      LinearLayout llAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (llAccountNo == null) {
        break missingId;
      }

      id = R.id.ll_account_no2;
      LinearLayout llAccountNo2 = ViewBindings.findChildViewById(rootView, id);
      if (llAccountNo2 == null) {
        break missingId;
      }

      // Here the lookup runs before id is set, but id is still assigned before the null check, so
      // a missing status bar view is reported under its own name rather than as ll_account_no2.
      View mStatusBarView = ViewBindings.findChildViewById(rootView, R.id.mStatusBarView);
      id = R.id.mStatusBarView;
      if (mStatusBarView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The include is first found as a plain view so that its absence is reported under titleBar
      // before any of its children are bound.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The include's root is handed to the title bar binding, which resolves the views inside the
      // include.
      StIncludeTitlebarOrderBinding binding_titleBar = StIncludeTitlebarOrderBinding.bind(titleBar);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_AccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_AccountNumber2;
      TextView tvAccountNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_AccountNumber_title;
      TextView tvAccountNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_AccountNumber_title2;
      TextView tvAccountNumberTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumberTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_account_state;
      TextView tvAccountState = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountState == null) {
        break missingId;
      }

      id = R.id.tv_account_state2;
      TextView tvAccountState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountState2 == null) {
        break missingId;
      }

      id = R.id.tv_accounts;
      TextView tvAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvAccounts == null) {
        break missingId;
      }

      id = R.id.tv_assets;
      TextView tvAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvAssets == null) {
        break missingId;
      }

      id = R.id.tv_assets2;
      TextView tvAssets2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAssets2 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast requires the root to be a
      // LinearLayout.
      return new StFragmentOrderBinding((LinearLayout) rootView, appbarlayout, frameLayoutBto,
          frameLayoutCard, linAssets, llAccountNo, llAccountNo2, mStatusBarView, tabLayout,
          binding_titleBar, toolbar, tvAccountNumber, tvAccountNumber2, tvAccountNumberTitle,
          tvAccountNumberTitle2, tvAccountState, tvAccountState2, tvAccounts, tvAssets, tvAssets2,
          tvBalance, tvCoupon, tvDeposit);
    }
    // id holds whichever id failed first in the order above; for example, if both tv_coupon and
    // tv_deposit are absent, the block is left at tv_coupon, so only that name appears in the
    // message, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
