package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.com.velsatro.R;

/**
 * Binding for item_trading_view_parameters. The suffixes keep the layout's numbering: 1 to 4 for
 * radio buttons, 1 to 3 for titles, values and count icons, and only 2 and 3 for the groups.
 */
public final class ItemTradingViewParametersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton cb1;

  @NonNull
  public final AppCompatRadioButton cb2;

  @NonNull
  public final AppCompatRadioButton cb3;

  @NonNull
  public final AppCompatRadioButton cb4;

  @NonNull
  public final EditText etValue1;

  @NonNull
  public final EditText etValue2;

  @NonNull
  public final EditText etValue3;

  @NonNull
  public final ImageView ivHandCountDown1;

  @NonNull
  public final ImageView ivHandCountDown2;

  @NonNull
  public final ImageView ivHandCountDown3;

  @NonNull
  public final ImageView ivHandCountUp1;

  @NonNull
  public final ImageView ivHandCountUp2;

  @NonNull
  public final ImageView ivHandCountUp3;

  @NonNull
  public final LinearLayout groupChild2;

  @NonNull
  public final LinearLayout groupChild3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Many parameters share a type. A swap here or in the call in bind still compiles but binds the
   * wrong view, so the order must match bind exactly.
   */
  private ItemTradingViewParametersBinding(@NonNull LinearLayout rootView, @NonNull AppCompatRadioButton cb1, @NonNull AppCompatRadioButton cb2, @NonNull AppCompatRadioButton cb3, @NonNull AppCompatRadioButton cb4, @NonNull EditText etValue1, @NonNull EditText etValue2, @NonNull EditText etValue3, @NonNull ImageView ivHandCountDown1, @NonNull ImageView ivHandCountDown2, @NonNull ImageView ivHandCountDown3, @NonNull ImageView ivHandCountUp1, @NonNull ImageView ivHandCountUp2, @NonNull ImageView ivHandCountUp3, @NonNull LinearLayout groupChild2, @NonNull LinearLayout groupChild3, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.etValue1 = etValue1;
    this.etValue2 = etValue2;
    this.etValue3 = etValue3;
    this.ivHandCountDown1 = ivHandCountDown1;
    this.ivHandCountDown2 = ivHandCountDown2;
    this.ivHandCountDown3 = ivHandCountDown3;
    this.ivHandCountUp1 = ivHandCountUp1;
    this.ivHandCountUp2 = ivHandCountUp2;
    this.ivHandCountUp3 = ivHandCountUp3;
    this.groupChild2 = groupChild2;
    this.groupChild3 = groupChild3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradingViewParametersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradingViewParametersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens below, and only on
    // request.
    View root = inflater.inflate(R.layout.item_trading_view_parameters, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradingViewParametersBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Lookups run in field order and stop at the first null. A layout missing several ids reports
    // only the earliest one.
    missingId: {
      id = R.id.cb1;
      AppCompatRadioButton cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb2;
      AppCompatRadioButton cb2 = ViewBindings.findChildViewById(rootView, id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cb3;
      AppCompatRadioButton cb3 = ViewBindings.findChildViewById(rootView, id);
      if (cb3 == null) {
        break missingId;
      }

      id = R.id.cb4;
      AppCompatRadioButton cb4 = ViewBindings.findChildViewById(rootView, id);
      if (cb4 == null) {
        break missingId;
      }

      id = R.id.etValue1;
      EditText etValue1 = ViewBindings.findChildViewById(rootView, id);
      if (etValue1 == null) {
        break missingId;
      }

      id = R.id.etValue2;
      EditText etValue2 = ViewBindings.findChildViewById(rootView, id);
      if (etValue2 == null) {
        break missingId;
      }

      id = R.id.etValue3;
      EditText etValue3 = ViewBindings.findChildViewById(rootView, id);
      if (etValue3 == null) {
        break missingId;
      }

      id = R.id.ivHandCountDown1;
      ImageView ivHandCountDown1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHandCountDown1 == null) {
        break missingId;
      }

      id = R.id.ivHandCountDown2;
      ImageView ivHandCountDown2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHandCountDown2 == null) {
        break missingId;
      }

      id = R.id.ivHandCountDown3;
      ImageView ivHandCountDown3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHandCountDown3 == null) {
        break missingId;
      }

      id = R.id.ivHandCountUp1;
      ImageView ivHandCountUp1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHandCountUp1 == null) {
        break missingId;
      }

      id = R.id.ivHandCountUp2;
      ImageView ivHandCountUp2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHandCountUp2 == null) {
        break missingId;
      }

      id = R.id.ivHandCountUp3;
      ImageView ivHandCountUp3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHandCountUp3 == null) {
        break missingId;
      }

      // The groups are found beneath rootView like any other view. Their children are looked up by
      // their own ids, not through these fields.
      id = R.id.groupChild2;
      LinearLayout groupChild2 = ViewBindings.findChildViewById(rootView, id);
      if (groupChild2 == null) {
        break missingId;
      }

      id = R.id.groupChild3;
      LinearLayout groupChild3 = ViewBindings.findChildViewById(rootView, id);
      if (groupChild3 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemTradingViewParametersBinding((LinearLayout) rootView, cb1, cb2, cb3, cb4, etValue1, etValue2, etValue3, ivHandCountDown1, ivHandCountDown2, ivHandCountDown3, ivHandCountUp1, ivHandCountUp2, ivHandCountUp3, groupChild2, groupChild3, tvTitle1, tvTitle2, tvTitle3);
    }
    // Looks up the name of the id that failed, for the message. An id unknown to the resources
    // throws Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
