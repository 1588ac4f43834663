/*
 * Binds a list item made of one text view. inflate creates it, adds it to a parent only when
 * asked, and hands it to bind. bind rejects null and casts the root to the text view type.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSTextView;

public final class StatusTextItemBinding implements ViewBinding {
  @NonNull
  public final SNSTextView rootView;

  /**
   * The root text view is the entire item, so it is the only field.
   */
  public StatusTextItemBinding(@NonNull SNSTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SNSTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated view stays detached unless the flag below is true.
    View root = inflater.inflate(R.layout.sns_layout_status_text_item, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusTextItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Passing any view other than an SNSTextView throws ClassCastException.
    return new StatusTextItemBinding((SNSTextView) rootView);
  }
}
