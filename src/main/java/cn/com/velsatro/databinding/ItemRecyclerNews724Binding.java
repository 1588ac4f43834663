/*
 * Turns the item_recycler_news_7_24 layout into a typed holder for its LinearLayout root and ten
 * child views: an image, a LinearLayout, a RelativeLayout and seven text views. Callers inflate
 * through either overload, or pass an existing root to bind, which searches the root's descendants
 * for each id in turn. Only when all ten are found does it build the binding; otherwise it throws,
 * so every public field is non-null.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemRecyclerNews724Binding implements ViewBinding {
  /**
   * Kept as the concrete LinearLayout so getRoot can return that type and callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final TextView verticalDashLine;

  private ItemRecyclerNews724Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivCircle,
      @NonNull LinearLayout llDate, @NonNull RelativeLayout rlItem, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvToday, @NonNull TextView tvView, @NonNull TextView verticalDashLine) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.llDate = llDate;
    this.rlItem = rlItem;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
    this.tvView = tvView;
    this.verticalDashLine = verticalDashLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerNews724Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerNews724Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while attachToRoot stays false; when attachToParent is true
    // the view is added afterwards, so a null parent with that flag is not allowed.
    View root = inflater.inflate(R.layout.item_recycler_news_7_24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerNews724Binding bind(@NonNull View rootView) {
    // Records the id of the first missing child view.
    int id;
    // The ten lookups run in constructor-parameter order and stop at the first null, storing its
    // id; if tv_time and tv_view were both absent, only tv_time would be reported.
    missingId: {
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, R.id.iv_circle);
      if (ivCircle == null) {
        id = R.id.iv_circle;
        break missingId;
      }

      LinearLayout llDate = ViewBindings.findChildViewById(rootView, R.id.ll_date);
      if (llDate == null) {
        id = R.id.ll_date;
        break missingId;
      }

      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, R.id.rl_item);
      if (rlItem == null) {
        id = R.id.rl_item;
        break missingId;
      }

      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        id = R.id.tv_date;
        break missingId;
      }

      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
      if (tvDesc == null) {
        id = R.id.tv_desc;
        break missingId;
      }

      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      TextView tvToday = ViewBindings.findChildViewById(rootView, R.id.tv_today);
      if (tvToday == null) {
        id = R.id.tv_today;
        break missingId;
      }

      TextView tvView = ViewBindings.findChildViewById(rootView, R.id.tv_view);
      if (tvView == null) {
        id = R.id.tv_view;
        break missingId;
      }

      // Last check; passing it means no break happened and the return below is reached.
      TextView verticalDashLine = ViewBindings.findChildViewById(rootView, R.id.vertical_dash_line);
      if (verticalDashLine == null) {
        id = R.id.vertical_dash_line;
        break missingId;
      }

      // The root is cast only now, after all child checks; a root of another type fails here with
      // a ClassCastException.
      return new ItemRecyclerNews724Binding((LinearLayout) rootView, ivCircle, llDate, rlItem,
          tvDate, tvDesc, tvTime, tvTitle, tvToday, tvView, verticalDashLine);
    }
    // Reached only through a break, so id is always assigned here; getResourceName converts it to
    // the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
