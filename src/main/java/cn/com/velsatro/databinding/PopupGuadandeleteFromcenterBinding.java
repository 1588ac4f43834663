/*
 * Binds popup_guadandelete_fromcenter, a LinearLayout root with three text views. inflate builds
 * the tree and delegates to bind, which finds tv_check_btn, tv_info2 and tv_Yes under the root.
 * Each view found is kept in a public final field, and the first absent ID stops the process with
 * a NullPointerException naming it.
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

public final class PopupGuadandeleteFromcenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCheckBtn;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvYes;

  private PopupGuadandeleteFromcenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCheckBtn, @NonNull TextView tvInfo2, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.tvCheckBtn = tvCheckBtn;
    this.tvInfo2 = tvInfo2;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGuadandeleteFromcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGuadandeleteFromcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_guadandelete_fromcenter, parent, false);
    if (attachToParent) {
      // parent is annotated Nullable, but this branch dereferences it, so attachToParent true must
      // come with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGuadandeleteFromcenterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // When all three views are present, control reaches the return inside the block and the code
    // after it never runs. The code after the block is reached only through a break.
    missingId: {
      id = R.id.tv_check_btn;
      TextView tvCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBtn == null) {
        break missingId;
      }

      id = R.id.tv_info2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_Yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      return new PopupGuadandeleteFromcenterBinding((LinearLayout) rootView, tvCheckBtn, tvInfo2,
          tvYes);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // for example naming tv_Yes when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
