/*
 * Gives typed access to the letter item of the item_select_country_number_letter layout. Its
 * LinearLayout root is exposed both as rootView and as llItemLetter, alongside the tvItemLetter
 * text view. bind looks up only tvItemLetter and throws a NullPointerException naming it when it
 * is absent.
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

public final class ItemSelectCountryNumberLetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llItemLetter;

  @NonNull
  public final TextView tvItemLetter;

  private ItemSelectCountryNumberLetterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemLetter, @NonNull TextView tvItemLetter) {
    this.rootView = rootView;
    this.llItemLetter = llItemLetter;
    this.tvItemLetter = tvItemLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCountryNumberLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCountryNumberLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_country_number_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCountryNumberLetterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root by cast rather than lookup, so this step can throw only
      // ClassCastException and never breaks. id stays unassigned until the next line, which Java
      // accepts because the only break comes after an assignment.
      LinearLayout llItemLetter = (LinearLayout) rootView;

      id = R.id.tvItemLetter;
      TextView tvItemLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLetter == null) {
        break missingId;
      }

      return new ItemSelectCountryNumberLetterBinding((LinearLayout) rootView, llItemLetter,
          tvItemLetter);
    }
    // The only id that can reach here is tvItemLetter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
