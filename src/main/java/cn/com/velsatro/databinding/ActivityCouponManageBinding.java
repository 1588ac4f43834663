/*
 * Holds typed references to the views of layout activity_coupon_manage, whose root is a
 * LinearLayout. A caller gets an instance from either inflate overload, which inflates that layout
 * and passes its root to bind, or from bind directly with a root it already has. bind resolves
 * eleven views by id and wraps the title view in a TitleLayoutGrayBinding. It then hands them all
 * to the private constructor, so each public field is set once and is final. If any lookup finds
 * nothing, bind throws a NullPointerException that names the missing resource instead of returning
 * a binding.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCouponManageBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the supplied view to LinearLayout, so a
   * root of another class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRedeemCode;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final LinearLayout llCouponHistoryBtn;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView redeemRule;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ClassicsHeader refreshLayoutHeader;

  /**
   * The included title block is exposed through its own binding object, built in bind from the
   * view under R.id.title_layout, rather than as a raw View.
   */
  @NonNull
  public final TitleLayoutGrayBinding titleLayout;

  @NonNull
  public final TextView tvCouponHistory;

  @NonNull
  public final TextView tvRedeemBtn;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the arguments is null
   * when it runs.
   */
  private ActivityCouponManageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRedeemCode, @NonNull ImageView imgNoData,
      @NonNull LinearLayout llCouponHistoryBtn, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recyclerview, @NonNull ImageView redeemRule,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ClassicsHeader refreshLayoutHeader,
      @NonNull TitleLayoutGrayBinding titleLayout, @NonNull TextView tvCouponHistory,
      @NonNull TextView tvRedeemBtn) {
    this.rootView = rootView;
    this.etRedeemCode = etRedeemCode;
    this.imgNoData = imgNoData;
    this.llCouponHistoryBtn = llCouponHistoryBtn;
    this.llEmpty = llEmpty;
    this.recyclerview = recyclerview;
    this.redeemRule = redeemRule;
    this.refreshLayout = refreshLayout;
    this.refreshLayoutHeader = refreshLayoutHeader;
    this.titleLayout = titleLayout;
    this.tvCouponHistory = tvCouponHistory;
    this.tvRedeemBtn = tvRedeemBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params. Attaching happens
    // separately below, because inflating with attachToRoot true would return the parent, and bind
    // would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_coupon_manage, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponManageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it still holds the id that failed. A
      // view added to this chain needs the same assignment ahead of its lookup, or the error names
      // the wrong resource.
      id = R.id.et_redeem_code;
      EditText etRedeemCode = ViewBindings.findChildViewById(rootView, id);
      if (etRedeemCode == null) {
        break missingId;
      }

      id = R.id.img_noData;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.ll_coupon_history_btn;
      LinearLayout llCouponHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (llCouponHistoryBtn == null) {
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

      id = R.id.redeem_rule;
      ImageView redeemRule = ViewBindings.findChildViewById(rootView, id);
      if (redeemRule == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout_header;
      ClassicsHeader refreshLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutHeader == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title view is wrapped only after its null check, and the constructor receives the
      // wrapper, not the raw view.
      TitleLayoutGrayBinding binding_titleLayout = TitleLayoutGrayBinding.bind(titleLayout);

      id = R.id.tv_coupon_history;
      TextView tvCouponHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponHistory == null) {
        break missingId;
      }

      id = R.id.tv_redeem_btn;
      TextView tvRedeemBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemBtn == null) {
        break missingId;
      }

      return new ActivityCouponManageBinding((LinearLayout) rootView, etRedeemCode, imgNoData,
          llCouponHistoryBtn, llEmpty, recyclerview, redeemRule, refreshLayout, refreshLayoutHeader,
          binding_titleLayout, tvCouponHistory, tvRedeemBtn);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing
    // et_redeem_code yields a message ending in :id/et_redeem_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
