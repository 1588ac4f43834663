/*
 * Binds the views of the activity_setup layout to typed fields, so callers reach each row, switch
 * and label without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up every required child by id in a fixed order and stops at the first
 * one it cannot find. It then passes the found views to the private constructor, which stores them
 * once in final fields. The nested title area is wrapped in its own TitleLayoutBinding rather than
 * held as a plain view, and getRoot hands back the root LinearLayout for setContentView or a
 * parent container.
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
import cn.com.velsatro.view.SwitchView;

/**
 * Immutable holder for one inflated copy of the layout. Every public field is final and set only
 * by the constructor, which only bind calls, after bind has checked that every looked-up view is
 * non-null. A second inflate returns a separate instance with its own views.
 */
public final class ActivitySetupBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot. It is the same object that rlSetup holds,
   * because bind casts the one rootView for both arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final ImageView ivRedDotSafeInfo;

  @NonNull
  public final ImageView ivSwitchLine;

  @NonNull
  public final ImageView ivX1;

  @NonNull
  public final ImageView ivX2;

  @NonNull
  public final ImageView ivX3;

  @NonNull
  public final ImageView ivX4;

  @NonNull
  public final ImageView ivX5;

  @NonNull
  public final ImageView ivXx3;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlDisplaySetup;

  @NonNull
  public final RelativeLayout rlPersonalInfoSetup;

  @NonNull
  public final RelativeLayout rlPublicTrades;

  @NonNull
  public final RelativeLayout rlSafeInfoSetup;

  /**
   * Not found by id: bind takes this straight from the root view, so it is the same instance as
   * getRoot() and has no missing-view check of its own.
   */
  @NonNull
  public final LinearLayout rlSetup;

  @NonNull
  public final RelativeLayout rlSwitchLine;

  @NonNull
  public final RelativeLayout rlSystemLanguage;

  @NonNull
  public final RelativeLayout rlSystemTimeZone;

  @NonNull
  public final RelativeLayout rlTheme;

  @NonNull
  public final RelativeLayout rlUserJournal;

  @NonNull
  public final RelativeLayout rlVerificationStatus;

  @NonNull
  public final RelativeLayout rlVersionUpdate;

  @NonNull
  public final RelativeLayout rlWipeCache;

  /**
   * Custom SwitchView from cn.com.velsatro.view. Its presence is checked like the other views, but
   * its toggle behaviour is not used in this class.
   */
  @NonNull
  public final SwitchView svFastFlat;

  @NonNull
  public final SwitchView svPublicTrades;

  /**
   * A binding, not a view. Code reaches the title's own children through its fields, and its root
   * is the view found under R.id.title_layout.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvAboutUsTitle;

  @NonNull
  public final TextView tvDisplaySetup;

  @NonNull
  public final TextView tvDisplaySetupTitle;

  @NonNull
  public final TextView tvFastFlatTitle;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvPersonalInfoSetupTitle;

  @NonNull
  public final TextView tvSafeInfoSetupTitle;

  @NonNull
  public final TextView tvSwitchLine;

  @NonNull
  public final TextView tvSystemLanguage;

  @NonNull
  public final TextView tvSystemLanguageTitle;

  @NonNull
  public final TextView tvSystemTimeZone;

  @NonNull
  public final TextView tvSystemTimeZoneTitle;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvThemeTitle;

  @NonNull
  public final TextView tvUserJournal;

  @NonNull
  public final TextView tvVerificationStatus;

  @NonNull
  public final TextView tvVersionUpdate;

  @NonNull
  public final TextView tvVersionUpdateTitle;

  @NonNull
  public final TextView tvWipeCache;

  @NonNull
  public final TextView tvWipeCacheTitle;

  private ActivitySetupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivRedDot, @NonNull ImageView ivRedDotSafeInfo,
      @NonNull ImageView ivSwitchLine, @NonNull ImageView ivX1, @NonNull ImageView ivX2,
      @NonNull ImageView ivX3, @NonNull ImageView ivX4, @NonNull ImageView ivX5,
      @NonNull ImageView ivXx3, @NonNull RelativeLayout rlAboutUs,
      @NonNull RelativeLayout rlDisplaySetup, @NonNull RelativeLayout rlPersonalInfoSetup,
      @NonNull RelativeLayout rlPublicTrades, @NonNull RelativeLayout rlSafeInfoSetup,
      @NonNull LinearLayout rlSetup, @NonNull RelativeLayout rlSwitchLine,
      @NonNull RelativeLayout rlSystemLanguage, @NonNull RelativeLayout rlSystemTimeZone,
      @NonNull RelativeLayout rlTheme, @NonNull RelativeLayout rlUserJournal,
      @NonNull RelativeLayout rlVerificationStatus, @NonNull RelativeLayout rlVersionUpdate,
      @NonNull RelativeLayout rlWipeCache, @NonNull SwitchView svFastFlat,
      @NonNull SwitchView svPublicTrades, @NonNull TitleLayoutBinding titleLayout,
      @NonNull TextView tvAboutUsTitle, @NonNull TextView tvDisplaySetup,
      @NonNull TextView tvDisplaySetupTitle, @NonNull TextView tvFastFlatTitle,
      @NonNull TextView tvLogOut, @NonNull TextView tvPersonalInfoSetupTitle,
      @NonNull TextView tvSafeInfoSetupTitle, @NonNull TextView tvSwitchLine,
      @NonNull TextView tvSystemLanguage, @NonNull TextView tvSystemLanguageTitle,
      @NonNull TextView tvSystemTimeZone, @NonNull TextView tvSystemTimeZoneTitle,
      @NonNull TextView tvTheme, @NonNull TextView tvThemeTitle, @NonNull TextView tvUserJournal,
      @NonNull TextView tvVerificationStatus, @NonNull TextView tvVersionUpdate,
      @NonNull TextView tvVersionUpdateTitle, @NonNull TextView tvWipeCache,
      @NonNull TextView tvWipeCacheTitle) {
    // Root first, then the remaining fields in the same order as the parameters.
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.ivRedDot = ivRedDot;
    this.ivRedDotSafeInfo = ivRedDotSafeInfo;
    this.ivSwitchLine = ivSwitchLine;
    this.ivX1 = ivX1;
    this.ivX2 = ivX2;
    this.ivX3 = ivX3;
    this.ivX4 = ivX4;
    this.ivX5 = ivX5;
    this.ivXx3 = ivXx3;
    this.rlAboutUs = rlAboutUs;
    this.rlDisplaySetup = rlDisplaySetup;
    this.rlPersonalInfoSetup = rlPersonalInfoSetup;
    this.rlPublicTrades = rlPublicTrades;
    this.rlSafeInfoSetup = rlSafeInfoSetup;
    this.rlSetup = rlSetup;
    this.rlSwitchLine = rlSwitchLine;
    this.rlSystemLanguage = rlSystemLanguage;
    this.rlSystemTimeZone = rlSystemTimeZone;
    this.rlTheme = rlTheme;
    this.rlUserJournal = rlUserJournal;
    this.rlVerificationStatus = rlVerificationStatus;
    this.rlVersionUpdate = rlVersionUpdate;
    this.rlWipeCache = rlWipeCache;
    this.svFastFlat = svFastFlat;
    this.svPublicTrades = svPublicTrades;
    this.titleLayout = titleLayout;
    this.tvAboutUsTitle = tvAboutUsTitle;
    this.tvDisplaySetup = tvDisplaySetup;
    this.tvDisplaySetupTitle = tvDisplaySetupTitle;
    this.tvFastFlatTitle = tvFastFlatTitle;
    this.tvLogOut = tvLogOut;
    this.tvPersonalInfoSetupTitle = tvPersonalInfoSetupTitle;
    this.tvSafeInfoSetupTitle = tvSafeInfoSetupTitle;
    this.tvSwitchLine = tvSwitchLine;
    this.tvSystemLanguage = tvSystemLanguage;
    this.tvSystemLanguageTitle = tvSystemLanguageTitle;
    this.tvSystemTimeZone = tvSystemTimeZone;
    this.tvSystemTimeZoneTitle = tvSystemTimeZoneTitle;
    this.tvTheme = tvTheme;
    this.tvThemeTitle = tvThemeTitle;
    this.tvUserJournal = tvUserJournal;
    this.tvVerificationStatus = tvVerificationStatus;
    this.tvVersionUpdate = tvVersionUpdate;
    this.tvVersionUpdateTitle = tvVersionUpdateTitle;
    this.tvWipeCache = tvWipeCache;
    this.tvWipeCacheTitle = tvWipeCacheTitle;
  }

  /**
   * Implements ViewBinding so generic code can get the top view without knowing this concrete
   * class. The declared return type narrows View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for activities. It inflates with no parent and no attachment, so the caller
   * must attach the root itself, usually through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. With true and a null parent, addView is
   * called on null and throws before bind runs.
   */
  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that suit it. The attach
    // flag is always false here, so that root is the layout's own root view and not the parent;
    // adding it is done explicitly below.
    View root = inflater.inflate(R.layout.activity_setup, parent, false);
    // Attaching happens before bind, so on a lookup failure the view has already been added to the
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that came from this layout, whether inflated here or elsewhere. It runs
   * 46 lookups under rootView, one for each field except rlSetup, and either returns a full
   * binding or throws. A root that is not a LinearLayout fails the casts with a ClassCastException
   * rather than the missing-view message.
   */
  @NonNull
  public static ActivitySetupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // The labelled block turns every failed lookup into a jump to the error code after the block.
    // The return at its end is the only way out on success, so reaching the code past the block
    // always means some view was missing.
    missingId: {
      // id is set before each lookup and left unchanged on a miss, so after a break it still holds
      // the failing id. For example, if iv_red_dot is absent, the search stops with id ==
      // R.id.iv_red_dot and the later lookups never run.
      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.iv_red_dot_safe_info;
      ImageView ivRedDotSafeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDotSafeInfo == null) {
        break missingId;
      }

      id = R.id.iv_switch_line;
      ImageView ivSwitchLine = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchLine == null) {
        break missingId;
      }

      id = R.id.iv_x1;
      ImageView ivX1 = ViewBindings.findChildViewById(rootView, id);
      if (ivX1 == null) {
        break missingId;
      }

      id = R.id.iv_x2;
      ImageView ivX2 = ViewBindings.findChildViewById(rootView, id);
      if (ivX2 == null) {
        break missingId;
      }

      id = R.id.iv_x3;
      ImageView ivX3 = ViewBindings.findChildViewById(rootView, id);
      if (ivX3 == null) {
        break missingId;
      }

      id = R.id.iv_x4;
      ImageView ivX4 = ViewBindings.findChildViewById(rootView, id);
      if (ivX4 == null) {
        break missingId;
      }

      id = R.id.iv_x5;
      ImageView ivX5 = ViewBindings.findChildViewById(rootView, id);
      if (ivX5 == null) {
        break missingId;
      }

      id = R.id.iv_xx3;
      ImageView ivXx3 = ViewBindings.findChildViewById(rootView, id);
      if (ivXx3 == null) {
        break missingId;
      }

      id = R.id.rl_AboutUs;
      RelativeLayout rlAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_DisplaySetup;
      RelativeLayout rlDisplaySetup = ViewBindings.findChildViewById(rootView, id);
      if (rlDisplaySetup == null) {
        break missingId;
      }

      id = R.id.rl_PersonalInfoSetup;
      RelativeLayout rlPersonalInfoSetup = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalInfoSetup == null) {
        break missingId;
      }

      id = R.id.rlPublicTrades;
      RelativeLayout rlPublicTrades = ViewBindings.findChildViewById(rootView, id);
      if (rlPublicTrades == null) {
        break missingId;
      }

      id = R.id.rl_SafeInfoSetup;
      RelativeLayout rlSafeInfoSetup = ViewBindings.findChildViewById(rootView, id);
      if (rlSafeInfoSetup == null) {
        break missingId;
      }

      // The root is reused here instead of looked up. If it were not a LinearLayout, this line
      // would throw ClassCastException before the lookups that follow it.
      LinearLayout rlSetup = (LinearLayout) rootView;

      id = R.id.rl_switch_line;
      RelativeLayout rlSwitchLine = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchLine == null) {
        break missingId;
      }

      id = R.id.rl_SystemLanguage;
      RelativeLayout rlSystemLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlSystemLanguage == null) {
        break missingId;
      }

      id = R.id.rl_SystemTimeZone;
      RelativeLayout rlSystemTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (rlSystemTimeZone == null) {
        break missingId;
      }

      id = R.id.rl_Theme;
      RelativeLayout rlTheme = ViewBindings.findChildViewById(rootView, id);
      if (rlTheme == null) {
        break missingId;
      }

      id = R.id.rl_UserJournal;
      RelativeLayout rlUserJournal = ViewBindings.findChildViewById(rootView, id);
      if (rlUserJournal == null) {
        break missingId;
      }

      id = R.id.rlVerificationStatus;
      RelativeLayout rlVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlVerificationStatus == null) {
        break missingId;
      }

      id = R.id.rl_VersionUpdate;
      RelativeLayout rlVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlVersionUpdate == null) {
        break missingId;
      }

      id = R.id.rl_WipeCache;
      RelativeLayout rlWipeCache = ViewBindings.findChildViewById(rootView, id);
      if (rlWipeCache == null) {
        break missingId;
      }

      id = R.id.sv_FastFlat;
      SwitchView svFastFlat = ViewBindings.findChildViewById(rootView, id);
      if (svFastFlat == null) {
        break missingId;
      }

      id = R.id.sv_PublicTrades;
      SwitchView svPublicTrades = ViewBindings.findChildViewById(rootView, id);
      if (svPublicTrades == null) {
        break missingId;
      }

      // Fetched as a plain View because only its presence is checked here. The typed child lookups
      // happen inside TitleLayoutBinding.bind.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only once the title view is known to be non-null, so that binding never receives null
      // from this method.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // From here on, the label and value TextViews are checked in the same order as the
      // constructor's parameters. The order matters only for which id is reported when several
      // views are missing.
      id = R.id.tv_AboutUs_title;
      TextView tvAboutUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUsTitle == null) {
        break missingId;
      }

      id = R.id.tv_DisplaySetup;
      TextView tvDisplaySetup = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplaySetup == null) {
        break missingId;
      }

      id = R.id.tv_DisplaySetup_title;
      TextView tvDisplaySetupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplaySetupTitle == null) {
        break missingId;
      }

      id = R.id.tv_FastFlat_title;
      TextView tvFastFlatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastFlatTitle == null) {
        break missingId;
      }

      id = R.id.tv_LogOut;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tv_PersonalInfoSetup_title;
      TextView tvPersonalInfoSetupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoSetupTitle == null) {
        break missingId;
      }

      id = R.id.tv_SafeInfoSetup_title;
      TextView tvSafeInfoSetupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeInfoSetupTitle == null) {
        break missingId;
      }

      id = R.id.tv_switch_line;
      TextView tvSwitchLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchLine == null) {
        break missingId;
      }

      id = R.id.tv_SystemLanguage;
      TextView tvSystemLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemLanguage == null) {
        break missingId;
      }

      id = R.id.tv_SystemLanguage_title;
      TextView tvSystemLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemLanguageTitle == null) {
        break missingId;
      }

      id = R.id.tv_SystemTimeZone;
      TextView tvSystemTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemTimeZone == null) {
        break missingId;
      }

      id = R.id.tv_SystemTimeZone_title;
      TextView tvSystemTimeZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemTimeZoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_Theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_Theme_title;
      TextView tvThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeTitle == null) {
        break missingId;
      }

      id = R.id.tv_UserJournal;
      TextView tvUserJournal = ViewBindings.findChildViewById(rootView, id);
      if (tvUserJournal == null) {
        break missingId;
      }

      // Unlike most ids in this layout, this one has no underscore, so the id and the field name
      // match exactly. Renaming one without the other in the layout XML would change which R.id
      // constant must be used here.
      id = R.id.tvVerificationStatus;
      TextView tvVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationStatus == null) {
        break missingId;
      }

      id = R.id.tv_VersionUpdate;
      TextView tvVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionUpdate == null) {
        break missingId;
      }

      id = R.id.tv_VersionUpdate_title;
      TextView tvVersionUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionUpdateTitle == null) {
        break missingId;
      }

      id = R.id.tv_WipeCache;
      TextView tvWipeCache = ViewBindings.findChildViewById(rootView, id);
      if (tvWipeCache == null) {
        break missingId;
      }

      id = R.id.tv_WipeCache_title;
      TextView tvWipeCacheTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWipeCacheTitle == null) {
        break missingId;
      }

      // At this point every lookup has succeeded. The root is cast again for the rootView
      // argument, so the first argument and rlSetup refer to the same view.
      return new ActivitySetupBinding((LinearLayout) rootView, ivArrowRight, ivRedDot,
          ivRedDotSafeInfo, ivSwitchLine, ivX1, ivX2, ivX3, ivX4, ivX5, ivXx3, rlAboutUs,
          rlDisplaySetup, rlPersonalInfoSetup, rlPublicTrades, rlSafeInfoSetup, rlSetup,
          rlSwitchLine, rlSystemLanguage, rlSystemTimeZone, rlTheme, rlUserJournal,
          rlVerificationStatus, rlVersionUpdate, rlWipeCache, svFastFlat, svPublicTrades,
          binding_titleLayout, tvAboutUsTitle, tvDisplaySetup, tvDisplaySetupTitle, tvFastFlatTitle,
          tvLogOut, tvPersonalInfoSetupTitle, tvSafeInfoSetupTitle, tvSwitchLine, tvSystemLanguage,
          tvSystemLanguageTitle, tvSystemTimeZone, tvSystemTimeZoneTitle, tvTheme, tvThemeTitle,
          tvUserJournal, tvVerificationStatus, tvVersionUpdate, tvVersionUpdateTitle, tvWipeCache,
          tvWipeCacheTitle);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so a
    // missing tv_LogOut is reported as ...:id/tv_LogOut rather than as a bare number. If the id
    // were not a known resource, this call would itself throw Resources.NotFoundException instead
    // of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the exception raised for a missing view. Callers that catch it to
    // fall back to another layout should expect this type, with the resource name at the end of
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
