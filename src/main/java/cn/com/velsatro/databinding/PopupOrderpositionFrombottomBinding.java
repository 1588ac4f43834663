/*
 * Keeps direct, typed references to the views of the popup_orderposition_frombottom layout so
 * callers can reach them without repeated findViewById calls. Instances come only from the static
 * factories. inflate builds the view tree from the layout resource and hands its root to bind,
 * which resolves every required child by ID and passes the whole set to the private constructor.
 * Either the root is a LinearLayout and every listed child is present with its declared type, or
 * bind throws and no binding is created. After construction every field is final, so one binding
 * stays tied to one view tree for its whole life.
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

/**
 * Implementing ViewBinding lets shared code get the top view through getRoot without knowing this
 * layout's fields.
 */
public final class PopupOrderpositionFrombottomBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it with the same object as llPopup,
   * so the two always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowprice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout layoutLots;

  @NonNull
  public final LinearLayout llCloseAPosition;

  @NonNull
  public final LinearLayout llCloseBy;

  @NonNull
  public final LinearLayout llCloseMultiple;

  /**
   * Declared as an ImageView despite its prefix. bind assigns whatever view carries
   * R.id.ll_LookMarket to this type, so a layout that used another view class there would make
   * bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ImageView llLookMarket;

  @NonNull
  public final LinearLayout llOneMore;

  @NonNull
  public final LinearLayout llOrderNumber;

  /**
   * This is not a child of the layout but the root itself, so changing it changes the same view
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final LinearLayout llServiceCharge;

  @NonNull
  public final LinearLayout llSetStopLoss;

  @NonNull
  public final LinearLayout llStoploss;

  @NonNull
  public final LinearLayout llSwap;

  @NonNull
  public final LinearLayout llTakeprofit;

  @NonNull
  public final TextView tvCloseAPosition;

  @NonNull
  public final TextView tvCloseBy;

  @NonNull
  public final TextView tvCloseMultiple;

  @NonNull
  public final TextView tvCloseprice;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvFloatingincome;

  @NonNull
  public final TextView tvOneMore;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvOpenprice;

  @NonNull
  public final TextView tvOrdernumber;

  @NonNull
  public final TextView tvOrdernumberTitle;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvServiceChargeTitle;

  @NonNull
  public final TextView tvSetStopLoss;

  @NonNull
  public final TextView tvStoplossTitle;

  @NonNull
  public final TextView tvStoplossprice;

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
  public final TextView tvTradeType;

  @NonNull
  public final TextView tvVolume;

  /**
   * Stores the references without checking them, relying on bind having already rejected any null
   * lookup. Because the constructor is private, it cannot be reached with an incomplete set.
   */
  private PopupOrderpositionFrombottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowprice, @NonNull ImageView ivBack, @NonNull ImageView ivType,
      @NonNull LinearLayout layoutLots, @NonNull LinearLayout llCloseAPosition,
      @NonNull LinearLayout llCloseBy, @NonNull LinearLayout llCloseMultiple,
      @NonNull ImageView llLookMarket, @NonNull LinearLayout llOneMore,
      @NonNull LinearLayout llOrderNumber, @NonNull LinearLayout llPopup,
      @NonNull LinearLayout llServiceCharge, @NonNull LinearLayout llSetStopLoss,
      @NonNull LinearLayout llStoploss, @NonNull LinearLayout llSwap,
      @NonNull LinearLayout llTakeprofit, @NonNull TextView tvCloseAPosition,
      @NonNull TextView tvCloseBy, @NonNull TextView tvCloseMultiple, @NonNull TextView tvCloseprice,
      @NonNull TextView tvCurrency, @NonNull TextView tvFloatingincome, @NonNull TextView tvOneMore,
      @NonNull TextView tvOpenTime, @NonNull TextView tvOpenprice, @NonNull TextView tvOrdernumber,
      @NonNull TextView tvOrdernumberTitle, @NonNull TextView tvServiceCharge,
      @NonNull TextView tvServiceChargeTitle, @NonNull TextView tvSetStopLoss,
      @NonNull TextView tvStoplossTitle, @NonNull TextView tvStoplossprice, @NonNull TextView tvSwap,
      @NonNull TextView tvSwapTitle, @NonNull TextView tvSymbol, @NonNull TextView tvSymbolname,
      @NonNull TextView tvTakeprofit, @NonNull TextView tvTakeprofitTitle,
      @NonNull TextView tvTradeType, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.ivArrowprice = ivArrowprice;
    this.ivBack = ivBack;
    this.ivType = ivType;
    this.layoutLots = layoutLots;
    this.llCloseAPosition = llCloseAPosition;
    this.llCloseBy = llCloseBy;
    this.llCloseMultiple = llCloseMultiple;
    this.llLookMarket = llLookMarket;
    this.llOneMore = llOneMore;
    this.llOrderNumber = llOrderNumber;
    this.llPopup = llPopup;
    this.llServiceCharge = llServiceCharge;
    this.llSetStopLoss = llSetStopLoss;
    this.llStoploss = llStoploss;
    this.llSwap = llSwap;
    this.llTakeprofit = llTakeprofit;
    this.tvCloseAPosition = tvCloseAPosition;
    this.tvCloseBy = tvCloseBy;
    this.tvCloseMultiple = tvCloseMultiple;
    this.tvCloseprice = tvCloseprice;
    this.tvCurrency = tvCurrency;
    this.tvFloatingincome = tvFloatingincome;
    this.tvOneMore = tvOneMore;
    this.tvOpenTime = tvOpenTime;
    this.tvOpenprice = tvOpenprice;
    this.tvOrdernumber = tvOrdernumber;
    this.tvOrdernumberTitle = tvOrdernumberTitle;
    this.tvServiceCharge = tvServiceCharge;
    this.tvServiceChargeTitle = tvServiceChargeTitle;
    this.tvSetStopLoss = tvSetStopLoss;
    this.tvStoplossTitle = tvStoplossTitle;
    this.tvStoplossprice = tvStoplossprice;
    this.tvSwap = tvSwap;
    this.tvSwapTitle = tvSwapTitle;
    this.tvSymbol = tvSymbol;
    this.tvSymbolname = tvSymbolname;
    this.tvTakeprofit = tvTakeprofit;
    this.tvTakeprofitTitle = tvTakeprofitTitle;
    this.tvTradeType = tvTradeType;
    this.tvVolume = tvVolume;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, which holds because bind casts
   * the root before construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the result is detached and the root's XML layout parameters are
   * not resolved against any container. The caller must add getRoot() to a view hierarchy to show
   * it.
   */
  @NonNull
  public static PopupOrderpositionFrombottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing attachToParent as false means the null parent never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderpositionFrombottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment happens explicitly below. Passing
    // parent still lets the inflater build layout parameters for that container. If attachToParent
    // is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_orderposition_frombottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view tree inflated elsewhere, as long as its root is a LinearLayout
   * holding every required ID. No view is created here.
   */
  @NonNull
  public static PopupOrderpositionFrombottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out of this labeled block with id still holding the ID
    // just tried. The block can only finish normally through the return at its end, so the lines
    // after it run only on failure.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so when several views are absent
      // only the earliest in this sequence is reported.
      id = R.id.iv_Arrowprice;
      // findChildViewById searches the root's descendants, so a matching view nested at any depth
      // under the root satisfies the lookup.
      ImageView ivArrowprice = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowprice == null) {
        break missingId;
      }

      id = R.id.iv_Back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.ll_CloseAPosition;
      LinearLayout llCloseAPosition = ViewBindings.findChildViewById(rootView, id);
      if (llCloseAPosition == null) {
        break missingId;
      }

      id = R.id.ll_closeBy;
      LinearLayout llCloseBy = ViewBindings.findChildViewById(rootView, id);
      if (llCloseBy == null) {
        break missingId;
      }

      id = R.id.ll_closeMultiple;
      LinearLayout llCloseMultiple = ViewBindings.findChildViewById(rootView, id);
      if (llCloseMultiple == null) {
        break missingId;
      }

      id = R.id.ll_LookMarket;
      ImageView llLookMarket = ViewBindings.findChildViewById(rootView, id);
      if (llLookMarket == null) {
        break missingId;
      }

      id = R.id.ll_OneMore;
      LinearLayout llOneMore = ViewBindings.findChildViewById(rootView, id);
      if (llOneMore == null) {
        break missingId;
      }

      id = R.id.ll_order_number;
      LinearLayout llOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNumber == null) {
        break missingId;
      }

      // The root is used directly because it is not one of its own descendants. This cast throws
      // ClassCastException for a root of any other type, even if every earlier lookup succeeded.
      LinearLayout llPopup = (LinearLayout) rootView;

      id = R.id.ll_ServiceCharge;
      LinearLayout llServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (llServiceCharge == null) {
        break missingId;
      }

      id = R.id.ll_SetStopLoss;
      LinearLayout llSetStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (llSetStopLoss == null) {
        break missingId;
      }

      id = R.id.ll_Stoploss;
      LinearLayout llStoploss = ViewBindings.findChildViewById(rootView, id);
      if (llStoploss == null) {
        break missingId;
      }

      id = R.id.ll_Swap;
      LinearLayout llSwap = ViewBindings.findChildViewById(rootView, id);
      if (llSwap == null) {
        break missingId;
      }

      id = R.id.ll_Takeprofit;
      LinearLayout llTakeprofit = ViewBindings.findChildViewById(rootView, id);
      if (llTakeprofit == null) {
        break missingId;
      }

      id = R.id.tv_CloseAPosition;
      TextView tvCloseAPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseAPosition == null) {
        break missingId;
      }

      id = R.id.tv_closeBy;
      TextView tvCloseBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseBy == null) {
        break missingId;
      }

      id = R.id.tv_closeMultiple;
      TextView tvCloseMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseMultiple == null) {
        break missingId;
      }

      id = R.id.tv_Closeprice;
      TextView tvCloseprice = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseprice == null) {
        break missingId;
      }

      id = R.id.tv_Currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_Floatingincome;
      TextView tvFloatingincome = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingincome == null) {
        break missingId;
      }

      id = R.id.tv_OneMore;
      TextView tvOneMore = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMore == null) {
        break missingId;
      }

      id = R.id.tv_OpenTime;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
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

      id = R.id.tv_SetStopLoss;
      TextView tvSetStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvSetStopLoss == null) {
        break missingId;
      }

      id = R.id.tv_Stoploss_title;
      TextView tvStoplossTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoplossTitle == null) {
        break missingId;
      }

      id = R.id.tv_Stoplossprice;
      TextView tvStoplossprice = ViewBindings.findChildViewById(rootView, id);
      if (tvStoplossprice == null) {
        break missingId;
      }

      id = R.id.tv_Swap;
      TextView tvSwap = ViewBindings.findChildViewById(rootView, id);
      if (tvSwap == null) {
        break missingId;
      }

      id = R.id.tv_swap_title;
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

      // Reaching this point means no lookup returned null. The root is cast a second time for the
      // constructor's rootView parameter.
      return new PopupOrderpositionFrombottomBinding((LinearLayout) rootView, ivArrowprice, ivBack,
          ivType, layoutLots, llCloseAPosition, llCloseBy, llCloseMultiple, llLookMarket, llOneMore,
          llOrderNumber, llPopup, llServiceCharge, llSetStopLoss, llStoploss, llSwap, llTakeprofit,
          tvCloseAPosition, tvCloseBy, tvCloseMultiple, tvCloseprice, tvCurrency, tvFloatingincome,
          tvOneMore, tvOpenTime, tvOpenprice, tvOrdernumber, tvOrdernumberTitle, tvServiceCharge,
          tvServiceChargeTitle, tvSetStopLoss, tvStoplossTitle, tvStoplossprice, tvSwap,
          tvSwapTitle, tvSymbol, tvSymbolname, tvTakeprofit, tvTakeprofitTitle, tvTradeType,
          tvVolume);
    }
    // Turns the numeric ID into its resource name for the message. For example, if only tv_Volume
    // were absent, every earlier check would pass, id would equal R.id.tv_Volume, and the message
    // would name that resource. The local variable shares the label's name, which Java allows
    // because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
