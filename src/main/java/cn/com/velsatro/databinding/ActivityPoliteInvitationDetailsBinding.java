/*
 * Binds the activity_polite_invitation_details layout, a LinearLayout root holding an ImageView
 * and a RecyclerView. The inflate methods inflate without attaching, optionally add the root to
 * the parent, and pass it to bind. bind fetches both views by id and throws a NullPointerException
 * naming the first missing one.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityPoliteInvitationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final RecyclerView recyclerInvitationDetails;

  private ActivityPoliteInvitationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNoData, @NonNull RecyclerView recyclerInvitationDetails) {
    this.rootView = rootView;
    this.imgNoData = imgNoData;
    this.recyclerInvitationDetails = recyclerInvitationDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoliteInvitationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoliteInvitationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root that bind expects. parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_polite_invitation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoliteInvitationDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being checked, so after a break it identifies which of the two views
    // was missing, with img_noData checked first.
    missingId: {
      id = R.id.img_noData;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.recycler_InvitationDetails;
      RecyclerView recyclerInvitationDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInvitationDetails == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root is of another class.
      return new ActivityPoliteInvitationDetailsBinding((LinearLayout) rootView, imgNoData,
          recyclerInvitationDetails);
    }
    // The numeric id is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
