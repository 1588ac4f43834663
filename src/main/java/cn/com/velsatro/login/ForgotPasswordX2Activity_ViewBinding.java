/*
 * Binds the views of the forgot-password screen's layout into fields of a ForgotPasswordX2Activity
 * and wires four of them to the activity's onViewClicked. The constructor looks each id up under a
 * root view, casts it to its widget type and stores it on the activity. For the clickable ones it
 * also keeps the raw view in a private field so unbind can later detach the listener. unbind must
 * be called once, after binding; it clears the activity's fields and the listeners.
 */
package cn.com.velsatro.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.velsatro.R;

public class ForgotPasswordX2Activity_ViewBinding implements Unbinder {
  private ForgotPasswordX2Activity target;

  /**
   * Raw view behind tv_Next, kept so unbind can remove its click listener after the activity's
   * typed field has been cleared.
   */
  private View tvNextView;

  private View btnVerificationCodeView;

  private View imgSwitchPwdView;

  private View imgSwitchPwdAgainView;

  /**
   * Uses the window's decor view as the search root, so every id below must be present somewhere
   * in the activity's content.
   */
  public ForgotPasswordX2Activity_ViewBinding(ForgotPasswordX2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordX2Activity_ViewBinding(final ForgotPasswordX2Activity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id or a view of another class throws instead of leaving the
    // field null, and the quoted text names the field in that error.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RelativeLayout.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Clickable views are found as plain View first, then cast, so the same object can both fill
    // the typed field and be saved for unbind.
    view = Utils.findRequiredView(source, R.id.tv_Next, "field 'tv_Next' and method 'onViewClicked'");
    target.tv_Next = Utils.castView(view, R.id.tv_Next, "field 'tv_Next'", TextView.class);
    tvNextView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All four listeners call the same onViewClicked, so the activity has to tell them apart by
    // the clicked view, for example by its id.
    view = Utils.findRequiredView(source, R.id.btn_VerificationCode, "field 'btn_VerificationCode' and method 'onViewClicked'");
    target.btn_VerificationCode = Utils.castView(view, R.id.btn_VerificationCode, "field 'btn_VerificationCode'", Button.class);
    btnVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_VerificationCode = Utils.findRequiredViewAsType(source, R.id.et_VerificationCode, "field 'et_VerificationCode'", EditText.class);
    target.et_NewPwd = Utils.findRequiredViewAsType(source, R.id.et_NewPwd, "field 'et_NewPwd'", EditText.class);
    target.et_NewPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_NewPwdAgain, "field 'et_NewPwdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_SwitchPwd, "field 'img_SwitchPwd' and method 'onViewClicked'");
    target.img_SwitchPwd = Utils.castView(view, R.id.img_SwitchPwd, "field 'img_SwitchPwd'", ImageView.class);
    imgSwitchPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_SwitchPwdAgain, "field 'img_SwitchPwdAgain' and method 'onViewClicked'");
    target.img_SwitchPwdAgain = Utils.castView(view, R.id.img_SwitchPwdAgain, "field 'img_SwitchPwdAgain'", ImageView.class);
    imgSwitchPwdAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordX2Activity target = this.target;
    // target doubles as the bound flag: clearing it before anything else makes a second unbind
    // throw instead of dereferencing nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.iv_left = null;
    target.title = null;
    target.tv_Next = null;
    target.btn_VerificationCode = null;
    target.et_VerificationCode = null;
    target.et_NewPwd = null;
    target.et_NewPwdAgain = null;
    target.img_SwitchPwd = null;
    target.img_SwitchPwdAgain = null;

    // Detaching the listeners matters because each anonymous listener holds the activity, and the
    // views could otherwise keep it reachable after it is gone.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    btnVerificationCodeView.setOnClickListener(null);
    btnVerificationCodeView = null;
    imgSwitchPwdView.setOnClickListener(null);
    imgSwitchPwdView = null;
    imgSwitchPwdAgainView.setOnClickListener(null);
    imgSwitchPwdAgainView = null;
  }
}
