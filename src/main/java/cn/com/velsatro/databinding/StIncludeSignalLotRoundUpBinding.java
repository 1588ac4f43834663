/*
 * Binds the lot round-up include layout, whose LinearLayout root holds a ShapeCheckBox and a help
 * icon. inflate builds R.layout.st_include_signal_lot_round_up and calls bind. bind requires both
 * children by ID, in the order cb then iv_other_ques, and throws if either is absent.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.hjq.shape.view.ShapeCheckBox;

public final class StIncludeSignalLotRoundUpBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, unlike the ConstraintLayout roots of the other include
   * bindings, so getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeCheckBox cb;

  @NonNull
  public final ImageView ivOtherQues;

  private StIncludeSignalLotRoundUpBinding(@NonNull LinearLayout rootView, @NonNull ShapeCheckBox cb,
      @NonNull ImageView ivOtherQues) {
    this.rootView = rootView;
    this.cb = cb;
    this.ivOtherQues = ivOtherQues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StIncludeSignalLotRoundUpBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StIncludeSignalLotRoundUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since it receives addView. Otherwise it
    // is used only to build layout params.
    View root = inflater.inflate(R.layout.st_include_signal_lot_round_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StIncludeSignalLotRoundUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With two lookups, the reported ID is cb if the check box is missing, or iv_other_ques if
    // only the icon is.
    missingId: {
      id = R.id.cb;
      ShapeCheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.iv_other_ques;
      ImageView ivOtherQues = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherQues == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new StIncludeSignalLotRoundUpBinding((LinearLayout) rootView, cb, ivOtherQues);
    }
    // The message carries the resource name of whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
