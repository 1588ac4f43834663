/*
 * Binds popup_language_setup, a RelativeLayout root with two LinearLayouts, a RecyclerView, a
 * plain view and two text views. The inflate overloads produce the tree, and bind resolves the six
 * IDs one after another, storing each in a public final field. A missing ID stops construction
 * with a NullPointerException carrying its resource name, so callers get either a binding whose
 * references are all non-null or no binding at all.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class PopupLanguageSetupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llItemRec;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Typed as plain View, so no widget class is checked for swipeUp, and any view with that ID
   * satisfies the lookup.
   */
  @NonNull
  public final View swipeUp;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  /**
   * Stores the six references in the order bind looked them up. The constructor is private, so
   * bind is the only way to build one.
   */
  private PopupLanguageSetupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llItemRec, @NonNull LinearLayout llPopup,
      @NonNull RecyclerView mRecyclerView, @NonNull View swipeUp, @NonNull TextView tvCancel,
      @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.llItemRec = llItemRec;
    this.llPopup = llPopup;
    this.mRecyclerView = mRecyclerView;
    this.swipeUp = swipeUp;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLanguageSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLanguageSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_language_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLanguageSetupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The lookup order is ll_item_rec, ll_popup, mRecyclerView, swipeUp, tv_cancel, tv_done. The
    // first null decides which name the exception reports, for example tv_cancel when both the
    // cancel and done views are missing.
    missingId: {
      id = R.id.ll_item_rec;
      LinearLayout llItemRec = ViewBindings.findChildViewById(rootView, id);
      if (llItemRec == null) {
        break missingId;
      }

      id = R.id.ll_popup;
      LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
      if (llPopup == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeUp;
      View swipeUp = ViewBindings.findChildViewById(rootView, id);
      if (swipeUp == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // The RelativeLayout cast happens last, so a root of another class fails with
      // ClassCastException only after all six children were found.
      return new PopupLanguageSetupBinding((RelativeLayout) rootView, llItemRec, llPopup,
          mRecyclerView, swipeUp, tvCancel, tvDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
