/*
 * Gives typed access to the views of activity_polite_invitation, whose root is a RelativeLayout.
 * Both inflate methods inflate the layout without attaching, optionally add it to the parent, and
 * hand the root to bind. bind resolves every field by id in a fixed order and wraps the title
 * include in a TitleLayoutGrayBinding. The first id it cannot find becomes a NullPointerException,
 * so a returned binding never holds a null view.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityPoliteInvitationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imgQRCode;

  @NonNull
  public final ImageView imgUserHead;

  @NonNull
  public final ImageView ivInviteCardBg;

  @NonNull
  public final ImageView ivTrading;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Declared and looked up as a RelativeLayout, so the view with id ll_Card must be one.
   */
  @NonNull
  public final RelativeLayout llCard;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlInfo;

  /**
   * Wraps the view found under title_layout; its inner views are resolved by
   * TitleLayoutGrayBinding.bind, not here.
   */
  @NonNull
  public final TitleLayoutGrayBinding titleLayout;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvInviteVT;

  @NonNull
  public final TextView tvInvitingDetails;

  @NonNull
  public final TextView tvUserNick;

  private ActivityPoliteInvitationBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardview, @NonNull ImageView imgQRCode, @NonNull ImageView imgUserHead,
      @NonNull ImageView ivInviteCardBg, @NonNull ImageView ivTrading,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout llCard, @NonNull LinearLayout llInfo,
      @NonNull RelativeLayout rlInfo, @NonNull TitleLayoutGrayBinding titleLayout,
      @NonNull TextView tvBottom, @NonNull TextView tvDownload, @NonNull TextView tvInviteVT,
      @NonNull TextView tvInvitingDetails, @NonNull TextView tvUserNick) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imgQRCode = imgQRCode;
    this.imgUserHead = imgUserHead;
    this.ivInviteCardBg = ivInviteCardBg;
    this.ivTrading = ivTrading;
    this.llBottom = llBottom;
    this.llCard = llCard;
    this.llInfo = llInfo;
    this.rlInfo = rlInfo;
    this.titleLayout = titleLayout;
    this.tvBottom = tvBottom;
    this.tvDownload = tvDownload;
    this.tvInviteVT = tvInviteVT;
    this.tvInvitingDetails = tvInvitingDetails;
    this.tvUserNick = tvUserNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoliteInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoliteInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, because with true the inflater
    // would return the parent. Attaching follows manually.
    View root = inflater.inflate(R.layout.activity_polite_invitation, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoliteInvitationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is set before each lookup, so when a lookup yields null and breaks out, id
    // names exactly that view. If cardview and tv_UserNick were both missing, only cardview would
    // be reported, because it is checked first.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.img_QRCode;
      ImageView imgQRCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQRCode == null) {
        break missingId;
      }

      id = R.id.img_UserHead;
      ImageView imgUserHead = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.iv_invite_card_bg;
      ImageView ivInviteCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteCardBg == null) {
        break missingId;
      }

      id = R.id.iv_trading;
      ImageView ivTrading = ViewBindings.findChildViewById(rootView, id);
      if (ivTrading == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_Card;
      RelativeLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because only the nested binding's bind needs it.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutGrayBinding binding_titleLayout = TitleLayoutGrayBinding.bind(titleLayout);

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_Download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_invite_VT;
      TextView tvInviteVT = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteVT == null) {
        break missingId;
      }

      id = R.id.tv_InvitingDetails;
      TextView tvInvitingDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitingDetails == null) {
        break missingId;
      }

      id = R.id.tv_UserNick;
      TextView tvUserNick = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNick == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root cast happens here, after all the
      // searches.
      return new ActivityPoliteInvitationBinding((RelativeLayout) rootView, cardview, imgQRCode,
          imgUserHead, ivInviteCardBg, ivTrading, llBottom, llCard, llInfo, rlInfo,
          binding_titleLayout, tvBottom, tvDownload, tvInviteVT, tvInvitingDetails, tvUserNick);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
