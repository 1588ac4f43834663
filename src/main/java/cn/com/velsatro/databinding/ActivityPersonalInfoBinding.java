/*
 * Binds the activity_personal_info layout's views to typed final fields, with the same flow as the
 * other bindings. inflate creates the tree, bind looks up each required child by id and throws on
 * the first absent one, and the private constructor stores the results. Two fields differ from
 * plain child lookups: llPersonal is the root itself, cast from the bind argument, and titleLayout
 * wraps the found view in a TitleLayoutBinding. The ConstraintLayout Group and the CircleImageView
 * are looked up like any other view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding for the activity_personal_info layout.
 */
public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * Same object as llPersonal; both fields point at the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView ivX1;

  /**
   * Not found by a child lookup: bind assigns the root view here, so llPersonal is the same
   * reference getRoot returns.
   */
  @NonNull
  public final LinearLayout llPersonal;

  /**
   * A ConstraintLayout Group, which controls the visibility of the views it references rather than
   * containing them as children.
   */
  @NonNull
  public final Group rlUserEmail;

  /**
   * Nested binding built over the view with id title_layout, not that view itself.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvProfilePhotoTitle;

  @NonNull
  public final TextView tvSavePersonalInfo;

  @NonNull
  public final AppCompatTextView tvUid;

  @NonNull
  public final AppCompatTextView tvUidTitle;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserEmailTitle;

  @NonNull
  public final TextView tvUserLocation;

  @NonNull
  public final TextView tvUserLocationTitle;

  @NonNull
  public final TextView tvUserNickName;

  @NonNull
  public final TextView tvUserNickNameTitle;

  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHead, @NonNull ImageView ivX1, @NonNull LinearLayout llPersonal,
      @NonNull Group rlUserEmail, @NonNull TitleLayoutBinding titleLayout,
      @NonNull TextView tvProfilePhotoTitle, @NonNull TextView tvSavePersonalInfo,
      @NonNull AppCompatTextView tvUid, @NonNull AppCompatTextView tvUidTitle,
      @NonNull TextView tvUserEmail, @NonNull TextView tvUserEmailTitle,
      @NonNull TextView tvUserLocation, @NonNull TextView tvUserLocationTitle,
      @NonNull TextView tvUserNickName, @NonNull TextView tvUserNickNameTitle) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivX1 = ivX1;
    this.llPersonal = llPersonal;
    this.rlUserEmail = rlUserEmail;
    this.titleLayout = titleLayout;
    this.tvProfilePhotoTitle = tvProfilePhotoTitle;
    this.tvSavePersonalInfo = tvSavePersonalInfo;
    this.tvUid = tvUid;
    this.tvUidTitle = tvUidTitle;
    this.tvUserEmail = tvUserEmail;
    this.tvUserEmailTitle = tvUserEmailTitle;
    this.tvUserLocation = tvUserLocation;
    this.tvUserLocationTitle = tvUserLocationTitle;
    this.tvUserNickName = tvUserNickName;
    this.tvUserNickNameTitle = tvUserNickNameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the inflated root; parent only lends its
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.civHead;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.ivX1;
      ImageView ivX1 = ViewBindings.findChildViewById(rootView, id);
      if (ivX1 == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error, even if later ids are
      // absent.
      LinearLayout llPersonal = (LinearLayout) rootView;

      id = R.id.rl_UserEmail;
      Group rlUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlUserEmail == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because it goes straight into TitleLayoutBinding.bind; an
      // exception there ends this method before tvProfilePhotoTitle and the later views are
      // checked.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.tvProfilePhotoTitle;
      TextView tvProfilePhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePhotoTitle == null) {
        break missingId;
      }

      id = R.id.tv_SavePersonalInfo;
      TextView tvSavePersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePersonalInfo == null) {
        break missingId;
      }

      id = R.id.tvUid;
      AppCompatTextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.tvUidTitle;
      AppCompatTextView tvUidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUidTitle == null) {
        break missingId;
      }

      id = R.id.tv_UserEmail;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tv_UserEmail_title;
      TextView tvUserEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_UserLocation;
      TextView tvUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLocation == null) {
        break missingId;
      }

      id = R.id.tv_UserLocation_title;
      TextView tvUserLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvUserNickName;
      TextView tvUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickName == null) {
        break missingId;
      }

      id = R.id.tvUserNickNameTitle;
      TextView tvUserNickNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickNameTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView and also passed as llPersonal, so both fields hold the
      // same reference.
      return new ActivityPersonalInfoBinding((LinearLayout) rootView, civHead, ivX1, llPersonal,
          rlUserEmail, binding_titleLayout, tvProfilePhotoTitle, tvSavePersonalInfo, tvUid,
          tvUidTitle, tvUserEmail, tvUserEmailTitle, tvUserLocation, tvUserLocationTitle,
          tvUserNickName, tvUserNickNameTitle);
    }
    // id still holds the last assigned value, which is the failed lookup; for example it is
    // R.id.tvUid when that view is absent, and getResourceName turns it into a name ending in
    // id/tvUid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
