/*
 * Gives typed references to the views of the fragment_neworder_guadan layout, so callers do not
 * need their own findViewById calls. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an existing root view straight to bind.
 * bind looks up each required id beneath the root in a fixed order. If one is absent it throws a
 * NullPointerException naming that id; otherwise it passes every view to the private constructor.
 * The resulting object holds no state beyond these references and the root LinearLayout, which
 * getRoot returns.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;
import cn.com.velsatro.view.SwitchView;
import cn.com.velsatro.view.VFXOrderChart;

public final class FragmentNeworderGuadanBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts the view it receives to LinearLayout, so a layout whose
   * root is another type fails in bind with a ClassCastException, and no instance is created.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbShowSubLine;

  /**
   * The five EditText fields are bound to et_EntrustmentPrice, et_Hand, et_Stop,
   * et_stop_limit_price and et_TargetProfit. This class attaches no listeners or input rules to
   * them, so any parsing or range checks on their text must be done by the caller.
   */
  @NonNull
  public final EditText etEntrustmentPrice;

  @NonNull
  public final EditText etHand;

  @NonNull
  public final EditText etStop;

  @NonNull
  public final EditText etStopLimitPrice;

  @NonNull
  public final EditText etTargetProfit;

  /**
   * The four Guideline fields are looked up and required like every other view. Removing one from
   * the layout makes bind throw, even if no caller reads that field.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  /**
   * The plus and reduce image views come in pairs, one pair per input, matching the EditText
   * names. The binding sets up no click handling, so a pair does nothing until a caller sets
   * listeners on it.
   */
  @NonNull
  public final ImageView imgPlusEntrustmentPrice;

  @NonNull
  public final ImageView imgPlusHand;

  @NonNull
  public final ImageView imgPlusStop;

  @NonNull
  public final ImageView imgPlusTargetProfit;

  @NonNull
  public final ImageView imgReduceEntrustmentPrice;

  @NonNull
  public final ImageView imgReduceHand;

  @NonNull
  public final ImageView imgReduceStop;

  @NonNull
  public final ImageView imgReduceTargetProfit;

  @NonNull
  public final ImageView imgStopLimitPricePlus;

  @NonNull
  public final ImageView imgStopLimitPriceReduce;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivBuyLimitIcon;

  @NonNull
  public final ImageView ivBuyStopIcon;

  @NonNull
  public final ImageView ivSell;

  @NonNull
  public final ImageView ivSellLimitIcon;

  @NonNull
  public final ImageView ivSellStopIcon;

  @NonNull
  public final ImageView ivStopLossArrow;

  /**
   * Unlike the other fields, this holds a nested binding object rather than a view. bind builds it
   * from the keyborad_attach_buttonbar_layout view, so that layout's own children are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final KeyboradAttachButtonbarLayoutBinding keyboradAttachButtonbarLayout;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llBuyLimit;

  @NonNull
  public final LinearLayout llBuyStop;

  /**
   * This field is not a looked-up child. bind stores the root view itself here, so llGuadan and
   * getRoot() return the same LinearLayout, and a change made through one, such as visibility,
   * shows through the other.
   */
  @NonNull
  public final LinearLayout llGuadan;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final LinearLayout llSellLimit;

  @NonNull
  public final LinearLayout llSellStop;

  @NonNull
  public final LinearLayout llSlProfit;

  /**
   * llStopLoss and llStopLoss1 are bound to two different ids, ll_StopLoss and ll_stop_loss. The
   * ids differ only in case and underscores, so check bind before assuming which container either
   * field holds.
   */
  @NonNull
  public final LinearLayout llStopLoss;

  @NonNull
  public final LinearLayout llStopLoss1;

  @NonNull
  public final LinearLayout llTakeProfit;

  @NonNull
  public final LinearLayout llTpProfit;

  @NonNull
  public final VFXOrderChart orderChart;

  @NonNull
  public final RelativeLayout rlStopLimitPrice;

  @NonNull
  public final RelativeLayout rlStopLoss;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The two SwitchView fields are bound to switch_StopLoss and switch_TakeProfit. This class
   * neither reads nor sets their state.
   */
  @NonNull
  public final SwitchView switchStopLoss;

  @NonNull
  public final SwitchView switchTakeProfit;

  /**
   * TextView fields make up most of the binding. Each is a plain reference, and this class sets no
   * text on any of them.
   */
  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyLimitTitle;

  @NonNull
  public final TextView tvBuyStopTitle;

  @NonNull
  public final TextView tvCheckBtnText;

  /**
   * The *Range text views pair with the EditText fields by name only. Nothing here links a range
   * label to its input, so keeping them consistent is up to the caller.
   */
  @NonNull
  public final TextView tvEntrustmentPriceRange;

  @NonNull
  public final TextView tvEntrustmentPriceTitle;

  /**
   * tvFinish and tvFinish2 are bound to the separate ids tv_finish and tv_finish2. bind requires
   * both, even though the two fields share a name stem.
   */
  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvFinish2;

  @NonNull
  public final TextView tvHandRange;

  @NonNull
  public final TextView tvLotsTitle;

  @NonNull
  public final TextView tvMarginCalculationTitle;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvMarketPriceTitle;

  @NonNull
  public final TextView tvPendingTitle;

  @NonNull
  public final TextView tvPrepaidRatio;

  @NonNull
  public final TextView tvReferenceMargin;

  @NonNull
  public final TextView tvReferenceMarginTitle;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvSellLimitTitle;

  @NonNull
  public final TextView tvSellStopTitle;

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
  public final TextView tvTakeProfitTitle;

  @NonNull
  public final TextView tvTargetProfitRange;

  @NonNull
  public final TextView tvTpProfit;

  /**
   * The constructor is private so that instances come only from bind, which guarantees every
   * argument is non-null; the constructor checks nothing itself. Parameter order must match the
   * call at the end of bind exactly. Many neighbouring parameters share a type, so swapping two
   * would still compile but would put the wrong view in a field.
   */
  private FragmentNeworderGuadanBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbShowSubLine, @NonNull EditText etEntrustmentPrice,
      @NonNull EditText etHand, @NonNull EditText etStop, @NonNull EditText etStopLimitPrice,
      @NonNull EditText etTargetProfit, @NonNull Guideline guideline, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ImageView imgPlusEntrustmentPrice, @NonNull ImageView imgPlusHand,
      @NonNull ImageView imgPlusStop, @NonNull ImageView imgPlusTargetProfit,
      @NonNull ImageView imgReduceEntrustmentPrice, @NonNull ImageView imgReduceHand,
      @NonNull ImageView imgReduceStop, @NonNull ImageView imgReduceTargetProfit,
      @NonNull ImageView imgStopLimitPricePlus, @NonNull ImageView imgStopLimitPriceReduce,
      @NonNull ImageView ivBuy, @NonNull ImageView ivBuyLimitIcon,
      @NonNull ImageView ivBuyStopIcon, @NonNull ImageView ivSell,
      @NonNull ImageView ivSellLimitIcon, @NonNull ImageView ivSellStopIcon,
      @NonNull ImageView ivStopLossArrow,
      @NonNull KeyboradAttachButtonbarLayoutBinding keyboradAttachButtonbarLayout,
      @NonNull LinearLayout llBuy, @NonNull LinearLayout llBuyLimit,
      @NonNull LinearLayout llBuyStop, @NonNull LinearLayout llGuadan, @NonNull LinearLayout llSell,
      @NonNull LinearLayout llSellLimit, @NonNull LinearLayout llSellStop,
      @NonNull LinearLayout llSlProfit, @NonNull LinearLayout llStopLoss,
      @NonNull LinearLayout llStopLoss1, @NonNull LinearLayout llTakeProfit,
      @NonNull LinearLayout llTpProfit, @NonNull VFXOrderChart orderChart,
      @NonNull RelativeLayout rlStopLimitPrice, @NonNull RelativeLayout rlStopLoss,
      @NonNull ScrollView scrollView, @NonNull SwitchView switchStopLoss,
      @NonNull SwitchView switchTakeProfit, @NonNull TextView tvBuy,
      @NonNull TextView tvBuyLimitTitle, @NonNull TextView tvBuyStopTitle,
      @NonNull TextView tvCheckBtnText, @NonNull TextView tvEntrustmentPriceRange,
      @NonNull TextView tvEntrustmentPriceTitle, @NonNull TextView tvFinish,
      @NonNull TextView tvFinish2, @NonNull TextView tvHandRange, @NonNull TextView tvLotsTitle,
      @NonNull TextView tvMarginCalculationTitle, @NonNull TextView tvMarketPrice,
      @NonNull TextView tvMarketPriceTitle, @NonNull TextView tvPendingTitle,
      @NonNull TextView tvPrepaidRatio, @NonNull TextView tvReferenceMargin,
      @NonNull TextView tvReferenceMarginTitle, @NonNull TextView tvSell,
      @NonNull TextView tvSellLimitTitle, @NonNull TextView tvSellStopTitle,
      @NonNull TextView tvSlProfit, @NonNull TextView tvStopLimitPriceRange,
      @NonNull TextView tvStopLimitPriceTitle, @NonNull TextView tvStopLossSwitchTitle,
      @NonNull TextView tvStopLossTitle, @NonNull TextView tvStopRange,
      @NonNull TextView tvTakeProfitTitle, @NonNull TextView tvTargetProfitRange,
      @NonNull TextView tvTpProfit) {
    // Each line is a plain one-to-one field store; no view is configured or changed here. llGuadan
    // receives the same object as rootView.
    this.rootView = rootView;
    this.cbShowSubLine = cbShowSubLine;
    this.etEntrustmentPrice = etEntrustmentPrice;
    this.etHand = etHand;
    this.etStop = etStop;
    this.etStopLimitPrice = etStopLimitPrice;
    this.etTargetProfit = etTargetProfit;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imgPlusEntrustmentPrice = imgPlusEntrustmentPrice;
    this.imgPlusHand = imgPlusHand;
    this.imgPlusStop = imgPlusStop;
    this.imgPlusTargetProfit = imgPlusTargetProfit;
    this.imgReduceEntrustmentPrice = imgReduceEntrustmentPrice;
    this.imgReduceHand = imgReduceHand;
    this.imgReduceStop = imgReduceStop;
    this.imgReduceTargetProfit = imgReduceTargetProfit;
    this.imgStopLimitPricePlus = imgStopLimitPricePlus;
    this.imgStopLimitPriceReduce = imgStopLimitPriceReduce;
    this.ivBuy = ivBuy;
    this.ivBuyLimitIcon = ivBuyLimitIcon;
    this.ivBuyStopIcon = ivBuyStopIcon;
    this.ivSell = ivSell;
    this.ivSellLimitIcon = ivSellLimitIcon;
    this.ivSellStopIcon = ivSellStopIcon;
    this.ivStopLossArrow = ivStopLossArrow;
    this.keyboradAttachButtonbarLayout = keyboradAttachButtonbarLayout;
    this.llBuy = llBuy;
    this.llBuyLimit = llBuyLimit;
    this.llBuyStop = llBuyStop;
    this.llGuadan = llGuadan;
    this.llSell = llSell;
    this.llSellLimit = llSellLimit;
    this.llSellStop = llSellStop;
    this.llSlProfit = llSlProfit;
    this.llStopLoss = llStopLoss;
    this.llStopLoss1 = llStopLoss1;
    this.llTakeProfit = llTakeProfit;
    this.llTpProfit = llTpProfit;
    this.orderChart = orderChart;
    this.rlStopLimitPrice = rlStopLimitPrice;
    this.rlStopLoss = rlStopLoss;
    this.scrollView = scrollView;
    this.switchStopLoss = switchStopLoss;
    this.switchTakeProfit = switchTakeProfit;
    this.tvBuy = tvBuy;
    this.tvBuyLimitTitle = tvBuyLimitTitle;
    this.tvBuyStopTitle = tvBuyStopTitle;
    this.tvCheckBtnText = tvCheckBtnText;
    this.tvEntrustmentPriceRange = tvEntrustmentPriceRange;
    this.tvEntrustmentPriceTitle = tvEntrustmentPriceTitle;
    this.tvFinish = tvFinish;
    this.tvFinish2 = tvFinish2;
    this.tvHandRange = tvHandRange;
    this.tvLotsTitle = tvLotsTitle;
    this.tvMarginCalculationTitle = tvMarginCalculationTitle;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMarketPriceTitle = tvMarketPriceTitle;
    this.tvPendingTitle = tvPendingTitle;
    this.tvPrepaidRatio = tvPrepaidRatio;
    this.tvReferenceMargin = tvReferenceMargin;
    this.tvReferenceMarginTitle = tvReferenceMarginTitle;
    this.tvSell = tvSell;
    this.tvSellLimitTitle = tvSellLimitTitle;
    this.tvSellStopTitle = tvSellStopTitle;
    this.tvSlProfit = tvSlProfit;
    this.tvStopLimitPriceRange = tvStopLimitPriceRange;
    this.tvStopLimitPriceTitle = tvStopLimitPriceTitle;
    this.tvStopLossSwitchTitle = tvStopLossSwitchTitle;
    this.tvStopLossTitle = tvStopLossTitle;
    this.tvStopRange = tvStopRange;
    this.tvTakeProfitTitle = tvTakeProfitTitle;
    this.tvTargetProfitRange = tvTargetProfitRange;
    this.tvTpProfit = tvTpProfit;
  }

  /**
   * Returns LinearLayout rather than View, which Java allows as a covariant override of
   * ViewBinding.getRoot. Callers therefore get the concrete layout type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with a null parent. LayoutInflater then has no parent from which to
   * build layout params for the root, so the root's layout_* attributes from the XML are dropped.
   * A later addView without params gives the root the parent's default params instead.
   */
  @NonNull
  public static FragmentNeworderGuadanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, it is passed to the inflater only so that the root's XML layout
   * attributes become params of the parent's type. Attaching is always done by the explicit
   * addView below, never by the inflater.
   */
  @NonNull
  public static FragmentNeworderGuadanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater.inflate returns the parent
    // instead of the inflated view, and bind needs the layout's own root to cast and search.
    View root = inflater.inflate(R.layout.fragment_neworder_guadan, parent, false);
    // The root is added to the parent only when asked, and it keeps the params the inflater set
    // from the parent. A caller passing true must also pass a non-null parent, because parent is
    // used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind. A layout missing a required id therefore throws at this
    // point, after inflation; when attachToParent is true, the root has already been added to
    // parent by then.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. This method neither inflates nor attaches anything; it only
   * finds views beneath rootView and wraps them in a new binding.
   */
  @NonNull
  public static FragmentNeworderGuadanBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block replaces a deep chain of nested ifs. A break skips the return and jumps
    // to the throw below, with id still holding the value assigned just before the failed lookup.
    // Example: if cb_show_sub_line is found but et_EntrustmentPrice is not, id equals
    // R.id.et_EntrustmentPrice at the break, and the exception message names that id.
    missingId: {
      // Each id is assigned before its lookup rather than passed inline, so that id already holds
      // the right value at every break. The lookup order decides which id is reported when several
      // are missing; it does not affect the result when all are present.
      id = R.id.cb_show_sub_line;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when no view has the id. Its generic return type means the cast to CheckBox happens at
      // this assignment, so a view with this id but of another class fails with
      // ClassCastException, not with the missing-view exception.
      CheckBox cbShowSubLine = ViewBindings.findChildViewById(rootView, id);
      if (cbShowSubLine == null) {
        break missingId;
      }

      id = R.id.et_EntrustmentPrice;
      EditText etEntrustmentPrice = ViewBindings.findChildViewById(rootView, id);
      if (etEntrustmentPrice == null) {
        break missingId;
      }

      id = R.id.et_Hand;
      EditText etHand = ViewBindings.findChildViewById(rootView, id);
      if (etHand == null) {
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

      // Guidelines are required here like ordinary views. A layout that drops one reports that
      // guideline's id as missing, even though it draws nothing.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.img_PlusEntrustmentPrice;
      ImageView imgPlusEntrustmentPrice = ViewBindings.findChildViewById(rootView, id);
      if (imgPlusEntrustmentPrice == null) {
        break missingId;
      }

      id = R.id.img_PlusHand;
      ImageView imgPlusHand = ViewBindings.findChildViewById(rootView, id);
      if (imgPlusHand == null) {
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

      id = R.id.img_ReduceHand;
      ImageView imgReduceHand = ViewBindings.findChildViewById(rootView, id);
      if (imgReduceHand == null) {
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

      id = R.id.iv_buy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_buy_limit_icon;
      ImageView ivBuyLimitIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyLimitIcon == null) {
        break missingId;
      }

      id = R.id.iv_buy_stop_icon;
      ImageView ivBuyStopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyStopIcon == null) {
        break missingId;
      }

      id = R.id.iv_sell;
      ImageView ivSell = ViewBindings.findChildViewById(rootView, id);
      if (ivSell == null) {
        break missingId;
      }

      id = R.id.iv_sell_limit_icon;
      ImageView ivSellLimitIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSellLimitIcon == null) {
        break missingId;
      }

      id = R.id.iv_sell_stop_icon;
      ImageView ivSellStopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSellStopIcon == null) {
        break missingId;
      }

      id = R.id.iv_stop_loss_arrow;
      ImageView ivStopLossArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStopLossArrow == null) {
        break missingId;
      }

      id = R.id.keyborad_attach_buttonbar_layout;
      // This view is looked up as a plain View because only the included layout's root is needed.
      // The nested binding's bind call on the next line then resolves that layout's own children
      // from it.
      View keyboradAttachButtonbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboradAttachButtonbarLayout == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups. On runs where a later id is
      // missing, it is built and then dropped when bind throws.
      KeyboradAttachButtonbarLayoutBinding binding_keyboradAttachButtonbarLayout = KeyboradAttachButtonbarLayoutBinding.bind(keyboradAttachButtonbarLayout);

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_buy_limit;
      LinearLayout llBuyLimit = ViewBindings.findChildViewById(rootView, id);
      if (llBuyLimit == null) {
        break missingId;
      }

      id = R.id.ll_buy_stop;
      LinearLayout llBuyStop = ViewBindings.findChildViewById(rootView, id);
      if (llBuyStop == null) {
        break missingId;
      }

      // llGuadan is taken from rootView itself rather than looked up, because the child search
      // does not match the root. No id is assigned here, so if this cast fails, the
      // ClassCastException propagates directly instead of going through the missing-view path.
      LinearLayout llGuadan = (LinearLayout) rootView;

      id = R.id.ll_sell;
      LinearLayout llSell = ViewBindings.findChildViewById(rootView, id);
      if (llSell == null) {
        break missingId;
      }

      id = R.id.ll_sell_limit;
      LinearLayout llSellLimit = ViewBindings.findChildViewById(rootView, id);
      if (llSellLimit == null) {
        break missingId;
      }

      id = R.id.ll_sell_stop;
      LinearLayout llSellStop = ViewBindings.findChildViewById(rootView, id);
      if (llSellStop == null) {
        break missingId;
      }

      id = R.id.ll_sl_profit;
      LinearLayout llSlProfit = ViewBindings.findChildViewById(rootView, id);
      if (llSlProfit == null) {
        break missingId;
      }

      id = R.id.ll_StopLoss;
      LinearLayout llStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (llStopLoss == null) {
        break missingId;
      }

      // This id is separate from ll_StopLoss above despite the similar spelling. Resource ids are
      // case sensitive, so both must exist in the layout for bind to succeed.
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

      // The chart is only found and type-checked here; bind configures nothing on it, so any setup
      // is left to the code holding this binding.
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

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Both switches must be present; a layout that keeps only one of them throws at the missing
      // one's id.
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

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_limit_title;
      TextView tvBuyLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyLimitTitle == null) {
        break missingId;
      }

      id = R.id.tv_buy_stop_title;
      TextView tvBuyStopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyStopTitle == null) {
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

      id = R.id.tv_entrustment_price_title;
      TextView tvEntrustmentPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustmentPriceTitle == null) {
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

      id = R.id.tv_Lots_title;
      TextView tvLotsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLotsTitle == null) {
        break missingId;
      }

      id = R.id.tv_margin_calculation_title;
      TextView tvMarginCalculationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginCalculationTitle == null) {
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

      // This id, tvPendingTitle, is camel case, unlike most ids in this layout. The lookup uses
      // that exact name, so renaming it in the layout must keep the case.
      id = R.id.tvPendingTitle;
      TextView tvPendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingTitle == null) {
        break missingId;
      }

      id = R.id.tv_PrepaidRatio;
      TextView tvPrepaidRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaidRatio == null) {
        break missingId;
      }

      id = R.id.tv_ReferenceMargin;
      TextView tvReferenceMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceMargin == null) {
        break missingId;
      }

      id = R.id.tv_reference_margin_title;
      TextView tvReferenceMarginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceMarginTitle == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_sell_limit_title;
      TextView tvSellLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSellLimitTitle == null) {
        break missingId;
      }

      id = R.id.tv_sell_stop_title;
      TextView tvSellStopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSellStopTitle == null) {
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

      // This is the last required id. Reaching the return below means every lookup above found a
      // view of the expected type.
      id = R.id.tv_tp_profit;
      TextView tvTpProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTpProfit == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The first argument and llGuadan are
      // the same root object, and the nested keyborad binding is passed in place of its raw view.
      return new FragmentNeworderGuadanBinding((LinearLayout) rootView, cbShowSubLine,
          etEntrustmentPrice, etHand, etStop, etStopLimitPrice, etTargetProfit, guideline,
          guideline1, guideline2, guideline3, imgPlusEntrustmentPrice, imgPlusHand, imgPlusStop,
          imgPlusTargetProfit, imgReduceEntrustmentPrice, imgReduceHand, imgReduceStop,
          imgReduceTargetProfit, imgStopLimitPricePlus, imgStopLimitPriceReduce, ivBuy,
          ivBuyLimitIcon, ivBuyStopIcon, ivSell, ivSellLimitIcon, ivSellStopIcon, ivStopLossArrow,
          binding_keyboradAttachButtonbarLayout, llBuy, llBuyLimit, llBuyStop, llGuadan, llSell,
          llSellLimit, llSellStop, llSlProfit, llStopLoss, llStopLoss1, llTakeProfit, llTpProfit,
          orderChart, rlStopLimitPrice, rlStopLoss, scrollView, switchStopLoss, switchTakeProfit,
          tvBuy, tvBuyLimitTitle, tvBuyStopTitle, tvCheckBtnText, tvEntrustmentPriceRange,
          tvEntrustmentPriceTitle, tvFinish, tvFinish2, tvHandRange, tvLotsTitle,
          tvMarginCalculationTitle, tvMarketPrice, tvMarketPriceTitle, tvPendingTitle,
          tvPrepaidRatio, tvReferenceMargin, tvReferenceMarginTitle, tvSell, tvSellLimitTitle,
          tvSellStopTitle, tvSlProfit, tvStopLimitPriceRange, tvStopLimitPriceTitle,
          tvStopLossSwitchTitle, tvStopLossTitle, tvStopRange, tvTakeProfitTitle,
          tvTargetProfitRange, tvTpProfit);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full resource name, including package and type, so the message shows a readable id instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers of bind and both inflate methods are not
    // forced to catch it. Here it signals a layout lacking one of the required ids, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
