/*
 * Binds a list-item layout that is a single SNSSubtitle2TextView with no child views, so bind only
 * checks for null and casts the root.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final SNSSubtitle2TextView rootView;

  /**
   * Same view as rootView when built by bind, which passes the root for both arguments.
   */
  @NonNull
  public final SNSSubtitle2TextView rootAlias;

  public ListItemBinding(@NonNull SNSSubtitle2TextView rootView,
      @NonNull SNSSubtitle2TextView rootAlias) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public SNSSubtitle2TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sns_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message "rootView"; no child
    // lookups follow, and a root of another type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemBinding((SNSSubtitle2TextView) rootView, (SNSSubtitle2TextView) rootView);
  }
}
