/*
 * Gives typed access to the six views of the activity_maintenance layout: an image, a spacer and
 * four text views. inflate builds the layout and passes the root to bind. bind looks up each child
 * in declaration order and constructs the binding only when every one is present; otherwise it
 * throws an exception naming the first missing ID.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

/**
 * {@link ViewBinding} class to access properties of layout.
 */
public final class ActivityMaintenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImageMaintenance;

  /**
   * Bound like the other children, so a layout without this Space fails bind even though a Space
   * draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvMaintPeriod;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance and no field can be null.
   */
  private ActivityMaintenanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImageMaintenance, @NonNull Space space, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc2, @NonNull TextView tvMaintPeriod, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImageMaintenance = ivImageMaintenance;
    this.space = space;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvMaintPeriod = tvMaintPeriod;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view, so the explicit addView below is the only
    // attach.
    View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view's ID,
    // skipping the constructor.
    missingId: {
      id = R.id.ivImageMaintenance;
      ImageView ivImageMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (ivImageMaintenance == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_maint_period;
      TextView tvMaintPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintPeriod == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails here with a ClassCastException after
      // all six lookups succeed.
      return new ActivityMaintenanceBinding((LinearLayout) rootView, ivImageMaintenance, space,
          tvDesc1, tvDesc2, tvMaintPeriod, tvTitle);
    }
    // Example: if tv_desc2 and tv_title are both missing, the break at tv_desc2 leaves id at
    // R.id.tv_desc2, so the message names only tv_desc2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
