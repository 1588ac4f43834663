/*
 * Gives typed field access to the views of the activity_resister_by_mobile_third layout, whose
 * root is a RelativeLayout. The inflate overloads build the tree and pass its root to bind. bind
 * looks up six children by id in order, wraps title_layout in a CommonTitleLayoutBinding, and
 * reuses the root itself as llRegisterRoot. If any looked-up child is absent, bind throws a
 * NullPointerException naming its id instead of returning a partly filled binding.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityResisterByMobileThirdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRegisterActivated;

  @NonNull
  public final ImageView ivRegisterTopBg;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final RelativeLayout llRegisterRoot;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View mStatusBarView;

  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvCongratulations;

  @NonNull
  public final TextView tvFinish;

  private ActivityResisterByMobileThirdBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRegisterActivated, @NonNull ImageView ivRegisterTopBg,
      @NonNull RelativeLayout llRegisterRoot, @NonNull View mStatusBarView,
      @NonNull CommonTitleLayoutBinding titleLayout, @NonNull TextView tvCongratulations,
      @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.ivRegisterActivated = ivRegisterActivated;
    this.ivRegisterTopBg = ivRegisterTopBg;
    this.llRegisterRoot = llRegisterRoot;
    this.mStatusBarView = mStatusBarView;
    this.titleLayout = titleLayout;
    this.tvCongratulations = tvCongratulations;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResisterByMobileThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResisterByMobileThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_resister_by_mobile_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResisterByMobileThirdBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.ivRegisterActivated;
      ImageView ivRegisterActivated = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterActivated == null) {
        break missingId;
      }

      id = R.id.ivRegisterTopBg;
      ImageView ivRegisterTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterTopBg == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, because findChildViewById searches only below the
      // root; no null check is needed since rootView is non-null.
      RelativeLayout llRegisterRoot = (RelativeLayout) rootView;

      id = R.id.mStatusBarView;
      View mStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Built before tvCongratulations and tv_finish are checked, so it is created even when one
      // of them turns out to be missing.
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.tvCongratulations;
      TextView tvCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulations == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      return new ActivityResisterByMobileThirdBinding((RelativeLayout) rootView,
          ivRegisterActivated, ivRegisterTopBg, llRegisterRoot, mStatusBarView,
          binding_titleLayout, tvCongratulations, tvFinish);
    }
    // Example: if ivRegisterTopBg is absent, the block exits with id equal to
    // R.id.ivRegisterTopBg, and that resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
