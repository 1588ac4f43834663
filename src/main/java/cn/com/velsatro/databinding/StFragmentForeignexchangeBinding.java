/*
 * Wraps the foreign exchange fragment layout, whose root view is itself the RecyclerView, so bind
 * needs no child lookups and only casts the root.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.velsatro.R;

public final class StFragmentForeignexchangeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Holds the same object as rootView, since the layout consists of this single view.
   */
  @NonNull
  public final RecyclerView recyclerview;

  private StFragmentForeignexchangeBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static StFragmentForeignexchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StFragmentForeignexchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so the returned root is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.st_fragment_foreignexchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StFragmentForeignexchangeBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException with the message "rootView" instead of a
    // failure at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    RecyclerView recyclerview = (RecyclerView) rootView;

    return new StFragmentForeignexchangeBinding((RecyclerView) rootView, recyclerview);
  }
}
