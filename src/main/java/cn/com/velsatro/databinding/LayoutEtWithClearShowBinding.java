/*
 * Binds the ConstraintLayout root of R.layout.layout_et_with_clear_show to an AppCompatEditText
 * and two AppCompatImageViews found under it. Both inflate paths end in bind, which resolves all
 * three before calling the private constructor, so a built instance never holds a null field.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class LayoutEtWithClearShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved by R.id.et and typed as AppCompatEditText, so a view of an unrelated type under that
   * ID fails with ClassCastException when assigned in bind.
   */
  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivShowPwd;

  /**
   * Stores the three children in bind's lookup order, with no checks.
   */
  private LayoutEtWithClearShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText et, @NonNull AppCompatImageView ivClear,
      @NonNull AppCompatImageView ivShowPwd) {
    this.rootView = rootView;
    this.et = et;
    this.ivClear = ivClear;
    this.ivShowPwd = ivShowPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEtWithClearShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEtWithClearShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the ConstraintLayout root is returned and parent only supplies
    // layout params. attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_et_with_clear_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEtWithClearShowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // The order is et, then ivClear, then ivShowPwd. For example, if ivClear is absent, et is
    // found, id holds R.id.ivClear at the break, and ivShowPwd is never searched.
    missingId: {
      id = R.id.et;
      AppCompatEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivShowPwd;
      AppCompatImageView ivShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwd == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last; a root of another type throws ClassCastException.
      return new LayoutEtWithClearShowBinding((ConstraintLayout) rootView, et, ivClear, ivShowPwd);
    }
    // getResourceName turns the failed lookup's ID into the package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
