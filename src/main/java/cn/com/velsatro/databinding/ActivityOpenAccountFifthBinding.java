/*
 * Binds the layout R.layout.activity_open_account_fifth. It contains a fifth-page container, a
 * success-page container, passport and photo-id rows with their check icons, a close icon and a
 * finish text. inflate builds the layout and passes its root to bind. bind looks up eight children
 * by id and takes the root itself as llOpenAccount. The first missing id is reported in a
 * NullPointerException; otherwise every view goes to the private constructor.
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

public final class ActivityOpenAccountFifthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPassportCheck;

  @NonNull
  public final ImageView ivPhotoIdCheck;

  @NonNull
  public final LinearLayout llFifthPage;

  /**
   * Refers to the same object as rootView, because bind assigns it by casting the root.
   */
  @NonNull
  public final LinearLayout llOpenAccount;

  /**
   * Declared as a RelativeLayout, so the view with id ll_passport_photo must be one, or the
   * assignment in bind throws ClassCastException. The same holds for llPhotoId below.
   */
  @NonNull
  public final RelativeLayout llPassportPhoto;

  @NonNull
  public final RelativeLayout llPhotoId;

  @NonNull
  public final LinearLayout llSucceedPage;

  @NonNull
  public final TextView tvFinish;

  private ActivityOpenAccountFifthBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivPassportCheck,
      @NonNull ImageView ivPhotoIdCheck, @NonNull LinearLayout llFifthPage,
      @NonNull LinearLayout llOpenAccount, @NonNull RelativeLayout llPassportPhoto,
      @NonNull RelativeLayout llPhotoId, @NonNull LinearLayout llSucceedPage,
      @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPassportCheck = ivPassportCheck;
    this.ivPhotoIdCheck = ivPhotoIdCheck;
    this.llFifthPage = llFifthPage;
    this.llOpenAccount = llOpenAccount;
    this.llPassportPhoto = llPassportPhoto;
    this.llPhotoId = llPhotoId;
    this.llSucceedPage = llSucceedPage;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountFifthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountFifthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned for bind. Attaching it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_open_account_fifth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountFifthBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss in the order below. For example, if every view up to
    // ll_passport_photo exists but ll_photo_id does not, id is R.id.ll_photo_id when the exception
    // is built.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_passport_check;
      ImageView ivPassportCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPassportCheck == null) {
        break missingId;
      }

      id = R.id.iv_photo_id_check;
      ImageView ivPhotoIdCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoIdCheck == null) {
        break missingId;
      }

      id = R.id.ll_fifth_page;
      LinearLayout llFifthPage = ViewBindings.findChildViewById(rootView, id);
      if (llFifthPage == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after the four views above were found.
      LinearLayout llOpenAccount = (LinearLayout) rootView;

      id = R.id.ll_passport_photo;
      RelativeLayout llPassportPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPassportPhoto == null) {
        break missingId;
      }

      id = R.id.ll_photo_id;
      RelativeLayout llPhotoId = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoId == null) {
        break missingId;
      }

      id = R.id.ll_succeed_page;
      LinearLayout llSucceedPage = ViewBindings.findChildViewById(rootView, id);
      if (llSucceedPage == null) {
        break missingId;
      }

      // R.id.tv_finish and R.id.tv_Finish are separate ids because resource names are
      // case-sensitive. This layout must use the lowercase one.
      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      return new ActivityOpenAccountFifthBinding((LinearLayout) rootView, ivClose, ivPassportCheck,
          ivPhotoIdCheck, llFifthPage, llOpenAccount, llPassportPhoto, llPhotoId, llSucceedPage,
          tvFinish);
    }
    // Turns the id left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
