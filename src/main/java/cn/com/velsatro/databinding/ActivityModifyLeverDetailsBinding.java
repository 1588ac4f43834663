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

/**
 * A view binding for the {@code activity_modify_lever_details.xml} layout resource.
 */
public final class ActivityModifyLeverDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view binding field corresponding to the {@code img_x1} view.
   */
  @NonNull
  public final ImageView imgX1;

  /**
   * The view binding field corresponding to the {@code tv_AccountName} view.
   */
  @NonNull
  public final TextView tvAccountName;

  /**
   * The view binding field corresponding to the {@code tv_CreateTime} view.
   */
  @NonNull
  public final TextView tvCreateTime;

  /**
   * The view binding field corresponding to the {@code tv_Lever} view.
   */
  @NonNull
  public final TextView tvLever;

  /**
   * The view binding field corresponding to the {@code tv_Name} view.
   */
  @NonNull
  public final TextView tvName;

  /**
   * The view binding field corresponding to the {@code tv_OldLever} view.
   */
  @NonNull
  public final TextView tvOldLever;

  /**
   * The view binding field corresponding to the {@code tv_RejectReason} view.
   */
  @NonNull
  public final TextView tvRejectReason;

  /**
   * The view binding field corresponding to the {@code tv_Remark} view.
   */
  @NonNull
  public final TextView tvRemark;

  /**
   * The view binding field corresponding to the {@code tv_Status} view.
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * The view binding field corresponding to the {@code tv_UpdateTime} view.
   */
  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Every argument comes from bind() after a non-null check, so each public field is non-null for
   * the life of the binding.
   */
  private ActivityModifyLeverDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgX1, @NonNull TextView tvAccountName, @NonNull TextView tvCreateTime,
      @NonNull TextView tvLever, @NonNull TextView tvName, @NonNull TextView tvOldLever,
      @NonNull TextView tvRejectReason, @NonNull TextView tvRemark, @NonNull TextView tvStatus,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.imgX1 = imgX1;
    this.tvAccountName = tvAccountName;
    this.tvCreateTime = tvCreateTime;
    this.tvLever = tvLever;
    this.tvName = tvName;
    this.tvOldLever = tvOldLever;
    this.tvRejectReason = tvRejectReason;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvUpdateTime = tvUpdateTime;
  }

  /**
   * Returns the same LinearLayout that bind() received; it is the inflated layout's top-level
   * view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityModifyLeverDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent throws a NullPointerException at addView,
   * so callers that attach must supply a parent.
   */
  @NonNull
  public static ActivityModifyLeverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the returned View is always the
    // layout root and bind() can cast it; the parent is only used to build layout params here.
    View root = inflater.inflate(R.layout.activity_modify_lever_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in declaration order and stops at the first one that is absent;
   * the cast to LinearLayout throws ClassCastException if rootView is another type.
   */
  @NonNull
  public static ActivityModifyLeverDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's ID,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.img_x1;
      ImageView imgX1 = ViewBindings.findChildViewById(rootView, id);
      if (imgX1 == null) {
        break missingId;
      }

      id = R.id.tv_AccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_CreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_Lever;
      TextView tvLever = ViewBindings.findChildViewById(rootView, id);
      if (tvLever == null) {
        break missingId;
      }

      id = R.id.tv_Name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_OldLever;
      TextView tvOldLever = ViewBindings.findChildViewById(rootView, id);
      if (tvOldLever == null) {
        break missingId;
      }

      id = R.id.tv_RejectReason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_Remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_Status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_UpdateTime;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      return new ActivityModifyLeverDetailsBinding((LinearLayout) rootView, imgX1, tvAccountName,
          tvCreateTime, tvLever, tvName, tvOldLever, tvRejectReason, tvRemark, tvStatus,
          tvUpdateTime);
    }
    // Reached only when some required child was not found; getResourceName turns the numeric ID
    // into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
