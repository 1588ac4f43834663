/*
 * Binds the popup_payment_method_more layout: a LinearLayout root holding a RecyclerView and an
 * included title section, whose views are wrapped in a nested CommonTitleLayoutBinding. inflate
 * builds the tree and passes the root to bind. bind checks both children in order and either
 * constructs the binding or throws with the name of the first missing ID.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class PopupPaymentMethodMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPaymentMethod;

  /**
   * This is a nested binding rather than a raw view, so the title section's own fields are reached
   * through this object.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  private PopupPaymentMethodMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPaymentMethod, @NonNull CommonTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.rvPaymentMethod = rvPaymentMethod;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPaymentMethodMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPaymentMethodMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_payment_method_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPaymentMethodMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_payment_method;
      RecyclerView rvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included view is passed to CommonTitleLayoutBinding.bind, which does its own lookups
      // and can throw on its own before this binding is built.
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      return new PopupPaymentMethodMoreBinding((LinearLayout) rootView, rvPaymentMethod,
          binding_titleLayout);
    }
    // id holds whichever of the two IDs was tried last when the block was left, so the message
    // names the one that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
