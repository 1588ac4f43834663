/*
 * Binds a home-screen event list item rooted at a CardView that holds a banner container, an image
 * and a period text. inflate builds the tree from the item layout and leaves the lookups to bind,
 * which throws if any required child is absent.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemRecyclerEventHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the private root, because bind assigns both from the one root view cast to
   * CardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout ctlBanner;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final TextView tvActivityPeriod;

  private ItemRecyclerEventHomeBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout ctlBanner, @NonNull ImageView mImageView,
      @NonNull TextView tvActivityPeriod) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ctlBanner = ctlBanner;
    this.mImageView = mImageView;
    this.tvActivityPeriod = tvActivityPeriod;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerEventHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerEventHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_event_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerEventHomeBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a CardView fails with
    // ClassCastException rather than with the missing-view message.
    CardView cardView = (CardView) rootView;

    // Every lookup stores its id first so the error below can name the missing view.
    int id;
    // The three lookups run in order, and the first null result jumps past the return, leaving its
    // id for the message. Example: with mImageView and tv_activity_period both missing, only
    // mImageView is named.
    missingId: {
      id = R.id.ctlBanner;
      ConstraintLayout ctlBanner = ViewBindings.findChildViewById(rootView, id);
      if (ctlBanner == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.tv_activity_period;
      TextView tvActivityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPeriod == null) {
        break missingId;
      }

      return new ItemRecyclerEventHomeBinding((CardView) rootView, cardView, ctlBanner, mImageView,
          tvActivityPeriod);
    }
    // getResourceName yields the full name of the failed id for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
