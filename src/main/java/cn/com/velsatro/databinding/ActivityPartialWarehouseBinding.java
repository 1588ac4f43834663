/*
 * Binds the views of the activity_partial_warehouse layout to typed final fields, so callers reach
 * each widget without repeated lookups. Both inflate overloads end in bind. bind looks up every
 * required child by id in a fixed order and stops at the first one that is absent, throwing with
 * that id's resource name. Otherwise it passes every view it found to the private constructor. One
 * child is not kept as a raw view but wrapped in its own KeyboradAttachButtonbarLayoutBinding. The
 * fields are final and keep the view objects found when bind ran, so later changes to the tree do
 * not update them.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.view.VFXOrderChart;

/**
 * View binding for the activity_partial_warehouse layout.
 */
public final class ActivityPartialWarehouseBinding implements ViewBinding {
  /**
   * Root of the tree, the same object passed to bind and cast to LinearLayout there; it is exposed
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbShowSubLine;

  @NonNull
  public final EditText etHand;

  @NonNull
  public final ImageView imgPlusHand;

  @NonNull
  public final ImageView imgReduceHand;

  @NonNull
  public final ImageView ivTradeTypeIcon;

  /**
   * Holds the binding returned by KeyboradAttachButtonbarLayoutBinding.bind for the view with id
   * keyborad_attach_buttonbar_layout, not that view itself.
   */
  @NonNull
  public final KeyboradAttachButtonbarLayoutBinding keyboradAttachButtonbarLayout;

  @NonNull
  public final LinearLayout llTradeTypeCard;

  /**
   * Custom view type; if the element with id orderChart has another class, the generic assignment
   * in bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final VFXOrderChart orderChart;

  @NonNull
  public final TextView tvCheckBtnText;

  @NonNull
  public final TextView tvCloseProfit;

  @NonNull
  public final TextView tvCloseProfitTitle;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvFinish2;

  @NonNull
  public final TextView tvHandRange;

  @NonNull
  public final TextView tvHandRangeTitle;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvMarketPriceTitle;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberTitle;

  @NonNull
  public final TextView tvProfitLoss;

  @NonNull
  public final TextView tvProfitLossTitle;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvStopTitle;

  @NonNull
  public final TextView tvSymbolName;

  @NonNull
  public final TextView tvSymbolNameCN;

  @NonNull
  public final TextView tvTargetProfit;

  @NonNull
  public final TextView tvTargetProfitTitle;

  @NonNull
  public final TextView tvTradeDirectTitle1;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor just stores the references and checks nothing itself.
   */
  private ActivityPartialWarehouseBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbShowSubLine, @NonNull EditText etHand, @NonNull ImageView imgPlusHand,
      @NonNull ImageView imgReduceHand, @NonNull ImageView ivTradeTypeIcon,
      @NonNull KeyboradAttachButtonbarLayoutBinding keyboradAttachButtonbarLayout,
      @NonNull LinearLayout llTradeTypeCard, @NonNull VFXOrderChart orderChart,
      @NonNull TextView tvCheckBtnText, @NonNull TextView tvCloseProfit,
      @NonNull TextView tvCloseProfitTitle, @NonNull TextView tvFinish, @NonNull TextView tvFinish2,
      @NonNull TextView tvHandRange, @NonNull TextView tvHandRangeTitle,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvMarketPriceTitle,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderNumberTitle,
      @NonNull TextView tvProfitLoss, @NonNull TextView tvProfitLossTitle, @NonNull TextView tvStop,
      @NonNull TextView tvStopTitle, @NonNull TextView tvSymbolName,
      @NonNull TextView tvSymbolNameCN, @NonNull TextView tvTargetProfit,
      @NonNull TextView tvTargetProfitTitle, @NonNull TextView tvTradeDirectTitle1) {
    this.rootView = rootView;
    this.cbShowSubLine = cbShowSubLine;
    this.etHand = etHand;
    this.imgPlusHand = imgPlusHand;
    this.imgReduceHand = imgReduceHand;
    this.ivTradeTypeIcon = ivTradeTypeIcon;
    this.keyboradAttachButtonbarLayout = keyboradAttachButtonbarLayout;
    this.llTradeTypeCard = llTradeTypeCard;
    this.orderChart = orderChart;
    this.tvCheckBtnText = tvCheckBtnText;
    this.tvCloseProfit = tvCloseProfit;
    this.tvCloseProfitTitle = tvCloseProfitTitle;
    this.tvFinish = tvFinish;
    this.tvFinish2 = tvFinish2;
    this.tvHandRange = tvHandRange;
    this.tvHandRangeTitle = tvHandRangeTitle;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMarketPriceTitle = tvMarketPriceTitle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberTitle = tvOrderNumberTitle;
    this.tvProfitLoss = tvProfitLoss;
    this.tvProfitLossTitle = tvProfitLossTitle;
    this.tvStop = tvStop;
    this.tvStopTitle = tvStopTitle;
    this.tvSymbolName = tvSymbolName;
    this.tvSymbolNameCN = tvSymbolNameCN;
    this.tvTargetProfit = tvTargetProfit;
    this.tvTargetProfitTitle = tvTargetProfitTitle;
    this.tvTradeDirectTitle1 = tvTradeDirectTitle1;
  }

  /**
   * Returns the LinearLayout that bind received; for bindings made by inflate this is the freshly
   * inflated view, attached to a parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartialWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent LayoutParams, and the caller
    // must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartialWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout root, not the parent; a
    // non-null parent only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_partial_warehouse, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent must not be null
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both checks the tree and builds the binding, so a layout missing a required id fails
    // here, possibly after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPartialWarehouseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id in the outer variable and then breaks on null, so after the
    // block id names the lookup that failed; a successful run never falls off the end because the
    // block ends in a return.
    missingId: {
      // Lookups run in this fixed order, so if several views are missing only the first in
      // sequence is reported; with et_Hand and tv_finish both absent, the message names et_Hand.
      id = R.id.cb_show_sub_line;
      CheckBox cbShowSubLine = ViewBindings.findChildViewById(rootView, id);
      if (cbShowSubLine == null) {
        break missingId;
      }

      id = R.id.et_Hand;
      EditText etHand = ViewBindings.findChildViewById(rootView, id);
      if (etHand == null) {
        break missingId;
      }

      id = R.id.img_PlusHand;
      ImageView imgPlusHand = ViewBindings.findChildViewById(rootView, id);
      if (imgPlusHand == null) {
        break missingId;
      }

      id = R.id.img_ReduceHand;
      ImageView imgReduceHand = ViewBindings.findChildViewById(rootView, id);
      if (imgReduceHand == null) {
        break missingId;
      }

      id = R.id.iv_trade_type_icon;
      ImageView ivTradeTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTradeTypeIcon == null) {
        break missingId;
      }

      id = R.id.keyborad_attach_buttonbar_layout;
      // Fetched as a plain View because it is handed straight to another binding class's bind
      // rather than stored.
      View keyboradAttachButtonbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboradAttachButtonbarLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method before the remaining
      // views below are looked up.
      KeyboradAttachButtonbarLayoutBinding binding_keyboradAttachButtonbarLayout = KeyboradAttachButtonbarLayoutBinding.bind(keyboradAttachButtonbarLayout);

      id = R.id.ll_trade_type_card;
      LinearLayout llTradeTypeCard = ViewBindings.findChildViewById(rootView, id);
      if (llTradeTypeCard == null) {
        break missingId;
      }

      id = R.id.orderChart;
      VFXOrderChart orderChart = ViewBindings.findChildViewById(rootView, id);
      if (orderChart == null) {
        break missingId;
      }

      id = R.id.tv_check_btn_text;
      TextView tvCheckBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBtnText == null) {
        break missingId;
      }

      id = R.id.tv_CloseProfit;
      TextView tvCloseProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseProfit == null) {
        break missingId;
      }

      id = R.id.tv_CloseProfit_title;
      TextView tvCloseProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseProfitTitle == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_finish2;
      TextView tvFinish2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish2 == null) {
        break missingId;
      }

      id = R.id.tv_HandRange;
      TextView tvHandRange = ViewBindings.findChildViewById(rootView, id);
      if (tvHandRange == null) {
        break missingId;
      }

      id = R.id.tv_HandRange_title;
      TextView tvHandRangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandRangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_market_price_title;
      TextView tvMarketPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_OrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_OrderNumber_title;
      TextView tvOrderNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_ProfitLoss;
      TextView tvProfitLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitLoss == null) {
        break missingId;
      }

      id = R.id.tv_ProfitLoss_title;
      TextView tvProfitLossTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitLossTitle == null) {
        break missingId;
      }

      id = R.id.tv_Stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_Stop_title;
      TextView tvStopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTitle == null) {
        break missingId;
      }

      id = R.id.tv_SymbolName;
      TextView tvSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolName == null) {
        break missingId;
      }

      id = R.id.tv_SymbolNameCN;
      TextView tvSymbolNameCN = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolNameCN == null) {
        break missingId;
      }

      id = R.id.tv_TargetProfit;
      TextView tvTargetProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetProfit == null) {
        break missingId;
      }

      id = R.id.tv_TargetProfit_title;
      TextView tvTargetProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetProfitTitle == null) {
        break missingId;
      }

      id = R.id.tv_trade_direct_title1;
      TextView tvTradeDirectTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeDirectTitle1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView to LinearLayout comes last,
      // so a root of another class throws ClassCastException only after all ids were found.
      return new ActivityPartialWarehouseBinding((LinearLayout) rootView, cbShowSubLine, etHand,
          imgPlusHand, imgReduceHand, ivTradeTypeIcon, binding_keyboradAttachButtonbarLayout,
          llTradeTypeCard, orderChart, tvCheckBtnText, tvCloseProfit, tvCloseProfitTitle, tvFinish,
          tvFinish2, tvHandRange, tvHandRangeTitle, tvMarketPrice, tvMarketPriceTitle, tvOrderNumber,
          tvOrderNumberTitle, tvProfitLoss, tvProfitLossTitle, tvStop, tvStopTitle, tvSymbolName,
          tvSymbolNameCN, tvTargetProfit, tvTargetProfitTitle, tvTradeDirectTitle1);
    }
    // getResourceName turns the integer id into a name of the form package:type/entry, for example
    // ending in id/et_Hand when et_Hand was the missing view, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception carrying the resource name; bind never returns
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
