/*
 * Binds the views of the set-stop-loss layout into typed fields so callers reach them without
 * repeated id lookups. Either inflate method turns the layout resource into a view tree and passes
 * its root to bind, which finds each required child by id, wraps the nested button-bar view in its
 * own binding, and hands everything to the private constructor. The instance holds final
 * references into one inflated tree, and getRoot returns that tree's top LinearLayout, which is
 * also exposed as llSetStopLoss. If any required id is absent, bind throws instead of returning a
 * partly filled binding.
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
 * Instances are created only through bind (directly or via inflate), since the constructor is
 * private; every field refers into the same view tree, so a binding stays tied to the one
 * inflation it was built from.
 */
public final class ActivitySetStopLossBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot returns it, and it is the same object as llSetStopLoss.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbShowSubLine;

  @NonNull
  public final EditText etStop;

  @NonNull
  public final EditText etTargetProfit;

  @NonNull
  public final ImageView imgPlusStop;

  @NonNull
  public final ImageView imgPlusTargetProfit;

  @NonNull
  public final ImageView imgReduceStop;

  @NonNull
  public final ImageView imgReduceTargetProfit;

  @NonNull
  public final ImageView ivStopLossArrow;

  @NonNull
  public final ImageView ivTradeTypeIcon;

  /**
   * Nested binding over the view found under keyborad_attach_buttonbar_layout, giving access to
   * that sub-layout's own typed children.
   */
  @NonNull
  public final KeyboradAttachButtonbarLayoutBinding keyboradAttachButtonbarLayout;

  /**
   * Not looked up by id: bind assigns the root view cast to LinearLayout, so this is always the
   * same object as rootView.
   */
  @NonNull
  public final LinearLayout llSetStopLoss;

  @NonNull
  public final LinearLayout llSlProfit;

  /**
   * Bound to the id ll_StopLoss.
   */
  @NonNull
  public final LinearLayout llStopLoss;

  /**
   * Bound to the id ll_stop_loss, which differs from llStopLoss's id only in letter case; the
   * trailing 1 keeps the two field names apart.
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
  public final RelativeLayout rlStopLoss;

  @NonNull
  public final SwitchView switchStopLoss;

  @NonNull
  public final SwitchView switchTakeProfit;

  @NonNull
  public final TextView tvCheckBtnText;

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
  public final TextView tvSlProfit;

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
   * Only stores the references it is given; all lookups and null checks are done beforehand in
   * bind.
   */
  private ActivitySetStopLossBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbShowSubLine, @NonNull EditText etStop, @NonNull EditText etTargetProfit,
      @NonNull ImageView imgPlusStop, @NonNull ImageView imgPlusTargetProfit,
      @NonNull ImageView imgReduceStop, @NonNull ImageView imgReduceTargetProfit,
      @NonNull ImageView ivStopLossArrow, @NonNull ImageView ivTradeTypeIcon,
      @NonNull KeyboradAttachButtonbarLayoutBinding keyboradAttachButtonbarLayout,
      @NonNull LinearLayout llSetStopLoss, @NonNull LinearLayout llSlProfit,
      @NonNull LinearLayout llStopLoss, @NonNull LinearLayout llStopLoss1,
      @NonNull LinearLayout llTakeProfit, @NonNull LinearLayout llTpProfit,
      @NonNull LinearLayout llTradeTypeCard, @NonNull VFXOrderChart orderChart,
      @NonNull RelativeLayout rlStopLoss, @NonNull SwitchView switchStopLoss,
      @NonNull SwitchView switchTakeProfit, @NonNull TextView tvCheckBtnText,
      @NonNull TextView tvFinish, @NonNull TextView tvFinish2, @NonNull TextView tvHand,
      @NonNull TextView tvHandTitle, @NonNull TextView tvMarketPrice,
      @NonNull TextView tvMarketPriceTitle, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderNumberTitle, @NonNull TextView tvSlProfit,
      @NonNull TextView tvStopLossSwitchTitle, @NonNull TextView tvStopLossTitle,
      @NonNull TextView tvStopRange, @NonNull TextView tvSymbolName,
      @NonNull TextView tvSymbolNameCN, @NonNull TextView tvTakeProfitTitle,
      @NonNull TextView tvTargetProfitRange, @NonNull TextView tvTpProfit,
      @NonNull TextView tvTradeDirectTitle1) {
    this.rootView = rootView;
    this.cbShowSubLine = cbShowSubLine;
    this.etStop = etStop;
    this.etTargetProfit = etTargetProfit;
    this.imgPlusStop = imgPlusStop;
    this.imgPlusTargetProfit = imgPlusTargetProfit;
    this.imgReduceStop = imgReduceStop;
    this.imgReduceTargetProfit = imgReduceTargetProfit;
    this.ivStopLossArrow = ivStopLossArrow;
    this.ivTradeTypeIcon = ivTradeTypeIcon;
    this.keyboradAttachButtonbarLayout = keyboradAttachButtonbarLayout;
    this.llSetStopLoss = llSetStopLoss;
    this.llSlProfit = llSlProfit;
    this.llStopLoss = llStopLoss;
    this.llStopLoss1 = llStopLoss1;
    this.llTakeProfit = llTakeProfit;
    this.llTpProfit = llTpProfit;
    this.llTradeTypeCard = llTradeTypeCard;
    this.orderChart = orderChart;
    this.rlStopLoss = rlStopLoss;
    this.switchStopLoss = switchStopLoss;
    this.switchTakeProfit = switchTakeProfit;
    this.tvCheckBtnText = tvCheckBtnText;
    this.tvFinish = tvFinish;
    this.tvFinish2 = tvFinish2;
    this.tvHand = tvHand;
    this.tvHandTitle = tvHandTitle;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMarketPriceTitle = tvMarketPriceTitle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberTitle = tvOrderNumberTitle;
    this.tvSlProfit = tvSlProfit;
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
   * Returns the LinearLayout that was passed to bind, so adding it to a parent or setting it as
   * content shows the whole screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivitySetStopLossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the parent only supplies layout params for the root;
   * with true, the root is also appended as the parent's last child.
   */
  @NonNull
  public static ActivitySetStopLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachment is requested, so the inflater returns
    // the layout's own root rather than the parent; bind needs that root to cast it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_set_stop_loss, parent, false);
    // Attachment is done by hand after inflation; passing attachToParent true with a null parent
    // fails here with a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so an inflated tree that lacks a required id never
    // yields a binding.
    return bind(root);
  }

  /**
   * Expects the root of the set-stop-loss layout: it must be a LinearLayout and contain every
   * required id among its descendants, otherwise a cast error or the missing-view exception
   * results.
   */
  @NonNull
  public static ActivitySetStopLossBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below while id
    // still holds the id that failed; reaching the end of the block means all lookups succeeded
    // and the method returns from inside it.
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their descendants but not
      // the root itself, returning null when no view has the id; the declared type is applied by
      // an unchecked cast, so a view of another class under this id fails with a
      // ClassCastException.
      id = R.id.cb_show_sub_line;
      CheckBox cbShowSubLine = ViewBindings.findChildViewById(rootView, id);
      if (cbShowSubLine == null) {
        break missingId;
      }

      id = R.id.et_Stop;
      EditText etStop = ViewBindings.findChildViewById(rootView, id);
      if (etStop == null) {
        break missingId;
      }

      id = R.id.et_TargetProfit;
      EditText etTargetProfit = ViewBindings.findChildViewById(rootView, id);
      if (etTargetProfit == null) {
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

      // Found as a plain View because it is not kept directly; only the binding built over it is
      // stored.
      id = R.id.keyborad_attach_buttonbar_layout;
      View keyboradAttachButtonbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboradAttachButtonbarLayout == null) {
        break missingId;
      }
      // The nested bind performs its own required-id checks and throws on its own failure, so a
      // broken sub-layout surfaces here with that sub-layout's missing id rather than one from
      // this layout.
      KeyboradAttachButtonbarLayoutBinding binding_keyboradAttachButtonbarLayout = KeyboradAttachButtonbarLayoutBinding.bind(keyboradAttachButtonbarLayout);

      // Taken from the root itself instead of a lookup, so it cannot be missing; the cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      LinearLayout llSetStopLoss = (LinearLayout) rootView;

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

      // Looks up the lowercase ll_stop_loss; the earlier lookup used ll_StopLoss, and each maps to
      // its own resource id.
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

      id = R.id.rl_stop_loss;
      RelativeLayout rlStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (rlStopLoss == null) {
        break missingId;
      }

      // SwitchView comes from the app's own view package; only its presence and type are checked
      // here.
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

      id = R.id.tv_sl_profit;
      TextView tvSlProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvSlProfit == null) {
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

      // Last required lookup; every local assigned above is non-null once this check passes.
      id = R.id.tv_trade_direct_title1;
      TextView tvTradeDirectTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeDirectTitle1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time for the rootView argument, which succeeds
      // because the same cast already passed for llSetStopLoss.
      return new ActivitySetStopLossBinding((LinearLayout) rootView, cbShowSubLine, etStop,
          etTargetProfit, imgPlusStop, imgPlusTargetProfit, imgReduceStop, imgReduceTargetProfit,
          ivStopLossArrow, ivTradeTypeIcon, binding_keyboradAttachButtonbarLayout, llSetStopLoss,
          llSlProfit, llStopLoss, llStopLoss1, llTakeProfit, llTpProfit, llTradeTypeCard, orderChart,
          rlStopLoss, switchStopLoss, switchTakeProfit, tvCheckBtnText, tvFinish, tvFinish2, tvHand,
          tvHandTitle, tvMarketPrice, tvMarketPriceTitle, tvOrderNumber, tvOrderNumberTitle,
          tvSlProfit, tvStopLossSwitchTitle, tvStopLossTitle, tvStopRange, tvSymbolName,
          tvSymbolNameCN, tvTakeProfitTitle, tvTargetProfitRange, tvTpProfit, tvTradeDirectTitle1);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null;
    // getResourceName turns it into the package-qualified resource name, for example one ending in
    // id/tv_finish2, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals an inflated tree that does not match this binding's expected layout; callers get an
    // exception rather than a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
