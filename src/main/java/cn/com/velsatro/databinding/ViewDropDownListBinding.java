package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.com.velsatro.R;

/**
 * Binding for view_drop_down_list: an EditText and its arrow ImageView under a LinearLayout root.
 */
public final class ViewDropDownListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final ImageView mImageArrow;

  private ViewDropDownListBinding(@NonNull LinearLayout rootView, @NonNull EditText mEditText, @NonNull ImageView mImageArrow) {
    this.rootView = rootView;
    this.mEditText = mEditText;
    this.mImageArrow = mImageArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDropDownListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDropDownListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.view_drop_down_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDropDownListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mEditText;
      EditText mEditText = ViewBindings.findChildViewById(rootView, id);
      if (mEditText == null) {
        break missingId;
      }

      id = R.id.mImageArrow;
      ImageView mImageArrow = ViewBindings.findChildViewById(rootView, id);
      if (mImageArrow == null) {
        break missingId;
      }

      // The cast fails if the layout root changes type.
      return new ViewDropDownListBinding((LinearLayout) rootView, mEditText, mImageArrow);
    }
    // The message names whichever of the two views was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
