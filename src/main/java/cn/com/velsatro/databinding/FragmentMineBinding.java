/*
 * Gives typed access to the views of the fragment_mine layout. inflate builds the tree and passes
 * its root to bind, which looks up each required child by id in the order the fields are declared.
 * bind also wraps includeSignalProviderCenter in its own binding and stores the root itself as
 * rlMine. Lookups stop at the first id that is not found; that id is turned into a resource name
 * and thrown in a NullPointerException, so a returned binding never holds null. The root must be a
 * RelativeLayout, since bind casts it to that type twice.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.common.view.custom.BannerIndicatorView;
import cn.com.velsatro.view.ObservableScrollView;

import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are fixed holders: every field is final and set once by the private constructor.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CircleImageView is the hdodenhof library's ImageView subclass; the view under civ_header must
   * be of that class.
   */
  @NonNull
  public final CircleImageView civHeader;

  /**
   * Holds the nested binding for the included section rather than the include's root View, so its
   * children are reached through this object's fields.
   */
  @NonNull
  public final IncludeSignalProviderCenterBinding includeSignalProviderCenter;

  @NonNull
  public final ImageView ivClubBleuPassLevel;

  @NonNull
  public final ImageView ivCustomerSupport;

  @NonNull
  public final ImageView ivEditPhoto;

  @NonNull
  public final ImageView ivEditProfile;

  @NonNull
  public final ImageView ivIb;

  @NonNull
  public final ImageView ivInfoLevel;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivMyStatistics;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout layoutib;

  @NonNull
  public final LinearLayout llClubbleuPass;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final CardView mBannerCardView;

  @NonNull
  public final BannerIndicatorView mIndicator;

  /**
   * Typed only as View, so callers must cast to use anything beyond plain View methods.
   */
  @NonNull
  public final View mStatusBarView;

  @NonNull
  public final RelativeLayout rlAdvertisement;

  @NonNull
  public final LinearLayout rlCustomerSupport;

  @NonNull
  public final LinearLayout rlIb;

  /**
   * Same object as rootView: bind assigns the root here without a lookup, so rlMine and getRoot()
   * return one view.
   */
  @NonNull
  public final RelativeLayout rlMine;

  @NonNull
  public final LinearLayout rlMyStatistics;

  @NonNull
  public final LinearLayout rlSetting;

  @NonNull
  public final RelativeLayout rlTopInfo;

  @NonNull
  public final ObservableScrollView scrollview;

  /**
   * A plain RelativeLayout here, unlike FragmentMarket1Binding, where titleBar is a nested
   * binding.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvCustomerSupport;

  @NonNull
  public final TextView tvCustomerSupportDesc;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvIb;

  @NonNull
  public final TextView tvIbDesc;

  @NonNull
  public final TextView tvMyStatistics;

  @NonNull
  public final TextView tvMyStatisticsDesc;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSettingDesc;

  @NonNull
  public final TextView tvStrategyCount;

  /**
   * Declared as AppCompatTextView, so the view under tvUid must be that class or a subclass; a
   * plain TextView fails the cast in bind.
   */
  @NonNull
  public final AppCompatTextView tvUid;

  @NonNull
  public final RelativeLayout userInfo;

  @NonNull
  public final View viewIBline;

  @NonNull
  public final View viewPassLine;

  /**
   * Private, so instances come only from bind, which has null-checked every argument; the
   * constructor just stores the references.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView civHeader,
      @NonNull IncludeSignalProviderCenterBinding includeSignalProviderCenter,
      @NonNull ImageView ivClubBleuPassLevel, @NonNull ImageView ivCustomerSupport,
      @NonNull ImageView ivEditPhoto, @NonNull ImageView ivEditProfile, @NonNull ImageView ivIb,
      @NonNull ImageView ivInfoLevel, @NonNull ImageView ivMsg, @NonNull ImageView ivMyStatistics,
      @NonNull ImageView ivSetting, @NonNull ImageView ivTopBg, @NonNull LinearLayout layoutib,
      @NonNull LinearLayout llClubbleuPass, @NonNull Banner mBanner,
      @NonNull CardView mBannerCardView, @NonNull BannerIndicatorView mIndicator,
      @NonNull View mStatusBarView, @NonNull RelativeLayout rlAdvertisement,
      @NonNull LinearLayout rlCustomerSupport, @NonNull LinearLayout rlIb,
      @NonNull RelativeLayout rlMine, @NonNull LinearLayout rlMyStatistics,
      @NonNull LinearLayout rlSetting, @NonNull RelativeLayout rlTopInfo,
      @NonNull ObservableScrollView scrollview, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvCustomerSupport, @NonNull TextView tvCustomerSupportDesc,
      @NonNull TextView tvEditProfile, @NonNull TextView tvEmail, @NonNull TextView tvIb,
      @NonNull TextView tvIbDesc, @NonNull TextView tvMyStatistics,
      @NonNull TextView tvMyStatisticsDesc, @NonNull TextView tvNickName,
      @NonNull TextView tvSetting, @NonNull TextView tvSettingDesc,
      @NonNull TextView tvStrategyCount, @NonNull AppCompatTextView tvUid,
      @NonNull RelativeLayout userInfo, @NonNull View viewIBline, @NonNull View viewPassLine) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.includeSignalProviderCenter = includeSignalProviderCenter;
    this.ivClubBleuPassLevel = ivClubBleuPassLevel;
    this.ivCustomerSupport = ivCustomerSupport;
    this.ivEditPhoto = ivEditPhoto;
    this.ivEditProfile = ivEditProfile;
    this.ivIb = ivIb;
    this.ivInfoLevel = ivInfoLevel;
    this.ivMsg = ivMsg;
    this.ivMyStatistics = ivMyStatistics;
    this.ivSetting = ivSetting;
    this.ivTopBg = ivTopBg;
    this.layoutib = layoutib;
    this.llClubbleuPass = llClubbleuPass;
    this.mBanner = mBanner;
    this.mBannerCardView = mBannerCardView;
    this.mIndicator = mIndicator;
    this.mStatusBarView = mStatusBarView;
    this.rlAdvertisement = rlAdvertisement;
    this.rlCustomerSupport = rlCustomerSupport;
    this.rlIb = rlIb;
    this.rlMine = rlMine;
    this.rlMyStatistics = rlMyStatistics;
    this.rlSetting = rlSetting;
    this.rlTopInfo = rlTopInfo;
    this.scrollview = scrollview;
    this.titleBar = titleBar;
    this.tvCustomerSupport = tvCustomerSupport;
    this.tvCustomerSupportDesc = tvCustomerSupportDesc;
    this.tvEditProfile = tvEditProfile;
    this.tvEmail = tvEmail;
    this.tvIb = tvIb;
    this.tvIbDesc = tvIbDesc;
    this.tvMyStatistics = tvMyStatistics;
    this.tvMyStatisticsDesc = tvMyStatisticsDesc;
    this.tvNickName = tvNickName;
    this.tvSetting = tvSetting;
    this.tvSettingDesc = tvSettingDesc;
    this.tvStrategyCount = tvStrategyCount;
    this.tvUid = tvUid;
    this.userInfo = userInfo;
    this.viewIBline = viewIBline;
    this.viewPassLine = viewPassLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, the same object held in rlMine.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: with true the inflater would return parent rather than the new
    // root, and bind needs the new root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching is done here instead; a true flag needs a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The block is left only by return or by a break, so after it id always holds the id whose
    // lookup returned null.
    missingId: {
      id = R.id.civ_header;
      // findChildViewById searches descendants of rootView and returns null if none has the id.
      // Its generic result is cast to the declared type, so a view of another class under
      // civ_header throws ClassCastException rather than the missing-view error.
      CircleImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.includeSignalProviderCenter;
      // Fetched as a plain View first so a missing include is reported through missingId like any
      // other view.
      View includeSignalProviderCenter = ViewBindings.findChildViewById(rootView, id);
      if (includeSignalProviderCenter == null) {
        break missingId;
      }
      // Any exception from IncludeSignalProviderCenterBinding.bind is not caught by the labelled
      // block and leaves bind unchanged.
      IncludeSignalProviderCenterBinding binding_includeSignalProviderCenter = IncludeSignalProviderCenterBinding.bind(includeSignalProviderCenter);

      id = R.id.ivClubBleuPassLevel;
      ImageView ivClubBleuPassLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivClubBleuPassLevel == null) {
        break missingId;
      }

      id = R.id.iv_customer_support;
      ImageView ivCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerSupport == null) {
        break missingId;
      }

      id = R.id.iv_edit_photo;
      ImageView ivEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPhoto == null) {
        break missingId;
      }

      // Id spellings mix cases, as iv_edit_Profile here and ivInfoLevel above; each R.id reference
      // must match the layout's id exactly, and the error message uses the same spelling.
      id = R.id.iv_edit_Profile;
      ImageView ivEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfile == null) {
        break missingId;
      }

      id = R.id.iv_ib;
      ImageView ivIb = ViewBindings.findChildViewById(rootView, id);
      if (ivIb == null) {
        break missingId;
      }

      id = R.id.ivInfoLevel;
      ImageView ivInfoLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoLevel == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_my_statistics;
      ImageView ivMyStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ivMyStatistics == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.layoutib;
      LinearLayout layoutib = ViewBindings.findChildViewById(rootView, id);
      if (layoutib == null) {
        break missingId;
      }

      id = R.id.ll_clubbleu_pass;
      LinearLayout llClubbleuPass = ViewBindings.findChildViewById(rootView, id);
      if (llClubbleuPass == null) {
        break missingId;
      }

      id = R.id.mBanner;
      // Banner is the com.youth.banner widget; bind only checks that it exists and does no setup
      // on it.
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mBannerCardView;
      CardView mBannerCardView = ViewBindings.findChildViewById(rootView, id);
      if (mBannerCardView == null) {
        break missingId;
      }

      id = R.id.mIndicator;
      // Every lookup starts from rootView, so a view is found however deeply it is nested; with a
      // duplicated id, the first match in child order is the one returned.
      BannerIndicatorView mIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mIndicator == null) {
        break missingId;
      }

      id = R.id.mStatusBarView;
      View mStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarView == null) {
        break missingId;
      }

      id = R.id.rl_advertisement;
      RelativeLayout rlAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvertisement == null) {
        break missingId;
      }

      id = R.id.rl_customer_support;
      LinearLayout rlCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomerSupport == null) {
        break missingId;
      }

      id = R.id.rl_ib;
      LinearLayout rlIb = ViewBindings.findChildViewById(rootView, id);
      if (rlIb == null) {
        break missingId;
      }

      // Taken directly instead of searched for: findChildViewById checks only children and their
      // descendants, never rootView itself, so the root's own id could not be found that way. The
      // cast throws ClassCastException if the root is not a RelativeLayout, before any later
      // lookup runs. It leaves id untouched, so later failures still report their own ids.
      RelativeLayout rlMine = (RelativeLayout) rootView;

      id = R.id.rl_my_statistics;
      LinearLayout rlMyStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rlMyStatistics == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      LinearLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rl_topInfo;
      RelativeLayout rlTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlTopInfo == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // ObservableScrollView is a project class; a standard ScrollView under this id would fail
      // the cast.
      ObservableScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_customer_support;
      TextView tvCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerSupport == null) {
        break missingId;
      }

      id = R.id.tv_customer_support_desc;
      TextView tvCustomerSupportDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerSupportDesc == null) {
        break missingId;
      }

      id = R.id.tv_edit_Profile;
      TextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_ib;
      TextView tvIb = ViewBindings.findChildViewById(rootView, id);
      if (tvIb == null) {
        break missingId;
      }

      id = R.id.tv_ib_desc;
      TextView tvIbDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIbDesc == null) {
        break missingId;
      }

      id = R.id.tv_my_statistics;
      TextView tvMyStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvMyStatistics == null) {
        break missingId;
      }

      id = R.id.tv_my_statistics_desc;
      TextView tvMyStatisticsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMyStatisticsDesc == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_setting_desc;
      TextView tvSettingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingDesc == null) {
        break missingId;
      }

      id = R.id.tvStrategyCount;
      // tvStrategyCount is required like every other view here; a layout without it makes bind
      // throw rather than leave the field null.
      TextView tvStrategyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStrategyCount == null) {
        break missingId;
      }

      id = R.id.tvUid;
      AppCompatTextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      // Each lookup is independent, so removing a view from the layout means removing its step
      // here, its field and its constructor argument together, or bind throws.
      id = R.id.user_info;
      RelativeLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.viewIBline;
      View viewIBline = ViewBindings.findChildViewById(rootView, id);
      if (viewIBline == null) {
        break missingId;
      }

      id = R.id.viewPassLine;
      // Last check; once it passes every local is non-null and the constructor runs without
      // further tests.
      View viewPassLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPassLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share the
      // ImageView or TextView type, so a swap still compiles but binds the wrong view. rootView
      // and rlMine are the same object passed twice.
      return new FragmentMineBinding((RelativeLayout) rootView, civHeader,
          binding_includeSignalProviderCenter, ivClubBleuPassLevel, ivCustomerSupport, ivEditPhoto,
          ivEditProfile, ivIb, ivInfoLevel, ivMsg, ivMyStatistics, ivSetting, ivTopBg, layoutib,
          llClubbleuPass, mBanner, mBannerCardView, mIndicator, mStatusBarView, rlAdvertisement,
          rlCustomerSupport, rlIb, rlMine, rlMyStatistics, rlSetting, rlTopInfo, scrollview,
          titleBar, tvCustomerSupport, tvCustomerSupportDesc, tvEditProfile, tvEmail, tvIb,
          tvIbDesc, tvMyStatistics, tvMyStatisticsDesc, tvNickName, tvSetting, tvSettingDesc,
          tvStrategyCount, tvUid, userInfo, viewIBline, viewPassLine);
    }
    // getResourceName gives package:type/entry, so a missing civ_header is named with
    // id/civ_header after the app's package.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
