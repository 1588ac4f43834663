/*
 * Binds the user-password screen's views using the same ids as the money-password binding:
 * tv_Enter, three password EditTexts and three icons. Clicks on tv_Enter and the icons are
 * forwarded to the activity's onViewClicked. Clickable views are stored privately as well as on
 * the activity, so unbind can null the activity's fields and still reach the views to remove their
 * debounced listeners.
 */
package cn.com.velsatro.page.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.velsatro.R;

public class EditUserPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on the first unbind; a null value is how a repeated unbind is detected.
   */
  private EditUserPasswordActivity target;

  private View tvEnterView;
  private View imgOldPwdView;
  private View imgSwitchPwdView;
  private View imgSwitchPwdAgainView;

  /**
   * Uses the decor view as the root, so it must run after the layout is attached to the window, or
   * the first lookup throws.
   */
  public EditUserPasswordActivity_ViewBinding(EditUserPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditUserPasswordActivity_ViewBinding(final EditUserPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_Enter, "field 'tv_Enter' and method 'onViewClicked'");
    target.tv_Enter = Utils.castView(view, R.id.tv_Enter, "field 'tv_Enter'", TextView.class);
    tvEnterView = view;
    // All four clickable views share one handler, which receives the clicked view so it can decide
    // what to do. The debounced listener ignores a second click that arrives too quickly after the
    // first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The three EditTexts are only looked up and cast; they get no listener here.
    target.et_OldPwd = Utils.findRequiredViewAsType(source, R.id.et_OldPwd, "field 'et_OldPwd'", EditText.class);
    target.etNewPass = Utils.findRequiredViewAsType(source, R.id.et_NewUserPass, "field 'etNewPass'", EditText.class);
    target.etReNewPass = Utils.findRequiredViewAsType(source, R.id.et_AgainNewUserPass, "field 'etReNewPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_OldPwd, "field 'img_OldPwd' and method 'onViewClicked'");
    target.img_OldPwd = Utils.castView(view, R.id.img_OldPwd, "field 'img_OldPwd'", ImageView.class);
    imgOldPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_SwitchPwd, "field 'img_SwitchPwd' and method 'onViewClicked'");
    target.img_SwitchPwd = Utils.castView(view, R.id.img_SwitchPwd, "field 'img_SwitchPwd'", ImageView.class);
    imgSwitchPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_SwitchPwdAgain, "field 'img_SwitchPwdAgain' and method 'onViewClicked'");
    target.img_SwitchPwdAgain = Utils.castView(view, R.id.img_SwitchPwdAgain, "field 'img_SwitchPwdAgain'", ImageView.class);
    imgSwitchPwdAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EditUserPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Enter = null;
    target.et_OldPwd = null;
    target.etNewPass = null;
    target.etReNewPass = null;
    target.img_OldPwd = null;
    target.img_SwitchPwd = null;
    target.img_SwitchPwdAgain = null;

    // Listeners are detached after the activity's fields are nulled. This works because the views
    // are still held in this binding's own fields, and each of those is then nulled too.
    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
    imgOldPwdView.setOnClickListener(null);
    imgOldPwdView = null;
    imgSwitchPwdView.setOnClickListener(null);
    imgSwitchPwdView = null;
    imgSwitchPwdAgainView.setOnClickListener(null);
    imgSwitchPwdAgainView = null;
  }
}
