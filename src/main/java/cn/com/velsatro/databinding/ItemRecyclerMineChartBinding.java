/*
 * Turns the item_recycler_mine_chart layout into a typed holder for its RelativeLayout root, a
 * VFXBesselChart and two image views. The inflate overloads create the view tree and hand it to
 * bind, which checks every child before building the binding, so callers never see a partly filled
 * holder.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.view.VFXBesselChart;

public final class ItemRecyclerMineChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VFXBesselChart besselchart;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  private ItemRecyclerMineChartBinding(@NonNull RelativeLayout rootView,
      @NonNull VFXBesselChart besselchart, @NonNull ImageView ivLeft, @NonNull ImageView ivRight) {
    this.rootView = rootView;
    this.besselchart = besselchart;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerMineChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attachToParent true adds the view here
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_mine_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerMineChartBinding bind(@NonNull View rootView) {
    // Records the id of the first missing child view.
    int id;
    // A failed lookup sets id and jumps past the return to the throw; for example, with
    // besselchart found but iv_left absent, id is R.id.iv_left and iv_right is never searched.
    missingId: {
      VFXBesselChart besselchart = ViewBindings.findChildViewById(rootView, R.id.besselchart);
      if (besselchart == null) {
        id = R.id.besselchart;
        break missingId;
      }

      ImageView ivLeft = ViewBindings.findChildViewById(rootView, R.id.iv_left);
      if (ivLeft == null) {
        id = R.id.iv_left;
        break missingId;
      }

      ImageView ivRight = ViewBindings.findChildViewById(rootView, R.id.iv_right);
      if (ivRight == null) {
        id = R.id.iv_right;
        break missingId;
      }

      // The root cast runs only after all three children are found, so a wrong root type surfaces
      // as a ClassCastException here.
      return new ItemRecyclerMineChartBinding((RelativeLayout) rootView, besselchart, ivLeft,
          ivRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
