/*
 * Holds typed references to the views of the popup_common_window layout, built either by inflating
 * that layout or by binding a view already inflated from it. Both inflate overloads end in bind,
 * which casts the root and looks up the single required RecyclerView, failing with a
 * NullPointerException that names the missing ID.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class PopupCommonWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root view once and passes that result for both
   * fields.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final RecyclerView recyclerView;

  private PopupCommonWindowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommonWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommonWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, and the root is then added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_common_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommonWindowBinding bind(@NonNull View rootView) {
    LinearLayout cardView = (LinearLayout) rootView;

    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.recyclerView));
    }

    return new PopupCommonWindowBinding((LinearLayout) rootView, cardView, recyclerView);
  }
}
