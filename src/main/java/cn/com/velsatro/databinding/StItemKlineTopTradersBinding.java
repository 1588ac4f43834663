/*
 * Inflates or wraps the top-traders item layout and looks up six child views by ID, keeping them
 * as public final fields. Both inflate overloads build the view tree and then hand its root to
 * bind, which is where every lookup happens. bind checks the IDs in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException that names that resource. The root
 * view is returned through getRoot.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.hjq.shape.view.ShapeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding for the {@code st_item_kline_top_traders.xml} layout resource.
 */
public final class StItemKlineTopTradersBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view binding field corresponding to the {@code iv_avatar} view.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * The view binding field corresponding to the {@code iv_ques} view.
   */
  @NonNull
  public final ImageView ivQues;

  /**
   * The view binding field corresponding to the {@code tv_account_no} view.
   */
  @NonNull
  public final TextView tvAccountNo;

  /**
   * The view binding field corresponding to the {@code tv_copy} view.
   */
  @NonNull
  public final ShapeTextView tvCopy;

  /**
   * The view binding field corresponding to the {@code tv_nick} view.
   */
  @NonNull
  public final TextView tvNick;

  /**
   * The view binding field corresponding to the {@code tv_rate} view.
   */
  @NonNull
  public final TextView tvRate;

  /**
   * Only bind calls this constructor, after each lookup has returned a non-null view, so no field
   * is ever null.
   */
  private StItemKlineTopTradersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivQues, @NonNull TextView tvAccountNo,
      @NonNull ShapeTextView tvCopy, @NonNull TextView tvNick, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivQues = ivQues;
    this.tvAccountNo = tvAccountNo;
    this.tvCopy = tvCopy;
    this.tvNick = tvNick;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StItemKlineTopTradersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StItemKlineTopTradersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params; attaching,
    // if requested, happens on the next lines. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.st_item_kline_top_traders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StItemKlineTopTradersBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break the error message names the view that
    // was missing.
    int id;
    // A break from this labeled block skips the return and lands on the throw below it.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_ques;
      ImageView ivQues = ViewBindings.findChildViewById(rootView, id);
      if (ivQues == null) {
        break missingId;
      }

      id = R.id.tv_account_no;
      TextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      ShapeTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new StItemKlineTopTradersBinding((ConstraintLayout) rootView, ivAvatar, ivQues,
          tvAccountNo, tvCopy, tvNick, tvRate);
    }
    // For example, if tv_copy is absent, the first three lookups pass, the fourth breaks, and the
    // message ends with the resource name of tv_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
