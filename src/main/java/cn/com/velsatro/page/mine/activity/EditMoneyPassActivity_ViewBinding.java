/*
 * Binds the money-password screen's tv_Enter text, three password EditTexts and three icons to the
 * activity. Clicks on tv_Enter and the icons are routed to the activity's single onViewClicked
 * handler. For each clickable view the constructor keeps the raw view in a private field and
 * attaches a debounced listener. unbind clears the activity's fields and then detaches those
 * listeners through the kept views.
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

public class EditMoneyPassActivity_ViewBinding implements Unbinder {
  private EditMoneyPassActivity target;

  /**
   * Private copies of the four clickable views. Because unbind nulls the activity's fields first,
   * these copies are how it reaches the views to remove their listeners.
   */
  private View tvEnterView;
  private View imgOldPwdView;
  private View imgSwitchPwdView;
  private View imgSwitchPwdAgainView;

  public EditMoneyPassActivity_ViewBinding(EditMoneyPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditMoneyPassActivity_ViewBinding(final EditMoneyPassActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing view reports both in
    // the exception. The untyped lookup runs first so that one View is cast, stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_Enter, "field 'tv_Enter' and method 'onViewClicked'");
    target.tv_Enter = Utils.castView(view, R.id.tv_Enter, "field 'tv_Enter'", TextView.class);
    tvEnterView = view;
    // The listener captures the final target and passes along whichever view was clicked, so
    // onViewClicked has to tell the four sources apart itself. The debouncing base class drops a
    // click that follows too closely on another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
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
    EditMoneyPassActivity target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Enter = null;
    target.et_OldPwd = null;
    target.etNewPass = null;
    target.etReNewPass = null;
    target.img_OldPwd = null;
    target.img_SwitchPwd = null;
    target.img_SwitchPwdAgain = null;

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the activity.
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
