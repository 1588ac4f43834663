/*
 * Binds the st_activity_funds layout, whose root is a LinearLayout with no separate public alias.
 * bind resolves seven children in order: a LinearLayout, a TabLayout, the included title bar, two
 * ShapeTextViews and two ViewPager2 instances. Only the title bar is wrapped in a nested binding.
 * The other children are stored as plain typed views. A missing id stops bind with a
 * NullPointerException that names it.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.velsatro.R;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeTextView;

public final class StActivityFundsBinding implements ViewBinding {
  /**
   * The only reference to the root, reachable through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBto;

  @NonNull
  public final TabLayout tabLayoutIndicator;

  @NonNull
  public final StCommonTitleLayoutBinding titleBar;

  @NonNull
  public final ShapeTextView tvDeposit;

  @NonNull
  public final ShapeTextView tvWithdraw;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * A second ViewPager2 resolved from its own id. bind requires both pagers, so a layout that
   * drops either one fails to bind.
   */
  @NonNull
  public final ViewPager2 viewPagerCard;

  private StActivityFundsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBto,
      @NonNull TabLayout tabLayoutIndicator, @NonNull StCommonTitleLayoutBinding titleBar,
      @NonNull ShapeTextView tvDeposit, @NonNull ShapeTextView tvWithdraw,
      @NonNull ViewPager2 viewPager2, @NonNull ViewPager2 viewPagerCard) {
    this.rootView = rootView;
    this.llBto = llBto;
    this.tabLayoutIndicator = tabLayoutIndicator;
    this.titleBar = titleBar;
    this.tvDeposit = tvDeposit;
    this.tvWithdraw = tvWithdraw;
    this.viewPager2 = viewPager2;
    this.viewPagerCard = viewPagerCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StActivityFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StActivityFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater derive layout params for the root from
    // that container. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.st_activity_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StActivityFundsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llBto;
      // findChildViewById is generic, so the assignment casts the found view to LinearLayout. A
      // view with this id but another class throws ClassCastException rather than taking the
      // missing-id path.
      LinearLayout llBto = ViewBindings.findChildViewById(rootView, id);
      if (llBto == null) {
        break missingId;
      }

      id = R.id.tabLayoutIndicator;
      TabLayout tabLayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutIndicator == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind checks six ids inside the title bar and throws its own exception on the
      // first one absent.
      StCommonTitleLayoutBinding binding_titleBar = StCommonTitleLayoutBinding.bind(titleBar);

      id = R.id.tvDeposit;
      ShapeTextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      ShapeTextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.viewPagerCard;
      ViewPager2 viewPagerCard = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCard == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups succeed. A root that is not a
      // LinearLayout is therefore reported only when every child was found.
      return new StActivityFundsBinding((LinearLayout) rootView, llBto, tabLayoutIndicator,
          binding_titleBar, tvDeposit, tvWithdraw, viewPager2, viewPagerCard);
    }
    // id names the lookup that failed. For example, if viewPagerCard is absent, the message ends
    // in id/viewPagerCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
