/*
 * Binds the item_recycler_single_select_common layout, a ConstraintLayout root containing two
 * ImageViews, a ShapeTextView and a TextView, to typed fields. inflate creates the view and then
 * delegates to bind. bind checks each required id in sequence and constructs the holder only when
 * all four are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.hjq.shape.view.ShapeTextView;

public final class ItemRecyclerSingleSelectCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView layoutmain;

  @NonNull
  public final ShapeTextView tvPopular;

  @NonNull
  public final TextView tvTitle;

  private ItemRecyclerSingleSelectCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView layoutmain, @NonNull ShapeTextView tvPopular,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.layoutmain = layoutmain;
    this.tvPopular = tvPopular;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSingleSelectCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSingleSelectCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater only uses the parent for layout params;
    // attaching is left to the addView call, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_single_select_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSingleSelectCommonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // The field name ivCheck is derived from the resource id iv_check, so renaming the id in the
      // layout changes which view is found here.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // findChildViewById is generic and returns the declared type unchecked, so if the layout
      // puts this id on a view that is not an ImageView, this assignment throws ClassCastException
      // instead of returning null.
      id = R.id.layoutmain;
      ImageView layoutmain = ViewBindings.findChildViewById(rootView, id);
      if (layoutmain == null) {
        break missingId;
      }

      id = R.id.tvPopular;
      ShapeTextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout fails with ClassCastException if the layout's top-level
      // view is a different type.
      return new ItemRecyclerSingleSelectCommonBinding((ConstraintLayout) rootView, ivCheck,
          layoutmain, tvPopular, tvTitle);
    }
    // Example: with iv_check, layoutmain and tvPopular present but tvTitle absent, id still equals
    // R.id.tvTitle, and that resource's name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
