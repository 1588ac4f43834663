/*
 * Binds the item_recycler_text_with_right_arrow layout, a LinearLayout root with a single
 * AppCompatTextView, to a typed field. The inflate overloads create the view and call bind, which
 * either returns the holder or throws when that one child is absent.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemRecyclerTextWithRightArrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  private ItemRecyclerTextWithRightArrowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTextWithRightArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTextWithRightArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching root, so the parent only supplies layout params;
    // attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_text_with_right_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTextWithRightArrowBinding bind(@NonNull View rootView) {
    // With only one required view, the check and throw stay inline rather than using a labeled
    // block.
    int id = R.id.tvContent;
    AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // A layout without tvContent produces a message ending in "id/tvContent".
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a LinearLayout throws ClassCastException at this cast.
    return new ItemRecyclerTextWithRightArrowBinding((LinearLayout) rootView, tvContent);
  }
}
