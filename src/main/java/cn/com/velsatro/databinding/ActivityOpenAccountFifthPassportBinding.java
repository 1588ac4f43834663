/*
 * Holds typed references to a LinearLayout-rooted layout and its four required children: a
 * RecyclerView, two TextViews and a nested LinearLayout. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, then defers to bind. bind can also be used
 * alone on a view inflated elsewhere. All fields are final and set once by the private
 * constructor, which bind calls only after every lookup has succeeded.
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

public final class ActivityOpenAccountFifthPassportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ActivityOpenAccountFifthPassportBinding(@NonNull LinearLayout rootView,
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
  public static ActivityOpenAccountFifthPassportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountFifthPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_account_fifth_passport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountFifthPassportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is cast to LinearLayout, so a root of another type fails here with a
      // ClassCastException before any child lookup.
      LinearLayout llOpenAccount = (LinearLayout) rootView;

      // Lookups run in a fixed order; if, say, rcy_upload_photo is found but tv_Finish is not, id
      // still holds R.id.tv_Finish when the block is left, and that is the name reported.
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

      return new ActivityOpenAccountFifthPassportBinding((LinearLayout) rootView, llOpenAccount,
          rcyUploadPhoto, tvFinish, tvlink, uploadView);
    }
    // Turns the numeric ID recorded at the failed lookup into its resource name, so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
