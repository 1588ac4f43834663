/*
 * Binds the views of the item_guadan layout to typed, final fields so callers can reach each child
 * without their own lookups. inflate builds the view tree from the layout and hands its root to
 * bind. bind finds each required child by id in a fixed order and passes them all to the private
 * constructor. If any child is absent, bind throws an exception naming the first missing id
 * instead of returning a partly filled binding.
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

public final class ItemGuadanBinding implements ViewBinding {
  /**
   * Holds the same view passed to bind, cast to LinearLayout, and is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imgDelete;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout layoutLots;

  @NonNull
  public final LinearLayout layoutOrderPrice;

  @NonNull
  public final LinearLayout layoutStopLimitPrice;

  @NonNull
  public final LinearLayout layoutSymbol;

  @NonNull
  public final LinearLayout llOrderNumber;

  @NonNull
  public final TextView tvGuadanPrice;

  @NonNull
  public final TextView tvGuadanPriceTitle;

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
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvSymbolname;

  @NonNull
  public final TextView tvTradeType;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so no field of
   * a constructed instance is ever null.
   */
  private ItemGuadanBinding(@NonNull LinearLayout rootView, @NonNull TextView imgDelete,
      @NonNull ImageView ivType, @NonNull LinearLayout layoutLots,
      @NonNull LinearLayout layoutOrderPrice, @NonNull LinearLayout layoutStopLimitPrice,
      @NonNull LinearLayout layoutSymbol, @NonNull LinearLayout llOrderNumber,
      @NonNull TextView tvGuadanPrice, @NonNull TextView tvGuadanPriceTitle,
      @NonNull TextView tvOpentime, @NonNull TextView tvOrdernumber,
      @NonNull TextView tvOrdernumberTitle, @NonNull TextView tvStoplimitPrice,
      @NonNull TextView tvStoplimitTitle, @NonNull TextView tvSymbol,
      @NonNull TextView tvSymbolname, @NonNull TextView tvTradeType, @NonNull TextView tvVolume,
      @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.ivType = ivType;
    this.layoutLots = layoutLots;
    this.layoutOrderPrice = layoutOrderPrice;
    this.layoutStopLimitPrice = layoutStopLimitPrice;
    this.layoutSymbol = layoutSymbol;
    this.llOrderNumber = llOrderNumber;
    this.tvGuadanPrice = tvGuadanPrice;
    this.tvGuadanPriceTitle = tvGuadanPriceTitle;
    this.tvOpentime = tvOpentime;
    this.tvOrdernumber = tvOrdernumber;
    this.tvOrdernumberTitle = tvOrdernumberTitle;
    this.tvStoplimitPrice = tvStoplimitPrice;
    this.tvStoplimitTitle = tvStoplimitTitle;
    this.tvSymbol = tvSymbol;
    this.tvSymbolname = tvSymbolname;
    this.tvTradeType = tvTradeType;
    this.tvVolume = tvVolume;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  /**
   * Satisfies ViewBinding by returning the inflated or bound root, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the new tree comes back detached and
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static ItemGuadanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuadanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. Passing parent
    // still lets the inflater build layout params suited to that parent. Calling with
    // attachToParent true and a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_guadan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as for a view created elsewhere, so a freshly inflated layout that
    // lacks a required id also fails here.
    return bind(root);
  }

  /**
   * Works on any view tree that has these ids below rootView. The cast at the return also requires
   * rootView itself to be a LinearLayout, or a ClassCastException is thrown.
   */
  @NonNull
  public static ItemGuadanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup break out past the return and fall through to the
    // throw, with id still holding the id that was not found.
    missingId: {
      id = R.id.img_Delete;
      // Lookups run in the order written. If both ivType and layoutLots were missing, the loop
      // would stop at ivType, and the message would name only that id.
      TextView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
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

      id = R.id.layoutOrderPrice;
      LinearLayout layoutOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderPrice == null) {
        break missingId;
      }

      id = R.id.layoutStopLimitPrice;
      LinearLayout layoutStopLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutStopLimitPrice == null) {
        break missingId;
      }

      id = R.id.layoutSymbol;
      LinearLayout layoutSymbol = ViewBindings.findChildViewById(rootView, id);
      if (layoutSymbol == null) {
        break missingId;
      }

      id = R.id.ll_order_number;
      // The expected view type comes from the assignment target. A view with this id but a
      // different class would fail with a ClassCastException, not with the missing-view message.
      LinearLayout llOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNumber == null) {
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

      id = R.id.view_top;
      // Last check. Reaching the return means all twenty children were found.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Every local passed here is non-null because each was checked just above it.
      return new ItemGuadanBinding((LinearLayout) rootView, imgDelete, ivType, layoutLots,
          layoutOrderPrice, layoutStopLimitPrice, layoutSymbol, llOrderNumber, tvGuadanPrice,
          tvGuadanPriceTitle, tvOpentime, tvOrdernumber, tvOrdernumberTitle, tvStoplimitPrice,
          tvStoplimitTitle, tvSymbol, tvSymbolname, tvTradeType, tvVolume, viewBottom, viewTop);
    }
    // Converts the numeric id to its full resource name, in package:id/entry form, for example
    // ending in id/view_top, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null, so callers can use the result without a null
    // check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
