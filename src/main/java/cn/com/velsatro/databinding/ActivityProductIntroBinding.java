/*
 * Binds the activity_product_intro layout to typed fields: four numbered sets, each holding an
 * ImageView, a LinearLayout, a RelativeLayout and a pair of TextViews, plus a nested
 * TitleLayoutGrayBinding. Both inflate methods end in bind, and bind can also be called directly
 * on an existing view tree. bind looks up every child id in a fixed order and calls the private
 * constructor only after all twenty-one lookups succeed, so an instance never has a null field. If
 * a lookup fails, it throws an exception that names the first absent id. All fields are final and
 * set once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

/**
 * Holds only the view references captured during bind. They point at the live views in the
 * inflated tree, so changes made through these fields change what the layout shows.
 */
public final class ActivityProductIntroBinding implements ViewBinding {
  /**
   * The root that bind received, cast to LinearLayout there. A root of any other type fails that
   * cast with ClassCastException and never reaches this field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivClickDown1 to ivClickDown4 come from ids iv_click_down1 to iv_click_down4. The digit in each
   * field name matches the digit in its id, and the same holds for the llDropDown, rlClickDown and
   * tvCompanyIntro groups below.
   */
  @NonNull
  public final ImageView ivClickDown1;

  @NonNull
  public final ImageView ivClickDown2;

  @NonNull
  public final ImageView ivClickDown3;

  @NonNull
  public final ImageView ivClickDown4;

  @NonNull
  public final LinearLayout llDropDown1;

  @NonNull
  public final LinearLayout llDropDown2;

  @NonNull
  public final LinearLayout llDropDown3;

  @NonNull
  public final LinearLayout llDropDown4;

  @NonNull
  public final RelativeLayout rlClickDown1;

  @NonNull
  public final RelativeLayout rlClickDown2;

  @NonNull
  public final RelativeLayout rlClickDown3;

  @NonNull
  public final RelativeLayout rlClickDown4;

  /**
   * Holds a nested binding object built from the view with id title_layout, not the raw view
   * itself.
   */
  @NonNull
  public final TitleLayoutGrayBinding titleLayout;

  @NonNull
  public final TextView tvCompanyIntroDesc1;

  @NonNull
  public final TextView tvCompanyIntroDesc2;

  @NonNull
  public final TextView tvCompanyIntroDesc3;

  @NonNull
  public final TextView tvCompanyIntroDesc4;

  @NonNull
  public final TextView tvCompanyIntroTitle1;

  @NonNull
  public final TextView tvCompanyIntroTitle2;

  @NonNull
  public final TextView tvCompanyIntroTitle3;

  @NonNull
  public final TextView tvCompanyIntroTitle4;

  /**
   * Private, so bind is the only way to obtain an instance, and bind checks every argument for
   * null before calling it.
   */
  private ActivityProductIntroBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClickDown1, @NonNull ImageView ivClickDown2,
      @NonNull ImageView ivClickDown3, @NonNull ImageView ivClickDown4,
      @NonNull LinearLayout llDropDown1, @NonNull LinearLayout llDropDown2,
      @NonNull LinearLayout llDropDown3, @NonNull LinearLayout llDropDown4,
      @NonNull RelativeLayout rlClickDown1, @NonNull RelativeLayout rlClickDown2,
      @NonNull RelativeLayout rlClickDown3, @NonNull RelativeLayout rlClickDown4,
      @NonNull TitleLayoutGrayBinding titleLayout, @NonNull TextView tvCompanyIntroDesc1,
      @NonNull TextView tvCompanyIntroDesc2, @NonNull TextView tvCompanyIntroDesc3,
      @NonNull TextView tvCompanyIntroDesc4, @NonNull TextView tvCompanyIntroTitle1,
      @NonNull TextView tvCompanyIntroTitle2, @NonNull TextView tvCompanyIntroTitle3,
      @NonNull TextView tvCompanyIntroTitle4) {
    this.rootView = rootView;
    this.ivClickDown1 = ivClickDown1;
    this.ivClickDown2 = ivClickDown2;
    this.ivClickDown3 = ivClickDown3;
    this.ivClickDown4 = ivClickDown4;
    this.llDropDown1 = llDropDown1;
    this.llDropDown2 = llDropDown2;
    this.llDropDown3 = llDropDown3;
    this.llDropDown4 = llDropDown4;
    this.rlClickDown1 = rlClickDown1;
    this.rlClickDown2 = rlClickDown2;
    this.rlClickDown3 = rlClickDown3;
    this.rlClickDown4 = rlClickDown4;
    this.titleLayout = titleLayout;
    this.tvCompanyIntroDesc1 = tvCompanyIntroDesc1;
    this.tvCompanyIntroDesc2 = tvCompanyIntroDesc2;
    this.tvCompanyIntroDesc3 = tvCompanyIntroDesc3;
    this.tvCompanyIntroDesc4 = tvCompanyIntroDesc4;
    this.tvCompanyIntroTitle1 = tvCompanyIntroTitle1;
    this.tvCompanyIntroTitle2 = tvCompanyIntroTitle2;
    this.tvCompanyIntroTitle3 = tvCompanyIntroTitle3;
    this.tvCompanyIntroTitle4 = tvCompanyIntroTitle4;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view a caller places on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is attached nowhere, so
    // the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. This makes inflate return
    // the layout's own root rather than parent. When a parent is given, it still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.activity_product_intro, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true and parent is null,
    // addView is called on null and throws NullPointerException, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductIntroBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Each lookup assigns id before searching. When a break leaves the block, id therefore holds
    // exactly the id that was not found, and later ids are never searched.
    missingId: {
      // Example: iv_click_down1 is found but iv_click_down2 is absent. id becomes
      // R.id.iv_click_down2, the second null check breaks, and the exception names that id. The
      // remaining nineteen lookups are skipped.
      id = R.id.iv_click_down1;
      ImageView ivClickDown1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClickDown1 == null) {
        break missingId;
      }

      id = R.id.iv_click_down2;
      ImageView ivClickDown2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClickDown2 == null) {
        break missingId;
      }

      id = R.id.iv_click_down3;
      ImageView ivClickDown3 = ViewBindings.findChildViewById(rootView, id);
      if (ivClickDown3 == null) {
        break missingId;
      }

      id = R.id.iv_click_down4;
      ImageView ivClickDown4 = ViewBindings.findChildViewById(rootView, id);
      if (ivClickDown4 == null) {
        break missingId;
      }

      id = R.id.ll_drop_down1;
      LinearLayout llDropDown1 = ViewBindings.findChildViewById(rootView, id);
      if (llDropDown1 == null) {
        break missingId;
      }

      id = R.id.ll_drop_down2;
      LinearLayout llDropDown2 = ViewBindings.findChildViewById(rootView, id);
      if (llDropDown2 == null) {
        break missingId;
      }

      id = R.id.ll_drop_down3;
      LinearLayout llDropDown3 = ViewBindings.findChildViewById(rootView, id);
      if (llDropDown3 == null) {
        break missingId;
      }

      id = R.id.ll_drop_down4;
      LinearLayout llDropDown4 = ViewBindings.findChildViewById(rootView, id);
      if (llDropDown4 == null) {
        break missingId;
      }

      id = R.id.rl_click_down1;
      RelativeLayout rlClickDown1 = ViewBindings.findChildViewById(rootView, id);
      if (rlClickDown1 == null) {
        break missingId;
      }

      id = R.id.rl_click_down2;
      RelativeLayout rlClickDown2 = ViewBindings.findChildViewById(rootView, id);
      if (rlClickDown2 == null) {
        break missingId;
      }

      id = R.id.rl_click_down3;
      RelativeLayout rlClickDown3 = ViewBindings.findChildViewById(rootView, id);
      if (rlClickDown3 == null) {
        break missingId;
      }

      id = R.id.rl_click_down4;
      RelativeLayout rlClickDown4 = ViewBindings.findChildViewById(rootView, id);
      if (rlClickDown4 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Fetched as a plain View because only the nested bind needs it. A null result is still
      // reported with R.id.title_layout, like any other child.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // An exception thrown inside the nested bind propagates from here, before any of the
      // TextView lookups below run.
      TitleLayoutGrayBinding binding_titleLayout = TitleLayoutGrayBinding.bind(titleLayout);

      id = R.id.tv_company_intro_desc1;
      TextView tvCompanyIntroDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyIntroDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_company_intro_desc2;
      TextView tvCompanyIntroDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyIntroDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_company_intro_desc3;
      TextView tvCompanyIntroDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyIntroDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_company_intro_desc4;
      TextView tvCompanyIntroDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyIntroDesc4 == null) {
        break missingId;
      }

      id = R.id.tv_company_intro_title1;
      TextView tvCompanyIntroTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyIntroTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_company_intro_title2;
      TextView tvCompanyIntroTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyIntroTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_company_intro_title3;
      TextView tvCompanyIntroTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyIntroTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_company_intro_title4;
      TextView tvCompanyIntroTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyIntroTitle4 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The root is never searched for, only
      // cast, so its type is the one condition not guarded by a null test.
      return new ActivityProductIntroBinding((LinearLayout) rootView, ivClickDown1, ivClickDown2,
          ivClickDown3, ivClickDown4, llDropDown1, llDropDown2, llDropDown3, llDropDown4,
          rlClickDown1, rlClickDown2, rlClickDown3, rlClickDown4, binding_titleLayout,
          tvCompanyIntroDesc1, tvCompanyIntroDesc2, tvCompanyIntroDesc3, tvCompanyIntroDesc4,
          tvCompanyIntroTitle1, tvCompanyIntroTitle2, tvCompanyIntroTitle3, tvCompanyIntroTitle4);
    }
    // getResourceName converts the numeric id into its package:type/name form, so the message
    // names the view as the layout spells it.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate methods never hand out a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
