/*
 * Wraps an inflated st_item_signal_frequent_trade layout, rooted at a ConstraintLayout, and
 * exposes its four required TextViews as final fields. inflate creates the tree and hands it to
 * bind. bind checks each id in declaration order and constructs the binding only when all four are
 * present; otherwise it throws, naming the first absent id.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class StItemSignalFrequentTradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvWinningPercent;

  private StItemSignalFrequentTradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDesc2, @NonNull TextView tvPercent, @NonNull TextView tvSymbol,
      @NonNull TextView tvWinningPercent) {
    this.rootView = rootView;
    this.tvDesc2 = tvDesc2;
    this.tvPercent = tvPercent;
    this.tvSymbol = tvSymbol;
    this.tvWinningPercent = tvWinningPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StItemSignalFrequentTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; a caller that adds it to a parent later gets layout params from
    // that parent then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StItemSignalFrequentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only provides layout params here. It is attached in the next step
    // so that bind always receives the inflated root. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.st_item_signal_frequent_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StItemSignalFrequentTradeBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the order tv_desc2, tv_percent, tv_symbol, tv_winning_percent. If both
      // tv_percent and tv_symbol were absent, the error would name tv_percent.
      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_winning_percent;
      TextView tvWinningPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningPercent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new StItemSignalFrequentTradeBinding((ConstraintLayout) rootView, tvDesc2, tvPercent,
          tvSymbol, tvWinningPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
