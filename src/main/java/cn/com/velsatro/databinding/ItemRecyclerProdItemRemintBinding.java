/*
 * Binds a list row built from R.layout.item_recycler_prod_item_remint: three text views and one
 * LinearLayout held under a LinearLayout root. inflate creates the row and hands it to bind, which
 * finds the four children in order and throws on the first missing one. Callers then reach the
 * views only through the final fields.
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

public final class ItemRecyclerProdItemRemintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final LinearLayout tvDeleteRemind;

  @NonNull
  public final TextView tvName;

  private ItemRecyclerProdItemRemintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull LinearLayout tvDeleteRemind, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDeleteRemind = tvDeleteRemind;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerProdItemRemintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerProdItemRemintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true flag is honoured by addView below, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_recycler_prod_item_remint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerProdItemRemintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      id = R.id.tv_deleteRemind;
      // tvDeleteRemind is typed as a LinearLayout, so the view with id tv_deleteRemind must be a
      // LinearLayout or this assignment fails with a ClassCastException.
      LinearLayout tvDeleteRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteRemind == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root cast requires a
      // LinearLayout root.
      return new ItemRecyclerProdItemRemintBinding((LinearLayout) rootView, tvContent, tvDate,
          tvDeleteRemind, tvName);
    }
    // For example, if tv_content and tv_date resolve but tv_deleteRemind does not, id holds
    // R.id.tv_deleteRemind here and the thrown message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
