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
import cn.com.velsatro.common.view.custom.BannerIndicatorView;

/**
 * View binding for item_ib_lower_level_with_viewpager: ten required children under a LinearLayout
 * root.
 */
public final class ItemIbLowerLevelWithViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLevel1Ib;

  @NonNull
  public final LinearLayout llLevelIb;

  /**
   * bind only checks that a view with this id exists and casts to BannerIndicatorView.
   */
  @NonNull
  public final BannerIndicatorView mIndicator;

  @NonNull
  public final TextView tvIbNickname;

  @NonNull
  public final TextView tvLevel1Account;

  @NonNull
  public final TextView tvLevel1Nickname;

  @NonNull
  public final TextView tvLevel1Num;

  @NonNull
  public final TextView tvLowerLevelNum;

  @NonNull
  public final TextView tvMyIbAccount;

  @NonNull
  public final ViewPager2 viewpager;

  private ItemIbLowerLevelWithViewpagerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLevel1Ib, @NonNull LinearLayout llLevelIb, @NonNull BannerIndicatorView mIndicator, @NonNull TextView tvIbNickname, @NonNull TextView tvLevel1Account, @NonNull TextView tvLevel1Nickname, @NonNull TextView tvLevel1Num, @NonNull TextView tvLowerLevelNum, @NonNull TextView tvMyIbAccount, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.llLevel1Ib = llLevel1Ib;
    this.llLevelIb = llLevelIb;
    this.mIndicator = mIndicator;
    this.tvIbNickname = tvIbNickname;
    this.tvLevel1Account = tvLevel1Account;
    this.tvLevel1Nickname = tvLevel1Nickname;
    this.tvLevel1Num = tvLevel1Num;
    this.tvLowerLevelNum = tvLowerLevelNum;
    this.tvMyIbAccount = tvMyIbAccount;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIbLowerLevelWithViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIbLowerLevelWithViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here. Attachment happens only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_ib_lower_level_with_viewpager, parent, false);
    if (attachToParent) {
      // parent must be non-null in that case, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIbLowerLevelWithViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first absent child. id then holds that child's id for the exception message.
    missingId: {
      // Resource ids are snake_case and fields are camelCase. For example, ll_level_1_ib becomes
      // llLevel1Ib and tv_level1_account becomes tvLevel1Account.
      id = R.id.ll_level_1_ib;
      LinearLayout llLevel1Ib = ViewBindings.findChildViewById(rootView, id);
      if (llLevel1Ib == null) {
        break missingId;
      }

      id = R.id.ll_level_ib;
      LinearLayout llLevelIb = ViewBindings.findChildViewById(rootView, id);
      if (llLevelIb == null) {
        break missingId;
      }

      id = R.id.mIndicator;
      BannerIndicatorView mIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mIndicator == null) {
        break missingId;
      }

      id = R.id.tv_ib_nickname;
      TextView tvIbNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvIbNickname == null) {
        break missingId;
      }

      id = R.id.tv_level1_account;
      TextView tvLevel1Account = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1Account == null) {
        break missingId;
      }

      id = R.id.tv_level1_nickname;
      TextView tvLevel1Nickname = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1Nickname == null) {
        break missingId;
      }

      id = R.id.tv_level1_num;
      TextView tvLevel1Num = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1Num == null) {
        break missingId;
      }

      id = R.id.tv_lower_level_num;
      TextView tvLowerLevelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLowerLevelNum == null) {
        break missingId;
      }

      id = R.id.tv_my_ib_account;
      TextView tvMyIbAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIbAccount == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // A view of another class under R.id.viewpager throws ClassCastException here and never
      // reaches the constructor.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // All ten children were found. The root cast fails unless it is a LinearLayout.
      return new ItemIbLowerLevelWithViewpagerBinding((LinearLayout) rootView, llLevel1Ib, llLevelIb, mIndicator, tvIbNickname, tvLevel1Account, tvLevel1Nickname, tvLevel1Num, tvLowerLevelNum, tvMyIbAccount, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, not as a resource error, so code that catches resource
    // exceptions will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
