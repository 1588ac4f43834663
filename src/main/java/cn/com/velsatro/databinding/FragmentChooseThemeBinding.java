/*
 * Collects typed references to the theme-choice screen's views: three option blocks, images, check
 * marks, titles, a switch and a "next" row, all under a LinearLayout root. Inflation always
 * finishes in bind. bind finds each child by id in declaration order, casts the root, and builds
 * an immutable holder through the private constructor. The first missing child aborts binding with
 * a NullPointerException that names its resource, so every public field of a returned binding is
 * non-null.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.view.SwitchView;

/**
 * Generated class from view fragment_choose_theme. Better for obfuscation and setter/field caching.
 */
public final class FragmentChooseThemeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed publicly as llParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlBottomBlock;

  @NonNull
  public final ConstraintLayout ctlDark;

  @NonNull
  public final ConstraintLayout ctlFollowSystem;

  @NonNull
  public final ConstraintLayout ctlLight;

  @NonNull
  public final ImageFilterView ifvDark;

  @NonNull
  public final ImageFilterView ifvLogo;

  @NonNull
  public final ImageFilterView ifvTint;

  @NonNull
  public final ImageView ivDarkCheck;

  @NonNull
  public final ImageView ivLightCheck;

  @NonNull
  public final LinearLayout llDarkTitle;

  @NonNull
  public final LinearLayout llLightTitle;

  @NonNull
  public final LinearLayout llNext;

  /**
   * Not found by id: it is the root itself, cast to LinearLayout, so it can never cause a
   * missing-view error.
   */
  @NonNull
  public final LinearLayout llParent;

  /**
   * Filled from the resource id sv_FastFlat; the field name drops the underscore.
   */
  @NonNull
  public final SwitchView svFastFlat;

  @NonNull
  public final TextView tvDark;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFollowSystem;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, which is what lets all
   * fields be final and non-null.
   */
  private FragmentChooseThemeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlBottomBlock, @NonNull ConstraintLayout ctlDark,
      @NonNull ConstraintLayout ctlFollowSystem, @NonNull ConstraintLayout ctlLight,
      @NonNull ImageFilterView ifvDark, @NonNull ImageFilterView ifvLogo,
      @NonNull ImageFilterView ifvTint, @NonNull ImageView ivDarkCheck,
      @NonNull ImageView ivLightCheck, @NonNull LinearLayout llDarkTitle,
      @NonNull LinearLayout llLightTitle, @NonNull LinearLayout llNext,
      @NonNull LinearLayout llParent, @NonNull SwitchView svFastFlat, @NonNull TextView tvDark,
      @NonNull TextView tvDesc, @NonNull TextView tvFollowSystem, @NonNull TextView tvLight,
      @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctlBottomBlock = ctlBottomBlock;
    this.ctlDark = ctlDark;
    this.ctlFollowSystem = ctlFollowSystem;
    this.ctlLight = ctlLight;
    this.ifvDark = ifvDark;
    this.ifvLogo = ifvLogo;
    this.ifvTint = ifvTint;
    this.ivDarkCheck = ivDarkCheck;
    this.ivLightCheck = ivLightCheck;
    this.llDarkTitle = llDarkTitle;
    this.llLightTitle = llLightTitle;
    this.llNext = llNext;
    this.llParent = llParent;
    this.svFastFlat = svFastFlat;
    this.tvDark = tvDark;
    this.tvDesc = tvDesc;
    this.tvFollowSystem = tvFollowSystem;
    this.tvLight = tvLight;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated LinearLayout as the returned view;
    // attaching is done separately and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_choose_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order from ctlBottomBlock to tvTitle, and each failure breaks out here
    // with id still set to the id just tried. For example, if every view up to llNext is present
    // but sv_FastFlat is absent, id holds R.id.sv_FastFlat and only that view is reported, even if
    // later views are also missing.
    missingId: {
      id = R.id.ctlBottomBlock;
      ConstraintLayout ctlBottomBlock = ViewBindings.findChildViewById(rootView, id);
      if (ctlBottomBlock == null) {
        break missingId;
      }

      id = R.id.ctlDark;
      ConstraintLayout ctlDark = ViewBindings.findChildViewById(rootView, id);
      if (ctlDark == null) {
        break missingId;
      }

      id = R.id.ctlFollowSystem;
      ConstraintLayout ctlFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (ctlFollowSystem == null) {
        break missingId;
      }

      id = R.id.ctlLight;
      ConstraintLayout ctlLight = ViewBindings.findChildViewById(rootView, id);
      if (ctlLight == null) {
        break missingId;
      }

      id = R.id.ifvDark;
      ImageFilterView ifvDark = ViewBindings.findChildViewById(rootView, id);
      if (ifvDark == null) {
        break missingId;
      }

      id = R.id.ifvLogo;
      ImageFilterView ifvLogo = ViewBindings.findChildViewById(rootView, id);
      if (ifvLogo == null) {
        break missingId;
      }

      id = R.id.ifvTint;
      ImageFilterView ifvTint = ViewBindings.findChildViewById(rootView, id);
      if (ifvTint == null) {
        break missingId;
      }

      id = R.id.ivDarkCheck;
      ImageView ivDarkCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivDarkCheck == null) {
        break missingId;
      }

      id = R.id.ivLightCheck;
      ImageView ivLightCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivLightCheck == null) {
        break missingId;
      }

      id = R.id.llDarkTitle;
      LinearLayout llDarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDarkTitle == null) {
        break missingId;
      }

      id = R.id.llLightTitle;
      LinearLayout llLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (llLightTitle == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups. A root that is not a LinearLayout
      // fails with a ClassCastException as soon as the first twelve children have been found.
      LinearLayout llParent = (LinearLayout) rootView;

      // The resource name uses an underscore, so a missing-view message shows sv_FastFlat, not
      // svFastFlat.
      id = R.id.sv_FastFlat;
      SwitchView svFastFlat = ViewBindings.findChildViewById(rootView, id);
      if (svFastFlat == null) {
        break missingId;
      }

      id = R.id.tvDark;
      TextView tvDark = ViewBindings.findChildViewById(rootView, id);
      if (tvDark == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFollowSystem;
      TextView tvFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowSystem == null) {
        break missingId;
      }

      id = R.id.tvLight;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as llParent, both the same object.
      return new FragmentChooseThemeBinding((LinearLayout) rootView, ctlBottomBlock, ctlDark,
          ctlFollowSystem, ctlLight, ifvDark, ifvLogo, ifvTint, ivDarkCheck, ivLightCheck,
          llDarkTitle, llLightTitle, llNext, llParent, svFastFlat, tvDark, tvDesc, tvFollowSystem,
          tvLight, tvNext, tvTitle);
    }
    // Reached only through a break; getResourceName expands the stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
