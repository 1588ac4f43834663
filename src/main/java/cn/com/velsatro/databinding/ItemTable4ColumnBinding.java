/*
 * Binds item_table_4_column, a LinearLayout row of four TextViews, to typed final fields numbered
 * 1 to 4. The inflate overloads inflate the layout and delegate to bind. bind looks up each
 * numbered id in order and either builds the binding or throws a NullPointerException naming the
 * first missing id.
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

public final class ItemTable4ColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The numbered fields map one-to-one, in bind, onto the ids tv_table_title1 through
   * tv_table_title4.
   */
  @NonNull
  public final TextView tvTableTitle1;

  @NonNull
  public final TextView tvTableTitle2;

  @NonNull
  public final TextView tvTableTitle3;

  @NonNull
  public final TextView tvTableTitle4;

  private ItemTable4ColumnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTableTitle1, @NonNull TextView tvTableTitle2,
      @NonNull TextView tvTableTitle3, @NonNull TextView tvTableTitle4) {
    this.rootView = rootView;
    this.tvTableTitle1 = tvTableTitle1;
    this.tvTableTitle2 = tvTableTitle2;
    this.tvTableTitle3 = tvTableTitle3;
    this.tvTableTitle4 = tvTableTitle4;
  }

  /**
   * Returns the same root every call, typed as LinearLayout because bind casts it to that.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTable4ColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only supplies layout params, then adds the root when
   * asked; parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemTable4ColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_table_4_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTable4ColumnBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    // Lookups run from title1 to title4, so if title2 and title4 were both missing, the message
    // would name tv_table_title2.
    missingId: {
      id = R.id.tv_table_title1;
      TextView tvTableTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_table_title2;
      TextView tvTableTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_table_title3;
      TextView tvTableTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_table_title4;
      TextView tvTableTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new ItemTable4ColumnBinding((LinearLayout) rootView, tvTableTitle1, tvTableTitle2,
          tvTableTitle3, tvTableTitle4);
    }
    // id holds the failed lookup's id, formatted by getResourceName as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
