/*
 * Binds the activity_upload_photo layout, whose LinearLayout root holds an image, a RecyclerView,
 * several text views, two inner LinearLayouts and an included title bar. inflate builds the tree
 * and passes it to bind. bind resolves each required child by id in a fixed order and returns one
 * immutable holder, or throws with the name of the first id it could not find. The included title
 * bar is wrapped in its own TitleLayoutBinding, so its views are reached through the titleLayout
 * field rather than directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityUploadPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUploadItem;

  /**
   * This is the same view object as rootView; bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout llOpenAccount;

  @NonNull
  public final LinearLayout llOpenAcountCommonTitle;

  @NonNull
  public final RecyclerView rcyUploadPhoto;

  /**
   * Wraps the included title bar; its inner views are resolved by TitleLayoutBinding.bind against
   * the included view.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvUploadDesc;

  @NonNull
  public final TextView tvUploadNotice;

  @NonNull
  public final TextView tvUploadPhotoNotice1;

  @NonNull
  public final TextView tvUploadTitle;

  @NonNull
  public final LinearLayout uploadView;

  private ActivityUploadPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUploadItem, @NonNull LinearLayout llOpenAccount,
      @NonNull LinearLayout llOpenAcountCommonTitle, @NonNull RecyclerView rcyUploadPhoto,
      @NonNull TitleLayoutBinding titleLayout, @NonNull TextView tvFinish,
      @NonNull TextView tvUploadDesc, @NonNull TextView tvUploadNotice,
      @NonNull TextView tvUploadPhotoNotice1, @NonNull TextView tvUploadTitle,
      @NonNull LinearLayout uploadView) {
    this.rootView = rootView;
    this.ivUploadItem = ivUploadItem;
    this.llOpenAccount = llOpenAccount;
    this.llOpenAcountCommonTitle = llOpenAcountCommonTitle;
    this.rcyUploadPhoto = rcyUploadPhoto;
    this.titleLayout = titleLayout;
    this.tvFinish = tvFinish;
    this.tvUploadDesc = tvUploadDesc;
    this.tvUploadNotice = tvUploadNotice;
    this.tvUploadPhotoNotice1 = tvUploadPhotoNotice1;
    this.tvUploadTitle = tvUploadTitle;
    this.uploadView = uploadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. attachToParent only triggers the later addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivUploadItem;
      ImageView ivUploadItem = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadItem == null) {
        break missingId;
      }

      // The child lookups search beneath rootView and do not match the root itself, so the root's
      // own view is taken by a cast. Both this cast and the one in the constructor call need a
      // LinearLayout root.
      LinearLayout llOpenAccount = (LinearLayout) rootView;

      id = R.id.llOpenAcountCommonTitle;
      LinearLayout llOpenAcountCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (llOpenAcountCommonTitle == null) {
        break missingId;
      }

      id = R.id.rcy_upload_photo;
      RecyclerView rcyUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rcyUploadPhoto == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The included layout is found as a plain View, because only its root is needed to build the
      // nested binding.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so TitleLayoutBinding.bind is never
      // handed a missing view.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // The ids are checked in this order, so when several views are absent the error names the
      // earliest one. For example, tv_Finish missing together with uploadView reports tv_Finish.
      id = R.id.tv_Finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvUploadDesc;
      TextView tvUploadDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDesc == null) {
        break missingId;
      }

      id = R.id.tvUploadNotice;
      TextView tvUploadNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadNotice == null) {
        break missingId;
      }

      id = R.id.tvUploadPhotoNotice1;
      TextView tvUploadPhotoNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhotoNotice1 == null) {
        break missingId;
      }

      id = R.id.tvUploadTitle;
      TextView tvUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      id = R.id.uploadView;
      LinearLayout uploadView = ViewBindings.findChildViewById(rootView, id);
      if (uploadView == null) {
        break missingId;
      }

      return new ActivityUploadPhotoBinding((LinearLayout) rootView, ivUploadItem, llOpenAccount,
          llOpenAcountCommonTitle, rcyUploadPhoto, binding_titleLayout, tvFinish, tvUploadDesc,
          tvUploadNotice, tvUploadPhotoNotice1, tvUploadTitle, uploadView);
    }
    // This is reached only through a break, so id holds the id of the view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
