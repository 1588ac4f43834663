/*
 * Holds the views of an order-selection popup whose root is a RelativeLayout. The popup has three
 * LinearLayout containers, a RecyclerView and five text views. inflate builds the layout and hands
 * its root to bind, or callers can pass an existing view to bind. bind searches for nine required
 * children in declaration order and throws on the first one that is absent. Unlike the
 * LinearLayout-rooted popups, getRoot here returns a RelativeLayout, so the layout's root element
 * must be of that type.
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

public final class PopupSelectOrderBinding implements ViewBinding {
  /**
   * A RelativeLayout root, filled by the cast in bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCurrentOrderInfo;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvAlertdecs;

  @NonNull
  public final TextView tvClosePositionInfo1;

  @NonNull
  public final TextView tvClosePositionInfo2;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances only come from bind with every view already checked.
   */
  private PopupSelectOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCurrentOrderInfo, @NonNull LinearLayout llDone,
      @NonNull LinearLayout llPopup, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView tvAlertdecs, @NonNull TextView tvClosePositionInfo1,
      @NonNull TextView tvClosePositionInfo2, @NonNull TextView tvDone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llCurrentOrderInfo = llCurrentOrderInfo;
    this.llDone = llDone;
    this.llPopup = llPopup;
    this.mRecyclerView = mRecyclerView;
    this.tvAlertdecs = tvAlertdecs;
    this.tvClosePositionInfo1 = tvClosePositionInfo1;
    this.tvClosePositionInfo2 = tvClosePositionInfo2;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_select_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectOrderBinding bind(@NonNull View rootView) {
    int id;
    // The search order is ll_currentOrderInfo, ll_done, ll_popup, mRecyclerView, tv_alertdecs,
    // tv_closePositionInfo1, tv_closePositionInfo2, tv_done, tv_title. id is overwritten before
    // each lookup, so after a break it holds the ID of the first view not found.
    missingId: {
      id = R.id.ll_currentOrderInfo;
      LinearLayout llCurrentOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentOrderInfo == null) {
        break missingId;
      }

      id = R.id.ll_done;
      LinearLayout llDone = ViewBindings.findChildViewById(rootView, id);
      if (llDone == null) {
        break missingId;
      }

      id = R.id.ll_popup;
      LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
      if (llPopup == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // The result is cast to RecyclerView on assignment, so a different view type under this ID
      // throws ClassCastException rather than reaching the missing-view path.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_alertdecs;
      TextView tvAlertdecs = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertdecs == null) {
        break missingId;
      }

      id = R.id.tv_closePositionInfo1;
      TextView tvClosePositionInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePositionInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_closePositionInfo2;
      TextView tvClosePositionInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePositionInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // Stays last: if only tv_title is missing, the first eight lookups succeed and the exception
      // names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child was found, so a wrong root type
      // surfaces last.
      return new PopupSelectOrderBinding((RelativeLayout) rootView, llCurrentOrderInfo, llDone,
          llPopup, mRecyclerView, tvAlertdecs, tvClosePositionInfo1, tvClosePositionInfo2, tvDone,
          tvTitle);
    }
    // The message names the first missing view, using a resource name of the form
    // package:id/ll_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
