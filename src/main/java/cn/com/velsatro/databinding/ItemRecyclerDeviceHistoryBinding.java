/*
 * Wraps the item_recycler_device_history layout in a holder of typed references. The layout has a
 * ConstraintLayout root with five text views and a divider. Both inflate overloads end in bind.
 * bind finds the six children by id in a fixed order and stores them with the root in final
 * fields. Binding stops with a NullPointerException naming the first id not found; a root of
 * another type fails with ClassCastException.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemRecyclerDeviceHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCurrentDevice;

  @NonNull
  public final AppCompatTextView tvIPAddress;

  @NonNull
  public final AppCompatTextView tvLocation;

  /**
   * Typed as plain TextView while the other four texts are AppCompatTextView. The lookup in bind
   * assigns to the same type, and a view that does not match throws ClassCastException there.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewDivider;

  private ItemRecyclerDeviceHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCurrentDevice, @NonNull AppCompatTextView tvIPAddress,
      @NonNull AppCompatTextView tvLocation, @NonNull TextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvCurrentDevice = tvCurrentDevice;
    this.tvIPAddress = tvIPAddress;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied as layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps root as the ConstraintLayout itself for bind.
    // attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_recycler_device_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerDeviceHistoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still held in id.
    int id;
    missingId: {
      id = R.id.tvCurrentDevice;
      // Ids are checked from tvCurrentDevice through viewDivider, and the first absent one is the
      // one reported.
      AppCompatTextView tvCurrentDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDevice == null) {
        break missingId;
      }

      id = R.id.tvIPAddress;
      AppCompatTextView tvIPAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIPAddress == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTime;
      // The assignment to TextView accepts any TextView subclass under this id, including an
      // AppCompatTextView.
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all six children are found, so a missing id
      // is reported before a wrong root type.
      return new ItemRecyclerDeviceHistoryBinding((ConstraintLayout) rootView, tvCurrentDevice,
          tvIPAddress, tvLocation, tvTime, tvTitle, viewDivider);
    }
    // id still holds the value that failed the lookup, and its resource name identifies the
    // missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
