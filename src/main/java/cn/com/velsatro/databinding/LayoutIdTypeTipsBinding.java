/*
 * Gives typed access to the LinearLayout root of R.layout.layout_id_type_tips and its TextView
 * tvTipsDesc. Inflating always ends in bind, which finds tvTipsDesc before the private constructor
 * runs, so both fields are non-null in any instance.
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

public final class LayoutIdTypeTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved by R.id.tvTipsDesc under the root.
   */
  @NonNull
  public final TextView tvTipsDesc;

  private LayoutIdTypeTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTipsDesc) {
    this.rootView = rootView;
    this.tvTipsDesc = tvTipsDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdTypeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root has no layout params until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdTypeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned, and attaching is done below only on
    // request.
    View root = inflater.inflate(R.layout.layout_id_type_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdTypeTipsBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.tvTipsDesc;
      TextView tvTipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsDesc == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutIdTypeTipsBinding((LinearLayout) rootView, tvTipsDesc);
    }
    // Only the tvTipsDesc lookup can fail, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
