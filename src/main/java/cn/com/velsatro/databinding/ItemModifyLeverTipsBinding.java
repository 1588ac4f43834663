/*
 * Binds the item_modify_lever_tips layout, a LinearLayout root with two TextViews. The inflate
 * overloads inflate and optionally attach the layout, then call bind, which finds both children by
 * ID and builds the instance only when both exist.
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

public final class ItemModifyLeverTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvModifyLever;

  @NonNull
  public final TextView tvNameEn;

  private ItemModifyLeverTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvModifyLever, @NonNull TextView tvNameEn) {
    this.rootView = rootView;
    this.tvModifyLever = tvModifyLever;
    this.tvNameEn = tvNameEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModifyLeverTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModifyLeverTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent must be non-null if attachToParent is true, because
    // addView is called on it below.
    View root = inflater.inflate(R.layout.item_modify_lever_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModifyLeverTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_ModifyLever is checked before tv_NameEn, so when both are absent the message names
    // tv_ModifyLever.
    missingId: {
      id = R.id.tv_ModifyLever;
      TextView tvModifyLever = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyLever == null) {
        break missingId;
      }

      id = R.id.tv_NameEn;
      TextView tvNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEn == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout.
      return new ItemModifyLeverTipsBinding((LinearLayout) rootView, tvModifyLever, tvNameEn);
    }
    // The ID left in id after a break is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
