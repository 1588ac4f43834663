/*
 * Binds the st_item_signal_orders_history_other layout, rooted at a ShapeConstraintLayout, to six
 * required views: five TextViews and one ShapeTextView. inflate produces the tree and calls bind.
 * bind resolves the ids in declaration order and either returns a binding built by the private
 * constructor or throws, naming the first id not found.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class StItemSignalOrdersHistoryOtherBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentInfo;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderPrice;

  /**
   * The only ShapeTextView here. bind assigns the view found at tv_order_type to this type, so the
   * layout must declare that class or a subclass at that id.
   */
  @NonNull
  public final ShapeTextView tvOrderType;

  @NonNull
  public final TextView tvTime;

  private StItemSignalOrdersHistoryOtherBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView tvComment, @NonNull TextView tvCommentInfo, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderPrice, @NonNull ShapeTextView tvOrderType,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvCommentInfo = tvCommentInfo;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderType = tvOrderType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StItemSignalOrdersHistoryOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StItemSignalOrdersHistoryOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false keeps bind working on the inflated root rather
    // than the parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.st_item_signal_orders_history_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StItemSignalOrdersHistoryOtherBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // tv_comment is checked first, so a layout missing both it and tv_time reports tv_comment.
      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_info;
      TextView tvCommentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      ShapeTextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout, or this cast throws ClassCastException.
      return new StItemSignalOrdersHistoryOtherBinding((ShapeConstraintLayout) rootView, tvComment,
          tvCommentInfo, tvOrderNum, tvOrderPrice, tvOrderType, tvTime);
    }
    // The message is built from the resource name, so the exception names the layout id rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
