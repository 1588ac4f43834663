/*
 * Provides typed references to the views in activity_open_account_succeed, a RelativeLayout whose
 * included title is wrapped in a CommonTitleLayoutBinding rather than the TitleLayoutBinding the
 * two open-account screens use. Inflation in either form ends in bind, which resolves the required
 * ids one by one. It throws a NullPointerException naming the first absent id instead of returning
 * a partial binding.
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

public final class ActivityOpenAccountSucceedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivActivated;

  @NonNull
  public final ImageView ivRegisterTopBg;

  /**
   * Same object as rootView: bind casts the root into this field without any lookup.
   */
  @NonNull
  public final RelativeLayout llRegisterRoot;

  /**
   * Held as a plain View, so a widget of any type with id mStatusBarView satisfies the lookup.
   */
  @NonNull
  public final View mStatusBarView;

  /**
   * Holds a CommonTitleLayoutBinding built from the include found under R.id.title_layout, rather
   * than the raw view.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvFinish2;

  @NonNull
  public final TextView tvResult;

  private ActivityOpenAccountSucceedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivActivated, @NonNull ImageView ivRegisterTopBg,
      @NonNull RelativeLayout llRegisterRoot, @NonNull View mStatusBarView,
      @NonNull CommonTitleLayoutBinding titleLayout, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc2, @NonNull TextView tvFinish, @NonNull TextView tvFinish2,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.ivActivated = ivActivated;
    this.ivRegisterTopBg = ivRegisterTopBg;
    this.llRegisterRoot = llRegisterRoot;
    this.mStatusBarView = mStatusBarView;
    this.titleLayout = titleLayout;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvFinish = tvFinish;
    this.tvFinish2 = tvFinish2;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a parent; callers place getRoot()
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_account_succeed, parent, false);
    // Requires a non-null parent when true; the root is appended after inflation and then bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the listed order, so the exception reports only the earliest missing id, not
   * every missing one.
   */
  @NonNull
  public static ActivityOpenAccountSucceedBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivActivated;
      ImageView ivActivated = ViewBindings.findChildViewById(rootView, id);
      if (ivActivated == null) {
        break missingId;
      }

      id = R.id.ivRegisterTopBg;
      ImageView ivRegisterTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterTopBg == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after both image
      // lookups passed.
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
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_finish2;
      TextView tvFinish2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish2 == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      return new ActivityOpenAccountSucceedBinding((RelativeLayout) rootView, ivActivated,
          ivRegisterTopBg, llRegisterRoot, mStatusBarView, binding_titleLayout, tvDesc1, tvDesc2,
          tvFinish, tvFinish2, tvResult);
    }
    // id keeps the last id tried, for example R.id.tv_finish2 when tv_finish was found but
    // tv_finish2 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
