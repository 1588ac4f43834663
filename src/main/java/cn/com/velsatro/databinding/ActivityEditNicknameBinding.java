/*
 * Binds the edit nickname layout: inflate loads it, and bind finds the nickname input, an included
 * title bar, a length label and a save text by id. It then returns them in one holder whose fields
 * are fixed and non-null. The first view not found ends binding with a NullPointerException naming
 * its id. getRoot returns the ConstraintLayout root.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.view.ClearAndHideEditText;

public final class ActivityEditNicknameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearAndHideEditText etNickname;

  /**
   * The included title bar, held as its own CommonTitleLayoutBinding under the include id
   * loginTitleView.
   */
  @NonNull
  public final CommonTitleLayoutBinding loginTitleView;

  @NonNull
  public final TextView tvNickLength;

  @NonNull
  public final TextView tvSave;

  private ActivityEditNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearAndHideEditText etNickname, @NonNull CommonTitleLayoutBinding loginTitleView,
      @NonNull TextView tvNickLength, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.loginTitleView = loginTitleView;
    this.tvNickLength = tvNickLength;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root view is returned rather than parent because attaching is done by the addView below,
    // not by the inflater.
    View root = inflater.inflate(R.layout.activity_edit_nickname, parent, false);
    // If attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNicknameBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.etNickname;
      ClearAndHideEditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.loginTitleView;
      // Found as a plain View, then wrapped into the nested binding; if this include is absent,
      // binding stops before that inner bind is called.
      View loginTitleView = ViewBindings.findChildViewById(rootView, id);
      if (loginTitleView == null) {
        break missingId;
      }
      CommonTitleLayoutBinding binding_loginTitleView = CommonTitleLayoutBinding.bind(loginTitleView);

      id = R.id.tvNickLength;
      TextView tvNickLength = ViewBindings.findChildViewById(rootView, id);
      if (tvNickLength == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new ActivityEditNicknameBinding((ConstraintLayout) rootView, etNickname,
          binding_loginTitleView, tvNickLength, tvSave);
    }
    // id still holds the lookup that failed, e.g. R.id.tvSave if only the save text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
