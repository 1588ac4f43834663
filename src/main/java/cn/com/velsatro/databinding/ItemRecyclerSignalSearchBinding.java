/*
 * Binds a signal-search list row built from R.layout.item_recycler_signal_search: a Material
 * ShapeableImageView and four AppCompatTextViews under a ConstraintLayout root. inflate creates
 * the row and hands it to bind, which looks up each child by id in a fixed order and throws at the
 * first one missing, so a holder exists only when all five views are present. The final fields
 * then give callers direct, typed access without further searching.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemRecyclerSignalSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvButton;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvTypeNum;

  private ItemRecyclerSignalSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivIcon, @NonNull AppCompatTextView tvButton,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvType,
      @NonNull AppCompatTextView tvTypeNum) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvButton = tvButton;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvTypeNum = tvTypeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSignalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the row comes back detached, ready for a caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSignalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_signal_search, parent, false);
    // Attaching happens here rather than inside the inflater; passing true with a null parent
    // throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSignalSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ids in this layout are camel case, such as ivIcon, and each lookup must find a view of
      // the declared type or the assignment throws ClassCastException.
      id = R.id.ivIcon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvButton;
      AppCompatTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Example: if ivIcon through tvType resolve but tvTypeNum does not, id keeps R.id.tvTypeNum
      // and the message names it.
      id = R.id.tvTypeNum;
      AppCompatTextView tvTypeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeNum == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemRecyclerSignalSearchBinding((ConstraintLayout) rootView, ivIcon, tvButton,
          tvName, tvType, tvTypeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
