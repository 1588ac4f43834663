/*
 * Holds typed references to the views of layout activity_date_selection, which has a LinearLayout
 * root. Both inflate overloads inflate that layout and send its root through bind, which can also
 * take an already inflated root. bind resolves eight views by id in a fixed order and passes them
 * to the private constructor, which sets the final public fields. If any id has no matching
 * descendant, bind throws a NullPointerException naming that id's resource instead of returning a
 * binding.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityDateSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clStarEndTime;

  @NonNull
  public final RecyclerView recyclerDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeTitle;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeTitle;

  /**
   * Typed as plain View, so whatever class sits under R.id.v_midDiv is accepted. Each other lookup
   * assigns to a specific class, and a view of a different class there fails with
   * ClassCastException.
   */
  @NonNull
  public final View vMidDiv;

  private ActivityDateSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clStarEndTime, @NonNull RecyclerView recyclerDate,
      @NonNull TextView tvEndTime, @NonNull TextView tvEndTimeTitle, @NonNull TextView tvFinish,
      @NonNull TextView tvStartTime, @NonNull TextView tvStartTimeTitle, @NonNull View vMidDiv) {
    this.rootView = rootView;
    this.clStarEndTime = clStarEndTime;
    this.recyclerDate = recyclerDate;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTitle = tvEndTimeTitle;
    // Comes from R.id.tv_finish, a different id from the R.id.tvFinish behind the field of the
    // same name in ActivityCouponManagementBinding.
    this.tvFinish = tvFinish;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTitle = tvStartTimeTitle;
    this.vMidDiv = vMidDiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // searches. The parent only shapes layout params, and attaching is done afterwards.
    View root = inflater.inflate(R.layout.activity_date_selection, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // id is set before every lookup, so the error after the block names whichever lookup broke
      // out first.
      id = R.id.clStarEndTime;
      ConstraintLayout clStarEndTime = ViewBindings.findChildViewById(rootView, id);
      if (clStarEndTime == null) {
        break missingId;
      }

      id = R.id.recycler_Date;
      RecyclerView recyclerDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDate == null) {
        break missingId;
      }

      id = R.id.tv_EndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_EndTimeTitle;
      TextView tvEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_StartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_StartTimeTitle;
      TextView tvStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeTitle == null) {
        break missingId;
      }

      id = R.id.v_midDiv;
      View vMidDiv = ViewBindings.findChildViewById(rootView, id);
      if (vMidDiv == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed, and requires the root to be a LinearLayout for
      // the cast.
      return new ActivityDateSelectionBinding((LinearLayout) rootView, clStarEndTime, recyclerDate,
          tvEndTime, tvEndTimeTitle, tvFinish, tvStartTime, tvStartTimeTitle, vMidDiv);
    }
    // getResourceName returns package:type/entry form, so a missing clStarEndTime gives a message
    // ending in :id/clStarEndTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
