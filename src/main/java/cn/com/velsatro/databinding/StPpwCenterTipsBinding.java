/*
 * Binds the centered tips popup layout, whose root is a ShapeConstraintLayout holding a close
 * icon, a LinearLayout, cancel and confirm ShapeTextViews and a content text. bind casts the root
 * first, then looks up the five children in order and builds the binding only when every one is
 * found. The root is stored twice, as the private root and as the public constraintLayout field,
 * so both refer to one view object.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class StPpwCenterTipsBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Same object as getRoot(); it comes from casting the root, not from a child lookup, so it can
   * never be missing.
   */
  @NonNull
  public final ShapeConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCustomView;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  private StPpwCenterTipsBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout constraintLayout, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCustomView, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivClose = ivClose;
    this.llCustomView = llCustomView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StPpwCenterTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StPpwCenterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only shapes the root's layout params, and the explicit
    // addView keeps bind's input the same whether or not the view was attached. A null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.st_ppw_center_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ShapeConstraintLayout runs before any lookup, so a root of another type throws
   * ClassCastException even if every child is present. Lookups go iv_close, ll_CustomView,
   * tv_cancel, tv_confirm, tv_content, and the exception names the first one absent; for example,
   * with only tv_confirm and tv_content missing, the message names tv_confirm.
   */
  @NonNull
  public static StPpwCenterTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    ShapeConstraintLayout constraintLayout = (ShapeConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_CustomView;
      LinearLayout llCustomView = ViewBindings.findChildViewById(rootView, id);
      if (llCustomView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new StPpwCenterTipsBinding((ShapeConstraintLayout) rootView, constraintLayout, ivClose,
          llCustomView, tvCancel, tvConfirm, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
