/*
 * Gives typed access to the single text view of the item_search_history layout, whose root is a
 * LinearLayout. inflate loads the layout and passes it to bind, which finds
 * tv_search_history_symbol below the root or throws a NullPointerException naming that id. The
 * constructor keeps both views in final fields.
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

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSearchHistorySymbol;

  private ItemSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSearchHistorySymbol) {
    this.rootView = rootView;
    this.tvSearchHistorySymbol = tvSearchHistorySymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no container to build parameters from,
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The only lookup sets id first, so the throw below always reports tv_search_history_symbol.
    missingId: {
      id = R.id.tv_search_history_symbol;
      TextView tvSearchHistorySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistorySymbol == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemSearchHistoryBinding((LinearLayout) rootView, tvSearchHistorySymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
