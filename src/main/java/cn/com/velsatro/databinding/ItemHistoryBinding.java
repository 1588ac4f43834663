/*
 * Wraps the item_history layout so callers reach its child views through typed fields instead of
 * repeated id lookups. Control runs one way: either inflate overload inflates the layout and hands
 * the root to bind. bind looks up every required child under that root, then passes the root and
 * all children to the private constructor. If a child id is not found, bind stops at the first
 * missing one in its lookup order and throws a NullPointerException naming that id, so no partly
 * filled binding is returned. Instances hold only final references and keep no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

/**
 * Can be built only through bind, directly or by way of inflate, because the constructor is
 * private; each instance ties one item_history root to its children.
 */
public final class ItemHistoryBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, already cast to LinearLayout, and is exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned exactly once by the constructor with a view that bind
   * found non-null under the root, so callers can use them without null checks.
   */
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llClosetime;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llOpenTime;

  /**
   * Differs from llOpenTime only in letter case; bind fills the two from separate ids, ll_openTime
   * and ll_Opentime, so they are different views and changing one leaves the other as it was.
   */
  @NonNull
  public final LinearLayout llOpentime;

  @NonNull
  public final LinearLayout llOrderCommentDetail;

  @NonNull
  public final LinearLayout llOrderNumber;

  /**
   * Likewise distinct from llOrderNumber: this field comes from ll_Ordernumber, the other from
   * ll_order_number.
   */
  @NonNull
  public final LinearLayout llOrdernumber;

  /**
   * Typed RelativeLayout despite its ll prefix, as are llX11, llX2 and llX3; the view with id
   * ll_x1 must be a RelativeLayout or a subclass, or bind fails with a ClassCastException rather
   * than its missing-id error.
   */
  @NonNull
  public final RelativeLayout llX1;

  @NonNull
  public final RelativeLayout llX11;

  @NonNull
  public final RelativeLayout llX2;

  @NonNull
  public final RelativeLayout llX3;

  @NonNull
  public final RelativeLayout rlType1;

  @NonNull
  public final RelativeLayout rlType2;

  @NonNull
  public final TextView tvCloseprice;

  @NonNull
  public final TextView tvClosetime;

  @NonNull
  public final TextView tvClosetimeTitle;

  @NonNull
  public final TextView tvCommentType2;

  @NonNull
  public final TextView tvFloatingincome;

  @NonNull
  public final TextView tvFloatingincomeType2;

  @NonNull
  public final TextView tvOpenprice;

  @NonNull
  public final TextView tvOpentime;

  @NonNull
  public final TextView tvOpentimeTitle;

  @NonNull
  public final TextView tvOrderCommentDetail;

  @NonNull
  public final TextView tvOrderTitleType2;

  @NonNull
  public final TextView tvOrdernumber;

  @NonNull
  public final TextView tvOrdernumberTitle;

  @NonNull
  public final TextView tvOrdernumberType2;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvServiceChargeTitle;

  @NonNull
  public final TextView tvStoplossprice;

  @NonNull
  public final TextView tvStoplosspriceTitle;

  @NonNull
  public final TextView tvSwap;

  @NonNull
  public final TextView tvSwapTitle;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvSymbolname;

  @NonNull
  public final TextView tvTakeprofit;

  @NonNull
  public final TextView tvTakeprofitTitle;

  @NonNull
  public final TextView tvTimeType2;

  @NonNull
  public final TextView tvTradeType;

  @NonNull
  public final TextView tvTypeLabel;

  @NonNull
  public final TextView tvVolume;

  /**
   * Typed as plain View, as are vMidDiv2, viewBottom and viewTop, so any kind of view carrying the
   * matching id satisfies bind.
   */
  @NonNull
  public final View vMidDiv1;

  @NonNull
  public final View vMidDiv2;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Stores each argument without checks, relying on bind having already confirmed every view is
   * non-null; the parameter order must match the argument order in bind's final return statement.
   */
  private ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull LinearLayout llClosetime, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llOpenTime, @NonNull LinearLayout llOpentime,
      @NonNull LinearLayout llOrderCommentDetail, @NonNull LinearLayout llOrderNumber,
      @NonNull LinearLayout llOrdernumber, @NonNull RelativeLayout llX1,
      @NonNull RelativeLayout llX11, @NonNull RelativeLayout llX2, @NonNull RelativeLayout llX3,
      @NonNull RelativeLayout rlType1, @NonNull RelativeLayout rlType2,
      @NonNull TextView tvCloseprice, @NonNull TextView tvClosetime,
      @NonNull TextView tvClosetimeTitle, @NonNull TextView tvCommentType2,
      @NonNull TextView tvFloatingincome, @NonNull TextView tvFloatingincomeType2,
      @NonNull TextView tvOpenprice, @NonNull TextView tvOpentime,
      @NonNull TextView tvOpentimeTitle, @NonNull TextView tvOrderCommentDetail,
      @NonNull TextView tvOrderTitleType2, @NonNull TextView tvOrdernumber,
      @NonNull TextView tvOrdernumberTitle, @NonNull TextView tvOrdernumberType2,
      @NonNull TextView tvServiceCharge, @NonNull TextView tvServiceChargeTitle,
      @NonNull TextView tvStoplossprice, @NonNull TextView tvStoplosspriceTitle,
      @NonNull TextView tvSwap, @NonNull TextView tvSwapTitle, @NonNull TextView tvSymbol,
      @NonNull TextView tvSymbolname, @NonNull TextView tvTakeprofit,
      @NonNull TextView tvTakeprofitTitle, @NonNull TextView tvTimeType2,
      @NonNull TextView tvTradeType, @NonNull TextView tvTypeLabel, @NonNull TextView tvVolume,
      @NonNull View vMidDiv1, @NonNull View vMidDiv2, @NonNull View viewBottom,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.llClosetime = llClosetime;
    this.llEmpty = llEmpty;
    this.llOpenTime = llOpenTime;
    this.llOpentime = llOpentime;
    this.llOrderCommentDetail = llOrderCommentDetail;
    this.llOrderNumber = llOrderNumber;
    this.llOrdernumber = llOrdernumber;
    this.llX1 = llX1;
    this.llX11 = llX11;
    this.llX2 = llX2;
    this.llX3 = llX3;
    this.rlType1 = rlType1;
    this.rlType2 = rlType2;
    this.tvCloseprice = tvCloseprice;
    this.tvClosetime = tvClosetime;
    this.tvClosetimeTitle = tvClosetimeTitle;
    this.tvCommentType2 = tvCommentType2;
    this.tvFloatingincome = tvFloatingincome;
    this.tvFloatingincomeType2 = tvFloatingincomeType2;
    this.tvOpenprice = tvOpenprice;
    this.tvOpentime = tvOpentime;
    this.tvOpentimeTitle = tvOpentimeTitle;
    this.tvOrderCommentDetail = tvOrderCommentDetail;
    this.tvOrderTitleType2 = tvOrderTitleType2;
    this.tvOrdernumber = tvOrdernumber;
    this.tvOrdernumberTitle = tvOrdernumberTitle;
    this.tvOrdernumberType2 = tvOrdernumberType2;
    this.tvServiceCharge = tvServiceCharge;
    this.tvServiceChargeTitle = tvServiceChargeTitle;
    this.tvStoplossprice = tvStoplossprice;
    this.tvStoplosspriceTitle = tvStoplosspriceTitle;
    this.tvSwap = tvSwap;
    this.tvSwapTitle = tvSwapTitle;
    this.tvSymbol = tvSymbol;
    this.tvSymbolname = tvSymbolname;
    this.tvTakeprofit = tvTakeprofit;
    this.tvTakeprofitTitle = tvTakeprofitTitle;
    this.tvTimeType2 = tvTimeType2;
    this.tvTradeType = tvTradeType;
    this.tvTypeLabel = tvTypeLabel;
    this.tvVolume = tvVolume;
    this.vMidDiv1 = vMidDiv1;
    this.vMidDiv2 = vMidDiv2;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  /**
   * Returns the LinearLayout that bind received, which is the inflated item_history root when the
   * binding came from inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not turned into layout
   * parameters; a parent that later receives the root without parameters falls back to its own
   * defaults.
   */
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent, when given, so the XML root's layout_ attributes become layout parameters suited
   * to that parent; attachToParent only decides whether the root is also added to it. When
   * attachToParent is true, parent must be non-null, since parent.addView is called directly.
   */
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching and adds the root itself on the next lines;
    // the inflater then returns the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing child still throws even though the root has
    // already been attached to parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and returns a binding only when
   * all of them are present; rootView must also be a LinearLayout for the final cast. It also
   * works on a root inflated elsewhere, as long as that root holds the same ids.
   */
  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error code; id
    // is updated before each lookup, so after a break it holds exactly the id that came back null.
    missingId: {
      id = R.id.ivType;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment; a view with the right id but an incompatible type throws ClassCastException
      // here instead of taking the missing-id path.
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_Closetime;
      LinearLayout llClosetime = ViewBindings.findChildViewById(rootView, id);
      if (llClosetime == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_openTime;
      LinearLayout llOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (llOpenTime == null) {
        break missingId;
      }

      // For example, if the layout had ll_openTime but no ll_Opentime, the lookup above succeeds,
      // id becomes R.id.ll_Opentime here, the next lookup returns null, and the break sends
      // control to the throw with that id; the views found so far are discarded.
      id = R.id.ll_Opentime;
      LinearLayout llOpentime = ViewBindings.findChildViewById(rootView, id);
      if (llOpentime == null) {
        break missingId;
      }

      id = R.id.llOrderCommentDetail;
      LinearLayout llOrderCommentDetail = ViewBindings.findChildViewById(rootView, id);
      if (llOrderCommentDetail == null) {
        break missingId;
      }

      id = R.id.ll_order_number;
      LinearLayout llOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNumber == null) {
        break missingId;
      }

      id = R.id.ll_Ordernumber;
      LinearLayout llOrdernumber = ViewBindings.findChildViewById(rootView, id);
      if (llOrdernumber == null) {
        break missingId;
      }

      id = R.id.ll_x1;
      RelativeLayout llX1 = ViewBindings.findChildViewById(rootView, id);
      if (llX1 == null) {
        break missingId;
      }

      id = R.id.ll_x11;
      RelativeLayout llX11 = ViewBindings.findChildViewById(rootView, id);
      if (llX11 == null) {
        break missingId;
      }

      id = R.id.ll_x2;
      RelativeLayout llX2 = ViewBindings.findChildViewById(rootView, id);
      if (llX2 == null) {
        break missingId;
      }

      id = R.id.ll_x3;
      RelativeLayout llX3 = ViewBindings.findChildViewById(rootView, id);
      if (llX3 == null) {
        break missingId;
      }

      id = R.id.rl_Type1;
      RelativeLayout rlType1 = ViewBindings.findChildViewById(rootView, id);
      if (rlType1 == null) {
        break missingId;
      }

      id = R.id.rl_Type2;
      RelativeLayout rlType2 = ViewBindings.findChildViewById(rootView, id);
      if (rlType2 == null) {
        break missingId;
      }

      id = R.id.tv_Closeprice;
      TextView tvCloseprice = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseprice == null) {
        break missingId;
      }

      id = R.id.tv_Closetime;
      TextView tvClosetime = ViewBindings.findChildViewById(rootView, id);
      if (tvClosetime == null) {
        break missingId;
      }

      id = R.id.tv_Closetime_title;
      TextView tvClosetimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClosetimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_Comment_Type2;
      TextView tvCommentType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentType2 == null) {
        break missingId;
      }

      id = R.id.tv_Floatingincome;
      TextView tvFloatingincome = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingincome == null) {
        break missingId;
      }

      id = R.id.tv_Floatingincome_Type2;
      TextView tvFloatingincomeType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingincomeType2 == null) {
        break missingId;
      }

      id = R.id.tv_Openprice;
      TextView tvOpenprice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenprice == null) {
        break missingId;
      }

      id = R.id.tv_Opentime;
      TextView tvOpentime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpentime == null) {
        break missingId;
      }

      id = R.id.tv_Opentime_title;
      TextView tvOpentimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpentimeTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderCommentDetail;
      TextView tvOrderCommentDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCommentDetail == null) {
        break missingId;
      }

      id = R.id.tv_Order_Title_Type2;
      TextView tvOrderTitleType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitleType2 == null) {
        break missingId;
      }

      id = R.id.tv_Ordernumber;
      TextView tvOrdernumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdernumber == null) {
        break missingId;
      }

      id = R.id.tv_Ordernumber_title;
      TextView tvOrdernumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdernumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_Ordernumber_Type2;
      TextView tvOrdernumberType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdernumberType2 == null) {
        break missingId;
      }

      id = R.id.tv_ServiceCharge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_ServiceCharge_title;
      TextView tvServiceChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChargeTitle == null) {
        break missingId;
      }

      id = R.id.tv_Stoplossprice;
      TextView tvStoplossprice = ViewBindings.findChildViewById(rootView, id);
      if (tvStoplossprice == null) {
        break missingId;
      }

      id = R.id.tv_Stoplossprice_title;
      TextView tvStoplosspriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoplosspriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_Swap;
      TextView tvSwap = ViewBindings.findChildViewById(rootView, id);
      if (tvSwap == null) {
        break missingId;
      }

      id = R.id.tv_Swap_title;
      TextView tvSwapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwapTitle == null) {
        break missingId;
      }

      id = R.id.tv_Symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_Symbolname;
      TextView tvSymbolname = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolname == null) {
        break missingId;
      }

      id = R.id.tv_Takeprofit;
      TextView tvTakeprofit = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeprofit == null) {
        break missingId;
      }

      id = R.id.tv_Takeprofit_title;
      TextView tvTakeprofitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeprofitTitle == null) {
        break missingId;
      }

      id = R.id.tv_Time_Type2;
      TextView tvTimeType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeType2 == null) {
        break missingId;
      }

      id = R.id.tv_trade_type;
      TextView tvTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeType == null) {
        break missingId;
      }

      id = R.id.tv_type_label;
      TextView tvTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_Volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.v_midDiv1;
      View vMidDiv1 = ViewBindings.findChildViewById(rootView, id);
      if (vMidDiv1 == null) {
        break missingId;
      }

      id = R.id.v_midDiv2;
      View vMidDiv2 = ViewBindings.findChildViewById(rootView, id);
      if (vMidDiv2 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all forty-six child lookups succeeded. The cast of rootView comes last,
      // so a root that is not a LinearLayout fails with ClassCastException only after every child
      // was found.
      return new ItemHistoryBinding((LinearLayout) rootView, ivType, llClosetime, llEmpty,
          llOpenTime, llOpentime, llOrderCommentDetail, llOrderNumber, llOrdernumber, llX1, llX11,
          llX2, llX3, rlType1, rlType2, tvCloseprice, tvClosetime, tvClosetimeTitle, tvCommentType2,
          tvFloatingincome, tvFloatingincomeType2, tvOpenprice, tvOpentime, tvOpentimeTitle,
          tvOrderCommentDetail, tvOrderTitleType2, tvOrdernumber, tvOrdernumberTitle,
          tvOrdernumberType2, tvServiceCharge, tvServiceChargeTitle, tvStoplossprice,
          tvStoplosspriceTitle, tvSwap, tvSwapTitle, tvSymbol, tvSymbolname, tvTakeprofit,
          tvTakeprofitTitle, tvTimeType2, tvTradeType, tvTypeLabel, tvVolume, vMidDiv1, vMidDiv2,
          viewBottom, viewTop);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name in package:type/entry form, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null so callers never hold a binding with null fields;
    // NullPointerException is the type thrown even though the cause is a layout lacking the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
