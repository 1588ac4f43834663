/*
 * Binds the drawing-tools popup: a ConstraintLayout root with two divider views and three
 * list-and-label pairs named for drawing, line and shape. inflate creates the tree and hands its
 * root to bind, which resolves eight children in a fixed order and returns them in one binding, or
 * throws naming the first one not found. Every field is set once in the private constructor, so a
 * returned binding never holds a null view.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class PopupTradingViewDrawingNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget with this id passes the lookup and no type check applies.
   */
  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView2;

  /**
   * Each of the three lists pairs with a label declared further down; the binding attaches no
   * adapter or data to them.
   */
  @NonNull
  public final RecyclerView rvDrawing;

  @NonNull
  public final RecyclerView rvLine;

  @NonNull
  public final RecyclerView rvShape;

  @NonNull
  public final TextView tvDrawing;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvShape;

  private PopupTradingViewDrawingNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView1, @NonNull View dividerView2, @NonNull RecyclerView rvDrawing,
      @NonNull RecyclerView rvLine, @NonNull RecyclerView rvShape, @NonNull TextView tvDrawing,
      @NonNull TextView tvLine, @NonNull TextView tvShape) {
    this.rootView = rootView;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.rvDrawing = rvDrawing;
    this.rvLine = rvLine;
    this.rvShape = rvShape;
    this.tvDrawing = tvDrawing;
    this.tvLine = tvLine;
    this.tvShape = tvShape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTradingViewDrawingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTradingViewDrawingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind receives the layout root rather than the parent; when
    // attaching is requested, addView follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_trading_view_drawing_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTradingViewDrawingNewBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Worked order: with both dividers and rvDrawing present but rvLine absent, id holds
      // R.id.rvLine when the block is left, so rvShape and the three labels are never searched and
      // the message names rvLine.
      id = R.id.dividerView1;
      View dividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = R.id.dividerView2;
      View dividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView2 == null) {
        break missingId;
      }

      id = R.id.rvDrawing;
      RecyclerView rvDrawing = ViewBindings.findChildViewById(rootView, id);
      if (rvDrawing == null) {
        break missingId;
      }

      id = R.id.rvLine;
      RecyclerView rvLine = ViewBindings.findChildViewById(rootView, id);
      if (rvLine == null) {
        break missingId;
      }

      id = R.id.rvShape;
      RecyclerView rvShape = ViewBindings.findChildViewById(rootView, id);
      if (rvShape == null) {
        break missingId;
      }

      id = R.id.tvDrawing;
      TextView tvDrawing = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawing == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvShape;
      TextView tvShape = ViewBindings.findChildViewById(rootView, id);
      if (tvShape == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces as ClassCastException only after
      // all eight lookups succeed.
      return new PopupTradingViewDrawingNewBinding((ConstraintLayout) rootView, dividerView1,
          dividerView2, rvDrawing, rvLine, rvShape, tvDrawing, tvLine, tvShape);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
