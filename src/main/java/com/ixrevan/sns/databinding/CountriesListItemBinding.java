/*
 * Binds one row of a country list: a flag view and a text view under a LinearLayoutCompat root.
 * inflate creates the row from R.layout.sns_countries_list_item and optionally adds it to parent.
 * bind then resolves the two children through the platform ids android.R.id.icon and
 * android.R.id.text1, not app-defined ids. A missing child ends in a NullPointerException that
 * carries the resolved resource name.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSFlagView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;

public final class CountriesListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final SNSFlagView flag;

  @NonNull
  public final SNSSubtitle2TextView text;

  public CountriesListItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull SNSFlagView flag,
      @NonNull SNSSubtitle2TextView text) {
    this.rootView = rootView;
    this.flag = flag;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; attaching it is left to whatever holds the rows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; when attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.sns_countries_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These are framework ids, so an error message would show a name such as android:id/icon
      // rather than an app package name.
      id = android.R.id.icon;
      SNSFlagView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = android.R.id.text1;
      SNSSubtitle2TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of the wrong type raises
      // ClassCastException only when both children exist.
      return new CountriesListItemBinding((LinearLayoutCompat) rootView, flag, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
