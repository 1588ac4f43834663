/*
 * Gives typed access to the views of the fragment_transfer_accounts layout. Those views are the
 * from-account and to-account fields with their RelativeLayout rows, an amount EditText, a tips
 * image, title text views and a next button. inflate creates the layout without attaching it, adds
 * it to the parent only on request, and passes the root to bind. bind resolves each child by id in
 * a fixed order and stops at the first absent one, throwing an exception that names it. The
 * llTransferAccount field is not looked up at all, because it is the root view itself.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentTransferAccountsBinding implements ViewBinding {
  /**
   * The root and llTransferAccount refer to the same LinearLayout, since bind passes the root for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the "et" prefix, this and etToMT4Account are typed as TextView, not EditText.
   */
  @NonNull
  public final TextView etFromMT4Account;

  @NonNull
  public final TextView etToMT4Account;

  @NonNull
  public final EditText etTransferAmount;

  @NonNull
  public final ImageView imgTransferTips;

  @NonNull
  public final LinearLayout llTransferAccount;

  @NonNull
  public final RelativeLayout rlFromMT4Account;

  @NonNull
  public final RelativeLayout rlToMT4Account;

  @NonNull
  public final TextView tvFromMT4AccountTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvToMT4AccountTitle;

  @NonNull
  public final TextView tvTransferAmountTitle;

  /**
   * Private, so every instance comes from bind with non-null views.
   */
  private FragmentTransferAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etFromMT4Account, @NonNull TextView etToMT4Account,
      @NonNull EditText etTransferAmount, @NonNull ImageView imgTransferTips,
      @NonNull LinearLayout llTransferAccount, @NonNull RelativeLayout rlFromMT4Account,
      @NonNull RelativeLayout rlToMT4Account, @NonNull TextView tvFromMT4AccountTitle,
      @NonNull TextView tvNext, @NonNull TextView tvToMT4AccountTitle,
      @NonNull TextView tvTransferAmountTitle) {
    this.rootView = rootView;
    this.etFromMT4Account = etFromMT4Account;
    this.etToMT4Account = etToMT4Account;
    this.etTransferAmount = etTransferAmount;
    this.imgTransferTips = imgTransferTips;
    this.llTransferAccount = llTransferAccount;
    this.rlFromMT4Account = rlFromMT4Account;
    this.rlToMT4Account = rlToMT4Account;
    this.tvFromMT4AccountTitle = tvFromMT4AccountTitle;
    this.tvNext = tvNext;
    this.tvToMT4AccountTitle = tvToMT4AccountTitle;
    this.tvTransferAmountTitle = tvTransferAmountTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false yields a root without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the method returns the inflated root, which bind needs; the caller's
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_transfer_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferAccountsBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view about to be searched, so after a break it points
    // at the missing view.
    missingId: {
      id = R.id.et_FromMT4Account;
      TextView etFromMT4Account = ViewBindings.findChildViewById(rootView, id);
      if (etFromMT4Account == null) {
        break missingId;
      }

      id = R.id.et_ToMT4Account;
      TextView etToMT4Account = ViewBindings.findChildViewById(rootView, id);
      if (etToMT4Account == null) {
        break missingId;
      }

      id = R.id.et_TransferAmount;
      EditText etTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (etTransferAmount == null) {
        break missingId;
      }

      id = R.id.img_TransferTips;
      ImageView imgTransferTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTransferTips == null) {
        break missingId;
      }

      // The root itself fills this field, with no lookup, so there is no null check and id is left
      // as it was.
      LinearLayout llTransferAccount = (LinearLayout) rootView;

      id = R.id.rl_FromMT4Account;
      RelativeLayout rlFromMT4Account = ViewBindings.findChildViewById(rootView, id);
      if (rlFromMT4Account == null) {
        break missingId;
      }

      id = R.id.rl_ToMT4Account;
      RelativeLayout rlToMT4Account = ViewBindings.findChildViewById(rootView, id);
      if (rlToMT4Account == null) {
        break missingId;
      }

      id = R.id.tv_FromMT4Account_title;
      TextView tvFromMT4AccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFromMT4AccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_Next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_ToMT4Account_title;
      TextView tvToMT4AccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToMT4AccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_TransferAmount_title;
      TextView tvTransferAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferAmountTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llTransferAccount. The cast fails
      // with a ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentTransferAccountsBinding((LinearLayout) rootView, etFromMT4Account,
          etToMT4Account, etTransferAmount, imgTransferTips, llTransferAccount, rlFromMT4Account,
          rlToMT4Account, tvFromMT4AccountTitle, tvNext, tvToMT4AccountTitle,
          tvTransferAmountTitle);
    }
    // The message carries the full resource name, for example a name ending in id/tv_Next when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
