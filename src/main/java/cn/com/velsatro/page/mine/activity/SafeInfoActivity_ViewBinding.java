/*
 * Finds four clickable rows and their four title labels under one root, stores them in the
 * activity's fields, and sends clicks on any row to the activity's single onViewClicked. Every
 * lookup is required, so a missing id or a view of the wrong class throws while constructing. The
 * row views are also kept in this object so that unbind, after nulling the activity's fields, can
 * still remove their click listeners.
 */
package cn.com.velsatro.page.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.velsatro.R;

public class SafeInfoActivity_ViewBinding implements Unbinder {
  private SafeInfoActivity target;

  /**
   * These names differ from the activity's fields, for example rlEditPhoneNumberView here against
   * target.rlEditPhoneNum, so a rename on one side does not carry over to the other.
   */
  private View rlEditPhoneNumberView;

  private View rlEditUserPasswordView;

  private View rlEditMoneyPasswordView;

  private View rlRemovePhoneView;

  public SafeInfoActivity_ViewBinding(SafeInfoActivity target) {
    // The activity's content must already be set, since lookups search its decor view and throw if
    // nothing matches.
    this(target, target.getWindow().getDecorView());
  }

  public SafeInfoActivity_ViewBinding(final SafeInfoActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the handler, and it appears only in the exception
    // thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.rl_edit_phone_number, "field 'rlEditPhoneNum' and method 'onViewClicked'");
    target.rlEditPhoneNum = Utils.castView(view, R.id.rl_edit_phone_number, "field 'rlEditPhoneNum'", RelativeLayout.class);
    rlEditPhoneNumberView = view;
    // All four rows call the same onViewClicked with the clicked view, so the activity must choose
    // its action by id; debouncing drops a click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit_user_password, "field 'rlEditPass' and method 'onViewClicked'");
    target.rlEditPass = Utils.castView(view, R.id.rl_edit_user_password, "field 'rlEditPass'", RelativeLayout.class);
    rlEditUserPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit_money_password, "field 'rlEditMoneyPass' and method 'onViewClicked'");
    target.rlEditMoneyPass = Utils.castView(view, R.id.rl_edit_money_password, "field 'rlEditMoneyPass'", RelativeLayout.class);
    rlEditMoneyPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_remove_phone, "field 'rlRemovePhone' and method 'onViewClicked'");
    target.rlRemovePhone = Utils.castView(view, R.id.rl_remove_phone, "field 'rlRemovePhone'", RelativeLayout.class);
    rlRemovePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_edit_phone_number_title = Utils.findRequiredViewAsType(source, R.id.tv_edit_phone_number_title, "field 'tv_edit_phone_number_title'", TextView.class);
    target.tv_edit_user_password_title = Utils.findRequiredViewAsType(source, R.id.tv_edit_user_password_title, "field 'tv_edit_user_password_title'", TextView.class);
    target.tv_edit_money_password_title = Utils.findRequiredViewAsType(source, R.id.tv_edit_money_password_title, "field 'tv_edit_money_password_title'", TextView.class);
    target.tv_remove_phone_title = Utils.findRequiredViewAsType(source, R.id.tv_remove_phone_title, "field 'tv_remove_phone_title'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling target before the rest means a repeated call throws instead of running twice.
    SafeInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEditPhoneNum = null;
    target.rlEditPass = null;
    target.rlEditMoneyPass = null;
    target.rlRemovePhone = null;
    target.tv_edit_phone_number_title = null;
    target.tv_edit_user_password_title = null;
    target.tv_edit_money_password_title = null;
    target.tv_remove_phone_title = null;

    // Detaching the listeners removes the link from each row back to the activity held by the
    // anonymous classes.
    rlEditPhoneNumberView.setOnClickListener(null);
    rlEditPhoneNumberView = null;
    rlEditUserPasswordView.setOnClickListener(null);
    rlEditUserPasswordView = null;
    rlEditMoneyPasswordView.setOnClickListener(null);
    rlEditMoneyPasswordView = null;
    rlRemovePhoneView.setOnClickListener(null);
    rlRemovePhoneView = null;
  }
}
