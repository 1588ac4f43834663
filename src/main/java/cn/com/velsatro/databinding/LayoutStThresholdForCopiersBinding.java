/*
 * Gives typed access to the views of the layout_st_threshold_for_copiers layout: three
 * AppCompatEditText inputs and seven AppCompatTextView labels under a ConstraintLayout root.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated view to bind, and both routes end in bind. bind looks up every required child by id and
 * only then calls the private constructor. A missing child stops construction with a
 * NullPointerException naming that id, so a returned binding never holds a null field.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

/**
 * A view Binding object can inflate and hold
 * the layout of views
 */
public final class LayoutStThresholdForCopiersBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; bind casts the given view to
   * ConstraintLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etLots;

  @NonNull
  public final AppCompatEditText etMinInvestment;

  @NonNull
  public final AppCompatEditText etMultiples;

  @NonNull
  public final AppCompatTextView tvCurrencyType;

  @NonNull
  public final AppCompatTextView tvLotsInfo;

  @NonNull
  public final AppCompatTextView tvLotsTitle;

  @NonNull
  public final AppCompatTextView tvMinInvestmentTitle;

  @NonNull
  public final AppCompatTextView tvMultiplesInfo;

  @NonNull
  public final AppCompatTextView tvMultiplesTitle;

  @NonNull
  public final AppCompatTextView tvThresholdTitle;

  /**
   * Private so that bind is the only way to build the binding, which means each argument has
   * already passed its null check.
   */
  private LayoutStThresholdForCopiersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etLots, @NonNull AppCompatEditText etMinInvestment,
      @NonNull AppCompatEditText etMultiples, @NonNull AppCompatTextView tvCurrencyType,
      @NonNull AppCompatTextView tvLotsInfo, @NonNull AppCompatTextView tvLotsTitle,
      @NonNull AppCompatTextView tvMinInvestmentTitle, @NonNull AppCompatTextView tvMultiplesInfo,
      @NonNull AppCompatTextView tvMultiplesTitle, @NonNull AppCompatTextView tvThresholdTitle) {
    this.rootView = rootView;
    this.etLots = etLots;
    this.etMinInvestment = etMinInvestment;
    this.etMultiples = etMultiples;
    this.tvCurrencyType = tvCurrencyType;
    this.tvLotsInfo = tvLotsInfo;
    this.tvLotsTitle = tvLotsTitle;
    this.tvMinInvestmentTitle = tvMinInvestmentTitle;
    this.tvMultiplesInfo = tvMultiplesInfo;
    this.tvMultiplesTitle = tvMultiplesTitle;
    this.tvThresholdTitle = tvThresholdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no parent-generated layout
   * params and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static LayoutStThresholdForCopiersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStThresholdForCopiersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root rather than the
    // parent, which is what bind needs. The parent is still passed so the root gets layout params
    // suited to it, and attaching happens separately below. Because addView is called on it,
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_st_threshold_for_copiers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStThresholdForCopiersBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and each stores its id before searching, so a failure leaves
      // the first missing id behind. For example, if etLots is found but etMinInvestment is not,
      // the block exits with id equal to R.id.etMinInvestment. findChildViewById searches the
      // children of rootView, not rootView itself, and casts the result to the declared type, so a
      // view of another class under the same id throws ClassCastException.
      id = R.id.etLots;
      AppCompatEditText etLots = ViewBindings.findChildViewById(rootView, id);
      if (etLots == null) {
        break missingId;
      }

      id = R.id.etMinInvestment;
      AppCompatEditText etMinInvestment = ViewBindings.findChildViewById(rootView, id);
      if (etMinInvestment == null) {
        break missingId;
      }

      id = R.id.etMultiples;
      AppCompatEditText etMultiples = ViewBindings.findChildViewById(rootView, id);
      if (etMultiples == null) {
        break missingId;
      }

      id = R.id.tvCurrencyType;
      AppCompatTextView tvCurrencyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyType == null) {
        break missingId;
      }

      id = R.id.tvLotsInfo;
      AppCompatTextView tvLotsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLotsInfo == null) {
        break missingId;
      }

      id = R.id.tvLotsTitle;
      AppCompatTextView tvLotsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLotsTitle == null) {
        break missingId;
      }

      id = R.id.tvMinInvestmentTitle;
      AppCompatTextView tvMinInvestmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMinInvestmentTitle == null) {
        break missingId;
      }

      id = R.id.tvMultiplesInfo;
      AppCompatTextView tvMultiplesInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiplesInfo == null) {
        break missingId;
      }

      id = R.id.tvMultiplesTitle;
      AppCompatTextView tvMultiplesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiplesTitle == null) {
        break missingId;
      }

      id = R.id.tvThresholdTitle;
      AppCompatTextView tvThresholdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThresholdTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new LayoutStThresholdForCopiersBinding((ConstraintLayout) rootView, etLots,
          etMinInvestment, etMultiples, tvCurrencyType, tvLotsInfo, tvLotsTitle,
          tvMinInvestmentTitle, tvMultiplesInfo, tvMultiplesTitle, tvThresholdTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message ends
    // in a form such as id/etMinInvestment rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
