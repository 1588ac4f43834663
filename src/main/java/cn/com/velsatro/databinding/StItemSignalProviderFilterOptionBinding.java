package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.com.velsatro.R;

/**
 * Binding for st_item_signal_provider_filter_option. bind needs iv_information, spinner and
 * tvTitle beneath a LinearLayout root.
 */
public final class StItemSignalProviderFilterOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInformation;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvTitle;

  private StItemSignalProviderFilterOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInformation, @NonNull Spinner spinner, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivInformation = ivInformation;
    this.spinner = spinner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StItemSignalProviderFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StItemSignalProviderFilterOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent decides whether the view is added to
    // it.
    View root = inflater.inflate(R.layout.st_item_signal_provider_filter_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StItemSignalProviderFilterOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Snake-case ids map to camelCase fields, so iv_information becomes ivInformation. Renaming
      // the id in the XML means renaming it here.
      id = R.id.iv_information;
      ImageView ivInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivInformation == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new StItemSignalProviderFilterOptionBinding((LinearLayout) rootView, ivInformation, spinner, tvTitle);
    }
    // The message names the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
