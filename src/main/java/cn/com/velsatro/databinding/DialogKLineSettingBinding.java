/*
 * Binds a settings dialog whose ConstraintLayout root holds five included layouts, a text view and
 * two plain Views. bind finds each child by id in a fixed order. For an included layout, it first
 * finds the include's root and then hands it to LayoutSettingCheckboxBinding.bind, so the dialog
 * binding exposes a nested binding per include rather than a bare View. The first missing id stops
 * binding and is named in a NullPointerException; otherwise all eight children and the root go
 * into the constructor.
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

public final class DialogKLineSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the layout included under id layoutAskPriceLine; the other four
   * LayoutSettingCheckboxBinding fields follow the same pattern with their own ids.
   */
  @NonNull
  public final LayoutSettingCheckboxBinding layoutAskPriceLine;

  @NonNull
  public final LayoutSettingCheckboxBinding layoutBidPriceLine;

  @NonNull
  public final LayoutSettingCheckboxBinding layoutOpenPositionLine;

  @NonNull
  public final LayoutSettingCheckboxBinding layoutStopLossLine;

  @NonNull
  public final LayoutSettingCheckboxBinding layoutTakeProfileLine;

  @NonNull
  public final AppCompatTextView tvSetting;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine3;

  private DialogKLineSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSettingCheckboxBinding layoutAskPriceLine,
      @NonNull LayoutSettingCheckboxBinding layoutBidPriceLine,
      @NonNull LayoutSettingCheckboxBinding layoutOpenPositionLine,
      @NonNull LayoutSettingCheckboxBinding layoutStopLossLine,
      @NonNull LayoutSettingCheckboxBinding layoutTakeProfileLine,
      @NonNull AppCompatTextView tvSetting, @NonNull View viewBottom, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.layoutAskPriceLine = layoutAskPriceLine;
    this.layoutBidPriceLine = layoutBidPriceLine;
    this.layoutOpenPositionLine = layoutOpenPositionLine;
    this.layoutStopLossLine = layoutStopLossLine;
    this.layoutTakeProfileLine = layoutTakeProfileLine;
    this.tvSetting = tvSetting;
    this.viewBottom = viewBottom;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKLineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKLineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is attached below if requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_k_line_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKLineSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The break target: any failed lookup leaves this block with id set to the id that was not
    // found.
    missingId: {
      id = R.id.layoutAskPriceLine;
      View layoutAskPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutAskPriceLine == null) {
        break missingId;
      }
      // The nested bind runs right after its own lookup, before the later ids are checked, and
      // nothing here catches what it throws.
      LayoutSettingCheckboxBinding binding_layoutAskPriceLine = LayoutSettingCheckboxBinding.bind(layoutAskPriceLine);

      id = R.id.layoutBidPriceLine;
      View layoutBidPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutBidPriceLine == null) {
        break missingId;
      }
      LayoutSettingCheckboxBinding binding_layoutBidPriceLine = LayoutSettingCheckboxBinding.bind(layoutBidPriceLine);

      id = R.id.layoutOpenPositionLine;
      View layoutOpenPositionLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenPositionLine == null) {
        break missingId;
      }
      LayoutSettingCheckboxBinding binding_layoutOpenPositionLine = LayoutSettingCheckboxBinding.bind(layoutOpenPositionLine);

      id = R.id.layoutStopLossLine;
      View layoutStopLossLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutStopLossLine == null) {
        break missingId;
      }
      LayoutSettingCheckboxBinding binding_layoutStopLossLine = LayoutSettingCheckboxBinding.bind(layoutStopLossLine);

      id = R.id.layoutTakeProfileLine;
      View layoutTakeProfileLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTakeProfileLine == null) {
        break missingId;
      }
      LayoutSettingCheckboxBinding binding_layoutTakeProfileLine = LayoutSettingCheckboxBinding.bind(layoutTakeProfileLine);

      id = R.id.tvSetting;
      AppCompatTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // viewBottom and viewLine3 are typed as plain Views, so any view class with these ids
      // passes.
      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed, so every field is non-null as annotated.
      return new DialogKLineSettingBinding((ConstraintLayout) rootView, binding_layoutAskPriceLine,
          binding_layoutBidPriceLine, binding_layoutOpenPositionLine,
          binding_layoutStopLossLine, binding_layoutTakeProfileLine, tvSetting, viewBottom,
          viewLine3);
    }
    // id still holds the failed lookup, e.g. R.id.tvSetting if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
