package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.com.velsatro.R;

/**
 * Binding for view_custom_seekbar. It holds the SeekBar and its tvMin, tvMax and tvMostSelected
 * labels, all required.
 */
public final class ViewCustomSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMostSelected;

  /**
   * tvMax and tvMin share a type. Swapping them here or in bind compiles but shows each value in
   * the other's label.
   */
  private ViewCustomSeekbarBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekBar, @NonNull TextView tvMax, @NonNull TextView tvMin, @NonNull TextView tvMostSelected) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvMostSelected = tvMostSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params. The view is added to it below when requested.
    View root = inflater.inflate(R.layout.view_custom_seekbar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomSeekbarBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set, and the views after it are not searched.
    missingId: {
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvMostSelected;
      TextView tvMostSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvMostSelected == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewCustomSeekbarBinding((LinearLayout) rootView, seekBar, tvMax, tvMin, tvMostSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
