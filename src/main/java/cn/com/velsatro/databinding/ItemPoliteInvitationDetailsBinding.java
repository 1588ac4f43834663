/*
 * Holds references to the two TextViews of the item_polite_invitation_details layout, whose root
 * must be a RelativeLayout. inflate builds the layout and binds its root, and bind checks
 * tv_Status, then tv_UserNick, throwing with the first missing id.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemPoliteInvitationDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserNick;

  private ItemPoliteInvitationDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvStatus, @NonNull TextView tvUserNick) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
    this.tvUserNick = tvUserNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoliteInvitationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoliteInvitationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's root is returned; parent, when given, supplies
    // only layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_polite_invitation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoliteInvitationDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // tv_Status is checked first, so if both views are absent the message names tv_Status.
    missingId: {
      id = R.id.tv_Status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_UserNick;
      TextView tvUserNick = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNick == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemPoliteInvitationDetailsBinding((RelativeLayout) rootView, tvStatus,
          tvUserNick);
    }
    // id holds the lookup that returned null, reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
