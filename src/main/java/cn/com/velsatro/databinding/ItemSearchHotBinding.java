/*
 * Gives typed access to the code and name text views of the item_search_hot layout under a
 * LinearLayout root. Both inflate paths finish in bind, which resolves tv_hot_code then
 * tv_hot_name and throws a NullPointerException naming whichever is absent first. The constructor
 * only stores the found views.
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

public final class ItemSearchHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHotCode;

  @NonNull
  public final TextView tvHotName;

  private ItemSearchHotBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHotCode,
      @NonNull TextView tvHotName) {
    this.rootView = rootView;
    this.tvHotCode = tvHotCode;
    this.tvHotName = tvHotName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attaching lets the parent shape the root's layout
    // parameters. The view joins the parent only through the addView below.
    View root = inflater.inflate(R.layout.item_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, so if both views are absent only tv_hot_code is reported.
    missingId: {
      id = R.id.tv_hot_code;
      TextView tvHotCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCode == null) {
        break missingId;
      }

      id = R.id.tv_hot_name;
      TextView tvHotName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotName == null) {
        break missingId;
      }

      return new ItemSearchHotBinding((LinearLayout) rootView, tvHotCode, tvHotName);
    }
    // getResourceName turns the numeric id into its full name, for example package:id/tv_hot_name
    // when the second lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
