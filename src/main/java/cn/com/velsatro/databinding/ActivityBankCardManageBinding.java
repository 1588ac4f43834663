/*
 * Binds the activity_bank_card_manage layout: bind finds two child views by id and reuses the
 * LinearLayout root as llBankCard, then builds the instance. inflate loads the layout and feeds
 * its root to bind, and any absent child ends in a NullPointerException naming it.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class ActivityBankCardManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddBankCard;

  /**
   * Same object as rootView; bind fills it from the root itself.
   */
  @NonNull
  public final LinearLayout llBankCard;

  @NonNull
  public final RecyclerView recyclerBankCard;

  private ActivityBankCardManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddBankCard, @NonNull LinearLayout llBankCard,
      @NonNull RecyclerView recyclerBankCard) {
    this.rootView = rootView;
    this.llAddBankCard = llAddBankCard;
    this.llBankCard = llBankCard;
    this.recyclerBankCard = recyclerBankCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bank_card_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardManageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_AddBankCard;
      LinearLayout llAddBankCard = ViewBindings.findChildViewById(rootView, id);
      if (llAddBankCard == null) {
        break missingId;
      }

      // Taken from the root because findChildViewById never matches the view it starts from; id
      // still holds ll_AddBankCard here, but nothing can fail on this step.
      LinearLayout llBankCard = (LinearLayout) rootView;

      id = R.id.recycler_BankCard;
      RecyclerView recyclerBankCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBankCard == null) {
        break missingId;
      }

      // rootView and llBankCard get the same LinearLayout; another root type fails at the earlier
      // cast.
      return new ActivityBankCardManageBinding((LinearLayout) rootView, llAddBankCard, llBankCard,
          recyclerBankCard);
    }
    // If recycler_BankCard is missing, ll_AddBankCard passes and the message names
    // recycler_BankCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
