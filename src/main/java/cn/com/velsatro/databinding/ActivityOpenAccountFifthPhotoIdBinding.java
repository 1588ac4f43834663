/*
 * Binds the views of one layout: a LinearLayout root, a RecyclerView, two TextViews and an inner
 * LinearLayout, all required. The two inflate methods create the root from the layout resource and
 * pass it to bind. bind finds each child by ID and returns a new instance only when all four are
 * present; otherwise it throws a NullPointerException naming the first absent one. getRoot returns
 * the same root view that was inflated or passed to bind.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityOpenAccountFifthPhotoIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, taken from the root by a cast instead of an ID search.
   */
  @NonNull
  public final LinearLayout llOpenAccount;

  @NonNull
  public final RecyclerView rcyUploadPhoto;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvlink;

  @NonNull
  public final LinearLayout uploadView;

  private ActivityOpenAccountFifthPhotoIdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOpenAccount, @NonNull RecyclerView rcyUploadPhoto,
      @NonNull TextView tvFinish, @NonNull TextView tvlink, @NonNull LinearLayout uploadView) {
    this.rootView = rootView;
    this.llOpenAccount = llOpenAccount;
    this.rcyUploadPhoto = rcyUploadPhoto;
    this.tvFinish = tvFinish;
    this.tvlink = tvlink;
    this.uploadView = uploadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountFifthPhotoIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountFifthPhotoIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_account_fifth_photo_id, parent, false);
    // With attachToParent false, the new root is returned unattached and the caller is responsible
    // for adding it to a hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountFifthPhotoIdBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out past the return and falls through to the code
    // that reports the missing ID.
    missingId: {
      LinearLayout llOpenAccount = (LinearLayout) rootView;

      id = R.id.rcy_upload_photo;
      RecyclerView rcyUploadPhoto = ViewBindings.findChildViewById(rootView, R.id.rcy_upload_photo);
      if (rcyUploadPhoto == null) {
        break missingId;
      }

      id = R.id.tv_Finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, R.id.tv_Finish);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvlink;
      TextView tvlink = ViewBindings.findChildViewById(rootView, R.id.tvlink);
      if (tvlink == null) {
        break missingId;
      }

      id = R.id.uploadView;
      LinearLayout uploadView = ViewBindings.findChildViewById(rootView, R.id.uploadView);
      if (uploadView == null) {
        break missingId;
      }

      return new ActivityOpenAccountFifthPhotoIdBinding((LinearLayout) rootView, llOpenAccount,
          rcyUploadPhoto, tvFinish, tvlink, uploadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
