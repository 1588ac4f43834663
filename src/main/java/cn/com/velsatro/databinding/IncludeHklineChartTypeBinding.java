/*
 * Wraps the include_hkline_chart_type layout, whose LinearLayout root holds nine TextViews, and
 * exposes them as final fields. Either inflate overload creates the layout and passes its root to
 * bind. bind looks each TextView up by id and builds the binding only once all nine are found; it
 * can also be used on a view inflated elsewhere.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class IncludeHklineChartTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBbi;

  @NonNull
  public final TextView tvBoll;

  @NonNull
  public final TextView tvCci;

  @NonNull
  public final TextView tvKd;

  @NonNull
  public final TextView tvKdj;

  @NonNull
  public final TextView tvMa;

  @NonNull
  public final TextView tvMacd;

  @NonNull
  public final TextView tvMike;

  @NonNull
  public final TextView tvRsi;

  private IncludeHklineChartTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBbi,
      @NonNull TextView tvBoll, @NonNull TextView tvCci, @NonNull TextView tvKd,
      @NonNull TextView tvKdj, @NonNull TextView tvMa, @NonNull TextView tvMacd,
      @NonNull TextView tvMike, @NonNull TextView tvRsi) {
    this.rootView = rootView;
    this.tvBbi = tvBbi;
    this.tvBoll = tvBoll;
    this.tvCci = tvCci;
    this.tvKd = tvKd;
    this.tvKdj = tvKdj;
    this.tvMa = tvMa;
    this.tvMacd = tvMacd;
    this.tvMike = tvMike;
    this.tvRsi = tvRsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHklineChartTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent, which the caller must add to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHklineChartTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root, while false
    // keeps it detached here; attaching is done by addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_hkline_chart_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHklineChartTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first one that returns null breaks out with id still set to
    // that view's id, for example R.id.tv_macd if only tv_macd is absent.
    missingId: {
      id = R.id.tv_bbi;
      TextView tvBbi = ViewBindings.findChildViewById(rootView, id);
      if (tvBbi == null) {
        break missingId;
      }

      id = R.id.tv_boll;
      TextView tvBoll = ViewBindings.findChildViewById(rootView, id);
      if (tvBoll == null) {
        break missingId;
      }

      id = R.id.tv_cci;
      TextView tvCci = ViewBindings.findChildViewById(rootView, id);
      if (tvCci == null) {
        break missingId;
      }

      id = R.id.tv_kd;
      TextView tvKd = ViewBindings.findChildViewById(rootView, id);
      if (tvKd == null) {
        break missingId;
      }

      id = R.id.tv_kdj;
      TextView tvKdj = ViewBindings.findChildViewById(rootView, id);
      if (tvKdj == null) {
        break missingId;
      }

      id = R.id.tv_ma;
      TextView tvMa = ViewBindings.findChildViewById(rootView, id);
      if (tvMa == null) {
        break missingId;
      }

      id = R.id.tv_macd;
      TextView tvMacd = ViewBindings.findChildViewById(rootView, id);
      if (tvMacd == null) {
        break missingId;
      }

      id = R.id.tv_mike;
      TextView tvMike = ViewBindings.findChildViewById(rootView, id);
      if (tvMike == null) {
        break missingId;
      }

      id = R.id.tv_rsi;
      TextView tvRsi = ViewBindings.findChildViewById(rootView, id);
      if (tvRsi == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws ClassCastException for a root of another
      // type even when all nine children are present.
      return new IncludeHklineChartTypeBinding((LinearLayout) rootView, tvBbi, tvBoll, tvCci, tvKd,
          tvKdj, tvMa, tvMacd, tvMike, tvRsi);
    }
    // Turns the failing id into its resource name, so the exception tells which id in the layout
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
