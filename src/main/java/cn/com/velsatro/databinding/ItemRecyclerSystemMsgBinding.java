/*
 * Binds the item_recycler_system_msg layout, a LinearLayout root holding a CardView and six
 * TextViews, to final public fields. The inflate overloads build the tree and pass it to bind.
 * bind resolves the seven children in declaration order and either returns a fully populated
 * holder or throws on the first id it cannot find, so callers never see a partially bound object.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemRecyclerSystemMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final TextView tvMsgType;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvViewDetail;

  private ItemRecyclerSystemMsgBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardview, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvMsgTitle, @NonNull TextView tvMsgType, @NonNull TextView tvSecondTitle,
      @NonNull TextView tvViewDetail) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvMsgTitle = tvMsgTitle;
    this.tvMsgType = tvMsgType;
    this.tvSecondTitle = tvSecondTitle;
    this.tvViewDetail = tvViewDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater size root with the parent's layout params without attaching
    // it; the addView below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_system_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSystemMsgBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // Each lookup searches the root's descendants, so the CardView and the text views may sit at
      // any depth inside it, including inside the card.
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg_type;
      TextView tvMsgType = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgType == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      // This id is camelCase while the others are snake_case; the generated field names normalize
      // both styles, but this lookup still depends on the exact id spelling in the layout.
      id = R.id.tvViewDetail;
      TextView tvViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetail == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching getRoot's return type; otherwise this cast
      // throws ClassCastException.
      return new ItemRecyclerSystemMsgBinding((LinearLayout) rootView, cardview, tvContent, tvDate,
          tvMsgTitle, tvMsgType, tvSecondTitle, tvViewDetail);
    }
    // Example: if every view up to tv_second_title is found but tvViewDetail is missing, id still
    // holds R.id.tvViewDetail and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
