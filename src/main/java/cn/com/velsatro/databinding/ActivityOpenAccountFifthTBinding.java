/*
 * Binds a small LinearLayout-rooted layout containing an ImageView and a TextView, both required.
 * inflate produces the root from the layout resource and forwards it to bind. bind looks up the
 * two children by ID and builds the instance, or throws with the resource name of the first one
 * missing.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityOpenAccountFifthTBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same view as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final LinearLayout llRegisterRoot;

  @NonNull
  public final TextView tvFinish;

  private ActivityOpenAccountFifthTBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llRegisterRoot,
      @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llRegisterRoot = llRegisterRoot;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountFifthTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountFifthTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_account_fifth_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountFifthTBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      // Assigned from the root between the two lookups, so it cannot cause a missing-ID error; a
      // root that is not a LinearLayout fails here with ClassCastException instead.
      LinearLayout llRegisterRoot = (LinearLayout) rootView;

      // This lookup uses the lowercase ID tv_finish, which is a different resource ID from the
      // tv_Finish used by other bindings; the layout must declare exactly this ID or bind throws.
      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, R.id.tv_finish);
      if (tvFinish == null) {
        break missingId;
      }

      return new ActivityOpenAccountFifthTBinding((LinearLayout) rootView, ivClose, llRegisterRoot,
          tvFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
