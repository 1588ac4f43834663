/*
 * Binds one popup_orderguadan_frombottom tree to typed fields: a LinearLayout root, two
 * ImageViews, nine LinearLayout fields and nineteen TextViews. Either inflate overload builds the
 * tree and hands it to bind, which looks up every child by id in a fixed order and calls the
 * private constructor only when each lookup succeeds. The first missing view ends binding with a
 * NullPointerException naming its id, so a returned binding never has a null field. llPopup is not
 * looked up but taken from the root, so it and getRoot return the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class PopupOrderguadanFrombottomBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is assigned once from the view with the matching id; because
   * findChildViewById returns a generic type, a view of the wrong class under that id surfaces as
   * ClassCastException in bind, not as a null.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout layoutStopLimitPrice;

  @NonNull
  public final LinearLayout llDeleteGuadan;

  @NonNull
  public final LinearLayout llDepthMarket;

  @NonNull
  public final LinearLayout llLookMarket;

  @NonNull
  public final LinearLayout llModifyOrder;

  @NonNull
  public final LinearLayout llOrderNumber;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final LinearLayout llStoploss;

  @NonNull
  public final LinearLayout llTakeprofit;

  @NonNull
  public final TextView tvDeleteGuadan;

  @NonNull
  public final TextView tvDepthMarket;

  @NonNull
  public final TextView tvGuadanPrice;

  /**
   * Titles and their values, such as this one and tvGuadanPrice, are separate views with separate
   * ids, and bind fails if either is absent from the layout.
   */
  @NonNull
  public final TextView tvGuadanPriceTitle;

  @NonNull
  public final TextView tvLookMarket;

  @NonNull
  public final TextView tvModifyOrder;

  @NonNull
  public final TextView tvOpentime;

  @NonNull
  public final TextView tvOrdernumber;

  @NonNull
  public final TextView tvOrdernumberTitle;

  @NonNull
  public final TextView tvStoplimitPrice;

  @NonNull
  public final TextView tvStoplimitTitle;

  @NonNull
  public final TextView tvStoplossprice;

  @NonNull
  public final TextView tvStoplosspriceTitle;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvSymbolname;

  @NonNull
  public final TextView tvTakeprofit;

  @NonNull
  public final TextView tvTakeprofitTitle;

  @NonNull
  public final TextView tvTradeType;

  @NonNull
  public final TextView tvVolume;

  /**
   * Reached only from bind after all lookups succeed. Parameters must stay in the same order as
   * the arguments in bind: most neighbours share a type, so swapping two, say tvSymbol and
   * tvSymbolname, would still compile and silently cross the references.
   */
  private PopupOrderguadanFrombottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivType,
      @NonNull LinearLayout layoutStopLimitPrice, @NonNull LinearLayout llDeleteGuadan,
      @NonNull LinearLayout llDepthMarket, @NonNull LinearLayout llLookMarket,
      @NonNull LinearLayout llModifyOrder, @NonNull LinearLayout llOrderNumber,
      @NonNull LinearLayout llPopup, @NonNull LinearLayout llStoploss,
      @NonNull LinearLayout llTakeprofit, @NonNull TextView tvDeleteGuadan,
      @NonNull TextView tvDepthMarket, @NonNull TextView tvGuadanPrice,
      @NonNull TextView tvGuadanPriceTitle, @NonNull TextView tvLookMarket,
      @NonNull TextView tvModifyOrder, @NonNull TextView tvOpentime,
      @NonNull TextView tvOrdernumber, @NonNull TextView tvOrdernumberTitle,
      @NonNull TextView tvStoplimitPrice, @NonNull TextView tvStoplimitTitle,
      @NonNull TextView tvStoplossprice, @NonNull TextView tvStoplosspriceTitle,
      @NonNull TextView tvSymbol, @NonNull TextView tvSymbolname, @NonNull TextView tvTakeprofit,
      @NonNull TextView tvTakeprofitTitle, @NonNull TextView tvTradeType,
      @NonNull TextView tvVolume) {
    // Each field takes its parameter unchanged; no view is copied or wrapped, so changes made
    // through these fields show in the inflated tree.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivType = ivType;
    this.layoutStopLimitPrice = layoutStopLimitPrice;
    this.llDeleteGuadan = llDeleteGuadan;
    this.llDepthMarket = llDepthMarket;
    this.llLookMarket = llLookMarket;
    this.llModifyOrder = llModifyOrder;
    this.llOrderNumber = llOrderNumber;
    this.llPopup = llPopup;
    this.llStoploss = llStoploss;
    this.llTakeprofit = llTakeprofit;
    this.tvDeleteGuadan = tvDeleteGuadan;
    this.tvDepthMarket = tvDepthMarket;
    this.tvGuadanPrice = tvGuadanPrice;
    this.tvGuadanPriceTitle = tvGuadanPriceTitle;
    this.tvLookMarket = tvLookMarket;
    this.tvModifyOrder = tvModifyOrder;
    this.tvOpentime = tvOpentime;
    this.tvOrdernumber = tvOrdernumber;
    this.tvOrdernumberTitle = tvOrdernumberTitle;
    this.tvStoplimitPrice = tvStoplimitPrice;
    this.tvStoplimitTitle = tvStoplimitTitle;
    this.tvStoplossprice = tvStoplossprice;
    this.tvStoplosspriceTitle = tvStoplosspriceTitle;
    this.tvSymbol = tvSymbol;
    this.tvSymbolname = tvSymbolname;
    this.tvTakeprofit = tvTakeprofit;
    this.tvTakeprofitTitle = tvTakeprofitTitle;
    this.tvTradeType = tvTradeType;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderguadanFrombottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are ignored until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderguadanFrombottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is done by addView
    // below instead, so attachToParent true requires a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.popup_orderguadan_frombottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderguadanFrombottomBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left unchanged on a break, so the throw below reports
    // exactly the first view in this order that is missing; later views are not checked once one
    // fails.
    missingId: {
      id = R.id.iv_Back;
      // findChildViewById searches only the root's descendants, never the root itself, which is
      // why llPopup is taken from rootView directly instead of being looked up.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.layoutStopLimitPrice;
      LinearLayout layoutStopLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutStopLimitPrice == null) {
        break missingId;
      }

      id = R.id.ll_DeleteGuadan;
      LinearLayout llDeleteGuadan = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteGuadan == null) {
        break missingId;
      }

      id = R.id.ll_depthMarket;
      LinearLayout llDepthMarket = ViewBindings.findChildViewById(rootView, id);
      if (llDepthMarket == null) {
        break missingId;
      }

      id = R.id.ll_LookMarket;
      LinearLayout llLookMarket = ViewBindings.findChildViewById(rootView, id);
      if (llLookMarket == null) {
        break missingId;
      }

      id = R.id.ll_ModifyOrder;
      LinearLayout llModifyOrder = ViewBindings.findChildViewById(rootView, id);
      if (llModifyOrder == null) {
        break missingId;
      }

      id = R.id.ll_order_number;
      LinearLayout llOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNumber == null) {
        break missingId;
      }

      // No null check is needed because the root always exists; if the root is not a LinearLayout,
      // this cast throws ClassCastException before the remaining lookups run.
      LinearLayout llPopup = (LinearLayout) rootView;

      // Lookups resume after the root assignment; placing llPopup here keeps the local variables
      // in the same order as the constructor parameters.
      id = R.id.ll_Stoploss;
      LinearLayout llStoploss = ViewBindings.findChildViewById(rootView, id);
      if (llStoploss == null) {
        break missingId;
      }

      id = R.id.ll_Takeprofit;
      LinearLayout llTakeprofit = ViewBindings.findChildViewById(rootView, id);
      if (llTakeprofit == null) {
        break missingId;
      }

      id = R.id.tv_DeleteGuadan;
      TextView tvDeleteGuadan = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteGuadan == null) {
        break missingId;
      }

      id = R.id.tv_depthMarket;
      TextView tvDepthMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvDepthMarket == null) {
        break missingId;
      }

      id = R.id.tv_GuadanPrice;
      TextView tvGuadanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGuadanPrice == null) {
        break missingId;
      }

      id = R.id.tv_GuadanPrice_title;
      TextView tvGuadanPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuadanPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_LookMarket;
      TextView tvLookMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMarket == null) {
        break missingId;
      }

      id = R.id.tv_ModifyOrder;
      TextView tvModifyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyOrder == null) {
        break missingId;
      }

      id = R.id.tv_Opentime;
      TextView tvOpentime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpentime == null) {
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

      id = R.id.tv_stoplimitPrice;
      TextView tvStoplimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStoplimitPrice == null) {
        break missingId;
      }

      id = R.id.tv_stoplimit_title;
      TextView tvStoplimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoplimitTitle == null) {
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

      id = R.id.tv_trade_type;
      TextView tvTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeType == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all twenty-nine looked-up views were
      // found.
      id = R.id.tv_Volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as llPopup. Adding a view to this binding means
      // adding a field, a constructor parameter, a lookup step and an argument here, all kept in
      // the same relative order.
      return new PopupOrderguadanFrombottomBinding((LinearLayout) rootView, ivBack, ivType,
          layoutStopLimitPrice, llDeleteGuadan, llDepthMarket, llLookMarket, llModifyOrder,
          llOrderNumber, llPopup, llStoploss, llTakeprofit, tvDeleteGuadan, tvDepthMarket,
          tvGuadanPrice, tvGuadanPriceTitle, tvLookMarket, tvModifyOrder, tvOpentime, tvOrdernumber,
          tvOrdernumberTitle, tvStoplimitPrice, tvStoplimitTitle, tvStoplossprice,
          tvStoplosspriceTitle, tvSymbol, tvSymbolname, tvTakeprofit, tvTakeprofitTitle,
          tvTradeType, tvVolume);
    }
    // getResourceName gives the package:type/entry form of the failed id, so a missing ll_Stoploss
    // yields a message ending in id/ll_Stoploss rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
