/*
 * Binds the softupdate_progress layout: a LinearLayout root holding a progress text and a
 * ProgressBar. inflate creates the tree and calls bind. bind finds tv_Progresstext and
 * update_progress in that order and builds the binding only when both exist; otherwise it throws a
 * NullPointerException with the missing id's resource name.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class SoftupdateProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProgresstext;

  @NonNull
  public final ProgressBar updateProgress;

  private SoftupdateProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProgresstext,
      @NonNull ProgressBar updateProgress) {
    this.rootView = rootView;
    this.tvProgresstext = tvProgresstext;
    this.updateProgress = updateProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoftupdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoftupdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params, and attaching happens below. So
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.softupdate_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoftupdateProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A missing tv_Progresstext is reported before update_progress is searched. A view under
    // update_progress that is not a ProgressBar fails its assignment with a ClassCastException
    // instead.
    missingId: {
      id = R.id.tv_Progresstext;
      TextView tvProgresstext = ViewBindings.findChildViewById(rootView, id);
      if (tvProgresstext == null) {
        break missingId;
      }

      id = R.id.update_progress;
      ProgressBar updateProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateProgress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a lookup, so any other root type throws
      // ClassCastException.
      return new SoftupdateProgressBinding((LinearLayout) rootView, tvProgresstext, updateProgress);
    }
    // getResourceName gives the full name of the failed id, and it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
