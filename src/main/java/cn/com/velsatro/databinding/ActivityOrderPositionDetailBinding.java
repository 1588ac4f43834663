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
 * Holds every view of activity_order_position_detail by type. All fields are non-null once bind
 * returns, because bind throws if any view is missing.
 */
public final class ActivityOrderPositionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llCloseAPosition;

  @NonNull
  public final LinearLayout llCloseBy;

  @NonNull
  public final LinearLayout llCloseMultiple;

  @NonNull
  public final LinearLayout llDepthMarket;

  @NonNull
  public final LinearLayout llLookMarket;

  @NonNull
  public final LinearLayout llMoreCloseFunction;

  @NonNull
  public final LinearLayout llOneMore;

  @NonNull
  public final LinearLayout llOrderDetail;

  @NonNull
  public final LinearLayout llSetStopLoss;

  @NonNull
  public final TextView tvCloseprice;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvFloatingincome;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvOpenprice;

  @NonNull
  public final TextView tvOrdernumber;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvStoplossprice;

  @NonNull
  public final TextView tvSwap;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvSymbolname;

  @NonNull
  public final TextView tvTakeprofit;

  @NonNull
  public final TextView tvTradeType;

  @NonNull
  public final TextView tvVolume;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityOrderPositionDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivType, @NonNull LinearLayout llCloseAPosition, @NonNull LinearLayout llCloseBy, @NonNull LinearLayout llCloseMultiple, @NonNull LinearLayout llDepthMarket, @NonNull LinearLayout llLookMarket, @NonNull LinearLayout llMoreCloseFunction, @NonNull LinearLayout llOneMore, @NonNull LinearLayout llOrderDetail, @NonNull LinearLayout llSetStopLoss, @NonNull TextView tvCloseprice, @NonNull TextView tvCurrency, @NonNull TextView tvFloatingincome, @NonNull TextView tvOpenTime, @NonNull TextView tvOpenprice, @NonNull TextView tvOrdernumber, @NonNull TextView tvServiceCharge, @NonNull TextView tvStoplossprice, @NonNull TextView tvSwap, @NonNull TextView tvSymbol, @NonNull TextView tvSymbolname, @NonNull TextView tvTakeprofit, @NonNull TextView tvTradeType, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivType = ivType;
    this.llCloseAPosition = llCloseAPosition;
    this.llCloseBy = llCloseBy;
    this.llCloseMultiple = llCloseMultiple;
    this.llDepthMarket = llDepthMarket;
    this.llLookMarket = llLookMarket;
    this.llMoreCloseFunction = llMoreCloseFunction;
    this.llOneMore = llOneMore;
    this.llOrderDetail = llOrderDetail;
    this.llSetStopLoss = llSetStopLoss;
    this.tvCloseprice = tvCloseprice;
    this.tvCurrency = tvCurrency;
    this.tvFloatingincome = tvFloatingincome;
    this.tvOpenTime = tvOpenTime;
    this.tvOpenprice = tvOpenprice;
    this.tvOrdernumber = tvOrdernumber;
    this.tvServiceCharge = tvServiceCharge;
    this.tvStoplossprice = tvStoplossprice;
    this.tvSwap = tvSwap;
    this.tvSymbol = tvSymbol;
    this.tvSymbolname = tvSymbolname;
    this.tvTakeprofit = tvTakeprofit;
    this.tvTradeType = tvTradeType;
    this.tvVolume = tvVolume;
  }

  /**
   * Returns the same LinearLayout that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPositionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPositionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so bind receives the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_order_position_detail, parent, false);
    // parent must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPositionDetailBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the view that was not found.
    int id;
    // Each lookup breaks out of this block at the first missing view; the constructor call is
    // reached only when all views are found.
    missingId: {
      // The id iv_Back is spelled differently from the field ivBack. Several ids below also mix
      // underscores and capitals, so they must match the layout exactly.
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

      id = R.id.llMoreCloseFunction;
      LinearLayout llMoreCloseFunction = ViewBindings.findChildViewById(rootView, id);
      if (llMoreCloseFunction == null) {
        break missingId;
      }

      id = R.id.ll_OneMore;
      LinearLayout llOneMore = ViewBindings.findChildViewById(rootView, id);
      if (llOneMore == null) {
        break missingId;
      }

      id = R.id.llOrderDetail;
      LinearLayout llOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetail == null) {
        break missingId;
      }

      id = R.id.ll_SetStopLoss;
      LinearLayout llSetStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (llSetStopLoss == null) {
        break missingId;
      }

      // Lookups run in field order, so the first absent view is the one reported.
      id = R.id.tv_Closeprice;
      TextView tvCloseprice = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseprice == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_Floatingincome;
      TextView tvFloatingincome = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingincome == null) {
        break missingId;
      }

      id = R.id.tv_OpenTime;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tvOpenprice;
      TextView tvOpenprice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenprice == null) {
        break missingId;
      }

      id = R.id.tvOrdernumber;
      TextView tvOrdernumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdernumber == null) {
        break missingId;
      }

      id = R.id.tv_ServiceCharge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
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

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvSymbolname;
      TextView tvSymbolname = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolname == null) {
        break missingId;
      }

      id = R.id.tvTakeprofit;
      TextView tvTakeprofit = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeprofit == null) {
        break missingId;
      }

      // The id tv_trade_type maps to the field tvTradeType.
      id = R.id.tv_trade_type;
      TextView tvTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeType == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ActivityOrderPositionDetailBinding((LinearLayout) rootView, ivBack, ivType, llCloseAPosition, llCloseBy, llCloseMultiple, llDepthMarket, llLookMarket, llMoreCloseFunction, llOneMore, llOrderDetail, llSetStopLoss, tvCloseprice, tvCurrency, tvFloatingincome, tvOpenTime, tvOpenprice, tvOrdernumber, tvServiceCharge, tvStoplossprice, tvSwap, tvSymbol, tvSymbolname, tvTakeprofit, tvTradeType, tvVolume);
    }
    // getResourceName gives the full package:type/name form, so the message points at the exact
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than returned as null, so callers
    // never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
