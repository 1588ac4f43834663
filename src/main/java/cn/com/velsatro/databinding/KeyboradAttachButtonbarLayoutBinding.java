/*
 * Holds typed references to the LinearLayout root of R.layout.keyborad_attach_buttonbar_layout and
 * to thirteen of its descendants: three LinearLayouts and ten TextViews. Both inflate overloads
 * end in bind, and bind is the only caller of the private constructor, so every instance has all
 * thirteen views resolved. Callers inflate a new tree or bind an existing one, then read the
 * public final fields.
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

public final class KeyboradAttachButtonbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the twelve below it are set once in the constructor from lookups under the
   * root, and none is null in an instance built by bind.
   */
  @NonNull
  public final LinearLayout llAddHandPoint;

  @NonNull
  public final LinearLayout llAddPricePoint;

  @NonNull
  public final LinearLayout llPerHandPoint;

  @NonNull
  public final TextView tvAddHand005;

  @NonNull
  public final TextView tvAddHand05;

  @NonNull
  public final TextView tvAddHand5;

  @NonNull
  public final TextView tvAddPrice100;

  @NonNull
  public final TextView tvAddPrice500;

  @NonNull
  public final TextView tvAddPriceM100;

  @NonNull
  public final TextView tvAddPriceM500;

  @NonNull
  public final TextView tvHand25Per;

  @NonNull
  public final TextView tvHand50Per;

  @NonNull
  public final TextView tvHand75Per;

  /**
   * Arguments arrive in the order bind looks them up and are stored unchanged, with no checks
   * here.
   */
  private KeyboradAttachButtonbarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddHandPoint, @NonNull LinearLayout llAddPricePoint,
      @NonNull LinearLayout llPerHandPoint, @NonNull TextView tvAddHand005,
      @NonNull TextView tvAddHand05, @NonNull TextView tvAddHand5, @NonNull TextView tvAddPrice100,
      @NonNull TextView tvAddPrice500, @NonNull TextView tvAddPriceM100,
      @NonNull TextView tvAddPriceM500, @NonNull TextView tvHand25Per,
      @NonNull TextView tvHand50Per, @NonNull TextView tvHand75Per) {
    this.rootView = rootView;
    this.llAddHandPoint = llAddHandPoint;
    this.llAddPricePoint = llAddPricePoint;
    this.llPerHandPoint = llPerHandPoint;
    this.tvAddHand005 = tvAddHand005;
    this.tvAddHand05 = tvAddHand05;
    this.tvAddHand5 = tvAddHand5;
    this.tvAddPrice100 = tvAddPrice100;
    this.tvAddPrice500 = tvAddPrice500;
    this.tvAddPriceM100 = tvAddPriceM100;
    this.tvAddPriceM500 = tvAddPriceM500;
    this.tvHand25Per = tvHand25Per;
    this.tvHand50Per = tvHand50Per;
    this.tvHand75Per = tvHand75Per;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root has no layout params from a parent until the
   * caller adds it somewhere.
   */
  @NonNull
  public static KeyboradAttachButtonbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboradAttachButtonbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself and parent only
    // supplies layout params. When attachToParent is true, parent must be non-null because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.keyborad_attach_buttonbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout tree from this layout; any other root type fails at the cast
   * in the return, and only after all thirteen lookups succeed.
   */
  @NonNull
  public static KeyboradAttachButtonbarLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // Lookups run in field order. For example, if tv_add_hand_05 is absent, the first four
    // succeed, id holds R.id.tv_add_hand_05 at the break, and that is the ID reported.
    missingId: {
      id = R.id.ll_add_hand_point;
      LinearLayout llAddHandPoint = ViewBindings.findChildViewById(rootView, id);
      if (llAddHandPoint == null) {
        break missingId;
      }

      id = R.id.ll_add_price_point;
      LinearLayout llAddPricePoint = ViewBindings.findChildViewById(rootView, id);
      if (llAddPricePoint == null) {
        break missingId;
      }

      id = R.id.ll_per_hand_point;
      LinearLayout llPerHandPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPerHandPoint == null) {
        break missingId;
      }

      id = R.id.tv_add_hand_005;
      TextView tvAddHand005 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHand005 == null) {
        break missingId;
      }

      id = R.id.tv_add_hand_05;
      TextView tvAddHand05 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHand05 == null) {
        break missingId;
      }

      id = R.id.tv_add_hand_5;
      TextView tvAddHand5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHand5 == null) {
        break missingId;
      }

      id = R.id.tv_add_price_100;
      TextView tvAddPrice100 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPrice100 == null) {
        break missingId;
      }

      id = R.id.tv_add_price_500;
      TextView tvAddPrice500 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPrice500 == null) {
        break missingId;
      }

      id = R.id.tv_add_price_m100;
      TextView tvAddPriceM100 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPriceM100 == null) {
        break missingId;
      }

      id = R.id.tv_add_price_m500;
      TextView tvAddPriceM500 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPriceM500 == null) {
        break missingId;
      }

      id = R.id.tv_hand_25_per;
      TextView tvHand25Per = ViewBindings.findChildViewById(rootView, id);
      if (tvHand25Per == null) {
        break missingId;
      }

      id = R.id.tv_hand_50_per;
      TextView tvHand50Per = ViewBindings.findChildViewById(rootView, id);
      if (tvHand50Per == null) {
        break missingId;
      }

      id = R.id.tv_hand_75_per;
      TextView tvHand75Per = ViewBindings.findChildViewById(rootView, id);
      if (tvHand75Per == null) {
        break missingId;
      }

      return new KeyboradAttachButtonbarLayoutBinding((LinearLayout) rootView, llAddHandPoint,
          llAddPricePoint, llPerHandPoint, tvAddHand005, tvAddHand05, tvAddHand5, tvAddPrice100,
          tvAddPrice500, tvAddPriceM100, tvAddPriceM500, tvHand25Per, tvHand50Per, tvHand75Per);
    }
    // id still holds the failed lookup's ID because each step assigns it before searching, and
    // getResourceName renders it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException carrying the resource name, never as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
