/*
 * Binds the views of the same-name account screen's layout into an OpenSameNameAccountActivity and
 * routes seven of them to its onViewClicked. The constructor finds each id under a root view,
 * checks and casts its type, and assigns it to the activity's field. Each of the seven clickable
 * views is also kept in a private field, which unbind uses to remove the listener. The other
 * views, such as the title labels and description texts, are only bound, with no listener. unbind
 * may run once per binding; it nulls the activity's view fields first and then detaches and drops
 * the listeners.
 */
package cn.com.velsatro.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.velsatro.R;

public class OpenSameNameAccountActivity_ViewBinding implements Unbinder {
  private OpenSameNameAccountActivity target;

  /**
   * One field per clickable view; only these seven views get a listener, and unbind reads exactly
   * these seven to detach them.
   */
  private View tvMT4AccountView;

  private View imgSwitchMT4AccountView;

  private View tvAccountCurrencyView;

  private View imgSwitchAccountCurrencyView;

  private View tvAccountTypeView;

  private View imgSwitchAccountTypeView;

  private View tvEnterView;

  /**
   * Searches from the window's decor view, so the call belongs after the activity has set its
   * content, or the required lookups fail.
   */
  public OpenSameNameAccountActivity_ViewBinding(OpenSameNameAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenSameNameAccountActivity_ViewBinding(final OpenSameNameAccountActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or its view is not of the given class,
    // naming the field in the message, rather than leaving a null field.
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ll_IBMT4Account = Utils.findRequiredViewAsType(source, R.id.ll_IBMT4Account, "field 'll_IBMT4Account'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_MT4Account, "field 'tv_MT4Account' and method 'onViewClicked'");
    target.tv_MT4Account = Utils.castView(view, R.id.tv_MT4Account, "field 'tv_MT4Account'", TextView.class);
    tvMT4AccountView = view;
    // The listener forwards the clicked view itself, so onViewClicked can branch on which of the
    // seven views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both the text and its switch image are clickable and call the same method, so a tap on
    // either reaches the same handler with a different view.
    view = Utils.findRequiredView(source, R.id.img_SwitchMT4Account, "field 'img_SwitchMT4Account' and method 'onViewClicked'");
    target.img_SwitchMT4Account = Utils.castView(view, R.id.img_SwitchMT4Account, "field 'img_SwitchMT4Account'", ImageView.class);
    imgSwitchMT4AccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_MT4Type = Utils.findRequiredViewAsType(source, R.id.tv_MT4Type, "field 'tv_MT4Type'", TextView.class);
    // The field cb_Or is filled from the layout id cb_agreement; the lookup goes by id alone, so
    // the different names do not matter to the binding.
    target.cb_Or = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cb_Or'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_AccountCurrency, "field 'tv_AccountCurrency' and method 'onViewClicked'");
    target.tv_AccountCurrency = Utils.castView(view, R.id.tv_AccountCurrency, "field 'tv_AccountCurrency'", TextView.class);
    tvAccountCurrencyView = view;
    // Debouncing drops taps that come in quick succession, so the handler runs once even if the
    // user taps twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_SwitchAccountCurrency, "field 'img_SwitchAccountCurrency' and method 'onViewClicked'");
    target.img_SwitchAccountCurrency = Utils.castView(view, R.id.img_SwitchAccountCurrency, "field 'img_SwitchAccountCurrency'", ImageView.class);
    imgSwitchAccountCurrencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_AccountType, "field 'tv_AccountType' and method 'onViewClicked'");
    target.tv_AccountType = Utils.castView(view, R.id.tv_AccountType, "field 'tv_AccountType'", TextView.class);
    tvAccountTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_SwitchAccountType, "field 'img_SwitchAccountType' and method 'onViewClicked'");
    target.img_SwitchAccountType = Utils.castView(view, R.id.img_SwitchAccountType, "field 'img_SwitchAccountType'", ImageView.class);
    imgSwitchAccountTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Enter, "field 'tv_Enter' and method 'onViewClicked'");
    target.tv_Enter = Utils.castView(view, R.id.tv_Enter, "field 'tv_Enter'", TextView.class);
    tvEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are display-only labels and texts; being absent from the listener
    // fields, they need nothing in unbind beyond clearing the activity's reference.
    target.tv_MT4Account_title = Utils.findRequiredViewAsType(source, R.id.tv_MT4Account_title, "field 'tv_MT4Account_title'", TextView.class);
    target.tv_MT4Type_title = Utils.findRequiredViewAsType(source, R.id.tv_MT4Type_title, "field 'tv_MT4Type_title'", TextView.class);
    target.tv_AccountType_title = Utils.findRequiredViewAsType(source, R.id.tv_AccountType_title, "field 'tv_AccountType_title'", TextView.class);
    target.tv_AccountCurrency_title = Utils.findRequiredViewAsType(source, R.id.tv_AccountCurrency_title, "field 'tv_AccountCurrency_title'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_x1 = Utils.findRequiredViewAsType(source, R.id.tv_x1, "field 'tv_x1'", TextView.class);
    target.tv_desc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc1, "field 'tv_desc1'", TextView.class);
    target.tv_desc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc2, "field 'tv_desc2'", TextView.class);
    target.tv_desc3 = Utils.findRequiredViewAsType(source, R.id.tv_desc3, "field 'tv_desc3'", TextView.class);
    target.tv_desc4 = Utils.findRequiredViewAsType(source, R.id.tv_desc4, "field 'tv_desc4'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenSameNameAccountActivity target = this.target;
    // The binding counts as bound while target is non-null; nulling it before the teardown means a
    // repeated unbind stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be collected and makes a late use of a field
    // fail as a null access rather than touch a dead layout.
    target.iv_left = null;
    target.title = null;
    target.ll_IBMT4Account = null;
    target.tv_MT4Account = null;
    target.img_SwitchMT4Account = null;
    target.tv_MT4Type = null;
    target.cb_Or = null;
    target.tv_AccountCurrency = null;
    target.img_SwitchAccountCurrency = null;
    target.tv_AccountType = null;
    target.img_SwitchAccountType = null;
    target.tv_Enter = null;
    target.tv_MT4Account_title = null;
    target.tv_MT4Type_title = null;
    target.tv_AccountType_title = null;
    target.tv_AccountCurrency_title = null;
    target.tv_info = null;
    target.tv_x1 = null;
    target.tv_desc1 = null;
    target.tv_desc2 = null;
    target.tv_desc3 = null;
    target.tv_desc4 = null;

    // Removing each listener before dropping the saved view breaks the path from the views back to
    // the activity, which each anonymous listener captures.
    tvMT4AccountView.setOnClickListener(null);
    tvMT4AccountView = null;
    imgSwitchMT4AccountView.setOnClickListener(null);
    imgSwitchMT4AccountView = null;
    tvAccountCurrencyView.setOnClickListener(null);
    tvAccountCurrencyView = null;
    imgSwitchAccountCurrencyView.setOnClickListener(null);
    imgSwitchAccountCurrencyView = null;
    tvAccountTypeView.setOnClickListener(null);
    tvAccountTypeView = null;
    imgSwitchAccountTypeView.setOnClickListener(null);
    imgSwitchAccountTypeView = null;
    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
  }
}
