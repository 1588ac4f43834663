/*
 * Wraps the item_home_x3 layout so its children are reached through typed fields: an inflate
 * overload inflates it and passes the root to bind, bind looks up ten required children in a fixed
 * order, and the private constructor stores them with the root. The first child not found stops
 * the lookups and raises a NullPointerException naming its id. The root must be a LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.view.CircleTextProgressbar;

import com.example.xlhratingbar_lib.XLHRatingBar;

public final class ItemHomeX3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ctp and ratingbar are typed with the imported custom view classes, so the layout must declare
   * those classes or subclasses at ids ctp and ratingbar, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleTextProgressbar ctp;

  @NonNull
  public final ImageView ivRemind;

  @NonNull
  public final XLHRatingBar ratingbar;

  @NonNull
  public final LinearLayout remindViewSpace;

  @NonNull
  public final TextView tvForecastValue;

  @NonNull
  public final TextView tvLastValue;

  @NonNull
  public final TextView tvThisValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view kind carrying view_right satisfies bind.
   */
  @NonNull
  public final View viewRight;

  private ItemHomeX3Binding(@NonNull LinearLayout rootView, @NonNull CircleTextProgressbar ctp,
      @NonNull ImageView ivRemind, @NonNull XLHRatingBar ratingbar,
      @NonNull LinearLayout remindViewSpace, @NonNull TextView tvForecastValue,
      @NonNull TextView tvLastValue, @NonNull TextView tvThisValue, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewRight) {
    this.rootView = rootView;
    this.ctp = ctp;
    this.ivRemind = ivRemind;
    this.ratingbar = ratingbar;
    this.remindViewSpace = remindViewSpace;
    this.tvForecastValue = tvForecastValue;
    this.tvLastValue = tvLastValue;
    this.tvThisValue = tvThisValue;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeX3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly;
   * the root is attached before bind runs, so it stays attached if bind then throws.
   */
  @NonNull
  public static ItemHomeX3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root, which bind needs, while parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_home_x3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeX3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that came back null; for
    // instance a layout without tv_Time breaks right after the tv_ThisValue lookup succeeds, with
    // id equal to R.id.tv_Time.
    missingId: {
      id = R.id.ctp;
      CircleTextProgressbar ctp = ViewBindings.findChildViewById(rootView, id);
      if (ctp == null) {
        break missingId;
      }

      id = R.id.iv_remind;
      ImageView ivRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivRemind == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      XLHRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.remind_view_space;
      LinearLayout remindViewSpace = ViewBindings.findChildViewById(rootView, id);
      if (remindViewSpace == null) {
        break missingId;
      }

      id = R.id.tv_ForecastValue;
      TextView tvForecastValue = ViewBindings.findChildViewById(rootView, id);
      if (tvForecastValue == null) {
        break missingId;
      }

      id = R.id.tv_LastValue;
      TextView tvLastValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLastValue == null) {
        break missingId;
      }

      id = R.id.tv_ThisValue;
      TextView tvThisValue = ViewBindings.findChildViewById(rootView, id);
      if (tvThisValue == null) {
        break missingId;
      }

      id = R.id.tv_Time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the LinearLayout cast of rootView happens here,
      // after every child was found.
      return new ItemHomeX3Binding((LinearLayout) rootView, ctp, ivRemind, ratingbar,
          remindViewSpace, tvForecastValue, tvLastValue, tvThisValue, tvTime, tvTitle, viewRight);
    }
    // Builds the message from the full resource name of the failing id, so the error identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
