/*
 * Binds the item_ib_level layout: a ConstraintLayout root holding a LinearLayout, nine TextViews
 * and one plain View, all required. Both inflate overloads end in bind, which resolves the eleven
 * children one after another in a fixed order and then passes them, with the root, to the private
 * constructor. Because bind is public, a root inflated elsewhere can also be bound, as long as it
 * carries every id. The binding only holds view references; text or formatting is set by the
 * caller through the public fields.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ItemIbLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvAccuntNo;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvTotalProfit;

  @NonNull
  public final TextView tvTotalProfitTitle;

  @NonNull
  public final TextView tvUserContact;

  @NonNull
  public final TextView tvUserNick;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final View viewTop;

  private ItemIbLevelBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llTop,
      @NonNull TextView tvAccuntNo, @NonNull TextView tvBalance, @NonNull TextView tvCommission,
      @NonNull TextView tvCurrency, @NonNull TextView tvTotalProfit,
      @NonNull TextView tvTotalProfitTitle, @NonNull TextView tvUserContact,
      @NonNull TextView tvUserNick, @NonNull TextView tvVolume, @NonNull View viewTop) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvAccuntNo = tvAccuntNo;
    this.tvBalance = tvBalance;
    this.tvCommission = tvCommission;
    this.tvCurrency = tvCurrency;
    this.tvTotalProfit = tvTotalProfit;
    this.tvTotalProfitTitle = tvTotalProfitTitle;
    this.tvUserContact = tvUserContact;
    this.tvUserNick = tvUserNick;
    this.tvVolume = tvVolume;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIbLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root carries no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIbLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. Attaching is done by the addView call,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_ib_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIbLevelBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported. With ll_top and tvVolume both absent, bind
      // stops at ll_top and never reaches tvVolume.
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvAccuntNo;
      TextView tvAccuntNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuntNo == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvTotalProfit;
      TextView tvTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfit == null) {
        break missingId;
      }

      id = R.id.tv_total_profit_title;
      TextView tvTotalProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfitTitle == null) {
        break missingId;
      }

      id = R.id.tvUserContact;
      TextView tvUserContact = ViewBindings.findChildViewById(rootView, id);
      if (tvUserContact == null) {
        break missingId;
      }

      id = R.id.tvUserNick;
      TextView tvUserNick = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNick == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.viewTop;
      // Declared as a plain View, so this lookup accepts any view class. The TextView lookups
      // above instead throw ClassCastException when their id belongs to a non-TextView.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root must then be a ConstraintLayout,
      // or the cast throws.
      return new ItemIbLevelBinding((ConstraintLayout) rootView, llTop, tvAccuntNo, tvBalance,
          tvCommission, tvCurrency, tvTotalProfit, tvTotalProfitTitle, tvUserContact, tvUserNick,
          tvVolume, viewTop);
    }
    // id still holds the failing lookup. getResourceName turns it into the full package:type/entry
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
