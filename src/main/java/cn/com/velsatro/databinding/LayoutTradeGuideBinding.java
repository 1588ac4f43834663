/*
 * Binds R.layout.layout_trade_guide. Its content is inflated straight into a parent the caller
 * supplies, and four ViewStub fields are found by id under that parent. Unlike a detached binding,
 * the root is the parent itself, so getRoot returns the container the caller passed in. Only the
 * stubs are located here; nothing in this class inflates them.
 */
package cn.com.velsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsatro.R;

public final class LayoutTradeGuideBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view was passed to bind, stored without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewStub viewStubAccountGuide;

  @NonNull
  public final ViewStub viewStubLoggedInAccount;

  @NonNull
  public final ViewStub viewStubNotDeposit;

  @NonNull
  public final ViewStub viewStubNotLogin;

  private LayoutTradeGuideBinding(@NonNull View rootView,
      @NonNull ViewStub viewStubAccountGuide, @NonNull ViewStub viewStubLoggedInAccount,
      @NonNull ViewStub viewStubNotDeposit, @NonNull ViewStub viewStubNotLogin) {
    this.rootView = rootView;
    this.viewStubAccountGuide = viewStubAccountGuide;
    this.viewStubLoggedInAccount = viewStubLoggedInAccount;
    this.viewStubNotDeposit = viewStubNotDeposit;
    this.viewStubNotLogin = viewStubNotLogin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this form exists and it requires a parent: the layout is inflated into it and attached at
   * once, so there is no detached variant.
   */
  @NonNull
  public static LayoutTradeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null explicitly, since the NonNull annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. Its return value is unused because bind runs on
    // parent, where the stubs now live.
    inflater.inflate(R.layout.layout_trade_guide, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTradeGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Stubs are looked up in field order, so if several are absent the message names
      // viewStubAccountGuide first, then viewStubLoggedInAccount, and so on.
      id = R.id.viewStubAccountGuide;
      ViewStub viewStubAccountGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewStubAccountGuide == null) {
        break missingId;
      }

      id = R.id.viewStubLoggedInAccount;
      ViewStub viewStubLoggedInAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewStubLoggedInAccount == null) {
        break missingId;
      }

      id = R.id.viewStubNotDeposit;
      ViewStub viewStubNotDeposit = ViewBindings.findChildViewById(rootView, id);
      if (viewStubNotDeposit == null) {
        break missingId;
      }

      id = R.id.viewStubNotLogin;
      ViewStub viewStubNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewStubNotLogin == null) {
        break missingId;
      }

      return new LayoutTradeGuideBinding(rootView, viewStubAccountGuide, viewStubLoggedInAccount,
          viewStubNotDeposit, viewStubNotLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
