/*
 * Binds the item_st_strategy_details_portfolio layout, a RelativeLayout root holding three
 * TextViews, to typed final fields. The inflate overloads inflate the layout and delegate to bind,
 * which looks up each child by id and either builds the binding or throws a NullPointerException
 * naming the first missing id.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemStStrategyDetailsPortfolioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDailyChange;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvSymbol;

  private ItemStStrategyDetailsPortfolioBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDailyChange, @NonNull TextView tvDirection, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.tvDailyChange = tvDailyChange;
    this.tvDirection = tvDirection;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStStrategyDetailsPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false so the parent only supplies layout params; parent is
   * dereferenced when attachToParent is true, so it must then be non-null.
   */
  @NonNull
  public static ItemStStrategyDetailsPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_st_strategy_details_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStStrategyDetailsPortfolioBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    // Lookups run as tvDailyChange, tvDirection, tvSymbol, so if tvDirection and tvSymbol were
    // both missing, the message would name tvDirection.
    missingId: {
      id = R.id.tvDailyChange;
      TextView tvDailyChange = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyChange == null) {
        break missingId;
      }

      id = R.id.tvDirection;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new ItemStStrategyDetailsPortfolioBinding((RelativeLayout) rootView, tvDailyChange,
          tvDirection, tvSymbol);
    }
    // id still holds the failed lookup's id here, and getResourceName renders it as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
