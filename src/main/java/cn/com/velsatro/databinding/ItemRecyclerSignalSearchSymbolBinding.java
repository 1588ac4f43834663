/*
 * Binds the item_recycler_signal_search_symbol layout, whose root is a ConstraintLayout holding
 * two AppCompatTextView children, to typed fields. Both inflate overloads end in bind. bind
 * resolves each required child by id and then either builds the immutable holder or throws, so a
 * caller gets every field non-null or no object at all.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemRecyclerSignalSearchSymbolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAllName;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemRecyclerSignalSearchSymbolBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAllName, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.tvAllName = tvAllName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSignalSearchSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSignalSearchSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that root gets layout params generated for it; attaching
    // happens separately below, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_recycler_signal_search_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSignalSearchSymbolBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.tvAllName;
      AppCompatTextView tvAllName = ViewBindings.findChildViewById(rootView, id);
      if (tvAllName == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemRecyclerSignalSearchSymbolBinding((ConstraintLayout) rootView, tvAllName,
          tvName);
    }
    // getResourceName turns the int id into a readable name, so a missing tvName yields a message
    // ending in "id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
