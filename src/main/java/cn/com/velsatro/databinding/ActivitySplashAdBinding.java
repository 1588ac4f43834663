/*
 * Holds typed references to the four views of the activity_splash_ad layout, which sit under a
 * FrameLayout root. Both inflate overloads end in bind, which finds the image, the status bar
 * view, the skip text and the video view in that order. bind passes them to the private
 * constructor. The first absent view ends the lookup and raises a NullPointerException naming its
 * id.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivitySplashAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgAD;

  /**
   * Declared as a plain View, so a view of any class with id mStatusBarView satisfies the lookup.
   */
  @NonNull
  public final View mStatusBarView;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final VideoView videoView;

  private ActivitySplashAdBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgAD,
      @NonNull View mStatusBarView, @NonNull TextView tvSkip, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.imgAD = imgAD;
    this.mStatusBarView = mStatusBarView;
    this.tvSkip = tvSkip;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashAdBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block exits on the first null lookup, skipping the return and falling through to
    // the exception.
    missingId: {
      id = R.id.img_AD;
      ImageView imgAD = ViewBindings.findChildViewById(rootView, id);
      if (imgAD == null) {
        break missingId;
      }

      id = R.id.mStatusBarView;
      View mStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarView == null) {
        break missingId;
      }

      id = R.id.tv_Skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails at this cast, and only after all
      // four lookups have succeeded.
      return new ActivitySplashAdBinding((FrameLayout) rootView, imgAD, mStatusBarView, tvSkip,
          videoView);
    }
    // Reached only through a break, with id holding the first absent id in lookup order, so an
    // absent img_AD is reported even when later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
