/*
 * Binds the fragment_orders layout: a LinearLayout root, also exposed as llOrders, and twenty
 * views looked up by ID. These include an AppBarLayout, a Toolbar, a TabLayout, a ViewPager2, a
 * NoScrollViewPager, three ImageViews, six TextViews and several layouts. inflate creates the view
 * tree and passes its root to bind. bind resolves the children one after another and builds the
 * holder only when all are present. The first absent child ends binding with a
 * NullPointerException carrying its resource name, so a returned binding never has a null field.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.velsatro.R;
import cn.com.velsatro.view.NoScrollViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentOrdersBinding implements ViewBinding {
  /**
   * Private root that getRoot returns; llOrders holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivProfitAndLoss2Info;

  @NonNull
  public final ImageView ivUpDown2;

  @NonNull
  public final LinearLayout llAccountNo;

  @NonNull
  public final LinearLayout llExpendInfo;

  /**
   * Not a child: bind assigns the root itself here, so this view never appears in a missing-view
   * message.
   */
  @NonNull
  public final LinearLayout llOrders;

  /**
   * mStatusBarView and swipeUp are typed as plain View, so using anything beyond View methods
   * needs a cast.
   */
  @NonNull
  public final View mStatusBarView;

  @NonNull
  public final TextView profitAndLossTitle2;

  @NonNull
  public final RelativeLayout rlHiddenTopInfo;

  @NonNull
  public final RelativeLayout rlToolbarTitle;

  @NonNull
  public final View swipeUp;

  @NonNull
  public final TabLayout tabLayoutOrderHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccountNumber2;

  @NonNull
  public final TextView tvAccountNumberTitle2;

  @NonNull
  public final TextView tvAccountState2;

  @NonNull
  public final TextView tvBalance2;

  @NonNull
  public final TextView tvProfit2;

  @NonNull
  public final ViewPager2 viewPagerOrderHeader;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Argument order must match the call in bind exactly. Several parameters share a type, such as
   * the six TextViews and three ImageViews, so swapped arguments would still compile and bind the
   * wrong views.
   */
  private FragmentOrdersBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbarlayout,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivProfitAndLoss2Info,
      @NonNull ImageView ivUpDown2, @NonNull LinearLayout llAccountNo,
      @NonNull LinearLayout llExpendInfo, @NonNull LinearLayout llOrders,
      @NonNull View mStatusBarView, @NonNull TextView profitAndLossTitle2,
      @NonNull RelativeLayout rlHiddenTopInfo, @NonNull RelativeLayout rlToolbarTitle,
      @NonNull View swipeUp, @NonNull TabLayout tabLayoutOrderHeader, @NonNull Toolbar toolbar,
      @NonNull TextView tvAccountNumber2, @NonNull TextView tvAccountNumberTitle2,
      @NonNull TextView tvAccountState2, @NonNull TextView tvBalance2, @NonNull TextView tvProfit2,
      @NonNull ViewPager2 viewPagerOrderHeader, @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.ivArrowRight = ivArrowRight;
    this.ivProfitAndLoss2Info = ivProfitAndLoss2Info;
    this.ivUpDown2 = ivUpDown2;
    this.llAccountNo = llAccountNo;
    this.llExpendInfo = llExpendInfo;
    this.llOrders = llOrders;
    this.mStatusBarView = mStatusBarView;
    this.profitAndLossTitle2 = profitAndLossTitle2;
    this.rlHiddenTopInfo = rlHiddenTopInfo;
    this.rlToolbarTitle = rlToolbarTitle;
    this.swipeUp = swipeUp;
    this.tabLayoutOrderHeader = tabLayoutOrderHeader;
    this.toolbar = toolbar;
    this.tvAccountNumber2 = tvAccountNumber2;
    this.tvAccountNumberTitle2 = tvAccountNumberTitle2;
    this.tvAccountState2 = tvAccountState2;
    this.tvBalance2 = tvBalance2;
    this.tvProfit2 = tvProfit2;
    this.viewPagerOrderHeader = viewPagerOrderHeader;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no parent-derived layout parameters at
    // inflation and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent. The parent only supplies layout
    // parameters, and attaching, when requested, uses addView with a parent that must be non-null.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    int id;
    // All twenty lookups share one labeled block, and each sets id, searches the root's children
    // and breaks on null. One exception site therefore covers every view. Order follows the
    // fields: with toolbar and viewpager both absent and every earlier view present, the message
    // names toolbar.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_profit_and_loss2_info;
      ImageView ivProfitAndLoss2Info = ViewBindings.findChildViewById(rootView, id);
      if (ivProfitAndLoss2Info == null) {
        break missingId;
      }

      id = R.id.iv_up_down2;
      ImageView ivUpDown2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUpDown2 == null) {
        break missingId;
      }

      id = R.id.ll_account_no;
      LinearLayout llAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (llAccountNo == null) {
        break missingId;
      }

      id = R.id.ll_expend_info;
      LinearLayout llExpendInfo = ViewBindings.findChildViewById(rootView, id);
      if (llExpendInfo == null) {
        break missingId;
      }

      // Sits between lookups but performs none. The cast fails with ClassCastException for any
      // root that is not a LinearLayout, after the first six lookups and before the later views
      // are checked.
      LinearLayout llOrders = (LinearLayout) rootView;

      id = R.id.mStatusBarView;
      View mStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarView == null) {
        break missingId;
      }

      id = R.id.profit_and_loss_title2;
      TextView profitAndLossTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (profitAndLossTitle2 == null) {
        break missingId;
      }

      id = R.id.rl_hidden_top_info;
      RelativeLayout rlHiddenTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlHiddenTopInfo == null) {
        break missingId;
      }

      id = R.id.rl_toolbar_title;
      RelativeLayout rlToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbarTitle == null) {
        break missingId;
      }

      id = R.id.swipeUp;
      View swipeUp = ViewBindings.findChildViewById(rootView, id);
      if (swipeUp == null) {
        break missingId;
      }

      // IDs here mix naming styles, such as tabLayout_orderHeader and tv_AccountNumber2. Each R.id
      // name must stay in step with the layout's ID spelling.
      id = R.id.tabLayout_orderHeader;
      TabLayout tabLayoutOrderHeader = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutOrderHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_AccountNumber2;
      TextView tvAccountNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_AccountNumber_title2;
      TextView tvAccountNumberTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumberTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_account_state2;
      TextView tvAccountState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountState2 == null) {
        break missingId;
      }

      id = R.id.tv_balance2;
      TextView tvBalance2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance2 == null) {
        break missingId;
      }

      id = R.id.tv_profit2;
      TextView tvProfit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit2 == null) {
        break missingId;
      }

      id = R.id.viewPager_orderHeader;
      ViewPager2 viewPagerOrderHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOrderHeader == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The generic lookup's result is checked against NoScrollViewPager on assignment. A view of
      // another class at this ID throws ClassCastException rather than taking the missing-view
      // path.
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root is passed twice, once as
      // rootView and once as llOrders.
      return new FragmentOrdersBinding((LinearLayout) rootView, appbarlayout, ivArrowRight,
          ivProfitAndLoss2Info, ivUpDown2, llAccountNo, llExpendInfo, llOrders, mStatusBarView,
          profitAndLossTitle2, rlHiddenTopInfo, rlToolbarTitle, swipeUp, tabLayoutOrderHeader,
          toolbar, tvAccountNumber2, tvAccountNumberTitle2, tvAccountState2, tvBalance2, tvProfit2,
          viewPagerOrderHeader, viewpager);
    }
    // id still holds the last lookup attempted. For example, a missing viewpager gives a message
    // ending in "id/viewpager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
