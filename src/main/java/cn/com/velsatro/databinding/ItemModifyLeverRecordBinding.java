/*
 * Binds the item_modify_lever_record layout, a LinearLayout root with four TextViews. Callers use
 * either inflate overload, both of which funnel into bind, or call bind on a view that is already
 * inflated. bind looks the children up in order and throws on the first one missing, so a returned
 * binding always has all four fields set.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemModifyLeverRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLever;

  @NonNull
  public final TextView tvOldLever;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUpdateTime;

  private ItemModifyLeverRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLever,
      @NonNull TextView tvOldLever, @NonNull TextView tvStatus, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.tvLever = tvLever;
    this.tvOldLever = tvOldLever;
    this.tvStatus = tvStatus;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModifyLeverRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModifyLeverRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater; when attachToParent is true the root is added to
    // parent below, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_modify_lever_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModifyLeverRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for error reporting: tv_Lever is checked first, so if both it and
    // tv_Status are missing, only tv_Lever is named.
    missingId: {
      id = R.id.tv_Lever;
      TextView tvLever = ViewBindings.findChildViewById(rootView, id);
      if (tvLever == null) {
        break missingId;
      }

      id = R.id.tv_OldLever;
      TextView tvOldLever = ViewBindings.findChildViewById(rootView, id);
      if (tvOldLever == null) {
        break missingId;
      }

      id = R.id.tv_Status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_UpdateTime;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, since the cast throws otherwise.
      return new ItemModifyLeverRecordBinding((LinearLayout) rootView, tvLever, tvOldLever,
          tvStatus, tvUpdateTime);
    }
    // id holds the last ID tried, which is the missing one, because every lookup assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
