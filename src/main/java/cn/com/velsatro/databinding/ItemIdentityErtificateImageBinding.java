package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.com.velsatro.R;

/**
 * Typed handles to the views of item_identity_ertificate_image. Instances come only from bind, so
 * every field is non-null once built.
 */
public final class ItemIdentityErtificateImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeleteImage;

  @NonNull
  public final ImageView ivIdentityEnsure;

  private ItemIdentityErtificateImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDeleteImage, @NonNull ImageView ivIdentityEnsure) {
    this.rootView = rootView;
    this.ivDeleteImage = ivDeleteImage;
    this.ivIdentityEnsure = ivIdentityEnsure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdentityErtificateImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdentityErtificateImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become layout params. Attaching is
    // done below by hand, never by the inflater.
    View root = inflater.inflate(R.layout.item_identity_ertificate_image, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdentityErtificateImageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break the exception names the first view found
    // missing.
    missingId: {
      id = R.id.iv_delete_image;
      ImageView ivDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteImage == null) {
        break missingId;
      }

      id = R.id.iv_identity_ensure;
      ImageView ivIdentityEnsure = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityEnsure == null) {
        break missingId;
      }

      return new ItemIdentityErtificateImageBinding((RelativeLayout) rootView, ivDeleteImage, ivIdentityEnsure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
