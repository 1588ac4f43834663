/*
 * Binds item_table_5_column, a LinearLayout row of five TextViews, to typed final fields numbered
 * 1 to 5. The inflate overloads inflate the layout and pass the root to bind. bind looks up the
 * ids tv_table_col5_title1 through tv_table_col5_title5 in order and either returns the binding or
 * throws a NullPointerException naming the first missing one. Its ids differ from the four-column
 * row's tv_table_title ids, so the two layouts are bound separately.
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

public final class ItemTable5ColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each numbered field is filled from the id with the same number, tv_table_col5_title1 through
   * tv_table_col5_title5.
   */
  @NonNull
  public final TextView tvTableCol5Title1;

  @NonNull
  public final TextView tvTableCol5Title2;

  @NonNull
  public final TextView tvTableCol5Title3;

  @NonNull
  public final TextView tvTableCol5Title4;

  @NonNull
  public final TextView tvTableCol5Title5;

  /**
   * Private, so bind is the only caller, and it passes views already checked non-null.
   */
  private ItemTable5ColumnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTableCol5Title1, @NonNull TextView tvTableCol5Title2,
      @NonNull TextView tvTableCol5Title3, @NonNull TextView tvTableCol5Title4,
      @NonNull TextView tvTableCol5Title5) {
    this.rootView = rootView;
    this.tvTableCol5Title1 = tvTableCol5Title1;
    this.tvTableCol5Title2 = tvTableCol5Title2;
    this.tvTableCol5Title3 = tvTableCol5Title3;
    this.tvTableCol5Title4 = tvTableCol5Title4;
    this.tvTableCol5Title5 = tvTableCol5Title5;
  }

  /**
   * Returns the same root every call, typed as LinearLayout because of the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTable5ColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only supplies layout params, then adds the root when
   * asked; parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemTable5ColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_table_5_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTable5ColumnBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    // Lookups run from title1 to title5, so a layout lacking title3 and title5 throws naming
    // tv_table_col5_title3 and never checks title4 or title5.
    missingId: {
      id = R.id.tv_table_col5_title1;
      TextView tvTableCol5Title1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableCol5Title1 == null) {
        break missingId;
      }

      id = R.id.tv_table_col5_title2;
      TextView tvTableCol5Title2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableCol5Title2 == null) {
        break missingId;
      }

      id = R.id.tv_table_col5_title3;
      TextView tvTableCol5Title3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableCol5Title3 == null) {
        break missingId;
      }

      id = R.id.tv_table_col5_title4;
      TextView tvTableCol5Title4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableCol5Title4 == null) {
        break missingId;
      }

      id = R.id.tv_table_col5_title5;
      TextView tvTableCol5Title5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableCol5Title5 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new ItemTable5ColumnBinding((LinearLayout) rootView, tvTableCol5Title1,
          tvTableCol5Title2, tvTableCol5Title3, tvTableCol5Title4, tvTableCol5Title5);
    }
    // id still holds the failed lookup's id, which getResourceName renders as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
