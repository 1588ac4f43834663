/*
 * Gives typed access to the views of the activity_gai_dan layout, so that screen code can use its
 * inputs, labels, switches, chart and included button bar without looking up ids itself. Control
 * runs in one direction: either inflate overload builds the view tree and hands its root to bind,
 * which resolves every required id beneath that root and only then calls the private constructor.
 * The finished object keeps nothing but final references into that tree, and getRoot returns the
 * top LinearLayout. A missing view stops the process with an exception that names the first absent
 * id, so no instance ever has a null field.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.view.SwitchView;
import cn.com.velsatro.view.VFXOrderChart;

/**
 * Instances are immutable holders: every reference is final and set once by the private
 * constructor, which only bind calls, so code that holds an instance can read any field without a
 * null check.
 */
public final class ActivityGaiDanBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as llGaidan, because bind
   * casts the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbShowSubLine;

  @NonNull
  public final EditText etEntrustmentPrice;

  @NonNull
  public final EditText etStop;

  @NonNull
  public final EditText etStopLimitPrice;

  @NonNull
  public final EditText etTargetProfit;

  @NonNull
  public final ImageView imgPlusEntrustmentPrice;

  @NonNull
  public final ImageView imgPlusStop;

  @NonNull
  public final ImageView imgPlusTargetProfit;

  @NonNull
  public final ImageView imgReduceEntrustmentPrice;

  @NonNull
  public final ImageView imgReduceStop;

  @NonNull
  public final ImageView imgReduceTargetProfit;

  @NonNull
  public final ImageView imgStopLimitPricePlus;

  @NonNull
  public final ImageView imgStopLimitPriceReduce;

  @NonNull
  public final ImageView ivStopLossArrow;

  @NonNull
  public final ImageView ivTradeTypeIcon;

  /**
   * Holds a nested binding object rather than a view; the inner views of the included button bar
   * are reached through it, and it wraps the view that bind found under
   * keyborad_attach_buttonbar_layout.
   */
  @NonNull
  public final KeyboradAttachButtonbarLayoutBinding keyboradAttachButtonbarLayout;

  /**
   * Refers to the root LinearLayout itself, not to a child found by id, so it and getRoot() return
   * the same object.
   */
  @NonNull
  public final LinearLayout llGaidan;

  @NonNull
  public final LinearLayout llSlProfit;

  /**
   * Bound from the id ll_StopLoss; it is a different view from llStopLoss1, despite the
   * near-identical name.
   */
  @NonNull
  public final LinearLayout llStopLoss;

  /**
   * Bound from the id ll_stop_loss; both ll_StopLoss and ll_stop_loss lead to the name llStopLoss,
   * so this second container carries the suffix 1, and swapping the two would wire the wrong
   * layout.
   */
  @NonNull
  public final LinearLayout llStopLoss1;

  @NonNull
  public final LinearLayout llTakeProfit;

  @NonNull
  public final LinearLayout llTpProfit;

  @NonNull
  public final LinearLayout llTradeTypeCard;

  @NonNull
  public final VFXOrderChart orderChart;

  @NonNull
  public final RelativeLayout rlStopLimitPrice;

  @NonNull
  public final RelativeLayout rlStopLoss;

  @NonNull
  public final SwitchView switchStopLoss;

  @NonNull
  public final SwitchView switchTakeProfit;

  @NonNull
  public final TextView tvCheckBtnText;

  @NonNull
  public final TextView tvEntrustmentPriceRange;

  @NonNull
  public final TextView tvEntrustmentPriceTitle;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvFinish2;

  @NonNull
  public final TextView tvHand;

  @NonNull
  public final TextView tvHandTitle;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvMarketPriceTitle;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberTitle;

  @NonNull
  public final TextView tvPrepaidRatio;

  @NonNull
  public final TextView tvPrepaidRatioTitle;

  @NonNull
  public final TextView tvReferenceMargin;

  @NonNull
  public final TextView tvReferenceMarginTitle;

  @NonNull
  public final TextView tvSlProfit;

  @NonNull
  public final TextView tvStopLimitPriceRange;

  @NonNull
  public final TextView tvStopLimitPriceTitle;

  @NonNull
  public final TextView tvStopLossSwitchTitle;

  @NonNull
  public final TextView tvStopLossTitle;

  @NonNull
  public final TextView tvStopRange;

  @NonNull
  public final TextView tvSymbolName;

  @NonNull
  public final TextView tvSymbolNameCN;

  @NonNull
  public final TextView tvTakeProfitTitle;

  @NonNull
  public final TextView tvTargetProfitRange;

  @NonNull
  public final TextView tvTpProfit;

  @NonNull
  public final TextView tvTradeDirectTitle1;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; the
   * argument order must match bind's call exactly, because many neighbours share a type and
   * swapping two TextViews would still compile but bind the wrong view.
   */
  private ActivityGaiDanBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbShowSubLine,
      @NonNull EditText etEntrustmentPrice, @NonNull EditText etStop,
      @NonNull EditText etStopLimitPrice, @NonNull EditText etTargetProfit,
      @NonNull ImageView imgPlusEntrustmentPrice, @NonNull ImageView imgPlusStop,
      @NonNull ImageView imgPlusTargetProfit, @NonNull ImageView imgReduceEntrustmentPrice,
      @NonNull ImageView imgReduceStop, @NonNull ImageView imgReduceTargetProfit,
      @NonNull ImageView imgStopLimitPricePlus, @NonNull ImageView imgStopLimitPriceReduce,
      @NonNull ImageView ivStopLossArrow, @NonNull ImageView ivTradeTypeIcon,
      @NonNull KeyboradAttachButtonbarLayoutBinding keyboradAttachButtonbarLayout,
      @NonNull LinearLayout llGaidan, @NonNull LinearLayout llSlProfit,
      @NonNull LinearLayout llStopLoss, @NonNull LinearLayout llStopLoss1,
      @NonNull LinearLayout llTakeProfit, @NonNull LinearLayout llTpProfit,
      @NonNull LinearLayout llTradeTypeCard, @NonNull VFXOrderChart orderChart,
      @NonNull RelativeLayout rlStopLimitPrice, @NonNull RelativeLayout rlStopLoss,
      @NonNull SwitchView switchStopLoss, @NonNull SwitchView switchTakeProfit,
      @NonNull TextView tvCheckBtnText, @NonNull TextView tvEntrustmentPriceRange,
      @NonNull TextView tvEntrustmentPriceTitle, @NonNull TextView tvFinish,
      @NonNull TextView tvFinish2, @NonNull TextView tvHand, @NonNull TextView tvHandTitle,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvMarketPriceTitle,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderNumberTitle,
      @NonNull TextView tvPrepaidRatio, @NonNull TextView tvPrepaidRatioTitle,
      @NonNull TextView tvReferenceMargin, @NonNull TextView tvReferenceMarginTitle,
      @NonNull TextView tvSlProfit, @NonNull TextView tvStopLimitPriceRange,
      @NonNull TextView tvStopLimitPriceTitle, @NonNull TextView tvStopLossSwitchTitle,
      @NonNull TextView tvStopLossTitle, @NonNull TextView tvStopRange,
      @NonNull TextView tvSymbolName, @NonNull TextView tvSymbolNameCN,
      @NonNull TextView tvTakeProfitTitle, @NonNull TextView tvTargetProfitRange,
      @NonNull TextView tvTpProfit, @NonNull TextView tvTradeDirectTitle1) {
    // Plain assignments with no checks; the views stay owned by the view tree, and this object
    // only references them.
    this.rootView = rootView;
    this.cbShowSubLine = cbShowSubLine;
    this.etEntrustmentPrice = etEntrustmentPrice;
    this.etStop = etStop;
    this.etStopLimitPrice = etStopLimitPrice;
    this.etTargetProfit = etTargetProfit;
    this.imgPlusEntrustmentPrice = imgPlusEntrustmentPrice;
    this.imgPlusStop = imgPlusStop;
    this.imgPlusTargetProfit = imgPlusTargetProfit;
    this.imgReduceEntrustmentPrice = imgReduceEntrustmentPrice;
    this.imgReduceStop = imgReduceStop;
    this.imgReduceTargetProfit = imgReduceTargetProfit;
    this.imgStopLimitPricePlus = imgStopLimitPricePlus;
    this.imgStopLimitPriceReduce = imgStopLimitPriceReduce;
    this.ivStopLossArrow = ivStopLossArrow;
    this.ivTradeTypeIcon = ivTradeTypeIcon;
    // Stores the nested binding already built in bind, not the raw included view.
    this.keyboradAttachButtonbarLayout = keyboradAttachButtonbarLayout;
    this.llGaidan = llGaidan;
    this.llSlProfit = llSlProfit;
    this.llStopLoss = llStopLoss;
    this.llStopLoss1 = llStopLoss1;
    this.llTakeProfit = llTakeProfit;
    this.llTpProfit = llTpProfit;
    this.llTradeTypeCard = llTradeTypeCard;
    this.orderChart = orderChart;
    this.rlStopLimitPrice = rlStopLimitPrice;
    this.rlStopLoss = rlStopLoss;
    this.switchStopLoss = switchStopLoss;
    this.switchTakeProfit = switchTakeProfit;
    this.tvCheckBtnText = tvCheckBtnText;
    this.tvEntrustmentPriceRange = tvEntrustmentPriceRange;
    this.tvEntrustmentPriceTitle = tvEntrustmentPriceTitle;
    this.tvFinish = tvFinish;
    this.tvFinish2 = tvFinish2;
    this.tvHand = tvHand;
    this.tvHandTitle = tvHandTitle;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMarketPriceTitle = tvMarketPriceTitle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberTitle = tvOrderNumberTitle;
    this.tvPrepaidRatio = tvPrepaidRatio;
    this.tvPrepaidRatioTitle = tvPrepaidRatioTitle;
    this.tvReferenceMargin = tvReferenceMargin;
    this.tvReferenceMarginTitle = tvReferenceMarginTitle;
    this.tvSlProfit = tvSlProfit;
    this.tvStopLimitPriceRange = tvStopLimitPriceRange;
    this.tvStopLimitPriceTitle = tvStopLimitPriceTitle;
    this.tvStopLossSwitchTitle = tvStopLossSwitchTitle;
    this.tvStopLossTitle = tvStopLossTitle;
    this.tvStopRange = tvStopRange;
    this.tvSymbolName = tvSymbolName;
    this.tvSymbolNameCN = tvSymbolNameCN;
    this.tvTakeProfitTitle = tvTakeProfitTitle;
    this.tvTargetProfitRange = tvTargetProfitRange;
    this.tvTpProfit = tvTpProfit;
    this.tvTradeDirectTitle1 = tvTradeDirectTitle1;
  }

  /**
   * The LinearLayout return type narrows ViewBinding's View return, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received; it is never replaced after construction.
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a window or parent itself.
   */
  @NonNull
  public static ActivityGaiDanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating with a null parent and false keeps both overloads on one path, and the attach
    // branch below is never taken here.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it directly.
   */
  @NonNull
  public static ActivityGaiDanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so that inflate
    // returns the layout's own root instead of the parent; the parent is still passed so the root
    // receives layout params suited to that container.
    View root = inflater.inflate(R.layout.activity_gai_dan, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's top view, which bind needs
      // to cast to LinearLayout.
      parent.addView(root);
    }
    // If a required view is missing, bind throws here, and by then root has already been added to
    // parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any existing view tree whose root is a LinearLayout that contains every required id;
   * each call looks the views up again and returns a new instance, with nothing cached.
   */
  @NonNull
  public static ActivityGaiDanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block holds the whole success path; any break leaves it with id still naming the
    // failing lookup, and only a complete pass returns from inside.
    missingId: {
      // Lookups run in a fixed order and the first absent view ends the search; if both tv_finish
      // and tv_Hand were absent, only tv_finish would be reported, because it is looked up first.
      id = R.id.cb_show_sub_line;
      // findChildViewById is generic, so the assignment casts the result; a view with this id but
      // of another type throws ClassCastException here, not the missing-view message.
      CheckBox cbShowSubLine = ViewBindings.findChildViewById(rootView, id);
      if (cbShowSubLine == null) {
        break missingId;
      }

      id = R.id.et_EntrustmentPrice;
      EditText etEntrustmentPrice = ViewBindings.findChildViewById(rootView, id);
      if (etEntrustmentPrice == null) {
        break missingId;
      }

      id = R.id.et_Stop;
      EditText etStop = ViewBindings.findChildViewById(rootView, id);
      if (etStop == null) {
        break missingId;
      }

      id = R.id.et_stop_limit_price;
      EditText etStopLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (etStopLimitPrice == null) {
        break missingId;
      }

      id = R.id.et_TargetProfit;
      EditText etTargetProfit = ViewBindings.findChildViewById(rootView, id);
      if (etTargetProfit == null) {
        break missingId;
      }

      id = R.id.img_PlusEntrustmentPrice;
      ImageView imgPlusEntrustmentPrice = ViewBindings.findChildViewById(rootView, id);
      if (imgPlusEntrustmentPrice == null) {
        break missingId;
      }

      id = R.id.img_PlusStop;
      ImageView imgPlusStop = ViewBindings.findChildViewById(rootView, id);
      if (imgPlusStop == null) {
        break missingId;
      }

      id = R.id.img_PlusTargetProfit;
      ImageView imgPlusTargetProfit = ViewBindings.findChildViewById(rootView, id);
      if (imgPlusTargetProfit == null) {
        break missingId;
      }

      id = R.id.img_ReduceEntrustmentPrice;
      ImageView imgReduceEntrustmentPrice = ViewBindings.findChildViewById(rootView, id);
      if (imgReduceEntrustmentPrice == null) {
        break missingId;
      }

      id = R.id.img_ReduceStop;
      ImageView imgReduceStop = ViewBindings.findChildViewById(rootView, id);
      if (imgReduceStop == null) {
        break missingId;
      }

      id = R.id.img_ReduceTargetProfit;
      ImageView imgReduceTargetProfit = ViewBindings.findChildViewById(rootView, id);
      if (imgReduceTargetProfit == null) {
        break missingId;
      }

      id = R.id.img_stop_limit_pricePlus;
      ImageView imgStopLimitPricePlus = ViewBindings.findChildViewById(rootView, id);
      if (imgStopLimitPricePlus == null) {
        break missingId;
      }

      id = R.id.img_stop_limit_priceReduce;
      ImageView imgStopLimitPriceReduce = ViewBindings.findChildViewById(rootView, id);
      if (imgStopLimitPriceReduce == null) {
        break missingId;
      }

      id = R.id.iv_stop_loss_arrow;
      ImageView ivStopLossArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStopLossArrow == null) {
        break missingId;
      }

      id = R.id.iv_trade_type_icon;
      ImageView ivTradeTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTradeTypeIcon == null) {
        break missingId;
      }

      // The included bar is found as a plain View, since its contents are bound by its own binding
      // class.
      id = R.id.keyborad_attach_buttonbar_layout;
      View keyboradAttachButtonbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboradAttachButtonbarLayout == null) {
        break missingId;
      }
      // Runs only once the included view is known to exist; the views inside the bar are resolved
      // by KeyboradAttachButtonbarLayoutBinding.bind, not by the lookups in this method.
      KeyboradAttachButtonbarLayoutBinding binding_keyboradAttachButtonbarLayout = KeyboradAttachButtonbarLayoutBinding.bind(keyboradAttachButtonbarLayout);

      // No lookup here: the root itself is cast, so a root that is not a LinearLayout throws
      // ClassCastException at this point, after all earlier lookups have succeeded.
      LinearLayout llGaidan = (LinearLayout) rootView;

      id = R.id.ll_sl_profit;
      LinearLayout llSlProfit = ViewBindings.findChildViewById(rootView, id);
      if (llSlProfit == null) {
        break missingId;
      }

      // ll_StopLoss and ll_stop_loss differ only in case and are two separate ids; this one fills
      // llStopLoss.
      id = R.id.ll_StopLoss;
      LinearLayout llStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (llStopLoss == null) {
        break missingId;
      }

      // This one fills llStopLoss1, the second of the two containers with near-identical ids.
      id = R.id.ll_stop_loss;
      LinearLayout llStopLoss1 = ViewBindings.findChildViewById(rootView, id);
      if (llStopLoss1 == null) {
        break missingId;
      }

      id = R.id.ll_take_profit;
      LinearLayout llTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (llTakeProfit == null) {
        break missingId;
      }

      id = R.id.ll_tp_profit;
      LinearLayout llTpProfit = ViewBindings.findChildViewById(rootView, id);
      if (llTpProfit == null) {
        break missingId;
      }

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

      id = R.id.rl_stop_limit_price;
      RelativeLayout rlStopLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlStopLimitPrice == null) {
        break missingId;
      }

      id = R.id.rl_stop_loss;
      RelativeLayout rlStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (rlStopLoss == null) {
        break missingId;
      }

      // The custom SwitchView type is checked by the generic cast, so a plain switch widget under
      // this id would throw ClassCastException.
      id = R.id.switch_StopLoss;
      SwitchView switchStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (switchStopLoss == null) {
        break missingId;
      }

      id = R.id.switch_TakeProfit;
      SwitchView switchTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (switchTakeProfit == null) {
        break missingId;
      }

      id = R.id.tv_check_btn_text;
      TextView tvCheckBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBtnText == null) {
        break missingId;
      }

      id = R.id.tv_EntrustmentPriceRange;
      TextView tvEntrustmentPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustmentPriceRange == null) {
        break missingId;
      }

      id = R.id.tv_EntrustmentPrice_title;
      TextView tvEntrustmentPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustmentPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // tv_finish and tv_finish2 are both required; the layout must contain both, even if the
      // screen shows only one.
      id = R.id.tv_finish2;
      TextView tvFinish2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish2 == null) {
        break missingId;
      }

      id = R.id.tv_Hand;
      TextView tvHand = ViewBindings.findChildViewById(rootView, id);
      if (tvHand == null) {
        break missingId;
      }

      id = R.id.tv_Hand_title;
      TextView tvHandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandTitle == null) {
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

      id = R.id.tv_PrepaidRatio;
      TextView tvPrepaidRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaidRatio == null) {
        break missingId;
      }

      id = R.id.tv_PrepaidRatio_title;
      TextView tvPrepaidRatioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaidRatioTitle == null) {
        break missingId;
      }

      id = R.id.tv_ReferenceMargin;
      TextView tvReferenceMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceMargin == null) {
        break missingId;
      }

      id = R.id.tv_ReferenceMargin_title;
      TextView tvReferenceMarginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceMarginTitle == null) {
        break missingId;
      }

      id = R.id.tv_sl_profit;
      TextView tvSlProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvSlProfit == null) {
        break missingId;
      }

      id = R.id.tv_stop_limit_priceRange;
      TextView tvStopLimitPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLimitPriceRange == null) {
        break missingId;
      }

      id = R.id.tv_stop_limit_price_title;
      TextView tvStopLimitPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLimitPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_Stop_Loss_Switch_title;
      TextView tvStopLossSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossSwitchTitle == null) {
        break missingId;
      }

      id = R.id.tv_Stop_Loss_title;
      TextView tvStopLossTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossTitle == null) {
        break missingId;
      }

      id = R.id.tv_StopRange;
      TextView tvStopRange = ViewBindings.findChildViewById(rootView, id);
      if (tvStopRange == null) {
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

      id = R.id.tv_take_profit_title;
      TextView tvTakeProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfitTitle == null) {
        break missingId;
      }

      id = R.id.tv_TargetProfitRange;
      TextView tvTargetProfitRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetProfitRange == null) {
        break missingId;
      }

      id = R.id.tv_tp_profit;
      TextView tvTpProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTpProfit == null) {
        break missingId;
      }

      // Last lookup; passing this check means every required id resolved beneath rootView.
      id = R.id.tv_trade_direct_title1;
      TextView tvTradeDirectTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeDirectTitle1 == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameters; rootView is passed once cast as
      // the root and once more as llGaidan, so both fields hold the same view.
      return new ActivityGaiDanBinding((LinearLayout) rootView, cbShowSubLine, etEntrustmentPrice,
          etStop, etStopLimitPrice, etTargetProfit, imgPlusEntrustmentPrice, imgPlusStop,
          imgPlusTargetProfit, imgReduceEntrustmentPrice, imgReduceStop, imgReduceTargetProfit,
          imgStopLimitPricePlus, imgStopLimitPriceReduce, ivStopLossArrow, ivTradeTypeIcon,
          binding_keyboradAttachButtonbarLayout, llGaidan, llSlProfit, llStopLoss, llStopLoss1,
          llTakeProfit, llTpProfit, llTradeTypeCard, orderChart, rlStopLimitPrice, rlStopLoss,
          switchStopLoss, switchTakeProfit, tvCheckBtnText, tvEntrustmentPriceRange,
          tvEntrustmentPriceTitle, tvFinish, tvFinish2, tvHand, tvHandTitle, tvMarketPrice,
          tvMarketPriceTitle, tvOrderNumber, tvOrderNumberTitle, tvPrepaidRatio,
          tvPrepaidRatioTitle, tvReferenceMargin, tvReferenceMarginTitle, tvSlProfit,
          tvStopLimitPriceRange, tvStopLimitPriceTitle, tvStopLossSwitchTitle, tvStopLossTitle,
          tvStopRange, tvSymbolName, tvSymbolNameCN, tvTakeProfitTitle, tvTargetProfitRange,
          tvTpProfit, tvTradeDirectTitle1);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName gives
    // the package:type/entry form, so the message ends with something like <package>:id/tv_finish.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast means a broken layout is reported with the id's name, instead of showing up
    // later as a null field somewhere in screen code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
