/*
 * Binds the header include layout, with avatar, nickname and rate views, to typed fields. inflate
 * builds R.layout.st_include_signal_follow_top and passes the root to bind. bind looks up six
 * children in a fixed order: a CircleImageView, a help icon, a LinearLayout and three TextViews.
 * It returns a binding only if all six exist, and otherwise throws a NullPointerException naming
 * the first one missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class StIncludeSignalFollowTopBinding implements ViewBinding {
  /**
   * The ConstraintLayout root returned by getRoot; the other fields are its children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivQues;

  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateValue;

  /**
   * The constructor is reachable only through bind, so every field is non-null once a binding
   * exists.
   */
  private StIncludeSignalFollowTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivQues,
      @NonNull LinearLayout rateLayout, @NonNull TextView tvNick, @NonNull TextView tvRate,
      @NonNull TextView tvRateValue) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivQues = ivQues;
    this.rateLayout = rateLayout;
    this.tvNick = tvNick;
    this.tvRate = tvRate;
    this.tvRateValue = tvRateValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StIncludeSignalFollowTopBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload does not attach the root to anything; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StIncludeSignalFollowTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false, so the inflater never attaches the view itself; the check below
    // does that. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.st_include_signal_follow_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StIncludeSignalFollowTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a lookup returns null, the break skips the return and lands on the error path. The id
    // assigned just before that lookup is what gets reported.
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

      id = R.id.rateLayout;
      LinearLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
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

      id = R.id.tv_rate_value;
      TextView tvRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRateValue == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another type fails with
      // ClassCastException, not the missing-view error.
      return new StIncludeSignalFollowTopBinding((ConstraintLayout) rootView, ivAvatar, ivQues,
          rateLayout, tvNick, tvRate, tvRateValue);
    }
    // getResourceName gives the readable resource name of the failed id, so the message names the
    // missing view rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
