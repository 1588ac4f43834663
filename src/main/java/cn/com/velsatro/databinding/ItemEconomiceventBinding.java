/*
 * Binds one economic-event row: a LinearLayout root holding an XLHRatingBar and three text views.
 * Both inflate overloads route through bind, which finds the four children in order and throws a
 * NullPointerException naming the first absent id. As a result, a returned holder always has every
 * field set.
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

import com.example.xlhratingbar_lib.XLHRatingBar;

public final class ItemEconomiceventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XLHRatingBar ratingbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDate;

  private ItemEconomiceventBinding(@NonNull LinearLayout rootView,
      @NonNull XLHRatingBar ratingbar, @NonNull TextView tvContent, @NonNull TextView tvCountry,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ratingbar = ratingbar;
    this.tvContent = tvContent;
    this.tvCountry = tvCountry;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEconomiceventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEconomiceventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding the row is left to the check below
    // so bind receives the row rather than the parent.
    View root = inflater.inflate(R.layout.item_economicevent, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEconomiceventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ratingbar;
      // Checked first, so a layout missing both the rating bar and the texts reports ratingbar.
      XLHRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the inflated root is another type.
      return new ItemEconomiceventBinding((LinearLayout) rootView, ratingbar, tvContent, tvCountry,
          tvDate);
    }
    // getResourceName turns the int id into its full package:id/name form for the message; an id
    // unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
