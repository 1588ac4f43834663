/*
 * Binds the st_item_signal_position layout: a RelativeLayout root with two required children, a
 * ShapeTextView at tv_direction and a TextView at tv_symbol. inflate builds the tree and calls
 * bind. bind finds both children by id, tv_direction first, and throws naming the first one
 * missing.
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

import com.hjq.shape.view.ShapeTextView;

public final class StItemSignalPositionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView tvDirection;

  @NonNull
  public final TextView tvSymbol;

  private StItemSignalPositionBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView tvDirection, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.tvDirection = tvDirection;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StItemSignalPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StItemSignalPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false here and addView below, bind always receives the inflated root,
    // not the parent. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.st_item_signal_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StItemSignalPositionBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_direction;
      ShapeTextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new StItemSignalPositionBinding((RelativeLayout) rootView, tvDirection, tvSymbol);
    }
    // If tv_direction is present but tv_symbol is not, id still holds the tv_symbol id here, so
    // the message ends in id/tv_symbol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
