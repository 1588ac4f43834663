/*
 * Binds a setting row: a ConstraintLayout root with a ShapeCheckBox, an AppCompatImageView icon
 * and an AppCompatTextView title. Both inflate overloads inflate layout_setting_checkbox and pass
 * it to bind. bind finds the three children by id, in order, and returns the holder only when all
 * are present. Otherwise it throws naming the first missing id.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.hjq.shape.view.ShapeCheckBox;

public final class LayoutSettingCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeCheckBox cbSetting;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutSettingCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeCheckBox cbSetting, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cbSetting = cbSetting;
    this.icon = icon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, and the view is attached below only on request. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_setting_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingCheckboxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup's result is cast to ShapeCheckBox on assignment. A view with this id of another
      // class throws ClassCastException rather than the missing-view error.
      id = R.id.cb_setting;
      ShapeCheckBox cbSetting = ViewBindings.findChildViewById(rootView, id);
      if (cbSetting == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The lookup is scoped to rootView's own descendants, so other layouts reusing tv_title do
      // not clash with it.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutSettingCheckboxBinding((ConstraintLayout) rootView, cbSetting, icon,
          tvTitle);
    }
    // The id left by the break is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
