/*
 * Binds a small included section: a LinearLayout root holding a ShapeCheckBox and an ImageView.
 * inflate creates the layout and passes its root to bind. bind finds the two children in order and
 * returns a binding only when both exist, otherwise it throws naming the first missing ID.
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

/**
 * A view binding class for the layout file {@code st_include_signal_follow_open_trades.xml}.
 */
public final class StIncludeSignalFollowOpenTradesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeCheckBox cb;

  @NonNull
  public final ImageView ivOtherQues;

  private StIncludeSignalFollowOpenTradesBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeCheckBox cb, @NonNull ImageView ivOtherQues) {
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
  public static StIncludeSignalFollowOpenTradesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StIncludeSignalFollowOpenTradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attachment happens through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.st_include_signal_follow_open_trades, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StIncludeSignalFollowOpenTradesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb;
      // The generic lookup is cast to ShapeCheckBox. Another widget type under R.id.cb would throw
      // a ClassCastException.
      ShapeCheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.iv_other_ques;
      ImageView ivOtherQues = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherQues == null) {
        break missingId;
      }

      // The cast requires the included root to be a LinearLayout. Both children have already been
      // found by this point.
      return new StIncludeSignalFollowOpenTradesBinding((LinearLayout) rootView, cb, ivOtherQues);
    }
    // id still holds the ID of the lookup that returned null, either cb or iv_other_ques, and it
    // is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
