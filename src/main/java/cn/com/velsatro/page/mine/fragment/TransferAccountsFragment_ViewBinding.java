/*
 * Connects the fragment's @BindView fields to views found by id in the inflated layout, and clears
 * them again on unbind. The constructor does all the lookups, and unbind reverses them for the
 * same target.
 */
package cn.com.velsatro.page.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.velsatro.R;

public class TransferAccountsFragment_ViewBinding implements Unbinder {
  private TransferAccountsFragment target;

  /**
   * Each lookup throws, naming the field, if the id is missing from the layout or the view is not
   * of the expected class.
   */
  public TransferAccountsFragment_ViewBinding(TransferAccountsFragment target, View source) {
    this.target = target;

    target.img_TransferTips = Utils.findRequiredViewAsType(source, R.id.img_TransferTips, "field 'img_TransferTips'", ImageView.class);
    target.tv_Next = Utils.findRequiredViewAsType(source, R.id.tv_Next, "field 'tv_Next'", TextView.class);
    target.rl_FromMT4Account = Utils.findRequiredViewAsType(source, R.id.rl_FromMT4Account, "field 'rl_FromMT4Account'", RelativeLayout.class);
    target.et_FromMT4Account = Utils.findRequiredViewAsType(source, R.id.et_FromMT4Account, "field 'et_FromMT4Account'", TextView.class);
    target.rl_ToMT4Account = Utils.findRequiredViewAsType(source, R.id.rl_ToMT4Account, "field 'rl_ToMT4Account'", RelativeLayout.class);
    target.et_ToMT4Account = Utils.findRequiredViewAsType(source, R.id.et_ToMT4Account, "field 'et_ToMT4Account'", TextView.class);
    target.et_TransferAmount = Utils.findRequiredViewAsType(source, R.id.et_TransferAmount, "field 'et_TransferAmount'", EditText.class);
    target.tv_FromMT4Account_title = Utils.findRequiredViewAsType(source, R.id.tv_FromMT4Account_title, "field 'tv_FromMT4Account_title'", TextView.class);
    target.tv_ToMT4Account_title = Utils.findRequiredViewAsType(source, R.id.tv_ToMT4Account_title, "field 'tv_ToMT4Account_title'", TextView.class);
    target.tv_TransferAmount_title = Utils.findRequiredViewAsType(source, R.id.tv_TransferAmount_title, "field 'tv_TransferAmount_title'", TextView.class);
  }

  @Override
  public void unbind() {
    TransferAccountsFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the fragment's references to the views of this layout.
    target.img_TransferTips = null;
    target.tv_Next = null;
    target.rl_FromMT4Account = null;
    target.et_FromMT4Account = null;
    target.rl_ToMT4Account = null;
    target.et_ToMT4Account = null;
    target.et_TransferAmount = null;
    target.tv_FromMT4Account_title = null;
    target.tv_ToMT4Account_title = null;
    target.tv_TransferAmount_title = null;
  }
}
