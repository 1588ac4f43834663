/*
 * Gives typed access to the country name and number text views of the item_select_country_number
 * layout under a RelativeLayout root. inflate creates the tree and hands it to bind, which finds
 * tvCountryName then tvCountryNumber and throws a NullPointerException naming the first one
 * absent.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemSelectCountryNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvCountryNumber;

  private ItemSelectCountryNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCountryName, @NonNull TextView tvCountryNumber) {
    this.rootView = rootView;
    this.tvCountryName = tvCountryName;
    this.tvCountryNumber = tvCountryNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCountryNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCountryNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent size the root, while the
    // addView call decides placement.
    View root = inflater.inflate(R.layout.item_select_country_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCountryNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both ids must resolve below rootView. A break from either lookup skips the return and
    // reaches the throw with id still set to the failed lookup.
    missingId: {
      id = R.id.tvCountryName;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tvCountryNumber;
      TextView tvCountryNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind gets a root that is not a RelativeLayout.
      return new ItemSelectCountryNumberBinding((RelativeLayout) rootView, tvCountryName,
          tvCountryNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
