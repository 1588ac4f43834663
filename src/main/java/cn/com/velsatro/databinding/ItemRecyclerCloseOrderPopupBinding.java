/*
 * Wraps the item_recycler_close_order_popup layout in a holder of fourteen typed view references.
 * Both inflate overloads end in bind, which looks up thirteen children by id in a fixed order and
 * stores them with the RelativeLayout root in final fields. rlItem is the exception: it is not
 * looked up but taken from the root itself, so rlItem and getRoot return the same view. The first
 * absent id stops binding with a NullPointerException that names it.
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

public final class ItemRecyclerCloseOrderPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gapLine;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Refers to the root RelativeLayout, not to a separate child, because bind assigns it from
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlOrderInfo;

  @NonNull
  public final TextView tvClosePrice;

  @NonNull
  public final TextView tvFloatingIncome;

  @NonNull
  public final TextView tvOpenPrice;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvSymbolCN;

  @NonNull
  public final TextView tvTradeType;

  @NonNull
  public final TextView tvVolume;

  /**
   * The parameter order must match the argument list in bind. Two of these parameters, rootView
   * and rlItem, receive the same object.
   */
  private ItemRecyclerCloseOrderPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView gapLine, @NonNull ImageView ivArrow, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llItem, @NonNull RelativeLayout rlItem,
      @NonNull RelativeLayout rlOrderInfo, @NonNull TextView tvClosePrice,
      @NonNull TextView tvFloatingIncome, @NonNull TextView tvOpenPrice,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvSymbol, @NonNull TextView tvSymbolCN,
      @NonNull TextView tvTradeType, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.gapLine = gapLine;
    this.ivArrow = ivArrow;
    this.ivCheck = ivCheck;
    this.llItem = llItem;
    this.rlItem = rlItem;
    this.rlOrderInfo = rlOrderInfo;
    this.tvClosePrice = tvClosePrice;
    this.tvFloatingIncome = tvFloatingIncome;
    this.tvOpenPrice = tvOpenPrice;
    this.tvOrderNumber = tvOrderNumber;
    this.tvSymbol = tvSymbol;
    this.tvSymbolCN = tvSymbolCN;
    this.tvTradeType = tvTradeType;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCloseOrderPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied. Use the three-argument
    // overload when the row must size itself against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCloseOrderPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating so that root stays the layout's own root
    // for bind. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_recycler_close_order_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCloseOrderPopupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still held in id.
    int id;
    missingId: {
      id = R.id.gap_line;
      // The lookup order decides which id is reported when more than one is missing: gap_line is
      // checked first and tv_volume last.
      TextView gapLine = ViewBindings.findChildViewById(rootView, id);
      if (gapLine == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is already at hand. The cast runs here,
      // so a root of the wrong type throws ClassCastException before rl_order_info and the later
      // ids are checked.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.rl_order_info;
      RelativeLayout rlOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_closePrice;
      TextView tvClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_floatingIncome;
      TextView tvFloatingIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingIncome == null) {
        break missingId;
      }

      id = R.id.tv_openPrice;
      TextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrice == null) {
        break missingId;
      }

      id = R.id.tv_orderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_Symbol;
      // tv_Symbol and tv_SymbolCN are both TextViews, so a type check would not catch these two
      // lookups being swapped; each id must pair with its own field.
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_SymbolCN;
      TextView tvSymbolCN = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolCN == null) {
        break missingId;
      }

      id = R.id.tv_trade_type;
      TextView tvTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeType == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same object already held in rlItem.
      return new ItemRecyclerCloseOrderPopupBinding((RelativeLayout) rootView, gapLine, ivArrow,
          ivCheck, llItem, rlItem, rlOrderInfo, tvClosePrice, tvFloatingIncome, tvOpenPrice,
          tvOrderNumber, tvSymbol, tvSymbolCN, tvTradeType, tvVolume);
    }
    // The id still holds the value that failed, and its resource name makes the message point at
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
