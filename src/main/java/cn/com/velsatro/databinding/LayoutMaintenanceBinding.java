/*
 * Holds typed references to a maintenance layout: a ScrollView root, an ImageView, a LinearLayout
 * and four TextViews. Both inflate overloads inflate the layout and pass the result to bind. bind
 * looks up the six children by id in a fixed order and builds the holder only when all of them are
 * found. Otherwise it throws, naming the first missing id. The fields are public and final, so
 * callers set text or images on them directly after binding.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class LayoutMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivImageMaintenance;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvMaintPeriod;

  @NonNull
  public final TextView tvTitle;

  private LayoutMaintenanceBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivImageMaintenance, @NonNull LinearLayout llMainView,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvMaintPeriod,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImageMaintenance = ivImageMaintenance;
    this.llMainView = llMainView;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvMaintPeriod = tvMaintPeriod;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and the view is added below when asked. With
    // attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaintenanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first null. If both ivImageMaintenance and tv_title are missing, only
      // the image's id is reported, because tv_title is never reached.
      id = R.id.ivImageMaintenance;
      ImageView ivImageMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (ivImageMaintenance == null) {
        break missingId;
      }

      id = R.id.ll_main_view;
      LinearLayout llMainView = ViewBindings.findChildViewById(rootView, id);
      if (llMainView == null) {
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

      // The cast requires the layout's root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new LayoutMaintenanceBinding((ScrollView) rootView, ivImageMaintenance, llMainView,
          tvDesc1, tvDesc2, tvMaintPeriod, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource entry;
    // otherwise its name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
