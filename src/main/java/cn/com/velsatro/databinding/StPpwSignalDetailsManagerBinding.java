/*
 * Binds the signal-details manager popup: a ShapeLinearLayout root holding five LinearLayout rows
 * and a pause-copy text. Both inflate overloads end in bind, which looks up six ids in a fixed
 * order. It builds the binding only if all six are found, and otherwise throws with the name of
 * the first missing id. The fields are final and set once in the private constructor, so a binding
 * always reflects the tree it was created from.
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

import com.hjq.shape.layout.ShapeLinearLayout;

public final class StPpwSignalDetailsManagerBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout linAddFund;

  @NonNull
  public final LinearLayout linPauseCopy;

  @NonNull
  public final LinearLayout linRemoveFund;

  @NonNull
  public final LinearLayout linSetTpSl;

  @NonNull
  public final LinearLayout linStopCopy;

  /**
   * Separate from linPauseCopy: the row and its text are two lookups, so a layout that keeps the
   * row but drops this id still fails in bind.
   */
  @NonNull
  public final TextView tvPauseCopy;

  private StPpwSignalDetailsManagerBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout linAddFund, @NonNull LinearLayout linPauseCopy,
      @NonNull LinearLayout linRemoveFund, @NonNull LinearLayout linSetTpSl,
      @NonNull LinearLayout linStopCopy, @NonNull TextView tvPauseCopy) {
    this.rootView = rootView;
    this.linAddFund = linAddFund;
    this.linPauseCopy = linPauseCopy;
    this.linRemoveFund = linRemoveFund;
    this.linSetTpSl = linSetTpSl;
    this.linStopCopy = linStopCopy;
    this.tvPauseCopy = tvPauseCopy;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StPpwSignalDetailsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StPpwSignalDetailsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the parent only supplies layout params and the inflater returns the
    // new root instead of the parent; addView then attaches it when asked. A null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.st_ppw_signal_details_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StPpwSignalDetailsManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lin_add_fund;
      LinearLayout linAddFund = ViewBindings.findChildViewById(rootView, id);
      if (linAddFund == null) {
        break missingId;
      }

      id = R.id.lin_pause_copy;
      LinearLayout linPauseCopy = ViewBindings.findChildViewById(rootView, id);
      if (linPauseCopy == null) {
        break missingId;
      }

      id = R.id.lin_remove_fund;
      LinearLayout linRemoveFund = ViewBindings.findChildViewById(rootView, id);
      if (linRemoveFund == null) {
        break missingId;
      }

      id = R.id.lin_set_tp_sl;
      LinearLayout linSetTpSl = ViewBindings.findChildViewById(rootView, id);
      if (linSetTpSl == null) {
        break missingId;
      }

      id = R.id.lin_stop_copy;
      LinearLayout linStopCopy = ViewBindings.findChildViewById(rootView, id);
      if (linStopCopy == null) {
        break missingId;
      }

      id = R.id.tv_pause_copy;
      TextView tvPauseCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseCopy == null) {
        break missingId;
      }

      return new StPpwSignalDetailsManagerBinding((ShapeLinearLayout) rootView, linAddFund,
          linPauseCopy, linRemoveFund, linSetTpSl, linStopCopy, tvPauseCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
