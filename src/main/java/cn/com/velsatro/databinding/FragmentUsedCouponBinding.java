/*
 * Binds the fragment_used_coupon layout, a list with an empty-state block, to typed fields: a
 * RecyclerView, an empty LinearLayout and its no-data image. inflate creates the layout without
 * attaching it and adds it to the parent only when asked. bind finds the three children by id in
 * order and throws, naming the first one not found, so a returned binding has all three views.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class FragmentUsedCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private FragmentUsedCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNoData,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.imgNoData = imgNoData;
    this.llEmpty = llEmpty;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsedCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root; the parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_used_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsedCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before searching, so a break leaves id on the view that was not found.
    missingId: {
      id = R.id.img_noData;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentUsedCouponBinding((LinearLayout) rootView, imgNoData, llEmpty, recyclerview);
    }
    // The resource name in the message identifies the missing view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
