/*
 * Holds typed references to the fifteen child views of the item_position layout, whose root must
 * be a LinearLayout. An instance comes from inflate, which builds the layout and hands its root to
 * bind, or from calling bind on an existing root. bind looks each view up by id in a fixed order
 * and creates the object only when all fifteen are found, so every public field is non-null on any
 * instance. When a lookup fails, it throws a NullPointerException naming the first missing id
 * instead of returning a partial binding.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemPositionBinding implements ViewBinding {
  /**
   * The view given to bind, kept as the LinearLayout it was cast to; getRoot always returns this
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView, matching the type bind assigns the img_Delete lookup to, so ImageView
   * methods are not available on it.
   */
  @NonNull
  public final TextView imgDelete;

  @NonNull
  public final LinearLayout layoutFloating;

  @NonNull
  public final LinearLayout layoutSymbol;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llTypeVol;

  @NonNull
  public final TextView tvCloseprice;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvFloatingincome;

  @NonNull
  public final TextView tvOpenprice;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvSymbolname;

  @NonNull
  public final TextView tvTradeType;

  @NonNull
  public final TextView tvVolume;

  /**
   * Both viewBottom and viewTop are plain Views, so only View methods can be called on them
   * without a cast.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Private, so every instance comes through bind, which passes only views it has checked are
   * non-null.
   */
  private ItemPositionBinding(@NonNull LinearLayout rootView, @NonNull TextView imgDelete,
      @NonNull LinearLayout layoutFloating, @NonNull LinearLayout layoutSymbol,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llTypeVol,
      @NonNull TextView tvCloseprice, @NonNull TextView tvCurrency,
      @NonNull TextView tvFloatingincome, @NonNull TextView tvOpenprice, @NonNull TextView tvSymbol,
      @NonNull TextView tvSymbolname, @NonNull TextView tvTradeType, @NonNull TextView tvVolume,
      @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.layoutFloating = layoutFloating;
    this.layoutSymbol = layoutSymbol;
    this.linearLayout = linearLayout;
    this.llTypeVol = llTypeVol;
    this.tvCloseprice = tvCloseprice;
    this.tvCurrency = tvCurrency;
    this.tvFloatingincome = tvFloatingincome;
    this.tvOpenprice = tvOpenprice;
    this.tvSymbol = tvSymbol;
    this.tvSymbolname = tvSymbolname;
    this.tvTradeType = tvTradeType;
    this.tvVolume = tvVolume;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the layout's own root is returned; a non-null
    // parent still supplies layout params, and parent must be non-null when attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so a missing child throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemPositionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in this order, so with tv_Symbol and view_top both missing, the error names
    // tv_Symbol because it is checked earlier.
    missingId: {
      id = R.id.img_Delete;
      TextView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.layout_floating;
      LinearLayout layoutFloating = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloating == null) {
        break missingId;
      }

      id = R.id.layoutSymbol;
      LinearLayout layoutSymbol = ViewBindings.findChildViewById(rootView, id);
      if (layoutSymbol == null) {
        break missingId;
      }

      // findChildViewById searches only rootView's children and their subtrees, so this id must
      // belong to a descendant; the root itself is never matched even if it carries this id.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_type_vol;
      LinearLayout llTypeVol = ViewBindings.findChildViewById(rootView, id);
      if (llTypeVol == null) {
        break missingId;
      }

      id = R.id.tv_Closeprice;
      TextView tvCloseprice = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseprice == null) {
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
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemPositionBinding((LinearLayout) rootView, imgDelete, layoutFloating,
          layoutSymbol, linearLayout, llTypeVol, tvCloseprice, tvCurrency, tvFloatingincome,
          tvOpenprice, tvSymbol, tvSymbolname, tvTradeType, tvVolume, viewBottom, viewTop);
    }
    // Reached only by a break, so id is the id whose lookup returned null, given in
    // package:type/entry form, ending in id/view_top for that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
