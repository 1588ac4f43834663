/*
 * Holds typed references to the twenty-one child views of the item_order_loss_history layout, so a
 * caller can fill that row without repeated id lookups. An instance comes either from inflate,
 * which builds the layout and hands its root to bind, or from calling bind on a root the caller
 * already has. bind looks up every child by id in a fixed order and creates the object only when
 * all of them are found, so each public field is non-null on any instance. The root must be a
 * LinearLayout, and getRoot returns that same view for the life of the object.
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

public final class ItemOrderLossHistoryBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the LinearLayout it was cast to there; getRoot hands back
   * this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout layoutLots;

  @NonNull
  public final LinearLayout layoutOrderPrice;

  @NonNull
  public final LinearLayout layoutSymbol;

  @NonNull
  public final LinearLayout llClosetime;

  @NonNull
  public final LinearLayout llOrderNumber;

  /**
   * Unlike llClosetime and llOrderNumber, this one is a RelativeLayout, so code that casts it or
   * adds children to it must use that type.
   */
  @NonNull
  public final RelativeLayout llX3;

  @NonNull
  public final TextView tvCloseprice;

  @NonNull
  public final TextView tvClosetime;

  @NonNull
  public final TextView tvClosetimeTitle;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvFloatingincome;

  @NonNull
  public final TextView tvOpenprice;

  @NonNull
  public final TextView tvOrdernumber;

  @NonNull
  public final TextView tvOrdernumberTitle;

  @NonNull
  public final TextView tvSelete;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvSymbolname;

  @NonNull
  public final TextView tvTradeType;

  @NonNull
  public final TextView tvVolume;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked are
   * non-null.
   */
  private ItemOrderLossHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull LinearLayout layoutLots, @NonNull LinearLayout layoutOrderPrice,
      @NonNull LinearLayout layoutSymbol, @NonNull LinearLayout llClosetime,
      @NonNull LinearLayout llOrderNumber, @NonNull RelativeLayout llX3,
      @NonNull TextView tvCloseprice, @NonNull TextView tvClosetime,
      @NonNull TextView tvClosetimeTitle, @NonNull TextView tvCurrency,
      @NonNull TextView tvFloatingincome, @NonNull TextView tvOpenprice,
      @NonNull TextView tvOrdernumber, @NonNull TextView tvOrdernumberTitle,
      @NonNull TextView tvSelete, @NonNull TextView tvSymbol, @NonNull TextView tvSymbolname,
      @NonNull TextView tvTradeType, @NonNull TextView tvVolume, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.layoutLots = layoutLots;
    this.layoutOrderPrice = layoutOrderPrice;
    this.layoutSymbol = layoutSymbol;
    this.llClosetime = llClosetime;
    this.llOrderNumber = llOrderNumber;
    this.llX3 = llX3;
    this.tvCloseprice = tvCloseprice;
    this.tvClosetime = tvClosetime;
    this.tvClosetimeTitle = tvClosetimeTitle;
    this.tvCurrency = tvCurrency;
    this.tvFloatingincome = tvFloatingincome;
    this.tvOpenprice = tvOpenprice;
    this.tvOrdernumber = tvOrdernumber;
    this.tvOrdernumberTitle = tvOrdernumberTitle;
    this.tvSelete = tvSelete;
    this.tvSymbol = tvSymbol;
    this.tvSymbolname = tvSymbolname;
    this.tvTradeType = tvTradeType;
    this.tvVolume = tvVolume;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderLossHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderLossHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that the result is the layout's own root rather
    // than parent, while a non-null parent still supplies layout params; when attachToParent is
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.item_order_loss_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been added, so if a child is missing, the exception is
    // thrown while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemOrderLossHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup searches rootView's descendants, and the checks run in this order, so when
    // several views are absent the error names the earliest one; with tv_currency and tv_Volume
    // both missing, the message names tv_currency.
    missingId: {
      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.layoutLots;
      LinearLayout layoutLots = ViewBindings.findChildViewById(rootView, id);
      if (layoutLots == null) {
        break missingId;
      }

      id = R.id.layoutOrderPrice;
      LinearLayout layoutOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderPrice == null) {
        break missingId;
      }

      id = R.id.layoutSymbol;
      LinearLayout layoutSymbol = ViewBindings.findChildViewById(rootView, id);
      if (layoutSymbol == null) {
        break missingId;
      }

      // Field names and id spellings differ (llClosetime here, ll_Closetime in the layout), so a
      // search of the layout must use the id as written in this line.
      id = R.id.ll_Closetime;
      LinearLayout llClosetime = ViewBindings.findChildViewById(rootView, id);
      if (llClosetime == null) {
        break missingId;
      }

      id = R.id.ll_order_number;
      LinearLayout llOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNumber == null) {
        break missingId;
      }

      id = R.id.ll_x3;
      RelativeLayout llX3 = ViewBindings.findChildViewById(rootView, id);
      if (llX3 == null) {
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

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_Floatingincome;
      TextView tvFloatingincome = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingincome == null) {
        break missingId;
      }

      id = R.id.tv_Openprice;
      TextView tvOpenprice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenprice == null) {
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

      id = R.id.tv_selete;
      TextView tvSelete = ViewBindings.findChildViewById(rootView, id);
      if (tvSelete == null) {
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

      id = R.id.tv_trade_type;
      TextView tvTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeType == null) {
        break missingId;
      }

      id = R.id.tv_Volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemOrderLossHistoryBinding((LinearLayout) rootView, ivType, layoutLots,
          layoutOrderPrice, layoutSymbol, llClosetime, llOrderNumber, llX3, tvCloseprice,
          tvClosetime, tvClosetimeTitle, tvCurrency, tvFloatingincome, tvOpenprice, tvOrdernumber,
          tvOrdernumberTitle, tvSelete, tvSymbol, tvSymbolname, tvTradeType, tvVolume, viewBottom);
    }
    // Reached only through a break, so id still holds the one whose lookup returned null;
    // getResourceName gives it in package:type/entry form, ending in id/tv_Volume for that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
